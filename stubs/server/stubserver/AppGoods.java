/* Backend stand-in: /jubao/app/goods (buying one good at once: the checkout preview). */
package stubserver;

import java.io.IOException;

public class AppGoods {

    /** goods_id + goods_num + goods_spec + user_id → the checkout preview of that one line. */
    public static Object immedBuy(Req r) throws IOException {
        Row line = new Row().with("goods_id", r.s("goods_id")).with("goods_num", r.s("goods_num")).with("goods_spec", r.s("goods_spec"));
        return AppShopcar.preview(AppPay.user(r), java.util.Collections.singletonList(line));
    }
}
