/*
 * Lets the user transfer an amount from their balance to another account identified by an
 * 11-character phone number, confirmed with a payment password. On start the balance text shows
 * the "jf" intent extra, and chushihua then asks the server for the account and replaces it with
 * the returned value. Tapping confirm runs touzi, which validates both inputs and opens the
 * password dialog. The dialog's button calls cz, which posts the transfer; when the reply is
 * accepted, cz sets result code 200 and closes the screen.
 */
package com.ixvafen.slm.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.ixvafen.slm.bean.me.MyYuEBean;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.util.EdittextUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ZuanRangActivity extends BaseActivity {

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
    @BindView(R.id.bpye)
    TextView bpye;
    private AlertDialog alertDialog;
    private AlertDialog.Builder builder;

    @BindView(R.id.et_sjh)
    EditText etSjh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuan_rang);
        ButterKnife.bind(this);

        // setFilters replaces any filters the amount field already had, leaving EdittextUtil as
        // its only filter.
        InputFilter[] yf = {new EdittextUtil()};
        etNr.setFilters(yf);

        // Concatenating with "" shows the text "null" if the extra is missing; the server value
        // from chushihua overwrites this text once it arrives.
        bpye.setText("" + getIntent().getStringExtra("jf"));

        chushihua();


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


    /**
     * Checks run in order: amount present, phone present, then phone exactly 11 characters. The
     * first failing check shows its toast and stops, so a 10-character phone gets the
     * register_no11 toast. Only the length is tested, so any 11 characters pass.
     */
    void touzi() {
        String je = etNr.getText().toString().trim();
        String sjh = etSjh.getText().toString().trim();
        if (StringUtils.isEmpty(je)) {
            IsZH.getToast(ZuanRangActivity.this, R.string.lt_qsrx);
        } else if (StringUtils.isEmpty(sjh)) {
            IsZH.getToast(ZuanRangActivity.this, R.string.register_noiphone);
        } else if (sjh.length() != 11) {
            IsZH.getToast(ZuanRangActivity.this, R.string.register_no11);
        } else {
            showMyDialog("支付密码");
        }
    }

    /**
     * The balance text changes only if the reply is accepted and parses to a non-null bean. An
     * error just shows a toast and leaves the extra's value in place.
     */
    void chushihua() {
        Map<String, String> map = new HashMap<>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        NR.post("/app/my/getMyAccount", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(ZuanRangActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                if (NRUtils.getYse(ZuanRangActivity.this, s)) {
                    MyYuEBean mye = NRUtils.getData(s, MyYuEBean.class);
                    if (mye != null) {
                        bpye.setText("" + StringUtils.Isnull(mye.getIntegral_bp()));
                    }
                }
            }
        });
    }

    /**
     * Re-reads both fields instead of taking them from touzi, so it sends whatever they hold when
     * the dialog button is tapped.
     */
    void cz(String mm) {
        String je = etNr.getText().toString().trim();
        String sjh = etSjh.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        map.put("bp_integral", "" + je);
        map.put("transferor", "" + sjh);
        map.put("pay_password", "" + mm);
        NR.post("/app/pay/transferBP", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(ZuanRangActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                if (NRUtils.getYse(ZuanRangActivity.this, s)) {
                    // Result code 200 is set only after an accepted transfer; the back button
                    // finishes without setting a result.
                    setResult(200);
                    finish();
                }
            }
        });
    }

    /**
     * The return value is always the empty string; the typed password reaches the server only
     * through the listener's call to cz.
     */
    String showMyDialog(String msg) {
        String[] name = {""};
        //获得dialog
        builder = super.showAlertDialog(null, null, true);
        View v = LayoutInflater.from(this).inflate(R.layout.act_address_change_text, null);
        //实例化dialog
        builder.setView(v);
        //显示对话框
        alertDialog = builder.show();
        final EditText mDiscussEr = (EditText) v.findViewById(R.id.write_et_content);//编写
        TextView mTvTile = (TextView) v.findViewById(R.id.writer_tv_title);//标题
        mTvTile.setText(msg);
        mDiscussEr.setHint("输入支付密码");
        Button mSendBtn = (Button) v.findViewById(R.id.write_btn_send);//发送按钮
        mSendBtn.setText("确定");
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAlertDialog(alertDialog);
                String text = mDiscussEr.getText().toString();
                cz(text);
            }
        });
        return name[0];
    }
}
