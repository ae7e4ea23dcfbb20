/*
 * Holds one cart row as a BmobObject and exposes each field through a getter only; no method here
 * writes a field. yes and goods_num are primitive ints and default to 0 when unset. price is a
 * boxed Double and can be null.
 */
package com.ixvafen.slm.bean.gouwuche;

import cn.bmob.v3.BmobObject;

/**
 * 购物车里的一件商品；yes 大于 0 的行显示店铺名。
 */
public class ShopCarBean extends BmobObject {
    /**
     * yes is an int, so a row without it reads as 0 and counts as not above 0.
     */
    private int yes;
    private String seller_img;
    private String seller_name;
    private String goods_id;
    private String goods_name;
    private String goods_img;
    private String goods_spec;
    /**
     * price is boxed, so unboxing it for arithmetic throws NullPointerException when it is null.
     */
    private Double price;
    /**
     * goods_original_orice is a String, unlike price, so any numeric use must parse it first.
     */
    private String goods_original_orice;
    private int goods_num;
    private String shopcar_detail_id;

    public int getYes() {
        return yes;
    }

    public String getSeller_img() {
        return seller_img;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    public Double getPrice() {
        return price;
    }

    public String getGoods_original_orice() {
        return goods_original_orice;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public String getShopcar_detail_id() {
        return shopcar_detail_id;
    }
}
