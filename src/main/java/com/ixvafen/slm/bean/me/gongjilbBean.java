/*
 * Wraps the booking rows of one supply as a BmobObject. Each ListBean combines the booker's
 * nickname, head image and tel with the booking's dates, trade_mode, address, amount, and the
 * order_status, pay_status and comment1 ints. Nothing here is Serializable or Parcelable, so a row
 * cannot be put whole into an Intent extra the way gongjiBean rows can.
 */
package com.ixvafen.slm.bean.me;

import cn.bmob.v3.BmobObject;

import java.util.List;

/**
 * The bookings on one of my supplies (api.php/Rent/rentOrders), each with the booker's profile.
 */
public class gongjilbBean extends BmobObject {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String orderId;
        private String nickName;
        private String image_head;
        private String tel;
        private String start_date;
        private String stop_date;
        /**
         * trade_mode, order_status, pay_status and comment1 are ints, so any that the answer omits
         * reads as 0.
         */
        private int trade_mode;
        private String address;
        /**
         * amount and the dates stay Strings, and nothing here parses or compares them.
         */
        private String amount;
        private int order_status;
        private int pay_status;
        private int comment1;

        public String getOrderId() {
            return orderId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getImage_head() {
            return image_head;
        }

        public String getTel() {
            return tel;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getStop_date() {
            return stop_date;
        }

        public int getTrade_mode() {
            return trade_mode;
        }

        public String getAddress() {
            return address;
        }

        public String getAmount() {
            return amount;
        }

        public int getOrder_status() {
            return order_status;
        }

        public int getPay_status() {
            return pay_status;
        }

        public int getComment1() {
            return comment1;
        }
    }
}
