/*
 * Holds map supply data: a count and a list of ListBean rows, each one supply with ids, display
 * text, price fields, a week list and a position. Both classes are Serializable, and ListBean has
 * to be, because serializing the outer object also writes every element of list. Every field is
 * read through a getter only.
 */
package com.ixvafen.slm.bean.me;

import java.io.Serializable;
import java.util.List;

/**
 * api.php/Rent/rentmap 的 data：数量 count 与带坐标的供给 list。
 */
public class DiTuGongJiBean implements Serializable {
    /**
     * count is stored apart from list, so nothing keeps it equal to list.size().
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
        private String rentId;
        private String memberId;
        private String name;
        /**
         * distance and price are Strings, so any arithmetic or sorting on them needs parsing
         * first.
         */
        private String distance;
        private String style_name;
        private String fangshi;
        private String price;
        private String price_type;
        private String deal_type;
        /**
         * week is a list of strings, and nothing here checks its length or content.
         */
        private List<String> week;
        /**
         * lat and lng are boxed Doubles and may be null. Unboxing one to place a map marker throws
         * NullPointerException when a row has no coordinates.
         */
        private Double lat;
        private Double lng;
        private String image_path;

        public String getRentId() {
            return rentId;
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

        public String getStyle_name() {
            return style_name;
        }

        public String getFangshi() {
            return fangshi;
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

        public List<String> getWeek() {
            return week;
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
    }
}
