/*
 * Turns the text of a scanned code into an action. It parses the text as JSON into a SaoMaBean,
 * then branches on the bean's type: most types open a web-view activity with extras taken from the
 * bean, and type 3 posts the bean's token with the stored member id to a login endpoint. The
 * context and code text come from the constructor or the setters, and go() reads them when called.
 * Toasts report empty input, parse failures and login results.
 */
package com.ixvafen.slm.presenter;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.LoginActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.activity.WebViewyhActivity;
import com.ixvafen.slm.bean.me.SaoMaBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SaoMiaoJG {

    Context content;
    String erm;


    public SaoMiaoJG(Context content, String erm) {
        this.content = content;
        this.erm = erm;
    }

    /**
     * Empty or null text shows a toast and stops before any parsing; otherwise every step runs
     * inside one try block.
     */
    public void go() {
        if (StringUtils.isEmpty(erm)) {
            IsZH.getToast(content, "二维码内容为空");
        } else {
            try {
                Gson gson = new Gson();
                SaoMaBean rb = gson.fromJson(erm, SaoMaBean.class);
                // A type outside 1 to 5 matches no case, so the scan does nothing and shows no
                // message.
                switch (rb.getType()) {
                    case 1:
                        Intent sdsd = new Intent(content, WebViewsActivity.class);
                        // Types 1 and 2 both open WebViewsActivity with the bean's id and an empty
                        // name; only the "type" extra differs, 2 for scan type 1 and 1 for scan
                        // type 2.
                        sdsd.putExtra("type", 2);
                        // Concatenating with "" makes the id a String, so a null id is sent as the
                        // text "null".
                        sdsd.putExtra("id", "" + rb.getId());
                        sdsd.putExtra("name", "");
                        content.startActivity(sdsd);
                        break;
                    case 2:
                        Intent dian = new Intent(content, WebViewsActivity.class);
                        dian.putExtra("type", 1);
                        dian.putExtra("id", "" + rb.getId());
                        dian.putExtra("name", "");
                        content.startActivity(dian);
                        break;
                    case 3:
                        //扫码登录
                        if (!SharedPreferencesUtil.getInstance().isdenglu()) {
                            IsZH.getToast(content, R.string.login_dl1);
                            content.startActivity(new Intent(content, LoginActivity.class));
                        } else {

                            Map<String, String> map = new HashMap<>();
                            map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
                            map.put("type", "1");
                            map.put("token", "" + rb.getToken());
                            // The request is asynchronous, so go() returns before either callback
                            // runs, and the callbacks use the same context later.
                            NR.posts("api.php/Regist/logindo", map, new com.zhy.http.okhttp.callback.StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    IsZH.getToast(content, R.string.login_rs_loginno);

                                }

                                @Override
                                public void onResponse(String result, int id) {
                                    // The raw response text is shown only when NRUtils.getYse
                                    // accepts it; otherwise nothing is shown here.
                                    if (NRUtils.getYse(content, result)) {
                                        IsZH.getToast(content, "" + result);
                                    }

                                }
                            });
                        }
                        break;
                    case 4:
                        //跳转到url
                        Intent sdsurl = new Intent(content, WebViewsActivity.class);
                        sdsurl.putExtra("type", 3);
                        // The URL travels in the "id" extra with type 3, and no name extra is set,
                        // unlike types 1 and 2.
                        sdsurl.putExtra("id", "" + rb.getUrl());
                        content.startActivity(sdsurl);
                        break;
                    case 5:
                        // Type 5 uses WebViewyhActivity with the bean's id and a fixed type of 1.
                        Intent sdsd1 = new Intent(content, WebViewyhActivity.class);
                        sdsd1.putExtra("id", "" + rb.getId());
                        sdsd1.putExtra("type", 1);
                        content.startActivity(sdsd1);
                        break;
                }

            } catch (Exception e) {
                IsZH.getToast(content, "二维码内容不符合标准");
            }

        }


    }

    public Context getContent() {
        return content;
    }

    /**
     * Setters only replace the state that the next go() call reads; changing them does not repeat
     * any earlier action.
     */
    public void setContent(Context content) {
        this.content = content;
    }

    public String getErm() {
        return erm;
    }

    public void setErm(String erm) {
        this.erm = erm;
    }
}
