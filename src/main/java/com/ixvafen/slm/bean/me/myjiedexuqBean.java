/*
 * Wraps the parsed list of taken needs, with each ListBean as one order. No field has a setter and
 * no constructor sets one, so values can only arrive by reflection, as a JSON parser fills them.
 */
package com.ixvafen.slm.bean.me;

import cn.bmob.v3.BmobObject;

import java.util.List;

/**
 * The needs I took (api.php/Need/myNeedJie): one row per order, with the need's name and price.
 */
public class myjiedexuqBean extends BmobObject {
    /**
     * Null when the response has no list key, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String orderId;
        private String name;
        private int deal_type;
        /**
         * Price and amount arrive as strings, so parse them before any arithmetic.
         */
        private String price;
        private String price_type;
        private String amount;
        private String start_date;
        private String stop_date;
        /**
         * If its key is absent, this field and the other int fields stay at 0.
         */
        private int order_status;
        /** 1 unpaid, 2 paid. */
        private int pay_status1;
        private int comment1;

        public String getOrderId() {
            return orderId;
        }

        public String getName() {
            return name;
        }

        public int getDeal_type() {
            return deal_type;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getAmount() {
            return amount;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getStop_date() {
            return stop_date;
        }

        public int getOrder_status() {
            return order_status;
        }

        public int getPay_status1() {
            return pay_status1;
        }

        public int getComment1() {
            return comment1;
        }
    }
}
