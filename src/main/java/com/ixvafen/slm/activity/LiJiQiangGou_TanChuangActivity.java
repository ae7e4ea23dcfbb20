/*
 * Bottom-aligned popup that closes on an outside touch and checks, before any input, that the
 * member may act. Only then does 确定 post the order request, and the popup closes only when the
 * reply is accepted.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * "Grab this need" popup, opened with the need's "id". It asks for the same login and
 * verification as the booking popup (LjYY_TanChuangActivity); 确定 makes an order on the need for
 * the current member (api.php/Need/addNeedOrder), which the need's owner then finds among its
 * orders.
 */
public class LiJiQiangGou_TanChuangActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tanchuang_qr);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(true);
        findViewById(R.id.qx).setOnClickListener(this);
        findViewById(R.id.ljqd).setOnClickListener(this);
        // A logged-out user is sent to the login and the popup closes at once. A logged-in member
        // whose Is_ok is anything but 2 is told to get verified, and the popup closes too.
        if (!SharedPreferencesUtil.getInstance().isdenglu()) {
            IsZH.getToast(this, R.string.login_dl1);
            startActivityForResult(new Intent(this, LoginActivity.class), 200);
            finish();
        } else if (DanLiBean.getDb().getMye().getIs_ok() != 2) {
            IsZH.getToast(this, "通过认证后才可以操作");
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.qx) {
            finish();
            return;
        }
        // Only qx and ljqd have this listener, so everything past the qx check handles the ljqd
        // button.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("needId", "" + getIntent().getStringExtra("id"));
        // Both values go as strings: the member id from preferences and the need id taken from the
        // intent extra "id".
        NR.posts("api.php/Need/addNeedOrder", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(LiJiQiangGou_TanChuangActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                // When NRUtils.getYse rejects the reply the popup stays open, so 确定 can be pressed
                // again. A network failure only shows a toast.
                if (NRUtils.getYse(LiJiQiangGou_TanChuangActivity.this, s)) {
                    IsZH.getToast(LiJiQiangGou_TanChuangActivity.this, "抢单成功,等待对方同意");
                    finish();
                }
            }
        });
    }
}
