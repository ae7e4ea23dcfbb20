/* Backend stand-in: /jubao/app/index (the old mall's hot goods and featured shops, from the seed). */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class AppIndex {

    /** Goods, best sellers first. */
    public static Object getAllHotGoods(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row g : Store.rows("goods")) {
            out.add(g.pick("goods_id", "goods_name", "goods_img", "goods_promo_price", "sales"));
        }
        out.sort((a, b) -> b.i("sales") - a.i("sales"));
        return Store.page(out, r.s("page"), 10);
    }

    /** Shops selling goods of goods_class_id ("0": any), each with its first three goods' pictures. */
    public static Object getAllHotSeller(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row s : Store.rows("sellers")) {
            List<Row> pictures = new ArrayList<>();
            boolean inClass = r.s("goods_class_id").equals("0");
            for (Row g : Store.rows("goods")) {
                if (g.s("seller_id").equals(s.s("seller_id"))) {
                    inClass |= g.s("goods_class_id").equals(r.s("goods_class_id"));
                    if (pictures.size() < 3) {
                        pictures.add(g.pick("goods_img"));
                    }
                }
            }
            if (inClass) {
                out.add(s.pick("seller_id", "seller_name", "seller_img").with("goodsList", pictures));
            }
        }
        return Store.page(out, r.s("page"), 10);
    }
}
