/*
 * Keeps one shared instance, created when the class loads, that caches the user's home data in mye
 * and location strings in jwd. gengxin posts the stored member id to the user index endpoint
 * through NR.posts. When NRUtils.getYse accepts the reply, mye is replaced by the parsed
 * MyHomeBean and the optional done callback runs. Failed requests and rejected replies leave mye
 * as it was and skip done.
 */
package com.ixvafen.slm.bean;

import android.content.Context;

import cn.bmob.v3.BmobObject;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.bean.me.MyHomeBean;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DanLiBean extends BmobObject {
    /**
     * Built eagerly. setDb can swap it, after which getDb returns the new object.
     */
    private static DanLiBean db = new DanLiBean();
    private MyHomeBean mye = new MyHomeBean();
    private jwdBean jwd = new jwdBean();

    private DanLiBean() {

    }

    public jwdBean getJwd() {
        return jwd;
    }

    public void setJwd(jwdBean jwd) {
        this.jwd = jwd;
    }

    public MyHomeBean getMye() {
        return mye;
    }

    public void setMye(MyHomeBean mye) {
        this.mye = mye;
    }

    public static DanLiBean getDb() {
        return db;
    }

    public static void setDb(DanLiBean db) {
        DanLiBean.db = db;
    }


    /**
     * Passes null, so no callback runs after the refresh.
     */
    public void gengxin(Context context) {
        gengxin(context, null);
    }

    /** As gengxin(context), then runs done once a reply has refreshed mye. */
    public void gengxin(Context context, Runnable done) {

        Map stringMap = new HashMap();
        // Prefixing an empty string turns the stored id into its text form for the form field.
        stringMap.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        NR.posts("api.php/User/index", stringMap, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if (NRUtils.getYse(context, response)) {
                    mye = NRUtils.getData(response, MyHomeBean.class);
                    if (done != null) {
                        done.run();
                    }
                }
            }
        });

    }

    /**
     * Holds three strings with package access, so code in the same package can set them without
     * the setters.
     */
    public static class jwdBean extends BmobObject {
        String csxx;
        String jing;
        String wei;

        public String getCsxx() {
            return csxx;
        }

        public void setCsxx(String csxx) {
            this.csxx = csxx;
        }

        public String getJing() {
            return jing;
        }

        public void setJing(String jing) {
            this.jing = jing;
        }

        public String getWei() {
            return wei;
        }

        public void setWei(String wei) {
            this.wei = wei;
        }
    }
}
