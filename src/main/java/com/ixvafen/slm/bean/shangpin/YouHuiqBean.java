/*
 * Holds one coupon: id, description, amount, range, and start and end times. It has an empty
 * constructor and a full six-argument one that assigns each field in order. Accessors store and
 * return values unchanged, with no validation. It inherits the Bmob SDK's BmobObject base.
 */
package com.ixvafen.slm.bean.shangpin;

import cn.bmob.v3.BmobObject;

public class YouHuiqBean extends BmobObject {

    /**
     * coupon_id : 1
     * coupon_describe : 券
     * coupon_amount : 2.00
     * coupon_range : 1,2,3,4,5
     * coupon_start_time : 1582992000000
     * coupon_end_time : 1595174400000
     */

    private int coupon_id;
    private String coupon_describe;
    /**
     * A String such as 2.00, so it must be parsed before subtracting it from a price; a null or
     * malformed value fails at that parse.
     */
    private String coupon_amount;//金额
    /**
     * A comma-separated String, as in the sample 1,2,3,4,5; this class never splits it, so callers
     * must split on commas to test membership.
     */
    private String coupon_range;
    /**
     * Boxed Long, so an unset time is null, and unboxing it to a long throws NullPointerException;
     * nothing here checks that the start comes before the end.
     */
    private Long coupon_start_time;
    private Long coupon_end_time;

    /**
     * Kept so instances can be made empty and filled through setters, since the full constructor
     * would otherwise remove the implicit no-argument one.
     */
    public YouHuiqBean() {
    }

    /**
     * Takes the six values in field order; the two Long times are adjacent, so passing end before
     * start still compiles.
     */
    public YouHuiqBean(int coupon_id, String coupon_describe, String coupon_amount, String coupon_range, Long coupon_start_time, Long coupon_end_time) {
        this.coupon_id = coupon_id;
        this.coupon_describe = coupon_describe;
        this.coupon_amount = coupon_amount;
        this.coupon_range = coupon_range;
        this.coupon_start_time = coupon_start_time;
        this.coupon_end_time = coupon_end_time;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_describe() {
        return coupon_describe;
    }

    public void setCoupon_describe(String coupon_describe) {
        this.coupon_describe = coupon_describe;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getCoupon_range() {
        return coupon_range;
    }

    public void setCoupon_range(String coupon_range) {
        this.coupon_range = coupon_range;
    }

    public Long getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(Long coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public Long getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(Long coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }
}
