/*
 * Collects the registration form for a presenter. onCreate binds the views, creates
 * ActRegPresenterImpl and asks it to initialise. Taps on get-code and submit go to
 * presenter.getCode() and presenter.register(), and the presenter reads the inputs back through
 * the getter methods. Leaving by the back arrow or the login link, and destruction itself,
 * unregister every SMSSDK event handler. jumpActivity() closes the screen.
 */
package com.ixvafen.slm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.SMSSDK;

import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.contract.IRegisterContract;
import com.ixvafen.slm.presenter.ActRegPresenterImpl;

/**
 * 注册: phone with its country code, SMS code, password twice and a referrer (ActRegPresenterImpl).
 * The form has no nickname field; the presenter reads the referrer field in its place and sends
 * only the phone and the password.
 */
public class RegisterActivity extends BaseActivity implements IRegisterContract.IIRegisterView {
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.act_forget_et_phone)
    EditText actForgetEtPhone;
    @BindView(R.id.act_forget_et_sms_code)
    EditText actForgetEtSmsCode;
    @BindView(R.id.act_forget_tv_getcode)
    TextView actForgetTvGetcode;
    @BindView(R.id.act_forget_et_pwd)
    EditText actForgetEtPwd;
    @BindView(R.id.act_forget_et_pwd2)
    EditText actForgetEtPwd2;
    @BindView(R.id.act_forget_et_tjr)
    EditText actForgetEtTjr;
    @BindView(R.id.act_forget_tv_reset)
    TextView actForgetTvReset;
    @BindView(R.id.act_login_tv_reg)
    TextView actLoginTvReg;
    @BindView(R.id.act_forget_et_phone1)
    TextView actForgetEtPhone1;
    @BindView(R.id.id_scrollView)
    ScrollView idScrollView;
    @BindView(R.id.xxsm)
    TextView xxsm;

    /**
     * Assigned only in setPresenter(); nothing else in this class sets it.
     */
    private IRegisterContract.IIRegisterPrensenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The new instance is not kept here. presenter is filled only by setPresenter(), so this
        // constructor must call it before the next line, or initData() throws
        // NullPointerException.
        new ActRegPresenterImpl(this);
        presenter.initData();
    }

    @Override
    protected void onDestroy() {
        // Handlers are dropped before super.onDestroy(), so SMSSDK keeps none tied to this
        // activity once it is gone.
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }

    @OnClick({R.id.frag_login_iv_back, R.id.act_forget_tv_getcode, R.id.act_forget_tv_reset, R.id.act_login_tv_reg, R.id.act_forget_et_phone1, R.id.xxsm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
            // The back arrow and the login link share one exit. Handlers are unregistered here and
            // again in onDestroy(), which runs after finish().
            case R.id.act_login_tv_reg:
                SMSSDK.unregisterAllEventHandler();
                finish();
                break;
            case R.id.act_forget_tv_getcode:
                presenter.getCode();
                break;
            case R.id.act_forget_tv_reset:
                presenter.register();
                break;
            case R.id.xxsm:
                // The explanation link opens WebViewsActivity; the int under "type" is the only
                // input it gets from this screen.
                Intent intent = new Intent(this, WebViewsActivity.class);
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void jumpActivity() {
        // Part of the view contract; here it only closes the screen, returning to whatever lies
        // below it in the back stack.
        finish();
    }

    @Override
    public EditText getmActHomeEtPhone() {
        return actForgetEtPhone;
    }

    @Override
    public EditText getmActHomeEtSmsCode() {
        return actForgetEtSmsCode;
    }

    @Override
    public EditText getmActHomeEtNickName() {
        // The referrer field is returned under the nickname getter, so the presenter sees the
        // referrer input through this name.
        return actForgetEtTjr;
    }

    @Override
    public EditText getmActRegEtPwd() {
        return actForgetEtPwd;
    }

    @Override
    public EditText getmActRegEtPwd2() {
        return actForgetEtPwd2;
    }

    @Override
    public TextView getmFragRegisterTvGetcode() {
        return actForgetTvGetcode;
    }

    @Override
    public Context getContent() {
        // Returns the activity itself, so anything the presenter keeps from this call keeps the
        // whole screen alive.
        return this;
    }

    /**
     * The country code shown before the phone ("+86" gives "86").
     */
    @Override
    public String getdizu() {
        return actForgetEtPhone1.getText().toString().replace("+", "");
    }

    @Override
    public void setPresenter(IRegisterContract.IIRegisterPrensenter presenter) {
        // Sets the presenter that onCreate() and every click handler call; replacing it later
        // redirects all of them.
        this.presenter = presenter;
    }
}
