/*
 * Wraps the member's posted needs as ListBean rows. There are no setters or constructors, so only
 * reflection can fill them. An absent key leaves an int field at 0 and an object field at null.
 */
package com.ixvafen.slm.bean.me;

import cn.bmob.v3.BmobObject;

import java.io.Serializable;
import java.util.List;

/**
 * My posted needs (api.php/Need/myNeed). A row travels in Intents ("xuqiu", "entity"), so it is
 * Serializable.
 */
public class myxuqBean extends BmobObject {
    /**
     * Null when the response omits the list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String needId;
        private String name;
        private int deal_type;
        private String create_time;
        private String style_name;
        private String price_type;
        private String price;
        private int sex;
        private String fangshi;
        private String start_date;
        private String stop_date;
        /** The orders on this need; only their number is shown. */
        private List<OrdersBean> orders;
        private int status;

        public String getNeedId() {
            return needId;
        }

        public String getName() {
            return name;
        }

        public int getDeal_type() {
            return deal_type;
        }

        public String getCreate_time() {
            return create_time;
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

        public int getSex() {
            return sex;
        }

        public String getFangshi() {
            return fangshi;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getStop_date() {
            return stop_date;
        }

        /**
         * Returns the stored list itself, so its size is the order count. It is null if the key is
         * missing.
         */
        public List<OrdersBean> getOrders() {
            return orders;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Must be Serializable too, because serializing a ListBean writes its orders list, and
         * that fails for any element that is not Serializable. With no fields, each entry records
         * nothing but its presence.
         */
        public static class OrdersBean implements Serializable {
        }
    }
}
