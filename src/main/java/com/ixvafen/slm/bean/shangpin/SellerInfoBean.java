/*
 * Holds a seller profile of ten fields, covering id, collect flag, image, name, contact details,
 * description, praise rate, fan count and volume. There are two constructors. The empty one leaves
 * ints at 0 and Strings null for later setters. The full one assigns all ten fields from
 * positional arguments. All accessors store and return values unchanged.
 */
package com.ixvafen.slm.bean.shangpin;

import cn.bmob.v3.BmobObject;

public class SellerInfoBean extends BmobObject {

    private int seller_id;//商家
    /**
     * An int flag rather than a boolean, so its meaning rests on whatever numbers the data uses;
     * unset, it reads 0.
     */
    private int is_collect;
    private String seller_img;
    private String seller_name;
    private String seller_phone;
    private String seller_address;
    private String seller_describe;
    /**
     * praise_rate and volume are Strings, so they must be parsed before any numeric comparison or
     * sort.
     */
    private String praise_rate;
    private int fans_num;
    private String volume;

    /**
     * Needed alongside the full constructor, because declaring any constructor removes Java's
     * implicit no-argument one, and code that creates instances reflectively or fills them through
     * setters requires it.
     */
    public SellerInfoBean() {
    }

    /**
     * Arguments are positional, and several Strings sit side by side, so swapping seller_phone and
     * seller_address still compiles but stores each in the wrong field.
     */
    public SellerInfoBean(int seller_id, int is_collect, String seller_img, String seller_name, String seller_phone, String seller_address, String seller_describe, String praise_rate, int fans_num, String volume) {
        this.seller_id = seller_id;
        this.is_collect = is_collect;
        this.seller_img = seller_img;
        this.seller_name = seller_name;
        this.seller_phone = seller_phone;
        this.seller_address = seller_address;
        this.seller_describe = seller_describe;
        this.praise_rate = praise_rate;
        this.fans_num = fans_num;
        this.volume = volume;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getSeller_img() {
        return seller_img;
    }

    public void setSeller_img(String seller_img) {
        this.seller_img = seller_img;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public String getSeller_phone() {
        return seller_phone;
    }

    public void setSeller_phone(String seller_phone) {
        this.seller_phone = seller_phone;
    }

    public String getSeller_address() {
        return seller_address;
    }

    public void setSeller_address(String seller_address) {
        this.seller_address = seller_address;
    }

    public String getSeller_describe() {
        return seller_describe;
    }

    public void setSeller_describe(String seller_describe) {
        this.seller_describe = seller_describe;
    }

    public String getPraise_rate() {
        return praise_rate;
    }

    public void setPraise_rate(String praise_rate) {
        this.praise_rate = praise_rate;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
