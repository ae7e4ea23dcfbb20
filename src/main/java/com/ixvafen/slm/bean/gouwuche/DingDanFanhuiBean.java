/*
 * Pairs an order_ids String with a total_price double. total_price reads 0.0 and order_ids null
 * until their setters run.
 */
package com.ixvafen.slm.bean.gouwuche;

import cn.bmob.v3.BmobObject;

public class DingDanFanhuiBean extends BmobObject {

    private String order_ids;
    private double total_price;

    public String getOrder_ids() {
        return order_ids;
    }

    public void setOrder_ids(String order_ids) {
        this.order_ids = order_ids;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }
}
