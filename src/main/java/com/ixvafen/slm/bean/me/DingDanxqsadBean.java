/*
 * Holds one order's detail as a BmobObject. Ids, status, dates, address, amount and deal_type are
 * Strings, trade_mode is an int, and there are two nested profiles. RentuserBean extends
 * NeeduserBean and adds nothing, so both sides expose the same six getters. Only the field a
 * profile sits in tells the two sides apart.
 */
package com.ixvafen.slm.bean.me;

import cn.bmob.v3.BmobObject;

/**
 * One order (api.php/Need/needorderInfo), need or rent: needuser is the demand side (need owner or
 * booker, who pays), rentuser the supply side (worker or supply owner).
 */
public class DingDanxqsadBean extends BmobObject {
    private String orderId;
    /**
     * order_status and deal_type are Strings here, while order_status is an int in MyGONGJIBean
     * and gongjilbBean rows, so status checks compare text in this class.
     */
    private String order_status;
    /**
     * trade_mode is the only primitive at the top level, so an order without it reads as 0 rather
     * than null.
     */
    private int trade_mode;
    private String start_date;
    private String stop_date;
    private String address;
    private String amount;
    private String create_time;
    private String deal_type;
    /**
     * needuser and rentuser are null when the order lacks that side, and reading a name or tel
     * through them then throws.
     */
    private NeeduserBean needuser;
    private RentuserBean rentuser;

    public String getOrderId() {
        return orderId;
    }

    public String getOrder_status() {
        return order_status;
    }

    public int getTrade_mode() {
        return trade_mode;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStop_date() {
        return stop_date;
    }

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDeal_type() {
        return deal_type;
    }

    public NeeduserBean getNeeduser() {
        return needuser;
    }

    public RentuserBean getRentuser() {
        return rentuser;
    }

    public static class NeeduserBean {
        private String memberId;
        private String nickName;
        private String image_head;
        private String tel;
        private String goods;
        /**
         * jie_count is a String, so it must be parsed before it is used as a number.
         */
        private String jie_count;

        public String getMemberId() {
            return memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getImage_head() {
            return image_head;
        }

        public String getTel() {
            return tel;
        }

        public String getGoods() {
            return goods;
        }

        public String getJie_count() {
            return jie_count;
        }
    }

    /** The same profile fields as NeeduserBean, for the supply side. */
    public static class RentuserBean extends NeeduserBean {
    }
}
