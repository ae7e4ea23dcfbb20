package com.ixvafen.slm.bean.me;

/**
 * The login answer (Regist/login) as SharedPreferencesUtil stores it. The same stored JSON is read
 * back as User, so the fields User reads (user_id, user_nikename, token) are kept here too.
 */
public class Usere {

    private String memberId;
    private String user_id;
    private String user_nikename;
    private String token;
    private String price;
    /** 1 asks for an SMS check before the login is stored. */
    private int is_login;

    public String getMemberId() {
        return memberId;
    }

    public String getToken() {
        return token;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_login() {
        return is_login;
    }
}
