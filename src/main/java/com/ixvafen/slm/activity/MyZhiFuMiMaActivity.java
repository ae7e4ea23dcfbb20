/*
 * Lets the user set a payment password. The user enters the login password and the new password
 * twice, and these are posted to api.php/User/memberChange with type 3 and the stored member id.
 * The submit button runs xiugaimima, which validates the input first and sends nothing until every
 * check passes. Success is decided by NRUtils.getYse on the response, and only then does the
 * screen close.
 */
package com.ixvafen.slm.activity;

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
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MyZhiFuMiMaActivity extends BaseActivity {
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.zhongjian)
    TextView zhongjian;
    @BindView(R.id.dlmm)
    EditText dlmm;
    @BindView(R.id.zfmm)
    EditText zfmm;
    @BindView(R.id.zfmm2)
    EditText zfmm2;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zhi_fu_mi_ma);
        ButterKnife.bind(this);
        zhongjian.setText("设置支付密码");
    }
    /**
     * Checks run in a fixed order and stop at the first failure with a single toast: login
     * password present, new password present, confirmation present, both new entries equal, then
     * length. Input is trimmed first, so " 123456 " counts as 6 characters and passes, while
     * "12345" fails the 6 to 20 range.
     */
    void xiugaimima(){
        String sdlmm=dlmm.getText().toString().trim();
        String mima1=zfmm.getText().toString().trim();
        String mima2=zfmm2.getText().toString().trim();
        if (StringUtils.isEmpty(sdlmm)) {
            IsZH.getToast(MyZhiFuMiMaActivity.this, "请输入登陆密码");
        } else if (StringUtils.isEmpty(mima1)) {
            IsZH.getToast(MyZhiFuMiMaActivity.this, R.string.register_gomima);
        } else if (StringUtils.isEmpty(mima2)) {
            IsZH.getToast(MyZhiFuMiMaActivity.this, R.string.register_gomima2);
        } else if (!mima2.equals(mima1)) {
            IsZH.getToast(MyZhiFuMiMaActivity.this, R.string.register_nomima);
        } else if (mima1.length() < 6 || mima1.length() > 20) {
            IsZH.getToast(MyZhiFuMiMaActivity.this, R.string.qb_mmzuc);
        }else {
            Map<String,String> map=new HashMap<>();
            map.put("memberId",""+ SharedPreferencesUtil.getInstance().getID());
            map.put("type","3");
            map.put("password",""+sdlmm);
            map.put("wallet_password",""+mima1);
            // A network error only shows a toast, and a response that getYse rejects does not
            // finish the screen, so in both cases the user can try again.
            NR.posts("api.php/User/memberChange", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    IsZH.getToast(MyZhiFuMiMaActivity.this, R.string.login_rs_loginno);
                }
                @Override
                public void onResponse(String s, int i) {
                    if (NRUtils.getYse(MyZhiFuMiMaActivity.this,s))
                    {
                        IsZH.getToast(MyZhiFuMiMaActivity.this,"成功");
                        finish();
                    }
                }
            });
        }
    }

    @OnClick({R.id.frag_login_iv_back, R.id.act_login_tv_login})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and the view id decides whether to close the screen or
        // submit.
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.act_login_tv_login:
                xiugaimima();
                break;
        }
    }
}
