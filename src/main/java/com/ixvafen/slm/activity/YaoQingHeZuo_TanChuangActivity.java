package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * "Invite to cooperate" popup, opened from one of my listed needs (XuQiuOKDelegate) with the
 * invited member's "memberId" and the "needId"; 确定 invites that member to the need
 * (api.php/Need/inviteOrder), and the invitation waits in the member's "needs I took". The chat
 * card pickers only use this class to name their result Intents.
 */
public class YaoQingHeZuo_TanChuangActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tanchuang_qr);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(true);
        ((TextView) findViewById(R.id.zj)).setText("邀请合作");
        ((TextView) findViewById(R.id.nr)).setText("邀请对方接下这个需求吗?");
        findViewById(R.id.qx).setOnClickListener(this);
        findViewById(R.id.ljqd).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.qx) {
            finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("needId", "" + getIntent().getStringExtra("needId"));
        map.put("sonId", "" + getIntent().getStringExtra("memberId"));
        NR.posts("api.php/Need/inviteOrder", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(YaoQingHeZuo_TanChuangActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                if (NRUtils.getYse(YaoQingHeZuo_TanChuangActivity.this, s)) {
                    IsZH.getToast(YaoQingHeZuo_TanChuangActivity.this, "邀请成功,等待对方同意");
                    finish();
                }
            }
        });
    }
}
