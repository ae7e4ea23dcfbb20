/*
 * Holds a count and the need rows for map display, each row mixing list data such as name, style,
 * price and dates with coordinates and an image path. The classes declare no setters or
 * constructors, so values are filled only by reflection and read through getters.
 */
package com.ixvafen.slm.bean.quanzi;

import java.io.Serializable;
import java.util.List;

/**
 * api.php/Need/needmap 的 data：数量 count 与带坐标的需求 list。
 */
public class DiTuXinXiBean implements Serializable {
    /**
     * count is a field of its own, not computed from the list's size, and reads 0 when absent.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String needId;
        private String memberId;
        private String name;
        private String distance;
        private String num;
        private String style_name;
        private String fangshi;
        /**
         * sex and deal_type are strings here while myxuqBean holds them as ints, so compare them
         * as text.
         */
        private String sex;
        private String price;
        private String price_type;
        private String deal_type;
        private String start_date;
        private String stop_date;
        /**
         * Boxed coordinates are null when missing, and unboxing a null to build a map position
         * throws.
         */
        private Double lat;
        private Double lng;
        private String image_path;
        private String create_time;

        public String getNeedId() {
            return needId;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getName() {
            return name;
        }

        public String getDistance() {
            return distance;
        }

        public String getNum() {
            return num;
        }

        public String getStyle_name() {
            return style_name;
        }

        public String getFangshi() {
            return fangshi;
        }

        public String getSex() {
            return sex;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getDeal_type() {
            return deal_type;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getStop_date() {
            return stop_date;
        }

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
