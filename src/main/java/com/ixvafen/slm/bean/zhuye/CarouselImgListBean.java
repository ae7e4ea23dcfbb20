/*
 * One carousel image URL and its activity id, both strings and null if absent.
 */
package com.ixvafen.slm.bean.zhuye;

import cn.bmob.v3.BmobObject;

/**
 * 首页轮播图一项。
 */
public class CarouselImgListBean extends BmobObject {
    private String img_url;
    private String activity_id;

    public String getImg_url() {
        return img_url;
    }

    public String getActivity_id() {
        return activity_id;
    }
}
