/*
 * Carries one JsBridge message as plain fields. type, id, memberId, nickName, status and flg are
 * public and are read directly. image_path and the goods and seller fields are private and have
 * getters only, so nothing in the class sets them.
 */
package com.ixvafen.slm.bean;

import java.io.Serializable;

/**
 * 网页经 JsBridge 发来的消息（JSON）。详情页：type 1 看大图（image_path）、2 打开会员页（memberId）；
 * 会员页：type 1 需求、2 供给（id、memberId、nickName）；店铺页：flg、status、goods_id 等。
 */
public class BridgeBean implements Serializable {
    public int type;
    public String id;
    public String memberId;
    public String nickName;
    /**
     * status and flg are primitive ints, so a message that leaves them out reads as 0, not null.
     */
    public int status;
    public int flg;
    private String image_path;
    private String goods_id;
    private String seller_id;
    private String goods_num;
    private String goods_spec;

    public String getImage_path() {
        return image_path;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getGoods_spec() {
        return goods_spec;
    }
}
