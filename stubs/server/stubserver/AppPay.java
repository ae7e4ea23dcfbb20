/* Backend stand-in: /jubao/app/pay (the old BP wallet: transfer BP to a phone number, invest BP as GP), and the
   points the old /app screens share: each member's BP / IP / GP balance (store points, by user_id = memberId)
   and every change of them (store point_records, kind bp / ip / gp). */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class AppPay {

    /** user_id + bp_integral + transferor (the other member's phone) + pay_password: the BP moves, both sides get a record. */
    public static Object transferBP(Req r) {
        Row from = payer(r);
        Row to = Store.findOrFail("members", "tel", r.s("transferor"), "对方账号不存在");
        if (to == from) {
            throw new Fail("不能转让给自己");
        }
        double x = amount(r.s("bp_integral"));
        change(from, "bp", -x, "转出给" + to.s("tel"));
        change(to, "bp", x, "转入自" + from.s("tel"));
        return null;
    }

    /** user_id + trans_amount + pay_password: BP becomes GP. */
    public static Object rechargeGp(Req r) {
        Row m = payer(r);
        double x = amount(r.s("trans_amount"));
        change(m, "bp", -x, "投资GP");
        change(m, "gp", x, "投资");
        return null;
    }

    /** The member the request's user_id names. */
    static Row user(Req r) {
        return Store.findOrFail("members", "memberId", r.s("user_id"), "请先登录");
    }

    /** The member, once the request's pay_password is theirs. */
    static Row payer(Req r) {
        Row m = user(r);
        if (m.s("pay_password").isEmpty() || !m.s("pay_password").equals(r.s("pay_password"))) {
            throw new Fail("支付密码错误");
        }
        return m;
    }

    static double amount(String s) {
        return Wallet.money(s, "请输入正确的数额");
    }

    static Row points(Row m) {
        Row p = Store.find("points", "user_id", m.s("memberId"));
        if (p == null) {
            p = new Row().with("user_id", m.s("memberId")).with("integral_bp", "0.00").with("integral_ip", "0.00").with("integral_gp", "0.00");
            Store.rows("points").add(p);
        }
        return p;
    }

    /** Adds x (negative: takes, refused beyond the balance) to the member's kind of points and records it as type. */
    static void change(Row m, String kind, double x, String type) {
        Row p = points(m);
        if (p.d("integral_" + kind) + x < -0.001) {
            throw new Fail(kind.toUpperCase() + "余额不足");
        }
        p.put("integral_" + kind, money(p.d("integral_" + kind) + x));
        Store.rows("point_records").add(new Row().with("user_id", m.s("memberId")).with("kind", kind)
                .with("change_type", type).with("change_amount", (x > 0 ? "+" : "") + money(x)).with("create_time", Store.now()));
    }

    /** The member's records of one kind, newest first. */
    static List<Row> records(Row m, String kind) {
        List<Row> out = new ArrayList<>();
        for (Row x : Store.rows("point_records")) {
            if (x.s("user_id").equals(m.s("memberId")) && x.s("kind").equals(kind)) {
                out.add(0, x.pick("change_amount", "change_type", "create_time"));
            }
        }
        out.sort((a, b) -> b.s("create_time").compareTo(a.s("create_time")));
        return out;
    }

    static String money(double x) {
        return String.format("%.2f", x);
    }
}
