/*
 * Wraps my supply rows as a BmobObject; each ListBean holds one supply's fields, its week list and
 * its bookings. ListBean and its nested OrdersBean are both Serializable. Serializing a row also
 * writes its orders list, and a non-Serializable element would make that fail.
 */
package com.ixvafen.slm.bean.me;

import cn.bmob.v3.BmobObject;

import java.io.Serializable;
import java.util.List;

/**
 * My supplies (api.php/Rent/myRent). A row travels in Intents ("gongji", "entity"), so it is
 * Serializable.
 */
public class gongjiBean extends BmobObject {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String rentId;
        private String name;
        /**
         * deal_type and status are ints here, while deal_type is a String in the other list beans,
         * so shared display code must convert.
         */
        private int deal_type;
        private String style_name;
        private String price_type;
        private String price;
        private String fangshi;
        /** The bookings on this supply; only their number is shown. */
        private List<OrdersBean> orders;
        private int status;
        /**
         * week may be null, and nothing here checks it.
         */
        private List<String> week;

        public String getRentId() {
            return rentId;
        }

        public String getName() {
            return name;
        }

        public int getDeal_type() {
            return deal_type;
        }

        public String getStyle_name() {
            return style_name;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getPrice() {
            return price;
        }

        public String getFangshi() {
            return fangshi;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getWeek() {
            return week;
        }

        /**
         * OrdersBean declares no fields, so an entry carries nothing but its presence in the list.
         */
        public static class OrdersBean implements Serializable {
        }
    }
}
