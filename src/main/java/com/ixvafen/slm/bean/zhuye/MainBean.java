package com.ixvafen.slm.bean.zhuye;

import com.ixvafen.slm.bean.me.ListBean;
import java.io.Serializable;
import java.util.List;

/**
 * api.php/Need/needList 的 data：感兴趣菜单 style、公告 notice、需求列表 list。
 */
public class MainBean implements Serializable {
    private List<StyleBean> style;
    private List<NoticeBean> notice;
    private List<ListBean> list;

    public List<StyleBean> getStyle() {
        return style;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class StyleBean implements Serializable {
        private String styleId;
        private String style_name;
        private String image_path;

        public String getStyleId() {
            return styleId;
        }

        public String getStyle_name() {
            return style_name;
        }

        public String getImage_path() {
            return image_path;
        }
    }

    public static class NoticeBean implements Serializable {
        private String noticeId;
        private String title;
        private String create_time;

        public String getNoticeId() {
            return noticeId;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
