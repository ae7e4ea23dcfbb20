/*
 * Holds one page of point records; each ListBean row reuses the three fields of MyYuEmxBean
 * unchanged.
 */
package com.ixvafen.slm.bean.me;

import java.util.List;

/**
 * 积分明细（IP / GP）一页。
 */
public class MyJFBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条积分变动。
     */
    public static class ListBean extends MyYuEmxBean {
    }
}
