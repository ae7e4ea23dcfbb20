/*
 * Holds one change record as three Strings; JiaoYiBean and MyJFBean reuse it as the base of their
 * row types.
 */
package com.ixvafen.slm.bean.me;

/**
 * 一条 BP 余额变动（/app/my/getRecordBPlList）。
 */
public class MyYuEmxBean {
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
