/* Backend stand-in: api.php/User (profile, customer service, notices and messages). */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class User {

    /** The profile "我的" shows (MyHomeBean), with badge counts of orders waiting for this member. */
    public static Object index(Req r) {
        Row m = Store.memberOrFail(r.s("memberId"));
        String id = m.s("memberId");
        int needCount = 0, needOrder = 0, rentCount = 0, rentOrder = 0;
        for (Row o : Store.rows("orders")) {
            boolean need = o.s("kind").equals("need");
            boolean owner = o.s(need ? "needuser" : "rentuser").equals(id);
            boolean other = o.s(need ? "rentuser" : "needuser").equals(id);
            if (need && owner && o.s("state").equals("1")) {
                needCount++; // someone grabbed my need and waits for me
            } else if (need && other && o.s("state").equals("0")) {
                needOrder++; // I was invited to a need
            } else if (!need && owner && o.s("state").equals("1")) {
                rentCount++; // someone booked my rent
            } else if (!need && other && o.s("state").equals("2") && o.s("pay_status").equals("1")) {
                rentOrder++; // my booking was agreed and waits for payment
            }
        }
        return m.pick("nickName", "tel", "image_head", "sex", "birthday", "trueName", "card", "company_name",
                "company_size", "card_frond", "card_reverse", "card_head", "company_licence", "work_image1",
                "work_image2", "wallet", "alipay").with("sex", "" + m.i("sex")).with("is_ok", "" + m.i("is_ok"))
                .with("need_count", "" + needCount).with("need_order", "" + needOrder)
                .with("rent_count", "" + rentCount).with("rent_order", "" + rentOrder).with("cash_count", "0");
    }

    /** Account changes, by type: 1 deleting an address, 4 the login password, 5 the phone (Me); 2 the
     *  Alipay account, 3 the pay password, 6 withdrawing (Wallet); 7 the work profile (Rent). */
    public static Object memberChange(Req r) {
        Row m = Store.memberOrFail(r.s("memberId"));
        switch (r.s("type")) {
            case "1":
                return Me.deleteAddress(r);
            case "4":
                return Me.changePassword(m, r);
            case "5":
                return Me.changePhone(m, r);
            case "2":
                return Wallet.setAlipay(m, r);
            case "3":
                return Wallet.setPayPassword(m, r);
            case "6":
                return Wallet.withdraw(m, r);
            case "7":
                return Rent.skills(m, r);
            default:
                throw new Fail("不支持的操作");
        }
    }

    /** The customer-service members (chatted with over IM). */
    public static Object kefu(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row m : Store.rows("members")) {
            if (m.s("kefu").equals("1")) {
                out.add(m.pick("memberId", "nickName", "image_head"));
            }
        }
        return out;
    }

    /** System notices (all, newest first) and one page of the member's own messages. */
    public static Object noticeList(Req r) {
        List<Row> mine = new ArrayList<>();
        for (Row n : newest(Store.rows("messages"))) {
            if (!r.s("memberId").isEmpty() && n.s("memberId").equals(r.s("memberId"))) {
                mine.add(n.pick("title", "content", "create_time"));
            }
        }
        return new Row().with("notice", notices()).with("list", Store.page(mine, r.s("page"), 10));
    }

    /** The system notices, newest first, as the lists and the message screen show them. */
    static List<Row> notices() {
        List<Row> out = new ArrayList<>();
        for (Row n : newest(Store.rows("notices"))) {
            out.add(n.pick("noticeId", "title", "image_path", "create_time"));
        }
        return out;
    }

    static List<Row> newest(List<Row> rows) {
        List<Row> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> b.s("create_time").compareTo(a.s("create_time")));
        return sorted;
    }
}
