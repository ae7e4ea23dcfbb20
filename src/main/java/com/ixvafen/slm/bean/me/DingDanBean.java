/*
 * Represents one goods order: seller info, amounts, and a nested list of OrderDetailListBean
 * items, one per goods line. Every value is kept as a String, including order_status and the
 * amounts. So checking a status code or summing amounts needs parsing. Fields have getters only.
 */
package com.ixvafen.slm.bean.me;

import java.util.List;

/**
 * 我的商品订单一项（/app/my/getOrderList）；order_status -1 取消、0 待付款 … 4 已完成。
 */
public class DingDanBean {
    private String order_id;
    /**
     * order_status is a String, so a check must compare text such as "0" or parse it; a missing
     * value is null, not 0.
     */
    private String order_status;
    private String seller_id;
    private String seller_name;
    private String seller_img;
    /**
     * goods_account, order_actual and deliver_free are separate strings, and nothing here checks
     * that they add up.
     */
    private String goods_account;
    private String order_actual;
    private String deliver_free;
    /**
     * orderDetailList is null when absent, and getOrderDetailList returns it unchanged.
     */
    private List<OrderDetailListBean> orderDetailList;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getSeller_img() {
        return seller_img;
    }

    public String getGoods_account() {
        return goods_account;
    }

    public String getOrder_actual() {
        return order_actual;
    }

    public String getDeliver_free() {
        return deliver_free;
    }

    public List<OrderDetailListBean> getOrderDetailList() {
        return orderDetailList;
    }

    /**
     * 订单里的一件商品（goods_img 是完整地址）。
     */
    public static class OrderDetailListBean {
        private String goods_name;
        private String goods_img;
        private String goods_spec;
        private String goods_price;
        private String goods_original_orice;
        /**
         * goods_num is a String here, unlike the int goods_num of ShopCarBean, so code shared
         * between the two must convert it.
         */
        private String goods_num;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_spec() {
            return goods_spec;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_original_orice() {
            return goods_original_orice;
        }

        public String getGoods_num() {
            return goods_num;
        }
    }
}
