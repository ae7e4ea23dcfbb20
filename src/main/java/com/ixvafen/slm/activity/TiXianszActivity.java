/*
 * Screen for setting the Alipay account used by withdrawals: the user types it twice, and queding
 * posts it with type "2" to memberChange once both boxes are filled and match. On a successful
 * response it shows a toast and closes; when the request fails it shows a toast and stays open.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class TiXianszActivity extends BaseActivity {
    @BindView(R.id.zfbzh)
    EditText zfbzh;
    @BindView(R.id.zfbzh2)
    EditText zfbzh2;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian_sz);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.frag_login_iv_back, R.id.act_login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.act_login_tv_login:
                queding();
                break;
        }
    }

    private void queding() {
        // Both texts are read before the emptiness checks, and the comparison below uses these
        // captured values.
        String szfbzh = CommonUtil.gettext(zfbzh);
        String szfbzh2 = CommonUtil.gettext(zfbzh2);
        // The first box is checked before the second, so with both empty only the prompt for the
        // first account appears.
        if (CommonUtil.isEmpty(zfbzh, this, "请输入支付宝账号!")) {
            return;
        }
        if (CommonUtil.isEmpty(zfbzh2, this, "请再次输入支付宝账号!")) {
            return;
        }
        if (!szfbzh.equals(szfbzh2)) {
            IsZH.getToast(TiXianszActivity.this, "支付宝账号不一致");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("type", "2");
        // szfbzh2 is sent; by this point it equals szfbzh.
        map.put("alipay", "" + szfbzh2);
        NR.posts("api.php/User/memberChange", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(TiXianszActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                if (NRUtils.getYse(TiXianszActivity.this, response)) {
                    IsZH.getToast(TiXianszActivity.this, "成功");
                    TiXianszActivity.this.finish();
                }
            }
        });
    }


}
