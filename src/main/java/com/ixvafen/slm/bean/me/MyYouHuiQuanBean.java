/*
 * Holds one coupon: seller, amount and range as Strings, and its start and end times as boxed
 * Longs, all read through getters only.
 */
package com.ixvafen.slm.bean.me;

/**
 * 我领到的一张优惠券（/app/my/getUserCouponList）。
 */
public class MyYouHuiQuanBean {
    private String seller_id;
    private String seller_name;
    private String coupon_amount;
    private String coupon_range;
    /**
     * The times are Long, not long, so an absent value is null, and unboxing it in a comparison
     * throws NullPointerException.
     */
    private Long coupon_start_time;
    private Long coupon_end_time;

    public String getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getCoupon_range() {
        return coupon_range;
    }

    public Long getCoupon_start_time() {
        return coupon_start_time;
    }

    public Long getCoupon_end_time() {
        return coupon_end_time;
    }
}
