/*
 * A group's id, name and image. group_id is an int and reads 0 when its key is missing.
 */
package com.ixvafen.slm.bean.tongzhi;

/**
 * One group of /app/message/getUserGroup.
 */
public class QunLiaoBean {

    private int group_id;
    private String group_nickname;
    private String group_img;

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_nickname() {
        return group_nickname;
    }

    public String getGroup_img() {
        return group_img;
    }
}
