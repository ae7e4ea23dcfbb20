/*
 * Holds one need row as a Serializable object whose fields are all Strings. Each field has a
 * getter, and name alone also has a setter. All fields are Strings, so serializing a row needs no
 * further Serializable types.
 */
package com.ixvafen.slm.bean.me;

import java.io.Serializable;

/**
 * 需求列表的一行（api.php/Need/needList 的 list）。
 */
public class ListBean implements Serializable {
    private String needId;
    private String memberId;
    private String nickName;
    private String name;
    private String distance;
    /**
     * num, sex and price are Strings even where they hold numbers, so comparisons must parse them;
     * a missing value is null.
     */
    private String num;
    private String style_name;
    private String fangshi;
    private String sex;
    private String price;
    private String price_type;
    private String deal_type;
    /**
     * start_date and stop_date are kept as text, and no ordering between them is checked here.
     */
    private String start_date;
    private String stop_date;

    public String getNeedId() {
        return needId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getName() {
        return name;
    }

    /**
     * setName is the only setter, so name is the one field that code outside can change after the
     * row is filled.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getDistance() {
        return distance;
    }

    public String getNum() {
        return num;
    }

    public String getStyle_name() {
        return style_name;
    }

    public String getFangshi() {
        return fangshi;
    }

    public String getSex() {
        return sex;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getDeal_type() {
        return deal_type;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStop_date() {
        return stop_date;
    }
}
