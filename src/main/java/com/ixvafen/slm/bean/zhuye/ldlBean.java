/*
 * Wraps the list of available workers for a category page. Each row has id, nickname, distance,
 * price and two skill names, all strings.
 */
package com.ixvafen.slm.bean.zhuye;

import java.io.Serializable;
import java.util.List;

/**
 * api.php/Rent/freeList 的 data（分类列表页的空闲劳动力）。
 */
public class ldlBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A reduced form of xqzyBean.ListBean with no image_head or coordinates, so a row cannot place
     * a map marker.
     */
    public static class ListBean implements Serializable {
        private String memberId;
        private String nickName;
        private String distance;
        /**
         * Price and distance stay as text, so parse them before sorting.
         */
        private String price;
        private String style_name1;
        private String style_name2;

        public String getMemberId() {
            return memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getDistance() {
            return distance;
        }

        public String getPrice() {
            return price;
        }

        public String getStyle_name1() {
            return style_name1;
        }

        public String getStyle_name2() {
            return style_name2;
        }
    }
}
