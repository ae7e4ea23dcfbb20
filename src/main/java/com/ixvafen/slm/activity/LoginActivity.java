/*
 * Finds the two fields, wires four click targets to one listener, then creates
 * ActLoginPresenterImpl and lets it run initData. Logging in is presenter.login. The view contract
 * gives the presenter the two fields, an alert builder, a loading dialog and jumpActivity to
 * finish with.
 */
package com.ixvafen.slm.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.smssdk.SMSSDK;

import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.contract.ILoginContract;
import com.ixvafen.slm.presenter.ActLoginPresenterImpl;

/**
 * 登录: phone and password (ActLoginPresenterImpl), with the ways to register and to reset a
 * forgotten password. After the IM connect it loads the member's profile (DanLiBean) and hands 200
 * back to the screen that waits for it; a
 * screen that was not waiting, or HomeActivity (which the messages tabs close before they open
 * this), gets HomeActivity brought back.
 */
public class LoginActivity extends BaseActivity implements ILoginContract.ILoginView, View.OnClickListener {

    /**
     * Assigned only in setPresenter, which ActLoginPresenterImpl's constructor must call before
     * initData runs.
     */
    private ILoginContract.ILoginPresenter presenter;
    private EditText mActHomeEtPhone;
    private EditText mActLoginEtPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mActHomeEtPhone = findViewById(R.id.act_home_et_phone);
        mActLoginEtPwd = findViewById(R.id.act_login_et_pwd);
        // The same listener serves all four views; onClick tells them apart by id.
        for (int id : new int[]{R.id.frag_login_iv_back, R.id.act_login_tv_login, R.id.act_login_tv_reg, R.id.act_login_tv_forget}) {
            findViewById(id).setOnClickListener(this);
        }
        new ActLoginPresenterImpl(this);
        presenter.initData();
    }

    @Override
    protected void onDestroy() {
        // This is a static SMSSDK call, so every handler registered with the SDK is removed, not
        // only this screen's.
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.act_login_tv_login:
                presenter.login();
                break;
            case R.id.act_login_tv_reg:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.act_login_tv_forget:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }

    @Override
    public void jumpActivity() {
        DanLiBean.getDb().gengxin(getApplicationContext());
        // getCallingActivity is null when this screen was started with startActivity rather than
        // for a result. REORDER_TO_FRONT moves an existing HomeActivity in the task to the top
        // instead of stacking a new one.
        if (getCallingActivity() == null || getCallingActivity().getClassName().equals(HomeActivity.class.getName())) {
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
        // Set even after HomeActivity is started, so a caller waiting for a result still receives
        // 200; the 我的 page, for example, waits through HomeActivity.
        setResult(200);
        finish();
    }

    @Override
    public AlertDialog.Builder getbud() {
        // The builder comes from BaseActivity's showAlertDialog with no title or message, and
        // cancelable set to true.
        return showAlertDialog(null, null, true);
    }

    @Override
    public void showLoadingDialog(String title, String msg, boolean cancelable) {
        showProcessDialog(title, msg, cancelable);
    }

    @Override
    public void canelLoadingDialog() {
        dismissProcessDialog();
    }

    @Override
    public EditText getmActHomeEtPhone() {
        return mActHomeEtPhone;
    }

    @Override
    public EditText getmActLoginEtPwd() {
        return mActLoginEtPwd;
    }

    @Override
    public Context getContent() {
        return this;
    }

    @Override
    public void setPresenter(ILoginContract.ILoginPresenter presenter) {
        this.presenter = presenter;
    }
}
