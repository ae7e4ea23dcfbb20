/* Backend stand-in: the orders on needs and supplies, one state machine both sides see. Routed for
   api.php/Need/* and api.php/Rent/* (after Need and Rent, see Routes): my needs and supplies, grabbing
   a need, inviting a worker, booking a supply, the orders on each side, the order detail, and the
   operations (Need/needOperate, Rent/rentOperate).

   Store "orders" (seed/orders.json), one id space for both kinds:
     orderId, kind "need" | "rent", needId | rentId,
     needuser  = demand side (need owner, or who booked a supply; the payer),
     rentuser  = supply side (who took the need, or the supply's owner; the payee),
     origin "grab" | "invite" | "book", amount ("0.00"), num, start_date, stop_date, time_range,
     address, trade_mode, deal_type (1 escrow: paid in the app, 2 paid offline), create_time,
     state, pay_status "1" unpaid | "2" paid, refund_status "1" none | "2" asked | "3" refunded | "4" refused,
     refund_types "0" | "1" (service involved), comment_needuser / comment_rentuser "0" | "1" (reviewed).
   state, as stored:
     need: "0" invited, waits for the worker; "1" grabbed, waits for the owner; "2" agreed
           (pay_status 1 waits for payment, 2 in progress); "4" done; "5" refused or cancelled.
     rent: "1" booked, waits for the owner; "2" agreed (as above); "3" refused; "4" done; "5" cancelled.
   Rows show the need owner the codes ZhaoRenDelegate reads (invited "2", agreed "3", others as stored);
   everyone else sees the stored code. Agreeing to a deal_type 2 order sets pay_status 2 (no payment in
   the app); confirming a paid escrow order done (needOperate 8) credits the payee's wallet, cancelling
   it refunds the payer (Wallet.earn: balance and an income record). Payment (Need/payOrder), refunds and
   reviews (Refund/*) are Wallet's and Refund's. */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class Orders {

    /** My needs (status "" = all), each with its live orders. */
    public static Object myNeed(Req r) {
        return listings("needs", "needId", r, "sex", "start_date", "stop_date");
    }

    /** My supplies (status "" = all), each with its live orders. */
    public static Object myRent(Req r) {
        return listings("rents", "rentId", r, "week");
    }

    static Row listings(String store, String idKey, Req r, String... extra) {
        List<Row> list = new ArrayList<>();
        for (Row n : User.newest(Store.rows(store))) {
            if (n.s("memberId").equals(r.s("memberId")) && (r.s("status").isEmpty() || n.s("status").equals(r.s("status")))) {
                List<Row> orders = new ArrayList<>();
                for (Row o : Store.rows("orders")) {
                    if (o.s(idKey).equals(n.s(idKey)) && !o.s("state").equals("5")) {
                        orders.add(o.pick("orderId"));
                    }
                }
                Row row = n.pick(idKey, "name", "deal_type", "create_time", "fangshi", "price", "price_type", "status")
                        .with("style_name", Need.styleName(n.s("styleId"))).with("orders", orders);
                for (String k : extra) {
                    row.put(k, n.get(k) != null ? n.get(k) : k.equals("week") ? new ArrayList<String>() : "");
                }
                list.add(row);
            }
        }
        return new Row().with("list", Store.page(list, r.s("page"), 10));
    }

    /** Grab a listed need: an order waiting for its owner. */
    public static Object addNeedOrder(Req r) {
        Row m = verified(r.s("memberId"));
        Row n = listed("needs", "needId", r.s("needId"));
        return newOrder("need", n, "needId", n.s("memberId"), m.s("memberId"), "grab", "1", "1", n.s("start_date"),
                n.s("stop_date"), "", n.s("address"));
    }

    /** The owner of a need invites a member (sonId) to it: an order waiting for that member. */
    public static Object inviteOrder(Req r) {
        Row m = Store.memberOrFail(r.s("memberId"));
        Row n = listed("needs", "needId", r.s("needId"));
        if (!n.s("memberId").equals(m.s("memberId"))) {
            throw new Fail("只能邀请到自己的需求");
        }
        if (Store.member(r.s("sonId")) == null) {
            throw new Fail("用户不存在");
        }
        return newOrder("need", n, "needId", m.s("memberId"), r.s("sonId"), "invite", "0", "1", n.s("start_date"),
                n.s("stop_date"), "", n.s("address"));
    }

    /** Book a listed supply for num units: an order waiting for its owner. */
    public static Object addRentOrder(Req r) {
        Row m = verified(r.s("memberId"));
        Row n = listed("rents", "rentId", r.s("rentId"));
        return newOrder("rent", n, "rentId", m.s("memberId"), n.s("memberId"), "book", "1", r.s("num"), r.s("start_date"),
                r.s("stop_date"), r.s("time_range"), r.s("address"));
    }

    static Row verified(String memberId) {
        Row m = Store.memberOrFail(memberId);
        if (m.i("is_ok") != 2) {
            throw new Fail("通过认证后才可以操作");
        }
        return m;
    }

    static Row listed(String store, String idKey, String id) {
        Row n = Store.find(store, idKey, id);
        if (n == null || !n.s("status").equals("2")) {
            throw new Fail("该信息已下架");
        }
        return n;
    }

    static Row newOrder(String kind, Row listing, String idKey, String needuser, String rentuser, String origin, String state,
                        String num, String start, String stop, String timeRange, String address) {
        if (needuser.equals(rentuser)) {
            throw new Fail("无法操作自己的订单");
        }
        for (Row o : Store.rows("orders")) {
            if (o.s(idKey).equals(listing.s(idKey)) && o.s("needuser").equals(needuser) && o.s("rentuser").equals(rentuser)
                    && "012".contains(o.s("state"))) {
                throw new Fail("已有进行中的订单");
            }
        }
        double units = num.isEmpty() ? 1 : Double.parseDouble(num);
        return Store.add("orders", "orderId", new Row().with("kind", kind).with(idKey, listing.s(idKey))
                .with("needuser", needuser).with("rentuser", rentuser).with("origin", origin)
                .with("amount", String.format("%.2f", listing.d("price") * units)).with("num", num)
                .with("start_date", start).with("stop_date", stop).with("time_range", timeRange).with("address", address)
                .with("trade_mode", listing.s("trade_mode")).with("deal_type", listing.s("deal_type"))
                .with("create_time", Store.now()).with("state", state).with("pay_status", "1").with("refund_status", "1")
                .with("refund_types", "0").with("comment_needuser", "0").with("comment_rentuser", "0")).pick("orderId");
    }

    /** The orders on one need, as its owner sees them; order_status "" all, "1" grabbed, "2" invited, "3" agreed, "4" done. */
    public static Object needOrders(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row o : User.newest(Store.rows("orders"))) {
            String shown = ownerCode(o);
            if (o.s("needId").equals(r.s("needId")) && o.s("kind").equals("need")
                    && (r.s("order_status").isEmpty() || shown.equals(r.s("order_status")))) {
                list.add(party(o, "rentuser").with("order_status", shown).with("comment1", o.s("comment_needuser")));
            }
        }
        return new Row().with("count", "" + list.size()).with("list", Store.page(list, r.s("page"), 10));
    }

    /** The need orders I work on (I grabbed or was invited); order_status "" or a stored state. */
    public static Object myNeedJie(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row o : mine(r, "need", "rentuser", r.s("order_status"))) {
            Row n = Store.find("needs", "needId", o.s("needId"));
            list.add(order(o).with("name", n.s("name")).with("price", n.s("price")).with("price_type", n.s("price_type"))
                    .with("pay_status1", o.s("pay_status")).with("comment1", o.s("comment_rentuser")));
        }
        return new Row().with("list", Store.page(list, r.s("page"), 10));
    }

    /** The bookings on one supply, as its owner sees them; order_status "" or a stored state. */
    public static Object rentOrders(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row o : User.newest(Store.rows("orders"))) {
            if (o.s("rentId").equals(r.s("rentId")) && o.s("kind").equals("rent")
                    && (r.s("order_status").isEmpty() || o.s("state").equals(r.s("order_status")))) {
                list.add(party(o, "needuser").with("comment1", o.s("comment_rentuser")));
            }
        }
        return new Row().with("list", Store.page(list, r.s("page"), 10));
    }

    /** The supplies I booked; status "" or a stored state. */
    public static Object myRentJie(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row o : mine(r, "rent", "needuser", r.s("status"))) {
            list.add(order(o).with("name", Store.find("rents", "rentId", o.s("rentId")).s("name"))
                    .with("nickName", Need.nickName(o.s("rentuser"))).with("comment1", o.s("comment_needuser")));
        }
        return new Row().with("list", Store.page(list, r.s("page"), 10));
    }

    static List<Row> mine(Req r, String kind, String side, String state) {
        List<Row> out = new ArrayList<>();
        for (Row o : User.newest(Store.rows("orders"))) {
            if (o.s("kind").equals(kind) && o.s(side).equals(r.s("memberId")) && (state.isEmpty() || o.s("state").equals(state))) {
                out.add(o);
            }
        }
        return out;
    }

    /** A need order's code as the need owner's tabs name it. */
    static String ownerCode(Row o) {
        return o.s("state").equals("0") ? "2" : o.s("state").equals("2") ? "3" : o.s("state");
    }

    static Row order(Row o) {
        return o.pick("orderId", "amount", "deal_type", "pay_status", "refund_status", "refund_types", "trade_mode",
                "start_date", "stop_date", "address", "create_time").with("order_status", o.s("state"));
    }

    /** The order with the other side's profile (side = the member key shown). */
    static Row party(Row o, String side) {
        Row row = order(o);
        row.putAll(profile(o.s(side)));
        return row;
    }

    /** {memberId, nickName, image_head, tel, goods (% of good reviews), jie_count (orders done on the supply side)}. */
    static Row profile(String memberId) {
        Row m = Store.member(memberId);
        int done = 0, reviews = 0, good = 0;
        for (Row o : Store.rows("orders")) {
            done += o.s("rentuser").equals(memberId) && o.s("state").equals("4") ? 1 : 0;
        }
        for (Row a : Store.rows("reviews")) {
            if (a.s("targetMemberId").equals(memberId)) {
                reviews++;
                good += a.i("type") >= 4 ? 1 : 0;
            }
        }
        return (m == null ? new Row() : m).pick("memberId", "nickName", "image_head", "tel")
                .with("goods", reviews == 0 ? "100" : "" + good * 100 / reviews).with("jie_count", "" + done);
    }

    /** One order, need or rent, with both sides' profiles; order_status as stored (an invitation reads as waiting, "1"). */
    public static Object needorderInfo(Req r) {
        Row o = orderOrFail(r.s("orderId"));
        return order(o).with("order_status", o.s("state").equals("0") ? "1" : o.s("state"))
                .with("needuser", profile(o.s("needuser"))).with("rentuser", profile(o.s("rentuser")));
    }

    static Row orderOrFail(String orderId) {
        return Store.findOrFail("orders", "orderId", orderId, "订单不存在");
    }

    /** type 1 list, 2 unlist, 3 remove (needId); 4 agree, 5 refuse, 6 cancel, 7 delete, 8 confirm done (orderId, need or rent). */
    public static Object needOperate(Req r) {
        return operate(r, "needs", "needId");
    }

    /** type 1 list, 2 unlist, 3 remove (rentId); 4 agree, 5 refuse, 6 cancel, 7 delete (orderId). */
    public static Object rentOperate(Req r) {
        return operate(r, "rents", "rentId");
    }

    static Object operate(Req r, String store, String idKey) {
        int type = Integer.parseInt("0" + r.s("type"));
        if (type <= 3) {
            Row n = Store.findOrFail(store, idKey, r.s(idKey), "信息不存在");
            n.put("status", type == 1 ? "2" : type == 2 ? "3" : "5");
            return null;
        }
        Row o = orderOrFail(r.s("orderId"));
        String state = o.s("state");
        boolean waiting = state.equals("0") || state.equals("1");
        boolean escrowPaid = o.s("deal_type").equals("1") && o.s("pay_status").equals("2");
        if (type == 4 && waiting) {
            o.put("state", "2");
            if (o.s("deal_type").equals("2")) {
                o.put("pay_status", "2");
            }
        } else if (type == 5 && waiting) {
            o.put("state", o.s("kind").equals("rent") ? "3" : "5");
        } else if (type == 6 && (waiting || state.equals("2"))) {
            o.put("state", "5");
            if (escrowPaid) {
                Wallet.earn(o.s("needuser"), o.d("amount"), "订单取消退款");
            }
        } else if (type == 7 && !waiting && !state.equals("2")) {
            Store.rows("orders").remove(o);
        } else if (type == 8 && state.equals("2") && o.s("pay_status").equals("2")) {
            o.put("state", "4");
            if (escrowPaid) {
                Wallet.earn(o.s("rentuser"), o.d("amount"), "订单收入");
            }
        } else {
            throw new Fail("订单状态已改变,请刷新");
        }
        return null;
    }
}
