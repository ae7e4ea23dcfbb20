/*
 * Bottom-anchored chooser that opens either the demand-publishing screen (xuqiu) or the
 * supply-publishing screen (gongji). onCreate starts chushihua, which loads the user record in the
 * background and sets yes only when is_ok equals 2. A choice then needs both a login and yes
 * before the next screen starts. Every click path finishes the activity, so the chooser closes
 * after one tap.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.bean.me.MyHomeBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class fabu_tanchuangActivity extends BaseActivity {

    @BindView(R.id.guanbi)
    ImageView guanbi;
    @BindView(R.id.xuqiu)
    LinearLayout xuqiu;
    @BindView(R.id.gongji)
    LinearLayout gongji;
    MyHomeBean mye;
    /**
     * yes stays false until a successful User/index reply reports is_ok 2. A tap before that
     * reply, or after a failed one, gets the review-pending toast instead.
     */
    boolean yes = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_tanchuang);
        ButterKnife.bind(this);
        // Sets bottom gravity on the window's layout attributes, and setFinishOnTouchOutside lets
        // a tap outside the window close the chooser.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(true);
        chushihua();
    }

    @OnClick({R.id.xuqiu, R.id.gongji, R.id.guanbi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xuqiu:
                // A logged-out user is sent to LoginActivity with request code 200. The early
                // return keeps the shared finish call below from running a second time.
                if (!SharedPreferencesUtil.getInstance().isdenglu()) {
                    IsZH.getToast(fabu_tanchuangActivity.this, R.string.login_dl1);
                    startActivityForResult(new Intent(this, LoginActivity.class), 200);
                    finish();
                    return;
                }
                if (yes)
                    startActivity(new Intent(this, FaBuXuQiuActivity.class));
                else
                    IsZH.getToast(fabu_tanchuangActivity.this, "审核通过后才可以发布资源");
                break;
            case R.id.gongji:
                if (!SharedPreferencesUtil.getInstance().isdenglu()) {
                    IsZH.getToast(fabu_tanchuangActivity.this, R.string.login_dl1);
                    startActivityForResult(new Intent(this, LoginActivity.class), 200);
                    finish();
                    return;
                }
                if (yes)
                    startActivity(new Intent(this, FaBuGongJiActivity.class));
                else
                    IsZH.getToast(fabu_tanchuangActivity.this, "审核通过后才可以发布资源");
                break;

        }
        // Closes the chooser after either branch, and this is also the only handling guanbi gets.
        finish();
    }

    /**
     * Posts the stored member id to User/index. The reply is parsed only when NRUtils.getYse
     * accepts it, and the parsed record is also stored in the shared holder returned by
     * DanLiBean.getDb(). A failed request shows a toast and leaves yes false.
     */
    void chushihua() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        NR.posts("api.php/User/index", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(fabu_tanchuangActivity.this, R.string.login_rs_loginno);

            }

            @Override
            public void onResponse(String response, int id) {
                if (NRUtils.getYse(fabu_tanchuangActivity.this, response)) {
                    mye = NRUtils.getData(response, MyHomeBean.class);
                    DanLiBean.getDb().setMye(mye);
                    if (mye.getIs_ok() == 2) yes = true;
                }
            }
        });
    }
}
