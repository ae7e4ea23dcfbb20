/* Backend stand-in: /jubao/app/seller (the old shop page: the shop, its goods, favouriting it). Shops and goods
   come from the seed (stores sellers, goods); favourites are store collects (collect_type 0 = shop). */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class AppSeller {

    /** The shop with its fans and whether user_id has it as a favourite. */
    public static Object getSellerInfo(Req r) {
        Row s = seller(r.s("seller_id"));
        int fans = 0;
        for (Row c : Store.rows("collects")) {
            fans += c.s("collect_type").equals("0") && c.s("seller_id").equals(s.s("seller_id")) ? 1 : 0;
        }
        return s.pick("seller_id", "seller_img", "seller_name", "seller_phone", "seller_address", "seller_describe",
                "praise_rate", "volume").with("fans_num", "" + fans).with("is_collect", collect(r) == null ? "0" : "1");
    }

    /** sort "3": best sellers first, "4": cheapest first, else as listed. */
    public static Object getAllGoods(Req r) {
        List<Row> out = goods(r.s("seller_id"));
        if (r.s("sort").equals("3")) {
            out.sort((a, b) -> b.i("sales") - a.i("sales"));
        } else if (r.s("sort").equals("4")) {
            out.sort((a, b) -> Double.compare(a.d("goods_promo_price"), b.d("goods_promo_price")));
        }
        return Store.page(out, r.s("page"), 10);
    }

    public static Object getNewGoods(Req r) {
        List<Row> out = goods(r.s("seller_id"));
        out.sort((a, b) -> b.s("create_time").compareTo(a.s("create_time")));
        return Store.page(out, r.s("page"), 10);
    }

    public static Object addUserCollect(Req r) {
        seller(r.s("seller_id"));
        if (collect(r) != null) {
            throw new Fail("已收藏该店铺");
        }
        Store.add("collects", "user_collect_id", new Row().with("user_id", AppPay.user(r).s("memberId"))
                .with("collect_type", "0").with("seller_id", r.s("seller_id")));
        return null;
    }

    public static Object deleteUserCollect(Req r) {
        Store.rows("collects").remove(collect(r));
        return null;
    }

    static Row seller(String id) {
        return Store.findOrFail("sellers", "seller_id", id, "店铺不存在");
    }

    /** The shop's goods as the lists show them. */
    static List<Row> goods(String sellerId) {
        List<Row> out = new ArrayList<>();
        for (Row g : Store.rows("goods")) {
            if (g.s("seller_id").equals(sellerId)) {
                out.add(g.pick("goods_id", "goods_name", "goods_img", "goods_promo_price", "sales", "create_time"));
            }
        }
        return out;
    }

    /** user_id's favourite of the request's shop, or null. */
    private static Row collect(Req r) {
        for (Row c : Store.rows("collects")) {
            if (c.s("collect_type").equals("0") && c.s("seller_id").equals(r.s("seller_id")) && c.s("user_id").equals(r.s("user_id"))) {
                return c;
            }
        }
        return null;
    }
}
