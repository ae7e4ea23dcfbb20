/*
 * Groups two lists from one response, each null when its key is absent. Both element types carry a
 * title and a create_time, and only NoticeBean adds an id and an image path.
 */
package com.ixvafen.slm.bean.quanzi;

import cn.bmob.v3.BmobObject;

import java.util.List;

/**
 * User/noticeList: the system notices (notice) and one page of the member's own messages (list).
 */
public class TongZhiXiaoXiBean extends BmobObject {
    private List<NoticeBean> notice;
    private List<ListBean> list;

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class NoticeBean extends BmobObject {
        private String noticeId;
        private String title;
        private String image_path;
        /**
         * create_time is kept as the server's string, so parse it before comparing dates.
         */
        private String create_time;

        public String getNoticeId() {
            return noticeId;
        }

        public String getTitle() {
            return title;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    public static class ListBean extends BmobObject {
        private String title;
        /**
         * Message text is stored as received, with no length or format check here.
         */
        private String content;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
