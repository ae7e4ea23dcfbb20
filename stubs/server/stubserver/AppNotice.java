/* Backend stand-in: /jubao/app/notice (the older app's notices). Store appNotices: a notice for one member
   (user_id) or for everyone (user_id ""). */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class AppNotice {

    /** The caller's notices and everyone's, newest first. */
    public static Object getUserNoticeList(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row n : User.newest(Store.rows("appNotices"))) {
            if (n.s("user_id").isEmpty() || n.s("user_id").equals(r.s("user_id"))) {
                out.add(n.pick("notice_id", "notice_title", "notice_content", "create_time"));
            }
        }
        return Store.page(out, r.s("page"), 10);
    }
}
