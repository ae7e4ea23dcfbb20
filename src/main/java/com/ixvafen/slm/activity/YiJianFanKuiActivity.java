/*
 * Lets the user submit a feedback text. The submit button trims the EditText content, rejects an
 * empty value with a toast, and otherwise posts it together with the stored user id. The screen
 * closes only when NRUtils.getYse accepts the response. A network failure shows the generic
 * failure toast and keeps the screen open so the user can retry.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 意见反馈
 */
public class YiJianFanKuiActivity extends BaseActivity {


    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.et_nr)
    EditText etNr;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;
    @BindView(R.id.container)
    LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_yj);
        ButterKnife.bind(this);
    }
    /**
     * Validates before sending. Whitespace-only input becomes empty after trim and is rejected
     * with the sz_xxn message, so no request is made.
     */
    void touzi(){
        String je=etNr.getText().toString().trim();
        if (StringUtils.isEmpty(je)){
            IsZH.getToast(YiJianFanKuiActivity.this,R.string.sz_xxn);
        }else {
            cz(je);
        }
    }
    void cz(String mm){
        etNr.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        // Requires a stored user. A null bean would throw NullPointerException on getUser_id.
        User bean =SharedPreferencesUtil.getInstance().getUserBean();
        params.put("user_id",""+bean.getUser_id());
        // Concatenating with "" turns a null into the text "null". The caller always passes the
        // trimmed non-empty text.
        params.put("feedback_content",""+mm);
        NR.post("/app/my/addFeeback", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(YiJianFanKuiActivity.this,R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                // getYse receives the activity as well as the body, and its boolean result decides
                // whether to leave the screen. On false the activity stays open.
                if (NRUtils.getYse(YiJianFanKuiActivity.this,s)){
                    finish();
                }
            }
        });
    }

    /**
     * One handler serves both bound clicks. It is dispatched by view id: back closes the screen
     * and the submit button starts validation.
     */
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
