/*
 * Models a three-level area tree: a DiQuBean holds ShiBean children, each ShiBean holds QuBean
 * children, and every level has an area_id and area_name. Only the top level implements
 * IPickerViewData, and its picker text is area_name. ShiBean and QuBean names are read through
 * getArea_name instead.
 */
package com.ixvafen.slm.bean.me;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * api.php/Need/areaList 的一个省：省 → 市(shi) → 区(qu)，每级有 area_id、area_name。
 */
public class DiQuBean implements IPickerViewData {
    private String area_id;
    private String area_name;
    /**
     * shi is null when not supplied, and getShi returns it as is.
     */
    private List<ShiBean> shi;

    public String getArea_id() {
        return area_id;
    }

    public List<ShiBean> getShi() {
        return shi;
    }

    /**
     * The top level has no getArea_name, so this method is the only way its name is read.
     */
    @Override
    public String getPickerViewText() {
        return area_name;
    }

    public static class ShiBean {
        private String area_id;
        private String area_name;
        private List<QuBean> qu;

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public List<QuBean> getQu() {
            return qu;
        }

        public static class QuBean {
            private String area_id;
            private String area_name;

            public String getArea_id() {
                return area_id;
            }

            public String getArea_name() {
                return area_name;
            }
        }
    }
}
