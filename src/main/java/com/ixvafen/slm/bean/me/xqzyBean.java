/*
 * Describes each available worker by identity, distance, daily price, two skill names and
 * coordinates. Because the outer and inner classes are both Serializable, the whole list can
 * travel as one object.
 */
package com.ixvafen.slm.bean.me;

import java.io.Serializable;
import java.util.List;

/**
 * api.php/Rent/freeList、Rent/freemap 的 data：空闲劳动力（设了擅长和日薪的会员）。
 */
public class xqzyBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String memberId;
        private String nickName;
        private String image_head;
        /**
         * Distance and price are kept as the text received, so parse them before comparing or
         * sorting.
         */
        private String distance;
        private String price;
        private String style_name1;
        private String style_name2;
        /**
         * These are boxed Doubles, so a missing coordinate reads as null, and unboxing it to place
         * a map point would throw.
         */
        private Double lat;
        private Double lng;

        public String getMemberId() {
            return memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getImage_head() {
            return image_head;
        }

        public String getDistance() {
            return distance;
        }

        public String getPrice() {
            return price;
        }

        public String getStyle_name1() {
            return style_name1;
        }

        public String getStyle_name2() {
            return style_name2;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }
    }
}
