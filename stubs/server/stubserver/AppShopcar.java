/* Backend stand-in: /jubao/app/shopcar (a shop's coupons and claiming them, and the old mall's checkout: preview,
   orders (store mall_orders, one per shop, status "0" unpaid) and paying them with BP). */
package stubserver;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists and claims a shop's coupons and runs the checkout. submitShopCar builds a preview from
 * cart lines, submitOrder turns the preview's orderList into one mall_orders row per shop with
 * status "0", and orderPay takes the orders' combined order_actual from the payer's BP before
 * marking each order "1". The shops method groups lines by seller in first-seen order and prices
 * each line from the goods store's goods_promo_price, with goods_num at least 1. It throws when no
 * line is given. Both the preview and submitOrder use it, so prices sent by the client are not
 * used. orderPay checks every id before changing anything, so one bad id leaves all orders and the
 * balance as they were.
 */
public class AppShopcar {

    public static Object sellerCouponList(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row c : Store.rows("coupons")) {
            if (c.s("seller_id").equals(r.s("seller_id"))) {
                out.add(c.pick("coupon_id", "coupon_describe", "coupon_amount", "coupon_range", "coupon_start_time", "coupon_end_time"));
            }
        }
        return out;
    }

    /** Claims the coupon for user_id; "300" when it is claimed already. */
    public static Object addUserCoupon(Req r) {
        String user = AppPay.user(r).s("memberId");
        if (Store.find("coupons", "coupon_id", r.s("coupon_id")) == null) {
            throw new Fail("优惠券不存在");
        }
        for (Row u : Store.rows("user_coupons")) {
            if (u.s("user_id").equals(user) && u.s("coupon_id").equals(r.s("coupon_id"))) {
                throw new Fail("300", "已领取过该优惠券");
            }
        }
        Store.add("user_coupons", "user_coupon_id", new Row().with("user_id", user).with("coupon_id", r.s("coupon_id")));
        return null;
    }

    /** list (cart lines: goods_id, goods_num, goods_spec) + user_id → the checkout preview. */
    public static Object submitShopCar(Req r) throws IOException {
        List<Row> lines = new ArrayList<>();
        for (Object o : (List<?>) Store.value(r.p.get("list"))) {
            lines.add((Row) o);
        }
        return preview(AppPay.user(r), lines);
    }

    /** user_id + userAddress + orderList (the preview's) → one unpaid order per shop, priced from the goods. */
    public static Object submitOrder(Req r) throws IOException {
        Row m = AppPay.user(r);
        Row address = (Row) Store.value(r.p.get("userAddress"));
        if (address == null || address.s("receive_user").isEmpty()) {
            throw new Fail("请选择收货地址");
        }
        List<Row> lines = new ArrayList<>();
        for (Object o : (List<?>) Store.value(r.p.get("orderList"))) {
            lines.addAll(((Row) o).rows("goodsInfoList"));
        }
        List<String> ids = new ArrayList<>();
        double total = 0;
        for (Row shop : shops(lines)) {
            List<Row> details = new ArrayList<>();
            for (Row g : shop.rows("goodsInfoList")) {
                details.add(g.pick("goods_name", "goods_img", "goods_spec", "goods_original_orice", "goods_num").with("goods_price", g.s("price")));
            }
            Row o = Store.add("mall_orders", "order_id", shop.pick("seller_id", "seller_name", "seller_img")
                    .with("user_id", m.s("memberId")).with("order_status", "0").with("goods_account", shop.s("goods_num"))
                    .with("order_actual", shop.s("goods_rice")).with("deliver_free", "0.00").with("orderDetailList", details)
                    .with("address", address.pick("receive_user", "receive_phone", "receive_area", "receive_address")).with("create_time", Store.now()));
            ids.add(o.s("order_id"));
            total += o.d("order_actual");
        }
        return new Row().with("order_ids", String.join(",", ids)).with("total_price", AppPay.money(total));
    }

    /** user_id + pay_password + order_ids: the unpaid orders are paid with BP and wait for shipping ("1"). */
    public static Object orderPay(Req r) {
        Row m = AppPay.payer(r);
        List<Row> orders = new ArrayList<>();
        double total = 0;
        for (String id : r.s("order_ids").split(",")) {
            Row o = Store.find("mall_orders", "order_id", id);
            if (o == null || !o.s("user_id").equals(m.s("memberId")) || !o.s("order_status").equals("0")) {
                throw new Fail("订单不能支付");
            }
            orders.add(o);
            total += o.d("order_actual");
        }
        AppPay.change(m, "bp", -total, "购物");
        for (Row o : orders) {
            o.put("order_status", "1");
        }
        return null;
    }

    /** The checkout preview of these lines (goods_id, goods_num, goods_spec): the member's address, BP and one entry per shop. */
    static Row preview(Row m, List<Row> lines) throws IOException {
        Row address = null;
        for (Row a : Store.rows("addresses")) {
            if (address == null && a.s("memberId").equals(m.s("memberId"))) {
                address = receiver(a);
            }
        }
        List<Row> shops = shops(lines);
        double total = 0;
        for (Row s : shops) {
            total += s.d("goods_rice");
        }
        return new Row().with("userAddress", address).with("userBPIntegra", AppPay.points(m).s("integral_bp"))
                .with("total_price", AppPay.money(total)).with("orderList", shops);
    }

    /** The address row with the names the mall's address object (ShouHuoDiBean) uses as well. */
    static Row receiver(Row a) {
        Row x = new Row();
        x.putAll(a);
        return x.with("address_id", a.s("addressId")).with("receive_user", a.s("trueName"))
                .with("receive_phone", a.s("tel")).with("receive_area", a.s("area")).with("receive_address", a.s("address"));
    }

    /** The lines grouped by shop and priced from the goods store, as the preview's orderList. */
    private static List<Row> shops(List<Row> lines) throws IOException {
        Map<String, Row> shops = new LinkedHashMap<>();
        for (Row line : lines) {
            Row g = Store.findOrFail("goods", "goods_id", line.s("goods_id"), "商品不存在");
            int n = Math.max(1, line.i("goods_num"));
            Row s = shops.get(g.s("seller_id"));
            if (s == null) {
                s = AppSeller.seller(g.s("seller_id")).pick("seller_id", "seller_name", "seller_img").with("goods_num", "0")
                        .with("goods_rice", "0.00").with("carriage", "0.00").with("order_remark", "").with("goodsInfoList", new ArrayList<Row>());
                shops.put(g.s("seller_id"), s);
            }
            s.put("goods_num", "" + (s.i("goods_num") + n));
            s.put("goods_rice", AppPay.money(s.d("goods_rice") + n * g.d("goods_promo_price")));
            s.rows("goodsInfoList").add(g.pick("goods_id", "goods_name", "goods_original_orice").with("goods_num", "" + n)
                    .with("goods_img", Main.start(0) + "/jubao" + g.s("goods_img")).with("price", g.s("goods_promo_price"))
                    .with("goods_spec", line.s("goods_spec").isEmpty() ? g.s("goods_spec") : line.s("goods_spec"))
                    .with("goods_carriage", "0.00").with("shopcar_detail_id", "0").with("class_two_id", g.s("goods_class_id")));
        }
        if (shops.isEmpty()) {
            throw new Fail("请选择商品");
        }
        return new ArrayList<>(shops.values());
    }
}
