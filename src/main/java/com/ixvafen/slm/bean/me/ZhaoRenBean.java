/*
 * Holds a seller name, a seller image and an int bs, all set through one three-argument
 * constructor. The arguments come in the order name, image, bs, which differs from the field
 * order. No no-argument constructor is declared, so every instance needs all three values up
 * front.
 */
package com.ixvafen.slm.bean.me;

import cn.bmob.v3.BmobObject;

public class ZhaoRenBean extends BmobObject {
    private int bs;
    private String seller_name;
    private String seller_img;

    public  ZhaoRenBean(String seller_name, String seller_img,int bs) {
        this.bs=bs;
        this.seller_name = seller_name;
        this.seller_img = seller_img;
    }


    public int getBs() {
        return bs;
    }

    public void setBs(int bs) {
        this.bs = bs;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public String getSeller_img() {
        return seller_img;
    }

    public void setSeller_img(String seller_img) {
        this.seller_img = seller_img;
    }
}
