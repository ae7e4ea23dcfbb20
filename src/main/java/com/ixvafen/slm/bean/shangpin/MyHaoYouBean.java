/*
 * Holds the fields friends_id, friends_nickname and head_img, along with paging fields and a
 * blacklist id. All of them are plain accessors with no validation. It inherits the Bmob SDK's
 * BmobObject base.
 */
package com.ixvafen.slm.bean.shangpin;

import cn.bmob.v3.BmobObject;

public class MyHaoYouBean extends BmobObject {
    private int friends_id;
    private String friends_nickname;
    private String head_img;

    /**
     * offset, page and rows are set independently, and none is computed from another.
     */
    private int offset;
    private int page;
    private int rows;
    /**
     * user_nikename and user_nickname are two distinct fields with their own accessors; a value
     * set through one is never seen through the other, so callers must use the one the data was
     * stored under.
     */
    private String user_nikename;
    private String user_nickname;
    /**
     * Defaults to 0 when unset, so 0 cannot be told apart from a real id of 0.
     */
    private int user_black_id;

    public int getUser_black_id() {
        return user_black_id;
    }

    public void setUser_black_id(int user_black_id) {
        this.user_black_id = user_black_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getFriends_id() {
        return friends_id;
    }

    public void setFriends_id(int friends_id) {
        this.friends_id = friends_id;
    }

    public String getFriends_nickname() {
        return friends_nickname;
    }

    public void setFriends_nickname(String friends_nickname) {
        this.friends_nickname = friends_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getUser_nikename() {
        return user_nikename;
    }

    public void setUser_nikename(String user_nikename) {
        this.user_nikename = user_nikename;
    }
}
