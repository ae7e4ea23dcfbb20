/*
 * Wraps a list of ListBean rows as a BmobObject. Each row is one booking: order id, supply name,
 * owner nickname, amount, dates, and five int fields covering order, payment, refund and comment
 * state. Only getters are provided.
 */
package com.ixvafen.slm.bean.me;

import cn.bmob.v3.BmobObject;

import java.util.List;

/**
 * The supplies I booked (api.php/Rent/myRentJie), each with the supply's name and owner.
 */
public class MyGONGJIBean extends BmobObject {
    /**
     * list is null when absent, not empty.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String orderId;
        private String name;
        private String nickName;
        /**
         * amount stays a String, and nothing here parses it.
         */
        private String amount;
        private String start_date;
        private String stop_date;
        /**
         * order_status, pay_status, refund_status, refund_types and comment1 are ints. An absent
         * value reads as 0 and cannot be told apart from a real 0.
         */
        private int order_status;
        private int pay_status;
        private int refund_status;
        private int refund_types;
        private int comment1;

        public String getOrderId() {
            return orderId;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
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

        public int getPay_status() {
            return pay_status;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public int getRefund_types() {
            return refund_types;
        }

        public int getComment1() {
            return comment1;
        }
    }
}
