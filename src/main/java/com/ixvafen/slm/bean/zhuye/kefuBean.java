package com.ixvafen.slm.bean.zhuye;

/**
 * A customer-service member (api.php/User/kefu), chatted with over IM.
 */
public class kefuBean {
    private String memberId;
    private String nickName;
    private String image_head;

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImage_head() {
        return image_head;
    }
}
