/*
 * Opens a product page only for a logged-in user. When SharedPreferencesUtil reports a login, it
 * starts WebViewsActivity with type 1, the goods id and the stored user id. Otherwise it shows the
 * login toast and opens LoginActivity.
 */
package com.ixvafen.slm.util;

import android.content.Context;
import android.content.Intent;

import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.LoginActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.bean.me.User;

public class IntentGo {
    /*** 已登录则打开商品网页，否则提示并跳转登录
     *
     * @param context
     * @param s 商品id
     */
    public static void  goWebViewsActivity(Context context,String s){
        if (SharedPreferencesUtil.getInstance().isdenglu()) {
            Intent intent = new Intent(context, WebViewsActivity.class);
            intent.putExtra("type", 1);
            // Prefixing with an empty string turns a null id into the text "null" instead of a
            // null extra.
            intent.putExtra("goods_id", "" + s);
            // isdenglu has just confirmed a stored user with a token, so the user read here is
            // expected to be non-null.
            User bean = SharedPreferencesUtil.getInstance().getUserBean();
            intent.putExtra("user_id", "" + bean.getUser_id());

            context.startActivity(intent);
        } else {
            IsZH.getToast(context, R.string.login_dl1);
            Intent intent1 = new Intent(context, LoginActivity.class);
            context.startActivity(intent1);
        }

    }
}
