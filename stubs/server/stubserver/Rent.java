/* Backend stand-in: api.php/Rent (the supplies feed and the free workers list). */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class Rent {

    /** One page of listed supplies near lng/lat, plus the member's liked rent menu and the notices. */
    public static Object rentList(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row n : Need.listed(Store.rows("rents"), r)) {
            list.add(rentRow(n, r));
        }
        return new Row().with("style", Need.menu(Store.member(r.s("memberId")), "likeRent"))
                .with("notice", User.notices()).with("list", Need.sortPage(list, r));
    }

    static Row rentRow(Row n, Req r) {
        return n.pick("rentId", "memberId", "name", "fangshi", "price", "price_type", "deal_type", "lat", "lng",
                "image_path", "create_time")
                .with("week", n.get("week") instanceof List ? n.get("week") : new ArrayList<String>())
                .with("nickName", Need.nickName(n.s("memberId"))).with("style_name", Need.styleName(n.s("styleId")))
                .with("distance", Store.km(n, r));
    }

    /** Members offering their work (skills and a daily price set), filtered by a skill's category. */
    public static Object freeList(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row m : Store.rows("members")) {
            String s1 = m.s("shanchang1"), s2 = m.s("shanchang2");
            if (!m.s("price").isEmpty() && !(s1 + s2).isEmpty()
                    && (Need.under(s1, r.s("styleId")) || !s2.isEmpty() && Need.under(s2, r.s("styleId")))) {
                list.add(freeRow(m, r));
            }
        }
        return new Row().with("list", Need.sortPage(list, r));
    }

    static Row freeRow(Row m, Req r) {
        return m.pick("memberId", "nickName", "image_head", "price", "lat", "lng", "create_time")
                .with("style_name1", Need.styleName(m.s("shanchang1"))).with("style_name2", Need.styleName(m.s("shanchang2")))
                .with("distance", Store.km(m, r));
    }
}
