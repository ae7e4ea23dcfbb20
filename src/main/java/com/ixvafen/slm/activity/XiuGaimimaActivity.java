/*
 * Lets the user change their login password. touzi reads the original, new and repeated password,
 * stops with a toast at the first empty field or when the two new entries differ, and otherwise
 * posts the original and new password with the stored member id and type "4" to
 * api.php/User/memberChange. If NRUtils.getYse accepts the response, it stores an empty Usere in
 * place of the user, starts SplashActivity and finishes. A network error shows only a toast.
 * onViewClicked dispatches the back image and the submit text.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.Usere;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class XiuGaimimaActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.zhongjian)
    TextView zhongjian;
    @BindView(R.id.ysmm)
    EditText ysmm;
    @BindView(R.id.xmm)
    EditText xmm;
    @BindView(R.id.xmm2)
    EditText xmm2;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiugai);
        ButterKnife.bind(this);
        zhongjian.setText("修改登陆密码");
    }


    void touzi() {
        SharedPreferencesUtil.getInstance().getUserBeans();
        final String sysmm= ysmm.getText().toString().trim();
        // ymm holds the first new-password field (the xmm view). The local xmm below shadows that
        // field and holds the confirmation from xmm2.
        String ymm = this.xmm.getText().toString().trim();
        final String xmm = xmm2.getText().toString().trim();

        // Checks run in order, so only the first problem is reported: with both new fields blank,
        // only the new-password prompt appears.
        if (StringUtils.isEmpty(sysmm)) {
            IsZH.getToast(this, "请输入原始密码");
            return;
        }else if (StringUtils.isEmpty(ymm)) {
            IsZH.getToast(this, "请输入新密码");
            return;
        } else if (StringUtils.isEmpty(xmm)) {
            IsZH.getToast(this, "请再次输入新密码");
            return;
        } else if (!ymm.equals(xmm)) {
            IsZH.getToast(this,R.string.register_nomima);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("type", "4");
        map.put("password", "" + sysmm);
        // Sends the confirmation value, which equals ymm once the match check has passed.
        map.put("new_password", "" + xmm);
        NR.posts("api.php/User/memberChange", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(XiuGaimimaActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                if(NRUtils.getYse(XiuGaimimaActivity.this,s)){
                    IsZH.getToast(XiuGaimimaActivity.this, R.string.my_xgcg);
                    // Overwriting the stored user with an empty Usere drops the saved user data
                    // before restarting at SplashActivity.
                    SharedPreferencesUtil.getInstance().setUserBean(new Usere());
                    startActivity(new Intent(XiuGaimimaActivity.this,SplashActivity.class));
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.frag_login_iv_back, R.id.act_login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.act_login_tv_login:
                 touzi();
                break;
        }
    }
}
