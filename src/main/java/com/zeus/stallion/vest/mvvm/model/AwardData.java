/*
 * Holds an award's id, count and type as plain ints with getters and setters, each reading 0 until
 * set; LastOrderInfoData keeps a list of these.
 */
package com.zeus.stallion.vest.mvvm.model;

public class AwardData {
    private int awardId;
    private int awardCnt;
    private int awardType;

    public int getAwardCnt() {
        return awardCnt;
    }

    public int getAwardId() {
        return awardId;
    }

    public int getAwardType() {
        return awardType;
    }

    public void setAwardCnt(int awardCnt) {
        this.awardCnt = awardCnt;
    }

    public void setAwardId(int awardId) {
        this.awardId = awardId;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }
}
