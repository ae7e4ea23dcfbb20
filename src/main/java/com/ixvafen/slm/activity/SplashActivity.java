package com.ixvafen.slm.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.google.gson.Gson;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.QiDongYeAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 启动页: the launcher, and where signing out or a password change restarts the app. The first run
 * shows the guide (QiDongYeAdapter's three pages; the last one opens HomeActivity on a tap); later
 * starts open HomeActivity in a fresh task. A stored login reconnects the IM service and loads the
 * member's profile (DanLiBean).
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SharedPreferencesUtil.getInstance().isdenglu()) {
            DanLiBean.getDb().gengxin(getApplicationContext());
            RongIM.connect(SharedPreferencesUtil.getInstance().getUserBeans().getToken(), new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                }

                @Override
                public void onSuccess(String userid) {
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
        SharedPreferences sp = getSharedPreferences("findjbwl_user", MODE_PRIVATE);
        SharedPreferencesUtil.UserConfigBean config = new Gson().fromJson(sp.getString("UserConfig", "{}"), SharedPreferencesUtil.UserConfigBean.class);
        if (config.firstInstallation == null) {
            config.firstInstallation = "0";
            sp.edit().putString("UserConfig", new Gson().toJson(config)).commit();
            setContentView(R.layout.activity_splash);
            ViewPager pager = findViewById(R.id.viewpager);
            pager.setAdapter(new QiDongYeAdapter(this, getSupportFragmentManager()));
        } else {
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }
}
