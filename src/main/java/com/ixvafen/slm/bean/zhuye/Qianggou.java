/*
 * Holds one item's display values, which the only constructor sets together and the setters can
 * change afterwards.
 */
package com.ixvafen.slm.bean.zhuye;

import cn.bmob.v3.BmobObject;

public class Qianggou extends BmobObject {
    /**
     * A boxed Integer, so unlike an int field it can be null.
     */
    private Integer image;
    private String name;
    /**
     * xianjia and yuanjia are Strings, so any arithmetic on them needs parsing first.
     */
    private String xianjia;
    private String yuanjia;

    public Qianggou(Integer image, String name, String xianjia, String yuanjia) {
        this.image = image;
        this.name = name;
        this.xianjia = xianjia;
        this.yuanjia = yuanjia;
    }

    public Integer getImage() {
        return image;
    }

    public void setImage(Integer image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getXianjia() {
        return xianjia;
    }

    public void setXianjia(String xianjia) {
        this.xianjia = xianjia;
    }

    public String getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(String yuanjia) {
        this.yuanjia = yuanjia;
    }
}
