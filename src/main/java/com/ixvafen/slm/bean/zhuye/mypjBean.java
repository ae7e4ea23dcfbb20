package com.ixvafen.slm.bean.zhuye;

import cn.bmob.v3.BmobObject;

/**
 * One review (Refund/assesslist): who wrote it, on which order, the stars (type) and the text.
 */
public class mypjBean extends BmobObject {
    private String orderId;
    private String nickName;
    private String content;
    private String type;
    private String create_time;

    public String getOrderId() {
        return orderId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getCreate_time() {
        return create_time;
    }
}
