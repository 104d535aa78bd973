/*
 * Holds payment settings: two int channel type values and three strings, one of which,
 * sys_pay_dis_switch, is kept as text rather than as a boolean. Getters and setters pass values
 * through unchanged, so unset strings read null and unset ints read 0.
 */
package com.zeus.stallion.vest.mvvm.model;

public class PayTypeConfigData {
    /**
     * Kept as one string; any splitting of it happens outside this class.
     */
    private String sys_pay_dis_pfs;
    /**
     * Because the switch is a String, callers compare its text, and null means it was never set.
     */
    private String sys_pay_dis_switch;
    private int sys_channel_wxpay_type;
    private int sys_channel_alipay_type;
    private String sys_pay_dis_tips;

    public String getSys_pay_dis_pfs() {
        return sys_pay_dis_pfs;
    }

    public String getSys_pay_dis_switch() {
        return sys_pay_dis_switch;
    }

    public int getSys_channel_wxpay_type() {
        return sys_channel_wxpay_type;
    }

    public int getSys_channel_alipay_type() {
        return sys_channel_alipay_type;
    }

    public String getSys_pay_dis_tips() {
        return sys_pay_dis_tips;
    }

    public void setSys_pay_dis_pfs(String sys_pay_dis_pfs) {
        this.sys_pay_dis_pfs = sys_pay_dis_pfs;
    }

    public void setSys_pay_dis_switch(String sys_pay_dis_switch) {
        this.sys_pay_dis_switch = sys_pay_dis_switch;
    }

    public void setSys_channel_wxpay_type(int sys_channel_wxpay_type) {
        this.sys_channel_wxpay_type = sys_channel_wxpay_type;
    }

    public void setSys_channel_alipay_type(int sys_channel_alipay_type) {
        this.sys_channel_alipay_type = sys_channel_alipay_type;
    }

    public void setSys_pay_dis_tips(String sys_pay_dis_tips) {
        this.sys_pay_dis_tips = sys_pay_dis_tips;
    }
}
