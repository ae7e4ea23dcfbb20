/*
 * Collects an amount from the user, then asks for a payment password in a dialog before submitting
 * both. Tapping submit runs touzi, which checks the amount and opens the dialog through
 * showMyDialog. The dialog's button passes the typed password to cz. cz builds a map of the stored
 * user's id, the amount and the password, and hands it with the path "/app/pay/rechargeGp" to
 * NR.post. When NRUtils.getYse accepts the reply, the screen returns result code 200 and closes.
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

public class TouZiActivity extends BaseActivity {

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
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tou_zi);
        ButterKnife.bind(this);
        // setFilters replaces any filters already on the field, so EdittextUtil is its only input
        // filter, including any set in the layout.
        InputFilter[] yf = new InputFilter[] { new EdittextUtil()};
        etNr.setFilters(yf);

    }

    /**
     * Back and submit share this handler, and the clicked view's id picks the branch.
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
    void touzi(){
          String je= etNr.getText().toString().trim();
        // An amount that StringUtils.isEmpty rejects after trimming shows a toast and stops here,
        // so the password dialog opens only after this check passes.
        if (StringUtils.isEmpty(je)){
            IsZH.getToast(this,R.string.lt_qsr);
        }else {
            showMyDialog("支付密码");
        }
    }
    void cz(String mm){
        // The amount is read again when the password is submitted, so edits made after touzi's
        // check are what gets sent.
        String je= etNr.getText().toString().trim();
        Map<String,String> map=new HashMap<>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id",""+bean2.getUser_id());
        map.put("trans_amount",""+je);
        map.put("pay_password",""+mm);
        NR.post("/app/pay/rechargeGp",map,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed call only shows a toast and leaves the screen open, so the user can try
                // again.
                IsZH.getToast(TouZiActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String string, int i) {
                // Any reply NRUtils.getYse rejects leaves the screen open with no result set.
                if (NRUtils.getYse(TouZiActivity.this,string)){
                    setResult(200);
                    finish();
                }

            }
        });
        }
    String showMyDialog(String msg) {
        final String[] name = {""};
        // Each call makes a new builder and dialog and overwrites both fields, so alertDialog
        // refers only to the latest dialog.
        builder = super.showAlertDialog(null, null, true);
        View v = LayoutInflater.from(this).inflate(R.layout.act_address_change_text, null);
        builder.setView(v);
        alertDialog = builder.show();

        // 初始化dialog中的控件
        final EditText mDiscussEr = (EditText) v.findViewById(R.id.write_et_content);
        TextView mTvTile = (TextView) v.findViewById(R.id.writer_tv_title);
        mTvTile.setText(msg);
        mDiscussEr.setHint("输入支付密码");
        Button mSendBtn = (Button) v.findViewById(R.id.write_btn_send);
        mSendBtn.setText("确定");
        // 点击发送

        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the password is read, and the text is sent
                // untrimmed, unlike the amount.
                dismissAlertDialog(alertDialog);
                String text = mDiscussEr.getText().toString();
               cz(text);



            }
        });
        return name[0];
    }
}
