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

    public static class ListBean extends BmobObject {
        /**
         * change_amount : 20.00
         * change_type : 提现
         * create_time : 2024-05-20 14:20:00
         */
        private String change_amount;
        private String change_type;
        private String create_time;

        public String getChange_amount() {
            return change_amount;
        }

        public String getChange_type() {
            return change_type;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
