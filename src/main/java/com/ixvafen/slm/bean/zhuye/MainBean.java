/*
 * Bundles a response's menu entries, notices and need rows. The rows use ListBean from bean.me,
 * and StyleBean adds nothing to the CaiDanBean class it extends.
 */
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

    /** 菜单一项：styleId、style_name、image_path，同 CaiDanBean 的。 */
    public static class StyleBean extends CaiDanBean.StyleBean {
    }

    /**
     * Implements Serializable because MainBean does and holds a list of these.
     * xuQiuBean.NoticeBean extends this class and inherits its three fields and getters.
     */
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
