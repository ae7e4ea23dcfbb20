/*
 * A first-level goods class with id, name, an English name and an image URL, all strings and each
 * null if its key is absent.
 */
package com.ixvafen.slm.bean.zhuye;

import cn.bmob.v3.BmobObject;

/**
 * 商品一级分类（精品店铺的分类标签）。
 */
public class GoodsOneClassListBean extends BmobObject {
    private String goods_class_id;
    private String goods_class_name;
    private String goods_class_english;
    private String img_url;

    public String getGoods_class_id() {
        return goods_class_id;
    }

    public String getGoods_class_name() {
        return goods_class_name;
    }

    public String getGoods_class_english() {
        return goods_class_english;
    }

    public String getImg_url() {
        return img_url;
    }
}
