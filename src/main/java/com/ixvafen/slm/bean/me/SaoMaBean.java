package com.ixvafen.slm.bean.me;

/**
 * A scanned QR code's JSON: type 1 supply, 2 need, 3 web login (token), 4 a URL, 5 a member page.
 */
public class SaoMaBean {
    private int type;
    private String id;
    private String token;
    private String url;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }
}
