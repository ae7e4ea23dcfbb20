/* Backend stand-in: api.php/Need (the needs feed and map, districts, the category tree, liked menus,
   publishing), and the helpers the Rent side shares: the feed and the map, filtering by
   status/category/keyword/district, sorting, paging, saving a menu, publishing. */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiFunction;

public class Need {

    /** One page of listed needs near lng/lat, plus the member's liked menu and the notices. */
    public static Object needList(Req r) {
        return feed(r, "needs", "likeNeed", Need::needRow);
    }

    /** The listed needs of the categories in styleId (one id or a comma list), with their positions. */
    public static Object needmap(Req r) {
        return onMap(r, "needs", Need::needRow);
    }

    /** One page of the store's listings (each as row makes it), plus the member's liked menu (menuKey) and the notices. */
    static Row feed(Req r, String store, String menuKey, BiFunction<Row, Req, Row> row) {
        List<Row> list = new ArrayList<>();
        for (Row n : listed(Store.rows(store), r)) {
            list.add(row.apply(n, r));
        }
        return new Row().with("style", menu(Store.member(r.s("memberId")), menuKey))
                .with("notice", User.notices()).with("list", sortPage(list, r));
    }

    /** The store's listings of the categories in styleId (each as row makes it) and their count. */
    static Row onMap(Req r, String store, BiFunction<Row, Req, Row> row) {
        List<Row> list = new ArrayList<>();
        for (Row n : Store.rows(store)) {
            if (n.s("status").equals("2") && underAny(n.s("styleId"), r.s("styleId"))) {
                list.add(row.apply(n, r));
            }
        }
        return new Row().with("count", list.size()).with("list", list);
    }

    /** Publishes a need, or changes the member's need needId (see publish). */
    public static Object addNeed(Req r) {
        Row n = publish(r, "needs", "needId", "num", "sex", "start_date", "stop_date");
        if (n.s("sex").isEmpty()) {
            n.put("sex", "0");
        }
        return null;
    }

    /**
     * A new listing needs every field the publish screen requires; it is listed at once (status 2:
     * no screen of the app reviews listings). With the id of one of the member's own listings, the
     * fields sent (non-empty) replace its values and it is listed again.
     */
    static Row publish(Req r, String store, String idKey, String... extra) {
        Row m = Store.memberOrFail(r.s("memberId"));
        Row n;
        if (r.s(idKey).isEmpty()) {
            for (String k : new String[]{"name", "styleId", "price", "price_type", "deal_type", "fangshi", "area_id", "address"}) {
                if (r.s(k).isEmpty()) {
                    throw new Fail("请填写完整的发布信息");
                }
            }
            n = Store.add(store, idKey, new Row().with("memberId", m.s("memberId")).with("create_time", Store.now()));
        } else {
            n = Store.find(store, idKey, r.s(idKey));
            if (n == null || !n.s("memberId").equals(m.s("memberId"))) {
                throw new Fail("402", "内容不存在");
            }
        }
        List<String> keys = new ArrayList<>(Arrays.asList("name", "styleId", "price", "price_type", "deal_type", "trade_mode",
                "fangshi", "area_id", "address", "content", "image_path", "lat", "lng"));
        keys.addAll(Arrays.asList(extra));
        for (String k : keys) {
            if (!r.s(k).isEmpty()) {
                n.put(k, r.s(k));
            }
        }
        n.put("status", "2");
        return n;
    }

    static Row needRow(Row n, Req r) {
        return n.pick("needId", "memberId", "name", "num", "fangshi", "sex", "price", "price_type", "deal_type",
                "start_date", "stop_date", "lat", "lng", "image_path", "create_time")
                .with("nickName", nickName(n.s("memberId"))).with("style_name", styleName(n.s("styleId")))
                .with("distance", Store.km(n, r));
    }

    /** Province → city → district tree. */
    public static Object areaList(Req r) {
        return Store.rows("areas");
    }

    /** Category tree: top level → erji → sanji. */
    public static Object styleList(Req r) {
        return Store.rows("styles");
    }

    /** The member's liked need menu and the children of top-level styleId, marked is_like. */
    public static Object likeMenu(Req r) {
        return likeMenu(r, "likeNeed");
    }

    /** Keeps styleIds (a comma list in display order, at most 12) as the member's liked need menu. */
    public static Object saveLikeMenu(Req r) {
        return saveLikeMenu(r, "likeNeed");
    }

    static Object saveLikeMenu(Req r, String key) {
        Row m = Store.memberOrFail(r.s("memberId"));
        if (r.s("styleIds").split(",").length > 12) {
            throw new Fail("最多添加12个");
        }
        m.put(key, r.s("styleIds"));
        return null;
    }

    static Row likeMenu(Req r, String key) {
        List<String> liked = liked(Store.member(r.s("memberId")), key);
        List<Row> erji = new ArrayList<>();
        List<Row> top = Store.path(Store.rows("styles"), "styleId", r.s("styleId"));
        for (Row e : top.isEmpty() ? new ArrayList<Row>() : top.get(top.size() - 1).rows("erji")) {
            List<Row> sanji = new ArrayList<>();
            for (Row s : e.rows("sanji")) {
                sanji.add(styleBean(s.s("styleId")).with("is_like", liked.contains(s.s("styleId")) ? 1 : 0));
            }
            erji.add(styleBean(e.s("styleId")).with("is_like", liked.contains(e.s("styleId")) ? 1 : 0).with("sanji", sanji));
        }
        return new Row().with("style", menu(Store.member(r.s("memberId")), key)).with("erji", erji);
    }

    /** Style ids the member keeps in the menu (member's key, comma list); by default the first top level's children. */
    static List<String> liked(Row member, String key) {
        if (member != null && !member.s(key).isEmpty()) {
            return Arrays.asList(member.s(key).split(","));
        }
        List<String> ids = new ArrayList<>();
        for (Row e : Store.rows("styles").get(0).rows("erji")) {
            ids.add(e.s("styleId"));
        }
        return ids;
    }

    static List<Row> menu(Row member, String key) {
        List<Row> out = new ArrayList<>();
        for (String id : liked(member, key)) {
            if (!Store.path(Store.rows("styles"), "styleId", id).isEmpty()) {
                out.add(styleBean(id));
            }
        }
        return out;
    }

    /** {styleId, style_name, image_path}; a style without its own image shows its parent's. */
    static Row styleBean(String id) {
        List<Row> path = Store.path(Store.rows("styles"), "styleId", id);
        Row bean = path.get(path.size() - 1).pick("styleId", "style_name", "image_path");
        for (int i = path.size() - 1; i >= 0 && bean.s("image_path").isEmpty(); i--) {
            bean.put("image_path", path.get(i).s("image_path"));
        }
        return bean;
    }

    static String styleName(String id) {
        List<Row> path = Store.path(Store.rows("styles"), "styleId", id);
        return path.isEmpty() ? "" : path.get(path.size() - 1).s("style_name");
    }

    static String nickName(String memberId) {
        Row m = Store.member(memberId);
        return m == null ? "" : m.s("nickName");
    }

    /** Rows on the market (status 2) matching styleId (or a category above it), keyword and district. */
    static List<Row> listed(List<Row> rows, Req r) {
        List<Row> out = new ArrayList<>();
        for (Row n : rows) {
            boolean ok = n.s("status").equals("2") && under(n.s("styleId"), r.s("styleId"))
                    && (n.s("name") + styleName(n.s("styleId"))).contains(r.s("keyword"));
            List<Row> area = Store.path(Store.rows("areas"), "area_id", n.s("area_id"));
            if (!r.s("area_id").isEmpty()) {
                ok &= contains(area, "area_id", r.s("area_id"));
            } else if (!r.s("area_name").isEmpty()) {
                ok &= contains(area, "area_name", r.s("area_name"));
            }
            if (ok) {
                out.add(n);
            }
        }
        return out;
    }

    /** True when styleId is the category or lies under it ("" matches all). */
    static boolean under(String styleId, String category) {
        return category.isEmpty() || contains(Store.path(Store.rows("styles"), "styleId", styleId), "styleId", category);
    }

    /** True when styleId lies under one of the comma-separated categories. */
    static boolean underAny(String styleId, String categories) {
        for (String c : categories.split(",")) {
            if (under(styleId, c.trim())) {
                return true;
            }
        }
        return false;
    }

    static boolean contains(List<Row> path, String key, String value) {
        for (Row n : path) {
            if (n.s(key).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Sorted by order_type (distance, price or create_time; order asc/desc), newest first by default; one page of 10. */
    static List<Row> sortPage(List<Row> rows, Req r) {
        String by = r.s("order_type");
        boolean numeric = by.equals("distance") || by.equals("price");
        Comparator<Row> c = numeric ? Comparator.comparingDouble((Row x) -> x.s(by).isEmpty() ? Double.MAX_VALUE : x.d(by))
                : Comparator.comparing((Row x) -> x.s("create_time"));
        boolean desc = numeric ? r.s("order").equals("desc") : !r.s("order").equals("asc");
        rows.sort(desc ? c.reversed() : c);
        return Store.page(rows, r.s("page"), 10);
    }
}
