/*
 * Holds app-wide shared state in one instance: a local broadcast manager, a current SanjiBean
 * record and an int flag. Callers reach it through getDanLiAdd and read or replace each value with
 * its getter and setter. The broadcast manager stays null until setLocalBroadcastManager is
 * called. The bean starts as an empty SanjiBean and can be reset with delSanjiben.
 */
package com.ixvafen.slm.util;

import android.support.v4.content.LocalBroadcastManager;

import cn.bmob.v3.BmobObject;

/**
 * 单例，保存全局共享的数据
 */
public class DanLiAdd {
    /**
     * Created when the class is loaded, so getDanLiAdd never returns null and needs no locking.
     */
    private static DanLiAdd instance = new DanLiAdd();
    private DanLiAdd(){

    }
    public static DanLiAdd getDanLiAdd(){
        return instance;
    }

    private LocalBroadcastManager localBroadcastManager;//局部广播

    public LocalBroadcastManager getLocalBroadcastManager() {
        return localBroadcastManager;
    }

    public void setLocalBroadcastManager(LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }

    /**
     * Never null unless a caller passes null to setSanjiben.
     */
    private SanjiBean sanjiben = new SanjiBean();

    public SanjiBean getSanjiben() {
        return sanjiben;
    }

    public void setSanjiben(SanjiBean sanjiben) {
        this.sanjiben = sanjiben;
    }

    /**
     * Swaps in a new bean rather than clearing fields, so a caller still holding the old reference
     * keeps its values.
     */
    public void delSanjiben(){
        this.sanjiben = new SanjiBean();
    }

    /**
     * Static nested record extending BmobObject, so it can be built without a DanLiAdd instance.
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
    /**
     * Starts at 0 and changes only through setBs.
     */
    private  int bs = 0;//状态标记，默认0

    public int getBs() {
        return bs;
    }

    public void setBs(int bs) {
        this.bs = bs;
    }
}
