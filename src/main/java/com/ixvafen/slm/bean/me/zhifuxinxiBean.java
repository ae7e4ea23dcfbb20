/*
 * Carries the payment parameters returned for an order or a recharge: one Alipay string, or a
 * nested WeixinBean whose fields are all strings. Either one is null when its key is not in the
 * response.
 */
package com.ixvafen.slm.bean.me;

import cn.bmob.v3.BmobObject;

/**
 * What payOrder and addRecharge answer: the Alipay order text for PayTask and the signed fields of
 * a WeChat app payment.
 */
public class zhifuxinxiBean extends BmobObject {
    private String alipay;
    private WeixinBean weixin;

    public String getAlipay() {
        return alipay;
    }

    public WeixinBean getWeixin() {
        return weixin;
    }

    public static class WeixinBean extends BmobObject {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * The sign covers the other fields, so hand them to the payment SDK exactly as received.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
