package com.ixvafen.slm.bean.zhuye;

import cn.bmob.v3.BmobObject;

/**
 * One refund as a refund list shows it to the viewer: the order it is on, the other party (sonId,
 * nickName, image_head), type "0" full / "1" partial, types "0" asked of the other party / "1"
 * customer service, agree "0" pending / "1" refunded / "2" refused. Passed whole as an extra.
 */
public class shouhouddBean extends BmobObject {
    private String refundId;
    private String orderId;
    private String sonId;
    private String nickName;
    private String image_head;
    private String title;
    private String price;
    private String nums;
    private String start_date;
    private String stop_date;
    private String amount;
    private String num;
    private String type;
    private String types;
    private String typed;
    private String agree;
    private String content;
    private String contact;

    public String getRefundId() {
        return refundId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSonId() {
        return sonId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImage_head() {
        return image_head;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getNums() {
        return nums;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStop_date() {
        return stop_date;
    }

    public String getAmount() {
        return amount;
    }

    public String getNum() {
        return num;
    }

    public String getType() {
        return type;
    }

    public String getTypes() {
        return types;
    }

    public String getTyped() {
        return typed;
    }

    public String getAgree() {
        return agree;
    }

    public String getContent() {
        return content;
    }

    public String getContact() {
        return contact;
    }
}
