/*
 * Holds an order status, three int amounts named gold_value, fir_value and dis_value, a pf string,
 * and a list of AwardData entries. All are plain fields with getters and setters, so unset ints
 * read 0 and unset references read null.
 */
package com.zeus.stallion.vest.mvvm.model;

import java.util.List;

public class LastOrderInfoData {

    private int status;
    private int gold_value;
    private int fir_value;
    private int dis_value;
    private String pf;
    /**
     * Null until set; each element carries its own award id, count and type.
     */
    private List<AwardData> award_list;

    public List<AwardData> getAward_list() {
        return award_list;
    }

    public int getFir_value() {
        return fir_value;
    }

    public int getGold_value() {
        return gold_value;
    }

    public int getDis_value() {
        return dis_value;
    }

    public String getPf() {
        return pf;
    }

    public int getStatus() {
        return status;
    }

    public void setAward_list(List<AwardData> award_list) {
        this.award_list = award_list;
    }

    public void setFir_value(int fir_value) {
        this.fir_value = fir_value;
    }

    public void setGold_value(int gold_value) {
        this.gold_value = gold_value;
    }

    public void setDis_value(int dis_value) {
        this.dis_value = dis_value;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
