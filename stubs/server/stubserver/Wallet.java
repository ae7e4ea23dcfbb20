/* Backend stand-in: the members' money. Routed for api.php/User/* and api.php/Need/* (after User and Need):
   recharging, the balance records, paying an order; User.memberChange hands it the Alipay account (type 2),
   the pay password (type 3) and withdrawing (type 6).
   Store "cash" (seed/cash.json): cashId, memberId, type "1" income | "2" expense, change_amount,
   change_type (the text the detail shows), create_time. Store "payments": what was handed to Alipay or
   WeChat (payId, memberId, orderId ("" for a recharge), amount, pay_method, status "0" unpaid); their
   stand-ins never pay, so nothing is credited from them. Balance payments are real: pay password, wallet
   (member.wallet, "0.00"), a record, and the order paid (pay_status "2"; a need owner agrees to a grab by
   paying it: state "2", see Orders). */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class Wallet {

    /** A recharge to pay by Alipay (pay_method "1") or WeChat ("2"): the data their SDKs take. */
    public static Object addRecharge(Req r) {
        Row m = Store.memberOrFail(r.s("memberId"));
        return handOff(m, "", money(r.s("amount")), r.s("pay_method"));
    }

    /** One page of the member's records of one type ("1" income, "2" expense), newest first, and their count. */
    public static Object cashList(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row c : User.newest(Store.rows("cash"))) {
            if (c.s("memberId").equals(r.s("memberId")) && c.s("type").equals(r.s("type"))) {
                list.add(c.pick("change_amount", "change_type", "create_time"));
            }
        }
        return new Row().with("count", list.size()).with("list", Store.page(list, r.s("page"), 10));
    }

    /** The payer pays an order: "3" from the balance with the pay password, "1" WeChat / "2" Alipay handed off. */
    public static Object payOrder(Req r) {
        Row m = Store.memberOrFail(r.s("memberId"));
        Row o = Orders.orderOrFail(r.s("orderId"));
        if (!o.s("needuser").equals(m.s("memberId"))) {
            throw new Fail("只能支付自己的订单");
        }
        boolean grabbed = o.s("kind").equals("need") && o.s("state").equals("1");
        if (o.s("pay_status").equals("2") || !(o.s("state").equals("2") || grabbed)) {
            throw new Fail("订单状态已改变,请刷新");
        }
        if (!r.s("pay_method").equals("3")) {
            return handOff(m, o.s("orderId"), o.d("amount"), r.s("pay_method"));
        }
        if (m.s("pay_password").isEmpty()) {
            throw new Fail("请先在设置中设置支付密码");
        }
        if (!m.s("pay_password").equals(r.s("wallet_password"))) {
            throw new Fail("支付密码错误");
        }
        spend(m, o.d("amount"), "支付订单");
        o.put("pay_status", "2");
        o.put("state", "2");
        return null;
    }

    static Object setAlipay(Row m, Req r) {
        if (r.s("alipay").trim().isEmpty()) {
            throw new Fail("请输入支付宝账号");
        }
        m.put("alipay", r.s("alipay").trim());
        return null;
    }

    static Object setPayPassword(Row m, Req r) {
        if (!m.s("password").equals(r.s("password"))) {
            throw new Fail("登录密码错误");
        }
        if (!r.s("wallet_password").matches(".{6,20}")) {
            throw new Fail("支付密码为6-20位");
        }
        m.put("pay_password", r.s("wallet_password"));
        return null;
    }

    /** To the member's Alipay account, 10 at least. */
    static Object withdraw(Row m, Req r) {
        if (m.s("alipay").isEmpty()) {
            throw new Fail("请先设置支付宝账号");
        }
        double amount = money(r.s("amount"));
        if (amount < 10) {
            throw new Fail("提现金额必须大于等于10元");
        }
        spend(m, amount, "提现");
        return null;
    }

    static void spend(Row m, double amount, String what) {
        if (m.d("wallet") < amount) {
            throw new Fail("余额不足");
        }
        m.put("wallet", String.format("%.2f", m.d("wallet") - amount));
        record(m.s("memberId"), "2", amount, what);
    }

    /** Adds to the balance and records it as income. */
    static void earn(String memberId, double amount, String what) {
        Row m = Store.member(memberId);
        m.put("wallet", String.format("%.2f", m.d("wallet") + amount));
        record(memberId, "1", amount, what);
    }

    static void record(String memberId, String type, double amount, String what) {
        Store.add("cash", "cashId", new Row().with("memberId", memberId).with("type", type)
                .with("change_amount", String.format("%.2f", amount)).with("change_type", what).with("create_time", Store.now()));
    }

    static double money(String amount) {
        return money(amount, "请输入正确的金额");
    }

    /** The amount as a positive number, else the refusal. */
    static double money(String amount, String refusal) {
        try {
            double d = Double.parseDouble(amount.trim());
            if (d > 0) {
                return d;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Fail(refusal);
    }

    /** A payment waiting for Alipay / WeChat, and the order text and signed fields their SDKs take. */
    static Row handOff(Row m, String orderId, double amount, String method) {
        if (!method.equals("1") && !method.equals("2")) {
            throw new Fail("请选择支付方式");
        }
        Row p = Store.add("payments", "payId", new Row().with("memberId", m.s("memberId")).with("orderId", orderId)
                .with("amount", String.format("%.2f", amount)).with("pay_method", method).with("status", "0"));
        String no = "P" + p.s("payId");
        return new Row().with("alipay", "out_trade_no=" + no + "&total_amount=" + p.s("amount") + "&subject="
                + (orderId.isEmpty() ? "余额充值" : "订单" + orderId)).with("weixin", new Row().with("appid", "slm")
                .with("partnerid", "slm").with("prepayid", no).with("noncestr", no).with("timestamp", "" + System.currentTimeMillis() / 1000)
                .with("sign", Integer.toHexString((no + p.s("amount")).hashCode())));
    }
}
