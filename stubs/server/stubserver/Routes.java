/* Backend stand-in: the routing table, one controller class per path prefix (matched ignoring case).
   How to add an endpoint: in the controller class of its path, add
       public static Object <action>(Req r)      // e.g. addressList answers POST api.php/User/addressList
   returning the envelope's `data` (a Row, a List of rows, a String, or null) built from Store.
   Read the app's keys with r.s("memberId"); refuse with throw new Fail("402", "用户不存在") (the code
   the app checks, and the text it toasts); a page returns new Html(title, body). Uploaded file parts
   are in r.files (keep them with Main.keep). A new group (e.g. /app's "my") is a new class plus one
   line below; data for a new store is a new file seed/<store>.json (see Store). A prefix may name several
   classes: the first that has the action answers. */
package stubserver;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class Routes {

    static final Object[][] TABLE = {
            {"api.php/Regist", Regist.class},
            {"api.php/User", User.class},
            {"api.php/Need", Need.class},
            {"api.php/Rent", Rent.class},
            {"api.php/Need", Orders.class},
            {"api.php/Rent", Orders.class},
            {"api.php/Report", Report.class},
            {"api.php/User", Wallet.class},
            {"api.php/User", Me.class},
            {"api.php/User", Verify.class},
            {"api.php/Need", Wallet.class},
            {"api.php/Refund", Refund.class},
            {"api.php/Detail", Detail.class},
            {"jubao/file", AppFile.class},
            {"jubao/app/message", AppMessage.class},
            {"jubao/app/circle", AppCircle.class},
            {"jubao/app/notice", AppNotice.class},
            {"jubao/app/my", AppFeedback.class},
            {"FB/api.php/Ceshi", Ceshi.class},
            {"jubao/app/index", AppIndex.class},
            {"jubao/app/seller", AppSeller.class},
            {"jubao/app/shopcar", AppShopcar.class},
            {"jubao/app/goods", AppGoods.class},
            {"jubao/app/my", AppMy.class},
            {"jubao/app/pay", AppPay.class},
    };

    /** Runs the action the path names; path segments after the action are key/value pairs (pages). */
    static Object call(Req r) throws Exception {
        String lower = r.path.toLowerCase();
        for (Object[] route : TABLE) {
            String prefix = ((String) route[0]).toLowerCase() + "/";
            if (!lower.startsWith(prefix)) {
                continue;
            }
            String[] rest = r.path.substring(prefix.length()).split("/");
            for (int i = 1; i + 1 < rest.length; i += 2) {
                r.p.addProperty(rest[i], rest[i + 1]);
            }
            for (Method m : ((Class<?>) route[1]).getMethods()) {
                if (m.getName().equalsIgnoreCase(rest[0]) && Modifier.isStatic(m.getModifiers())
                        && m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == Req.class) {
                    return m.invoke(null, r);
                }
            }
        }
        throw new Fail("404", "接口不存在: " + r.path);
    }
}
