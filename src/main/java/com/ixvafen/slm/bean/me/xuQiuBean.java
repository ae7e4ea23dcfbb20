/*
 * Bundles three lists from one response: menu entries, notices and supply rows. StyleBean and
 * NoticeBean are empty subclasses, so all their data and getters come from the beans they extend,
 * and only ListBean defines fields here.
 */
package com.ixvafen.slm.bean.me;

import com.ixvafen.slm.bean.zhuye.CaiDanBean;
import com.ixvafen.slm.bean.zhuye.MainBean;

import java.io.Serializable;
import java.util.List;

/**
 * api.php/Rent/rentList 的 data：感兴趣菜单 style、公告 notice、供给列表 list。
 */
public class xuQiuBean implements Serializable {
    private List<StyleBean> style;
    private List<NoticeBean> notice;
    /**
     * Each of the three lists is null if its key is absent.
     */
    private List<ListBean> list;

    public List<StyleBean> getStyle() {
        return style;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * memberId, nickName, name, distance, style_name, price and deal_type have setters, so code
     * may overwrite them after parsing. rentId, fangshi, price_type and week can only come from
     * the response.
     */
    public static class ListBean implements Serializable {
        /**
         * rentId has no setter, so a row keeps the id it was parsed with.
         */
        private String rentId;
        private String memberId;
        private String nickName;
        private String name;
        private String distance;
        private String style_name;
        private String fangshi;
        private String price;
        private String price_type;
        /**
         * deal_type is a String here, while myxuqBean and myjiedexuqBean hold it as an int, so
         * compare it as text.
         */
        private String deal_type;
        /**
         * Weekday entries are held as strings, and the list is null when the key is absent.
         */
        private List<String> week;

        public String getRentId() {
            return rentId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }

        public String getFangshi() {
            return fangshi;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getDeal_type() {
            return deal_type;
        }

        public void setDeal_type(String deal_type) {
            this.deal_type = deal_type;
        }

        public List<String> getWeek() {
            return week;
        }
    }

    /** 菜单一项：styleId、style_name、image_path，同 CaiDanBean 的。 */
    public static class StyleBean extends CaiDanBean.StyleBean {
    }

    /** 公告一条：noticeId、title、create_time，同 MainBean 的。 */
    public static class NoticeBean extends MainBean.NoticeBean {
    }
}
