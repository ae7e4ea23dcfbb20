/*
 * Unlike the response beans, Level has setters and a default constructor, so code can create and
 * fill items directly. All four values are plain strings and are not validated.
 */
package com.ixvafen.slm.bean.zhuye;

/**
 * 类目选择列表里的一项：自己的 id、名称和上一级的 id、名称。
 */
public class Level {
    private String placeid;
    private String placename;
    private String placetoid;
    private String placetoname;

    public String getPlaceid() {
        return placeid;
    }

    public void setPlaceid(String placeid) {
        this.placeid = placeid;
    }

    public String getPlacename() {
        return placename;
    }

    public void setPlacename(String placename) {
        this.placename = placename;
    }

    public void setPlacetoid(String placetoid) {
        this.placetoid = placetoid;
    }

    public void setPlacetoname(String placetoname) {
        this.placetoname = placetoname;
    }
}
