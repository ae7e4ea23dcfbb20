/*
 * Collects the phone number, the SMS code and the new password twice, and leaves every check and
 * request to the presenter. The code and reset buttons call presenter.getCode and presenter.reset,
 * the getters hand the bound views to the presenter through the view contract, and jumpActivity
 * only closes the screen. SMSSDK event handlers are dropped both when the back button is pressed
 * and in onDestroy.
 */
package com.ixvafen.slm.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.SMSSDK;

import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.contract.IForgetPwdContract;
import com.ixvafen.slm.presenter.ActForgetPwdPresenterImpl;

/**
 * 找回密码: phone, SMS code and the new password twice (ActForgetPwdPresenterImpl, Regist/reset).
 */
public class ForgetPwdActivity extends BaseActivity implements IForgetPwdContract.IForgetView {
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
    @BindView(R.id.act_forget_tv_reset)
    TextView actForgetTvReset;

    /**
     * Assigned only in setPresenter, so ActForgetPwdPresenterImpl's constructor has to call it
     * before onCreate reaches initData, or that call throws a NullPointerException.
     */
    private IForgetPwdContract.IForgetPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // Binding comes before the presenter is made, so the getters already return the laid-out
        // views when initData runs.
        ButterKnife.bind(this);
        new ActForgetPwdPresenterImpl(this);
        presenter.initData();
    }

    @Override
    protected void onDestroy() {
        // The call is static and removes every handler registered with the SDK, not only this
        // screen's.
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }

    @OnClick({R.id.frag_login_iv_back, R.id.act_forget_tv_getcode, R.id.act_forget_tv_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                // Done here as well so the handlers go at once, before onDestroy, which may run
                // later.
                SMSSDK.unregisterAllEventHandler();
                finish();
                break;
            case R.id.act_forget_tv_getcode:
                presenter.getCode();
                break;
            case R.id.act_forget_tv_reset:
                presenter.reset();
                break;
        }
    }

    @Override
    public void jumpActivity() {
        // Finishes without setResult, so a caller waiting for a result gets RESULT_CANCELED.
        finish();
    }

    @Override
    public Context getContent() {
        return this;
    }

    @Override
    public EditText getmActForgetEtPhone() {
        return actForgetEtPhone;
    }

    @Override
    public EditText getmActForgetEtSmsCode() {
        return actForgetEtSmsCode;
    }

    @Override
    public EditText getmActForgetEtPwd() {
        return actForgetEtPwd;
    }

    @Override
    public EditText getmActForgetEtPwd2() {
        return actForgetEtPwd2;
    }

    @Override
    public TextView getmActForgetTvGetcode() {
        return actForgetTvGetcode;
    }

    @Override
    public void setPresenter(IForgetPwdContract.IForgetPresenter presenter) {
        this.presenter = presenter;
    }
}
