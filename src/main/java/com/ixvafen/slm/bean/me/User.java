package com.ixvafen.slm.bean.me;

/**
 * The stored login read as the /app side's user (SharedPreferencesUtil.getUserBean).
 */
public class User {

    private String user_id;
    private String user_nikename;
    private String token;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nikename() {
        return user_nikename;
    }

    public String getToken() {
        return token;
    }
}
