/*
 * A flash-sale item with id, image, name and two price strings, price and goods_original_orice.
 * Both prices need parsing before any arithmetic.
 */
package com.ixvafen.slm.bean.zhuye;

import cn.bmob.v3.BmobObject;

/**
 * 限时抢购商品一项。
 */
public class FlashSaleListBean extends BmobObject {
    private String goods_id;
    private String goods_img;
    private String goods_name;
    private String price;
    private String goods_original_orice;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getGoods_original_orice() {
        return goods_original_orice;
    }
}
