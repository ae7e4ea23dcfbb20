/*
 * Fetches the user's two integral balances, IP and GP, once in onCreate and shows each one after
 * the qb_ye label. The response is stored in mye, which the click handler reads. Taps on either
 * balance row open JiFenActivity with bs 0 for IP or 1 for GP and the matching balance as text.
 * These taps do nothing until a successful response has set mye.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.MyHuaHongBean;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/*我的花红*/
public class MyHuaHongActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.IPjifen)
    TextView IPjifen;
    @BindView(R.id.GPjifen)
    TextView GPjifen;
    @BindView(R.id.ll_IPjifen)
    LinearLayout llIPjifen;
    @BindView(R.id.ll_GPjifen)
    LinearLayout llGPjifen;
    /**
     * mye stays null until a response passes getYse and parses. The click handler checks it before
     * opening the detail screen.
     */
    private MyHuaHongBean mye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_hua_hong);
        ButterKnife.bind(this);
        chushihua();//初始化
    }

    //初始化
    void chushihua() {
        // Only user_id is sent. A failure shows a toast and leaves both labels unchanged.
        Map<String, String> map = new HashMap<>();
        User user = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + user.getUser_id());//用户编号
        NR.post("/app/my/getMyIntegral", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(MyHuaHongActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String string, int i) {
                // Data is read only when NRUtils.getYse accepts the response, and a null parse
                // leaves the labels unchanged.
                if (NRUtils.getYse(MyHuaHongActivity.this, string)) {
                    mye = NRUtils.getData(string, MyHuaHongBean.class);
                    if (mye != null) {
                        // The label text is the translated qb_ye string, a colon, two spaces and
                        // the value, for example "<label>:  120".
                        IPjifen.setText(IsZH.Transformation(MyHuaHongActivity.this, R.string.qb_ye) + ":  " + mye.getIntegral_ip());
                        GPjifen.setText(IsZH.Transformation(MyHuaHongActivity.this, R.string.qb_ye) + ":  " + mye.getIntegral_gp());
                    }
                }
            }
        });

    }

    /**
     * The help view is also bound here, but it has no case below, so clicking it does nothing.
     */
    @OnClick({R.id.frag_login_iv_back, R.id.frag_login_tv_help, R.id.ll_IPjifen, R.id.ll_GPjifen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.ll_IPjifen:
                // A tap before the balances arrive is ignored because mye is still null.
                if (mye != null) {
                    Intent intent = new Intent(this, JiFenActivity.class);
                    // bs 0 selects the IP balance, and the balance is passed as a string in "jf";
                    // request code 200 tags the result.
                    intent.putExtra("bs", 0);
                    intent.putExtra("jf", "" + mye.getIntegral_ip());
                    startActivityForResult(intent, 200);
                }
                break;
            case R.id.ll_GPjifen:
                if (mye != null) {
                    Intent intent = new Intent(this, JiFenActivity.class);
                    // bs 1 selects the GP balance, with the GP value passed in "jf".
                    intent.putExtra("bs", 1);
                    intent.putExtra("jf", "" + mye.getIntegral_gp());
                    startActivityForResult(intent, 200);
                }
                break;
        }
    }
}
