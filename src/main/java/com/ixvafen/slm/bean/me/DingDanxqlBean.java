/*
 * Holds an order-list result: a count string plus a list of order rows. Each row is a plain
 * ListBean carrying amounts, status codes, refund codes and contact fields. Every member is a bare
 * getter or setter with no checks, so whatever is set comes back unchanged. Unset int fields read
 * as 0, and unset String and List fields read as null. The outer class inherits from the Bmob
 * SDK's BmobObject, but the nested rows do not.
 */
package com.ixvafen.slm.bean.me;

import cn.bmob.v3.BmobObject;

import java.util.List;

public class DingDanxqlBean extends BmobObject{

    /**
     * Kept as a String rather than an int, so callers must parse it before comparing it with the
     * list size, and this class never keeps it in step with the list.
     */
    private String count;
    /**
     * Null until setList is called; getList returns the same reference that was set, so changes
     * made through it show in this bean.
     */
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so rows can be built without an outer instance; it does not extend BmobObject, so
     * rows carry no Bmob base fields of their own.
     */
    public static class ListBean {

        /**
         * Money values here and in jie_count are Strings, so sums or comparisons need parsing
         * first, and a null or non-numeric value fails at that parse rather than here.
         */
        private String amount;//支付多少
        private String memberIds;
        private int orderId;
        private int deal_type;//区分我 or 他
        private int pay_status;
        /**
         * Stored as the given text; no date parsing or format check is done, so sorting by it
         * compares characters, not times.
         */
        private String create_time;
        /**
         * refund_type and refund_types are two separate fields with separate accessors; merging or
         * renaming either changes which key each value is held under.
         */
        private int refund_type;//售后
        private int refund_types;//售后
        private int refund_status;//售后
        private int refund_num;//售后
        private int refund_agree;//售后
        /**
         * Like every int field here, this defaults to 0 when never set, so a stored 0 cannot be
         * told apart from a missing value.
         */
        private int comment1;
        private String image_head;
        private String nickName;
        private String tel;
        private String jie_count;//返佣多少
        private int goods;
        private int order_status;

        public int getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(int refund_type) {
            this.refund_type = refund_type;
        }

        public int getRefund_types() {
            return refund_types;
        }

        public void setRefund_types(int refund_types) {
            this.refund_types = refund_types;
        }

        public int getRefund_num() {
            return refund_num;
        }

        public void setRefund_num(int refund_num) {
            this.refund_num = refund_num;
        }

        public int getRefund_agree() {
            return refund_agree;
        }

        public void setRefund_agree(int refund_agree) {
            this.refund_agree = refund_agree;
        }

        public int getComment1() {
            return comment1;
        }

        public void setComment1(int comment1) {
            this.comment1 = comment1;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getMemberIds() {
            return memberIds;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setMemberIds(String memberIds) {
            this.memberIds = memberIds;
        }

        public int getDeal_type() {
            return deal_type;
        }

        public void setDeal_type(int deal_type) {
            this.deal_type = deal_type;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public String getImage_head() {
            return image_head;
        }

        public void setImage_head(String image_head) {
            this.image_head = image_head;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getJie_count() {
            return jie_count;
        }

        public void setJie_count(String jie_count) {
            this.jie_count = jie_count;
        }

        public int getGoods() {
            return goods;
        }

        public void setGoods(int goods) {
            this.goods = goods;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }
    }
}
