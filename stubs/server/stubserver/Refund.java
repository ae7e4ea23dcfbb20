/* Backend stand-in: api.php/Refund (after-sales and reviews). The payer of an order (needuser) asks for a
   refund, the other side (rentuser) agrees or refuses, customer service can be asked in; reviews of done
   orders. Store "refunds": refundId, orderId, memberId (who asked), sonId (the other side), type "0" full |
   "1" part, types "0" asked of the other side | "1" customer service, typed (deal_type), num, content, img,
   contact, agree "0" waiting | "1" refunded | "2" refused, create_time; the order's refund_status and
   refund_types follow it (see Orders). An agreed refund goes back to the payer's balance: from the escrow
   of a paid deal_type 1 order (a part refund lowers what the order still pays out; a full one ends it,
   state "5"), else from the other side's balance. Store "reviews": assessId, orderId, memberId (author),
   targetMemberId, content, type (stars 1-5), create_time; the order's comment_<side> becomes "1". Refund/pressmoney: the payee's reminder of
   an order in progress, a message for the payer in store "messages" (User/noticeList). */
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Refund {

    /** A proof picture (file part "image"). */
    public static Object upimg(Req r) throws IOException {
        Req.Part part = r.files.get("image");
        if (part == null) {
            throw new Fail("请选择图片");
        }
        String path = Main.keep(part, "refund");
        return new Row().with("image_paths", path).with("image_path", path);
    }

    /** The payer asks for a refund on a paid order in progress, or changes the one asked. */
    public static Object sendrefund(Req r) {
        return ask(r, r.s("types"));
    }

    /** The payee of an order in progress reminds the payer to pay it out: a message for the payer (User/noticeList). */
    public static Object pressmoney(Req r) {
        Row o = Orders.orderOrFail(r.s("orderId"));
        if (!o.s("rentuser").equals(r.s("memberId"))) {
            throw new Fail("只有收款方可以催款");
        }
        if (!o.s("state").equals("2")) {
            throw new Fail("该订单不在进行中");
        }
        Store.add("messages", "messageId", new Row().with("memberId", o.s("needuser")).with("title", "催款提醒")
                .with("content", "订单" + o.s("orderId") + "的对方提醒您确认完成并付款。").with("create_time", Store.now()));
        return null;
    }

    /** The payer asks customer service in. */
    public static Object kefu(Req r) {
        return ask(r, "1");
    }

    static Object ask(Req r, String types) {
        Row o = Orders.orderOrFail(r.s("orderId"));
        if (!o.s("needuser").equals(r.s("memberId"))) {
            throw new Fail("只有付款方可以申请退款");
        }
        Row f = open(o.s("orderId"));
        if (f == null && !(o.s("pay_status").equals("2") && o.s("state").equals("2") && o.s("refund_status").equals("1"))) {
            throw new Fail("该订单不能申请退款");
        }
        double num = Wallet.money(r.s("type").equals("0") ? o.s("amount") : r.s("num"));
        if (num > o.d("amount")) {
            throw new Fail("退款金额不能大于订单金额!");
        }
        if (f == null) {
            f = Store.add("refunds", "refundId", new Row().with("orderId", o.s("orderId")).with("memberId", o.s("needuser"))
                    .with("sonId", o.s("rentuser")).with("create_time", Store.now()));
        }
        f.putAll(new Row().with("type", r.s("type").equals("0") ? "0" : "1").with("types", types.equals("1") ? "1" : "0")
                .with("typed", o.s("deal_type")).with("num", String.format("%.2f", num)).with("content", r.s("content"))
                .with("img", r.s("img").isEmpty() ? f.s("img") : r.s("img")).with("contact", r.s("contact")).with("agree", "0"));
        o.put("refund_status", "2");
        o.put("refund_types", f.s("types"));
        return null;
    }

    /** The refund on the order that is not refunded or withdrawn. */
    static Row open(String orderId) {
        for (Row f : Store.rows("refunds")) {
            if (f.s("orderId").equals(orderId) && !f.s("agree").equals("1")) {
                return f;
            }
        }
        return null;
    }

    /** The other side agrees: the money goes back to the payer. */
    public static Object agree(Req r) {
        Row f = waiting(r.s("refundId"));
        Row o = Orders.orderOrFail(f.s("orderId"));
        double num = f.d("num");
        if (o.s("deal_type").equals("1") && o.s("state").equals("2")) {
            o.put("amount", String.format("%.2f", o.d("amount") - num));
            if (f.s("type").equals("0")) {
                o.put("state", "5");
            }
        } else {
            Wallet.spend(Store.member(o.s("rentuser")), num, "退款");
        }
        Wallet.earn(o.s("needuser"), num, "退款");
        f.put("agree", "1");
        o.put("refund_status", "3");
        return null;
    }

    public static Object noagree(Req r) {
        Row f = waiting(r.s("refundId"));
        f.put("agree", "2");
        Orders.orderOrFail(f.s("orderId")).put("refund_status", "4");
        return null;
    }

    /** The payer withdraws the refund. */
    public static Object norefund(Req r) {
        Row f = waiting(r.s("refundId"));
        Store.rows("refunds").remove(f);
        Row o = Orders.orderOrFail(f.s("orderId"));
        o.put("refund_status", "1");
        o.put("refund_types", "0");
        return null;
    }

    static Row waiting(String refundId) {
        Row f = Store.find("refunds", "refundId", refundId);
        if (f == null || !f.s("agree").equals("0")) {
            throw new Fail("退款状态已改变,请刷新");
        }
        return f;
    }

    /** The refunds I asked for, of one type ("1" part, "0" full), 15 a page (p). */
    public static Object refundlist(Req r) {
        return refunds(r, "memberId", "sonId");
    }

    /** The refunds asked of me. */
    public static Object refundlists(Req r) {
        return refunds(r, "sonId", "memberId");
    }

    static List<Row> refunds(Req r, String me, String other) {
        List<Row> list = new ArrayList<>();
        for (Row f : User.newest(Store.rows("refunds"))) {
            if (f.s(me).equals(r.s("memberId")) && f.s("type").equals(r.s("type"))) {
                Row o = Orders.orderOrFail(f.s("orderId"));
                boolean need = o.s("kind").equals("need");
                Row n = need ? Store.find("needs", "needId", o.s("needId")) : Store.find("rents", "rentId", o.s("rentId"));
                Row m = Store.member(f.s(other));
                list.add(f.pick("refundId", "orderId", "type", "types", "typed", "num", "content", "contact", "agree")
                        .with("sonId", f.s(other)).with("nickName", m.s("nickName")).with("image_head", m.s("image_head"))
                        .with("title", n.s("name")).with("price", n.s("price")).with("nums", o.s("num")).with("amount", o.s("amount"))
                        .with("start_date", o.s("start_date")).with("stop_date", o.s("stop_date")));
            }
        }
        return Store.page(list, r.s("p"), 15);
    }

    /** Either side reviews a done order once. */
    public static Object assess(Req r) {
        Row o = Orders.orderOrFail(r.s("orderId"));
        String side = o.s("needuser").equals(r.s("memberId")) ? "needuser" : o.s("rentuser").equals(r.s("memberId")) ? "rentuser" : "";
        if (side.isEmpty() || !o.s("state").equals("4") || o.s("comment_" + side).equals("1")) {
            throw new Fail("该订单不能评价");
        }
        if (!r.s("type").matches("[1-5]")) {
            throw new Fail("请选择好评分数!");
        }
        Store.add("reviews", "assessId", new Row().with("orderId", o.s("orderId")).with("memberId", r.s("memberId"))
                .with("targetMemberId", o.s(side.equals("needuser") ? "rentuser" : "needuser")).with("content", r.s("content"))
                .with("type", r.s("type")).with("create_time", Store.now()));
        o.put("comment_" + side, "1");
        return null;
    }

    /** The reviews I wrote (assessStatus "2") or those written about me ("1"), newest first, each with its author, 10 a page. */
    public static Object assesslist(Req r) {
        List<Row> list = new ArrayList<>();
        String side = r.s("assessStatus").equals("1") ? "targetMemberId" : "memberId";
        for (Row a : User.newest(Store.rows("reviews"))) {
            if (a.s(side).equals(r.s("memberId"))) {
                list.add(a.pick("assessId", "orderId", "content", "type", "create_time").with("nickName", Need.nickName(a.s("memberId"))));
            }
        }
        return Store.page(list, r.s("page"), 10);
    }
}
