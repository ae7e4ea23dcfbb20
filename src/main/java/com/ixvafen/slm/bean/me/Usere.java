package com.ixvafen.slm.bean.me;

/**
 * The login answer (Regist/login) as SharedPreferencesUtil stores it. The same stored JSON is read
 * back as User, so it is a User with the fields User reads (user_id, user_nikename, token).
 */
public class Usere extends User {

    private String memberId;
    private String price;
    /** 1 asks for an SMS check before the login is stored. */
    private int is_login;

    public String getMemberId() {
        return memberId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIs_login() {
        return is_login;
    }
}
