package com.ixvafen.slm.bean.tongzhi;

/**
 * One row of /app/message/getUserFriendsRequest (who added me) or getGroupRequestList (who joined
 * one of my groups, group_* set).
 */
public class NewhaoyouBean {

    private int user_id;
    private String user_nikename;
    private String head_img;
    private int group_id;
    private String group_nickname;
    private String create_time;

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nikename() {
        return user_nikename;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_nickname() {
        return group_nickname;
    }

    public String getCreate_time() {
        return create_time;
    }
}
