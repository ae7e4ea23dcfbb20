/*
 * Holds one favourite: its id, plus both a seller name and image and a goods name and image, all
 * read through getters only.
 */
package com.ixvafen.slm.bean.me;

/**
 * 我的一条收藏（/app/my/getUserCollectList）：collect_type 0 店铺，1 商品。
 */
public class SouChangBean {
    private String user_collect_id;
    /**
     * The seller and goods fields sit side by side, and whichever the answer omits stays null.
     */
    private String seller_name;
    private String seller_img;
    private String goods_name;
    private String goods_img;

    public String getUser_collect_id() {
        return user_collect_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getSeller_img() {
        return seller_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }
}
