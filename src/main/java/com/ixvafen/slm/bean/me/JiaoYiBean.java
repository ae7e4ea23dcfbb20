package com.ixvafen.slm.bean.me;

import cn.bmob.v3.BmobObject;

import java.util.List;

/**
 * One page of balance records (User/cashList) and how many records the tab holds in all.
 */
public class JiaoYiBean extends BmobObject {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One record: change_amount, change_type and create_time, as MyYuEmxBean. */
    public static class ListBean extends MyYuEmxBean {
    }
}
