/*
 * Holds one friend-related record as plain fields with getters and setters and no logic of its
 * own. It extends BmobObject, so it is a type the Bmob SDK can save and query. Each value is only
 * read or written through its own accessor pair.
 */
package com.ixvafen.slm.bean.tongzhi;

import cn.bmob.v3.BmobObject;

public class HaoYouxBean extends BmobObject {
    private int user_id;
    private String user_nikename;
    private String friends_nikename;
    private String head_img;
    private int jubao_id;
    private String token;
    /**
     * Kept as an int rather than a boolean, so any integer can be stored; it reads 0 until set.
     */
    private int is_friend;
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

    public String getFriends_nikename() {
        return friends_nikename;
    }

    public void setFriends_nikename(String friends_nikename) {
        this.friends_nikename = friends_nikename;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getJubao_id() {
        return jubao_id;
    }

    public void setJubao_id(int jubao_id) {
        this.jubao_id = jubao_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }
}
