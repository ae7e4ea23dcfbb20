/*
 * Wraps one list of DataBean items; the setter stores the given reference and the getter returns
 * it, null until set.
 */
package com.ixvafen.slm.bean.shangpin;

import cn.bmob.v3.BmobObject;

import java.util.List;

public class DataBeanList extends BmobObject {
    private List<DataBean> DataBean;

    public List<DataBean> getDataBean() {
        return DataBean;
    }

    public void setDataBean(List<DataBean> dataBean) {
        DataBean = dataBean;
    }
}
