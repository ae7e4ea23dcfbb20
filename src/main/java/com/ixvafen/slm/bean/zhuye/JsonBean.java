package com.ixvafen.slm.bean.zhuye;

import java.util.List;

/**
 * One province of assets/province.json: its name and its cities, each with its districts.
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    public static class CityBean {
        private String name;
        private List<String> area;
    }
}
