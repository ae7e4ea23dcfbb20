/* Backend stand-in: /jubao/app/my (the old "mine" pages: points, BP account and records, claimed coupons,
   favourites, goods orders). */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves the member's points, BP account, claimed coupons, favourites and goods orders from
 * in-memory Store tables. Each handler finds the member through AppPay.user from the request's
 * user_id, and lists are paged ten at a time by the page field. Point balances and records come
 * from AppPay. Cancelling an order whose status is "1" through updateOrderStatus credits its
 * order_actual back as BP before the status is overwritten.
 */
public class AppMy {

    public static Object getMyIntegral(Req r) {
        return AppPay.points(AppPay.user(r)).pick("integral_ip", "integral_gp");
    }

    public static Object getMyIntegralIppList(Req r) {
        return new Row().with("list", Store.page(AppPay.records(AppPay.user(r), "ip"), r.s("page"), 10));
    }

    public static Object getMyIntegralGpList(Req r) {
        return new Row().with("list", Store.page(AppPay.records(AppPay.user(r), "gp"), r.s("page"), 10));
    }

    public static Object getRecordBPlList(Req r) {
        return Store.page(AppPay.records(AppPay.user(r), "bp"), r.s("page"), 10);
    }

    /** The BP balance, today's BP change and all BP received. */
    public static Object getMyAccount(Req r) {
        Row m = AppPay.user(r);
        double today = 0, total = 0;
        for (Row x : AppPay.records(m, "bp")) {
            double v = Double.parseDouble(x.s("change_amount"));
            today += x.s("create_time").startsWith(Store.now().substring(0, 10)) ? v : 0;
            total += Math.max(0, v);
        }
        return AppPay.points(m).pick("integral_bp").with("todayBp", AppPay.money(today)).with("totalBp", AppPay.money(total));
    }

    public static Object getUserCouponList(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row u : Store.rows("user_coupons")) {
            Row c = Store.find("coupons", "coupon_id", u.s("coupon_id"));
            if (u.s("user_id").equals(AppPay.user(r).s("memberId")) && c != null) {
                out.add(c.pick("seller_id", "coupon_amount", "coupon_range", "coupon_start_time", "coupon_end_time")
                        .with("seller_name", AppSeller.seller(c.s("seller_id")).s("seller_name")));
            }
        }
        return Store.page(out, r.s("page"), 10);
    }

    /** collect_type 0: favourite shops, 1: favourite goods. */
    public static Object getUserCollectList(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row c : Store.rows("collects")) {
            if (c.s("user_id").equals(AppPay.user(r).s("memberId")) && c.s("collect_type").equals(r.s("collect_type"))) {
                Row x = c.s("collect_type").equals("0") ? AppSeller.seller(c.s("seller_id")).pick("seller_name", "seller_img")
                        : Store.find("goods", "goods_id", c.s("goods_id")).pick("goods_name", "goods_img");
                out.add(x.with("user_collect_id", c.s("user_collect_id")));
            }
        }
        return Store.page(out, r.s("page"), 10);
    }

    public static Object deleteUserCollect(Req r) {
        List<String> ids = Arrays.asList(r.s("user_collect_ids").split(","));
        Store.rows("collects").removeIf(c -> ids.contains(c.s("user_collect_id")));
        return null;
    }

    /** One page of the member's goods orders in one status ("0" 待付款 … "4" 已完成), newest first. */
    public static Object getOrderList(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row o : Store.rows("mall_orders")) {
            if (o.s("user_id").equals(AppPay.user(r).s("memberId")) && o.s("order_status").equals(r.s("order_status"))) {
                out.add(0, o.pick("order_id", "order_status", "seller_id", "seller_name", "seller_img", "goods_account",
                        "order_actual", "deliver_free", "orderDetailList"));
            }
        }
        return Store.page(out, r.s("page"), 10);
    }

    /** order_status "-1" cancels the order; a paid one gives its BP back. */
    public static Object updateOrderStatus(Req r) {
        Row o = Store.findOrFail("mall_orders", "order_id", r.s("order_id"), "订单不存在");
        if (r.s("order_status").equals("-1") && o.s("order_status").equals("1")) {
            AppPay.change(Store.member(o.s("user_id")), "bp", o.d("order_actual"), "订单取消退款");
        }
        o.put("order_status", r.s("order_status"));
        return null;
    }
}
