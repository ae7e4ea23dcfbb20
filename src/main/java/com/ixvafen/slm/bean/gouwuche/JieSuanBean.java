/*
 * Carries a shopcar_id and a shopcar_detail_ids String, filled through the two-argument
 * constructor or the setters.
 */
package com.ixvafen.slm.bean.gouwuche;

import cn.bmob.v3.BmobObject;

public class JieSuanBean extends BmobObject {
    String shopcar_id;
    String shopcar_detail_ids;
    /**
     * Leaves both fields null, so a bean can be built empty and filled later by setters.
     */
    public JieSuanBean(){}
/**
 * Stores both arguments as given, with no null or format check.
 */
public JieSuanBean(String shopcar_id,String shopcar_detail_ids){
   this.shopcar_id=shopcar_id;
    this.shopcar_detail_ids=shopcar_detail_ids;
}

    public String getShopcar_id() {
        return shopcar_id;
    }

    public void setShopcar_id(String shopcar_id) {
        this.shopcar_id = shopcar_id;
    }

    public String getShopcar_detail_ids() {
        return shopcar_detail_ids;
    }

    public void setShopcar_detail_ids(String shopcar_detail_ids) {
        this.shopcar_detail_ids = shopcar_detail_ids;
    }
}
