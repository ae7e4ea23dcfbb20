/*
 * Models a three-level category tree: a top class holds ErjiBean entries, each of which holds
 * SanjiBean entries, and every level has its own styleId and style_name. All three classes are
 * Serializable, so the whole tree can be serialized together.
 */
package com.ixvafen.slm.bean.zhuye;

import java.io.Serializable;
import java.util.List;

/**
 * api.php/Need/styleList 的一个一级类目：二级 erji，各有三级 sanji。
 */
public class leimuBean implements Serializable {
    private String styleId;
    private String style_name;
    private List<ErjiBean> erji;

    public String getStyleId() {
        return styleId;
    }

    public String getStyle_name() {
        return style_name;
    }

    public List<ErjiBean> getErji() {
        return erji;
    }

    public static class ErjiBean implements Serializable {
        private String styleId;
        private String style_name;
        private List<SanjiBean> sanji;

        public String getStyleId() {
            return styleId;
        }

        public String getStyle_name() {
            return style_name;
        }

        public List<SanjiBean> getSanji() {
            return sanji;
        }
    }

    /**
     * Declared beside ErjiBean rather than inside it, so it is referred to as leimuBean.SanjiBean.
     * A leaf has no further children.
     */
    public static class SanjiBean implements Serializable {
        private String styleId;
        private String style_name;

        public String getStyleId() {
            return styleId;
        }

        public String getStyle_name() {
            return style_name;
        }
    }
}
