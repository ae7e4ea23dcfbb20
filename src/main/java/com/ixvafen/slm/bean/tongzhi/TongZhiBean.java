/*
 * A notice's title, content and creation time, all strings and each null when its key is absent.
 */
package com.ixvafen.slm.bean.tongzhi;

/**
 * One notice of /app/notice/getUserNoticeList.
 */
public class TongZhiBean {

    private String notice_title;
    private String notice_content;
    private String create_time;

    public String getNotice_title() {
        return notice_title;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
