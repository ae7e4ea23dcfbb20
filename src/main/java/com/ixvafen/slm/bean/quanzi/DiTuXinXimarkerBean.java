/*
 * Both fields are set once in the constructor and never changed, so each pair stays bound to the
 * marker it was built with.
 */
package com.ixvafen.slm.bean.quanzi;

import com.amap.api.maps.model.Marker;

/**
 * 地图上的一个标记和它在列表里的序号，点标记时据此找回那一行。
 */
public class DiTuXinXimarkerBean {
    private Marker marker;
    private int id;

    public DiTuXinXimarkerBean(Marker marker, int id) {
        this.marker = marker;
        this.id = id;
    }

    public Marker getMarker() {
        return marker;
    }

    public int getId() {
        return id;
    }
}
