/*
 * Holds only a second-level class id, read as a string.
 */
package com.ixvafen.slm.bean.zhuye;

import cn.bmob.v3.BmobObject;

/**
 * 商品二级分类。
 */
public class GoodsTwoClassBean extends BmobObject {
    private String goods_class_id;

    public String getGoods_class_id() {
        return goods_class_id;
    }
}
