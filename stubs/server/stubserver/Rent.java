/* Backend stand-in: api.php/Rent (the supplies feed and map, the free workers list and map, the liked
   rent menu, publishing a supply) and a member's work profile (User/memberChange type 7). */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Rent {

    /** One page of listed supplies near lng/lat, plus the member's liked rent menu and the notices. */
    public static Object rentList(Req r) {
        return Need.feed(r, "rents", "likeRent", Rent::rentRow);
    }

    /** The listed supplies of the categories in styleId (one id or a comma list), with their positions. */
    public static Object rentmap(Req r) {
        return Need.onMap(r, "rents", Rent::rentRow);
    }

    public static Object likeMenu(Req r) {
        return Need.likeMenu(r, "likeRent");
    }

    public static Object saveLikeMenu(Req r) {
        return Need.saveLikeMenu(r, "likeRent");
    }

    /** Publishes a supply, or changes the member's supply rentId (see Need.publish); week comes as "周一,周三". */
    public static Object addRent(Req r) {
        Row n = Need.publish(r, "rents", "rentId");
        if (!r.s("week").isEmpty()) {
            n.put("week", new ArrayList<>(Arrays.asList(r.s("week").split(","))));
        }
        return null;
    }

    /** User/memberChange type 7: the expected daily pay and two skill categories; the member becomes a free worker. */
    static Object skills(Row m, Req r) {
        if (r.s("price").isEmpty() || r.s("shanchang1").isEmpty()) {
            throw new Fail("请填写期望报酬和擅长分类");
        }
        for (String k : new String[]{"price", "shanchang1", "shanchang2"}) {
            m.put(k, r.s(k));
        }
        return null;
    }

    static Row rentRow(Row n, Req r) {
        return n.pick("rentId", "memberId", "name", "fangshi", "price", "price_type", "deal_type", "lat", "lng",
                "image_path", "create_time")
                .with("week", n.get("week") instanceof List ? n.get("week") : new ArrayList<String>())
                .with("nickName", Need.nickName(n.s("memberId"))).with("style_name", Need.styleName(n.s("styleId")))
                .with("distance", Store.km(n, r));
    }

    /** Members offering their work (skills and a daily price set) at a known position, filtered by a skill's category. */
    public static Object freeList(Req r) {
        return new Row().with("list", Need.sortPage(free(r), r));
    }

    /** The free workers with a skill in one of the categories in styleId (comma list), with their positions. */
    public static Object freemap(Req r) {
        return new Row().with("list", free(r));
    }

    static List<Row> free(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row m : Store.rows("members")) {
            String s1 = m.s("shanchang1"), s2 = m.s("shanchang2");
            if (!m.s("price").isEmpty() && !(s1 + s2).isEmpty() && Store.placed(m.s("lat"), m.s("lng"))
                    && (Need.underAny(s1, r.s("styleId")) || !s2.isEmpty() && Need.underAny(s2, r.s("styleId")))) {
                list.add(freeRow(m, r));
            }
        }
        return list;
    }

    static Row freeRow(Row m, Req r) {
        return m.pick("memberId", "nickName", "image_head", "price", "lat", "lng", "create_time")
                .with("style_name1", Need.styleName(m.s("shanchang1"))).with("style_name2", Need.styleName(m.s("shanchang2")))
                .with("distance", Store.km(m, r));
    }
}
