/*
 * One product row with id, name, image, promotional price and sales count. All are strings, so
 * prices and counts must be parsed before any arithmetic or sorting.
 */
package com.ixvafen.slm.bean.shangpin;

import cn.bmob.v3.BmobObject;

/**
 * 一件商品（热销、店铺商品列表），由 /app 接口的 data 数组解析。
 */
public class DataBean extends BmobObject {
    private String goods_id;
    private String goods_name;
    private String goods_img;
    private String goods_promo_price;
    private String sales;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_promo_price() {
        return goods_promo_price;
    }

    public String getSales() {
        return sales;
    }
}
