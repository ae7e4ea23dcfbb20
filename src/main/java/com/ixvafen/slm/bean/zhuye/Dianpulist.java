/*
 * A shop's id, name and image plus a list of goods whose only field is an image path, which is
 * enough to render preview pictures.
 */
package com.ixvafen.slm.bean.zhuye;

import cn.bmob.v3.BmobObject;
import java.util.List;

/**
 * 精品店铺一项：店铺和它的前几件商品（/app/index/getAllHotSeller）。
 */
public class Dianpulist extends BmobObject {
    private String seller_id;
    private String seller_name;
    private String seller_img;
    /**
     * Null if the response omits goodsList. Its length is whatever the server sends.
     */
    private List<GoodsListBean> goodsList;

    public String getSeller_id() {
        return seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getSeller_img() {
        return seller_img;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * 店铺商品的图片。
     */
    public static class GoodsListBean extends BmobObject {
        private String goods_img;

        public String getGoods_img() {
            return goods_img;
        }
    }
}
