/*
 * Groups rooms into three lists, will, agree and refure, each read through a getter. AgreeBean
 * extends WillBean, so it carries the same name, roomId and nums. RefureBean declares no fields,
 * so a refure entry holds nothing readable.
 */
package com.ixvafen.slm.bean.gouwuche;

import java.util.List;

/**
 * 视频通话房间：邀请、同意、拒绝三组。
 */
public class shipinBean {
    /**
     * Each list stays null until filled, so iterating one that was never set throws.
     */
    private List<WillBean> will;
    private List<AgreeBean> agree;
    private List<RefureBean> refure;

    public List<WillBean> getWill() {
        return will;
    }

    public List<AgreeBean> getAgree() {
        return agree;
    }

    public List<RefureBean> getRefure() {
        return refure;
    }

    /**
     * 邀请我的房间。
     */
    public static class WillBean {
        private String name;
        private String roomId;
        /**
         * nums is kept as a String, not a number.
         */
        private String nums;

        public String getName() {
            return name;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getNums() {
            return nums;
        }
    }

    /**
     * 同意了的房间，字段同 WillBean。
     */
    public static class AgreeBean extends WillBean {
    }

    /**
     * 拒绝了的房间。
     */
    public static class RefureBean {
    }
}
