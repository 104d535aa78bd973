/*
 * Wraps a list of notification entries. Each entry carries the sender's head URL, name and uid, a
 * like_time, an m_id with its image and text, a state id and two VIP state ints. Every entry
 * implements MultiItemEntity so that a multi-type adapter from the BaseRecyclerViewAdapterHelper
 * library can place it, and every entry reports the same item type.
 */
package com.zeus.stallion.vest.mvvm.model;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DynamicNoticeData {

    /**
     * Stays null until setList is called, so callers reading getList must handle null.
     */
    private List<NotificationListBean> list;

    public List<NotificationListBean> getList() {
        return list;
    }

    public void setList(List<NotificationListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so instances can be created without any enclosing DynamicNoticeData.
     */
    public static class NotificationListBean implements MultiItemEntity {
        private String f_headUrl;
        private String f_name;
        private String f_uid;
        /**
         * The only long field in the entry; all other numeric fields are int and read 0 when
         * unset.
         */
        private long like_time;
        private String m_id;
        private String m_image;
        private String m_text;
        private int state_id;
        private int vipState;
        private int superVipState;

        public String getF_headUrl() {
            return f_headUrl;
        }

        public String getF_name() {
            return f_name;
        }

        public String getF_uid() {
            return f_uid;
        }

        public long getLike_time() {
            return like_time;
        }

        public String getM_id() {
            return m_id;
        }

        public String getM_image() {
            return m_image;
        }

        public String getM_text() {
            return m_text;
        }

        public int getState_id() {
            return state_id;
        }

        public int getVipState() {
            return vipState;
        }

        public int getSuperVipState() {
            return superVipState;
        }

        public void setF_headUrl(String f_headUrl) {
            this.f_headUrl = f_headUrl;
        }

        public void setF_name(String f_name) {
            this.f_name = f_name;
        }

        public void setF_uid(String f_uid) {
            this.f_uid = f_uid;
        }

        public void setLike_time(long like_time) {
            this.like_time = like_time;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
        }

        public void setM_image(String m_image) {
            this.m_image = m_image;
        }

        public void setM_text(String m_text) {
            this.m_text = m_text;
        }

        public void setState_id(int state_id) {
            this.state_id = state_id;
        }

        public void setVipState(int vipState) {
            this.vipState = vipState;
        }

        public void setSuperVipState(int superVipState) {
            this.superVipState = superVipState;
        }

        /**
         * Returns the constant 23 for every entry, so the adapter puts all notices in one view
         * type. The layout registered with the adapter must use this same number.
         */
        @Override
        public int getItemType() {
            return 23;
        }
    }
}
