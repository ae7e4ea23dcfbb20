/*
 * Withdrawal screen: it shows the stored Alipay account and wallet balance, lets the user type an
 * amount or fill in the whole balance, and submits a withdrawal. In onCreate the amount box gets
 * an EdittextUtil filter. cz checks the amount against a 10-yuan minimum and posts it to
 * memberChange with type "6". On success it refreshes the shared user data through DanLiBean,
 * returns result code 200 to the caller and closes.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.text.InputFilter;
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
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.EdittextUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class TiXianActivity extends BaseActivity {
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.zfbzh)
    TextView zfbzh;
    @BindView(R.id.et_je)
    EditText etJe;
    @BindView(R.id.txje)
    TextView txje;
    @BindView(R.id.qbtx)
    TextView qbtx;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;
    @BindView(R.id.container)
    LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian);
        ButterKnife.bind(this);

        // This array replaces whatever filters the amount box had; the restriction it applies is
        // defined in EdittextUtil.
        InputFilter[] yf = {new EdittextUtil()};
        etJe.setFilters(yf);

        zfbzh.setText(DanLiBean.getDb().getMye().getAlipay());
        // The balance is shown with a yuan sign in front, so a wallet of "25.50" appears as
        // "￥25.50".
        txje.setText("￥" + DanLiBean.getDb().getMye().getWallet());

    }


    @OnClick({R.id.frag_login_iv_back, R.id.act_login_tv_login, R.id.qbtx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.act_login_tv_login:
                cz();
                break;
            case R.id.qbtx:
                // The withdraw-all link copies the raw wallet value, without the sign, into the
                // amount box so that cz can read it.
                etJe.setText(DanLiBean.getDb().getMye().getWallet());
                break;
        }
    }

    void cz() {
        String je = etJe.getText().toString().trim();
        try {
            // The text goes through CommonUtil.Stringtodouble before parsing. For example, "9.5"
            // gives 9.5 < 10, so a toast asks for at least 10 yuan and nothing is sent, while "10"
            // passes.
            if (Double.parseDouble(CommonUtil.Stringtodouble(je)) < 10) {
                IsZH.getToast(TiXianActivity.this, "提现金额必须大于等于10元");
                return;
            }
        } catch (Exception e) {
        }
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("type", "6");
        map.put("alipay", "" + DanLiBean.getDb().getMye().getAlipay());
        map.put("amount", "" + je);
        NR.posts("api.php/User/memberChange", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(TiXianActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                if (NRUtils.getYse(TiXianActivity.this, response)) {
                    IsZH.getToast(TiXianActivity.this, "成功");
                    // gengxin receives this activity before the result is set; the caller then
                    // gets code 200 through setResult.
                    DanLiBean.getDb().gengxin(TiXianActivity.this);
                    TiXianActivity.this.setResult(200);
                    finish();
                }
            }
        });
    }


}
