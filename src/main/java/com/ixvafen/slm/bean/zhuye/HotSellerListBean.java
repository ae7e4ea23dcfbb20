/*
 * Holds only a seller image path, null if its key is absent.
 */
package com.ixvafen.slm.bean.zhuye;

import cn.bmob.v3.BmobObject;

/**
 * 热门卖家一项。
 */
public class HotSellerListBean extends BmobObject {
    private String seller_img;

    public String getSeller_img() {
        return seller_img;
    }
}
