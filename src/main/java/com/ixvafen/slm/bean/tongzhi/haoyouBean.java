/*
 * Holds group fields and user fields in one flat BmobObject subclass that has only getters and
 * setters. No method checks or relates the values, so keeping the group and user fields consistent
 * is left to whoever fills the object.
 */
package com.ixvafen.slm.bean.tongzhi;

import cn.bmob.v3.BmobObject;

public class haoyouBean extends BmobObject {

    /**
     * The id fields are primitive ints, so an unset id reads 0 and cannot be told apart from a
     * real 0.
     */
    private int group_id;
    private int group_identify_id;
    private String group_nickname;
    private String group_img;
    private int user_id;
    private String user_nikename;
    private String head_img;
    /**
     * The phone number is kept as a String, so leading zeros and a plus sign survive.
     */
    private String user_phone;
    private int jubao_id;

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getGroup_identify_id() {
        return group_identify_id;
    }

    public void setGroup_identify_id(int group_identify_id) {
        this.group_identify_id = group_identify_id;
    }

    public String getGroup_nickname() {
        return group_nickname;
    }

    public void setGroup_nickname(String group_nickname) {
        this.group_nickname = group_nickname;
    }

    public String getGroup_img() {
        return group_img;
    }

    public void setGroup_img(String group_img) {
        this.group_img = group_img;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_nikename() {
        return user_nikename;
    }

    public void setUser_nikename(String user_nikename) {
        this.user_nikename = user_nikename;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public int getJubao_id() {
        return jubao_id;
    }

    public void setJubao_id(int jubao_id) {
        this.jubao_id = jubao_id;
    }
}
