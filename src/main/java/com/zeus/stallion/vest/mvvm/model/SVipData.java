/*
 * Holds super VIP and VIP expiry times as longs, plus two lists. SysVipConfig entries carry a
 * type, title, tips, gold, id and amount; SysVipShip entries carry a type, title and image. Both
 * entry types are inner classes of SVipData. Nothing here links a config entry to a ship entry
 * beyond both carrying a vip_type field.
 */
package com.zeus.stallion.vest.mvvm.model;

import java.util.List;

public class SVipData {
    /**
     * Both expiry times are longs passed through with no unit conversion, and read 0 when never
     * set.
     */
    private long super_vip_expire_time;
    private long vip_expire_time;
    /**
     * Both lists stay null until their setters run.
     */
    private List<SysVipConfig> sys_vip_config;
    private List<SysVipShip> sys_vip_ship;

    public long getSuper_vip_expire_time() {
        return super_vip_expire_time;
    }

    public long getVip_expire_time() {
        return vip_expire_time;
    }

    public List<SysVipConfig> getSys_vip_config() {
        return sys_vip_config;
    }

    public List<SysVipShip> getSys_vip_ship() {
        return sys_vip_ship;
    }

    public void setSuper_vip_expire_time(long super_vip_expire_time) {
        this.super_vip_expire_time = super_vip_expire_time;
    }

    public void setVip_expire_time(long vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    public void setSys_vip_config(List<SysVipConfig> sys_vip_config) {
        this.sys_vip_config = sys_vip_config;
    }

    public void setSys_vip_ship(List<SysVipShip> sys_vip_ship) {
        this.sys_vip_ship = sys_vip_ship;
    }

    /**
     * A non-static inner class: creating one with new needs an enclosing SVipData instance, and
     * each entry keeps a reference to it.
     */
    public class SysVipConfig {
        /**
         * Shares its name and int type with SysVipShip.vip_type.
         */
        private int vip_type;
        private String title;
        private String tips;
        private int gold;
        private int vip_id;
        private int amount;

        public int getVip_type() {
            return vip_type;
        }

        public String getTitle() {
            return title;
        }

        public String getTips() {
            return tips;
        }

        public int getGold() {
            return gold;
        }

        public int getVip_id() {
            return vip_id;
        }

        public int getAmount() {
            return amount;
        }

        public void setVip_type(int vip_type) {
            this.vip_type = vip_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setVip_id(int vip_id) {
            this.vip_id = vip_id;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }

    /**
     * Also non-static, with the same enclosing-instance requirement as SysVipConfig.
     */
    public class SysVipShip {
        private int vip_type;
        private String title;
        private String image;

        public int getVip_type() {
            return vip_type;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public void setVip_type(int vip_type) {
            this.vip_type = vip_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
