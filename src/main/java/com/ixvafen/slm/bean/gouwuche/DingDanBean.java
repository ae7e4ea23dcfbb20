/*
 * Models an order submission as a tree of beans. DingDanBean holds the delivery address, a points
 * amount, the total price and a list of OrderListBean entries. Each entry groups seller fields,
 * carriage, a remark and a coupon with its own list of GoodsInfoListBean items. UserAddressBean is
 * a separate nested type with receiver fields and paging numbers; it is not the type of
 * userAddress. The types only store values through getters and setters, and nothing here computes
 * totals or checks that prices add up.
 */
package com.ixvafen.slm.bean.gouwuche;

import cn.bmob.v3.BmobObject;

import com.ixvafen.slm.bean.me.ShouHuoDiBean;

import java.util.List;

/**
 * All fields start unset: objects are null and numbers are 0.0 until a setter runs.
 */
public class DingDanBean extends BmobObject {

    /**
     * Typed as ShouHuoDiBean from the me package, so a UserAddressBean from below cannot be stored
     * here.
     */
    private ShouHuoDiBean userAddress;
    /**
     * A primitive double, so it reads 0.0 when unset rather than null.
     */
    private double userBPIntegra;
    /**
     * Kept as set; nothing here derives it from orderList, so the two agree only if callers keep
     * them in step.
     */
    private double total_price;
    /**
     * The getter and setter pass the same list reference, so edits made through either one change
     * this bean's list.
     */
    private List<OrderListBean> orderList;

    public ShouHuoDiBean getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(ShouHuoDiBean userAddress) {
        this.userAddress = userAddress;
    }

    public double getUserBPIntegra() {
        return userBPIntegra;
    }

    public void setUserBPIntegra(double userBPIntegra) {
        this.userBPIntegra = userBPIntegra;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One group within the order, joining seller data with the goods, coupon, carriage and remark
     * that belong to it.
     */
    public static class OrderListBean  extends BmobObject {

        private String seller_name;
        /**
         * A boxed Double, so it may be null. Assigning getGoods_rice() to a double while it is
         * unset throws NullPointerException.
         */
        private Double goods_rice;
        private String order_remark;
        private String shopcar_detail_ids;
        /**
         * A single coupon object, kept beside the untyped userCouponList.
         */
        private UserCouponBean userCoupon;
        /**
         * Primitive, so an unset count reads as 0 rather than null.
         */
        private int goods_num;
        /**
         * Unlike goods_rice, a primitive double that reads 0.0 when unset and is never null.
         */
        private double carriage;
        private String seller_img;
        private int seller_id;
        /**
         * The wildcard type lets any list be stored. Readers only get Object, and no element other
         * than null can be added through this type.
         */
        private List<?> userCouponList;
        /**
         * Null until set; the getter returns the reference exactly as stored.
         */
        private List<GoodsInfoListBean> goodsInfoList;

        public String getSeller_img() {
            return seller_img;
        }

        public void setSeller_img(String seller_img) {
            this.seller_img = seller_img;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getShopcar_detail_ids() {
            return shopcar_detail_ids;
        }

        public void setShopcar_detail_ids(String shopcar_detail_ids) {
            this.shopcar_detail_ids = shopcar_detail_ids;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public double getCarriage() {
            return carriage;
        }

        public void setCarriage(double carriage) {
            this.carriage = carriage;
        }

        public Double getGoods_rice() {
            return goods_rice;
        }

        public void setGoods_rice(Double goods_rice) {
            this.goods_rice = goods_rice;
        }

        public String getOrder_remark() {
            return order_remark;
        }

        public void setOrder_remark(String order_remark) {
            this.order_remark = order_remark;
        }

        public UserCouponBean getUserCoupon() {
            return userCoupon;
        }

        public void setUserCoupon(UserCouponBean userCoupon) {
            this.userCoupon = userCoupon;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public List<GoodsInfoListBean> getGoodsInfoList() {
            return goodsInfoList;
        }

        public void setGoodsInfoList(List<GoodsInfoListBean> goodsInfoList) {
            this.goodsInfoList = goodsInfoList;
        }

        public List<?> getUserCouponList() {
            return userCouponList;
        }

        public void setUserCouponList(List<?> userCouponList) {
            this.userCouponList = userCouponList;
        }

        /**
         * Coupon data made of text fields and an amount.
         */
        public static class UserCouponBean extends BmobObject  {

            private String coupon_range;
            private String coupon_describe;
            private String user_coupon_id;
            /**
             * Boxed like goods_rice: it is null when unset, so unboxing it needs a null check
             * first.
             */
            private Double coupon_amount;

            public String getCoupon_range() {
                return coupon_range;
            }

            public void setCoupon_range(String coupon_range) {
                this.coupon_range = coupon_range;
            }

            public String getCoupon_describe() {
                return coupon_describe;
            }

            public void setCoupon_describe(String coupon_describe) {
                this.coupon_describe = coupon_describe;
            }

            public String getUser_coupon_id() {
                return user_coupon_id;
            }

            public void setUser_coupon_id(String user_coupon_id) {
                this.user_coupon_id = user_coupon_id;
            }

            public Double getCoupon_amount() {
                return coupon_amount;
            }

            public void setCoupon_amount(Double coupon_amount) {
                this.coupon_amount = coupon_amount;
            }
        }

        /**
         * One goods line, with money values as doubles, ids and the count as ints, and text as
         * Strings.
         */
        public static class GoodsInfoListBean  extends BmobObject {

            /**
             * Per-item carriage, kept beside OrderListBean.carriage; nothing here sums one into
             * the other.
             */
            private double goods_carriage;
            private double price;
            private int class_two_id;
            /**
             * An int per goods line, while OrderListBean keeps shopcar_detail_ids as a String.
             */
            private int shopcar_detail_id;
            private String goods_img;
            private String goods_name;
            private double goods_original_orice;
            private String prop_name;
            /**
             * Per-item count, separate from OrderListBean.goods_num; nothing here links the two.
             */
            private int goods_num;
            private int goods_id;
            private String goods_spec;

            public int getShopcar_detail_id() {
                return shopcar_detail_id;
            }

            public void setShopcar_detail_id(int shopcar_detail_id) {
                this.shopcar_detail_id = shopcar_detail_id;
            }
            /**
             * Returns the double field, whichever setter filled it.
             */
            public double getGoods_original_orice() {
                return goods_original_orice;
            }

            /**
             * int overload: an int argument such as 5 picks this one and is widened, so 5.0 is
             * stored.
             */
            public void setGoods_original_orice(int goods_original_orice) {
                this.goods_original_orice = goods_original_orice;
            }

            /**
             * double overload: it takes 19.9 as is, and a long or float argument also lands here
             * by widening.
             */
            public void setGoods_original_orice(double goods_original_orice) {
                this.goods_original_orice = goods_original_orice;
            }
            public double getGoods_carriage() {
                return goods_carriage;
            }

            public void setGoods_carriage(double goods_carriage) {
                this.goods_carriage = goods_carriage;
            }

            public double getPrice() {
                return price;
            }

            /**
             * Like the goods_original_orice pair, setPrice(3) picks this overload and stores 3.0.
             */
            public void setPrice(int price) {
                this.price = price;
            }

            /**
             * Fractional prices such as 12.5 go through this overload unchanged.
             */
            public void setPrice(double price) {
                this.price = price;
            }

            public String getProp_name() {
                return prop_name;
            }

            public void setProp_name(String prop_name) {
                this.prop_name = prop_name;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public int getClass_two_id() {
                return class_two_id;
            }

            public void setClass_two_id(int class_two_id) {
                this.class_two_id = class_two_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public void setGoods_spec(String goods_spec) {
                this.goods_spec = goods_spec;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }
        }
    }

    /**
     * Address record with receiver text fields. Its ints address_id, offset, page and rows read 0
     * until set.
     */
    public static class UserAddressBean  extends BmobObject {

        private int address_id;
        private int offset;
        private int page;
        private String receive_address;
        private String receive_area;
        private String receive_contry;
        private String receive_phone;
        private String receive_postcode;
        private String receive_user;
        private int rows;

        public String getReceive_contry() {
            return receive_contry;
        }

        public void setReceive_contry(String receive_contry) {
            this.receive_contry = receive_contry;
        }

        public String getReceive_postcode() {
            return receive_postcode;
        }

        public void setReceive_postcode(String receive_postcode) {
            this.receive_postcode = receive_postcode;
        }

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getReceive_address() {
            return receive_address;
        }

        public void setReceive_address(String receive_address) {
            this.receive_address = receive_address;
        }

        public String getReceive_area() {
            return receive_area;
        }

        public void setReceive_area(String receive_area) {
            this.receive_area = receive_area;
        }

        public String getReceive_phone() {
            return receive_phone;
        }

        public void setReceive_phone(String receive_phone) {
            this.receive_phone = receive_phone;
        }

        public String getReceive_user() {
            return receive_user;
        }

        public void setReceive_user(String receive_user) {
            this.receive_user = receive_user;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }
    }
}
