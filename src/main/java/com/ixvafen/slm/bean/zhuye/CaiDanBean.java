/*
 * Models a three-level tree of style entries: the root holds a flat style list and an erji list,
 * each erji entry holds its own sanji list, and every level repeats the styleId, style_name and
 * image_path fields. All four types extend BmobObject and have only accessors. Walking the tree
 * means calling getErji() and then getSanji() on each entry, checking each list for null along the
 * way.
 */
package com.ixvafen.slm.bean.zhuye;

import cn.bmob.v3.BmobObject;

import java.util.List;

public class CaiDanBean extends BmobObject {


    /**
     * Top-level entries, with no is_like flag and no child list, unlike the erji entries.
     */
    private List<StyleBean> style;
    private List<ErjiBean> erji;

    public List<StyleBean> getStyle() {
        return style;
    }

    public void setStyle(List<StyleBean> style) {
        this.style = style;
    }

    public List<ErjiBean> getErji() {
        return erji;
    }

    public void setErji(List<ErjiBean> erji) {
        this.erji = erji;
    }

    /**
     * Nested types are static, so each can be created without an outer CaiDanBean instance.
     */
    public static class StyleBean extends BmobObject {

        private String styleId;
        private String style_name;
        private String image_path;

        public String getStyleId() {
            return styleId;
        }

        public void setStyleId(String styleId) {
            this.styleId = styleId;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }
    }

    public static class ErjiBean extends BmobObject {

        private String styleId;
        private String style_name;
        private String image_path;
        /**
         * An int flag rather than a boolean; it reads 0 until set.
         */
        private int is_like;
        /**
         * Children of this entry; the list is null until set, so check it before iterating.
         */
        private List<SanjiBean> sanji;

        public String getStyleId() {
            return styleId;
        }

        public void setStyleId(String styleId) {
            this.styleId = styleId;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public List<SanjiBean> getSanji() {
            return sanji;
        }

        public void setSanji(List<SanjiBean> sanji) {
            this.sanji = sanji;
        }

        /**
         * Leaf level: it has the same four fields as its parent but no further list, so the tree
         * stops here.
         */
        public static class SanjiBean extends BmobObject {

            private String styleId;
            private String style_name;
            private String image_path;
            private int is_like;

            public String getStyleId() {
                return styleId;
            }

            public void setStyleId(String styleId) {
                this.styleId = styleId;
            }

            public String getStyle_name() {
                return style_name;
            }

            public void setStyle_name(String style_name) {
                this.style_name = style_name;
            }

            public String getImage_path() {
                return image_path;
            }

            public void setImage_path(String image_path) {
                this.image_path = image_path;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }
        }
    }
}
