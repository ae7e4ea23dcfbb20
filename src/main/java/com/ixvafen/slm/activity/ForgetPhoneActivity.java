/*
 * Hosts a phone-and-SMS-code reset form as the view half of an MVP pair. The activity only
 * forwards clicks to the presenter and hands over its input widgets through the getter methods.
 * The presenter reads and changes those widgets, and it drives the loading dialog and toasts
 * through showMsg, showLoadingDialog and canelLoadingDialog. It ends the screen through
 * jumpActivity.
 */
package com.ixvafen.slm.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.SMSSDK;

import com.mob.MobSDK;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.contract.IForgetIphoneContract;
import com.ixvafen.slm.presenter.ActForgetPhonePresenterImpl;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.ToastFactory;

/**
 * 描述：忘记密码  通过手机号
 */

public class ForgetPhoneActivity extends BaseActivity implements IForgetIphoneContract.IForgetView{
    @BindView(R.id.frag_login_iv_back)
    ImageView   fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView    fragLoginTvHelp;
    @BindView(R.id.act_forget_et_phone)
    EditText    actForgetEtPhone;
    @BindView(R.id.act_forget_et_sms_code)
    EditText    actForgetEtSmsCode;
    @BindView(R.id.act_forget_tv_getcode)
    TextView    actForgetTvGetcode;
    @BindView(R.id.act_forget_et_phone2)
    EditText    actForgetEtPhone2;
    @BindView(R.id.act_forget_et_sms_code2)
    EditText    actForgetEtSmsCode2;
    @BindView(R.id.act_forget_tv_getcode2)
    TextView    actForgetTvGetcode2;
    @BindView(R.id.act_forget_tv_reset)
    TextView    actForgetTvReset;

    /**
     * Filled only through setPresenter. onCreate calls initData right after constructing
     * ActForgetPhonePresenterImpl, so that constructor must call setPresenter with itself first.
     */
    private IForgetIphoneContract.IForgetPresenter presenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forget);
        ButterKnife.bind(this);
        // The new instance is not stored here. The activity holds it only through the setPresenter
        // callback.
        new ActForgetPhonePresenterImpl(this);
        // The SMS SDK is initialised with the app key and secret from CommonUtil before the
        // presenter can request any codes.
        MobSDK.init(context, "" + CommonUtil.rong_appkey, "" + CommonUtil.rong_AppSecre);
        // Prefills the first phone field with the stored user's telephone from DanLiBean, which
        // needs that user to be loaded already.
        actForgetEtPhone.setText(DanLiBean.getDb().getMye().getTel());
        presenter.initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering every SMSSDK handler stops SMS events from calling back into the destroyed
        // activity. The back button does the same before leaving.
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        ToastFactory.getToast(this,msg).show();
    }

    @Override
    public void showLoadingDialog(String title, String msg, boolean isMust) {
        super.showProcessDialog(title,msg,isMust);
    }

    @Override
    public void canelLoadingDialog() {
        super.dismissProcessDialog();
    }

    @Override
    public void jumpActivity() {
        finish();
    }

    @Override
    public void setPresenter(IForgetIphoneContract.IForgetPresenter presenter) {
        this.presenter=presenter;
    }

    @OnClick({R.id.frag_login_iv_back, R.id.act_forget_tv_getcode, R.id.act_forget_tv_getcode2, R.id.act_forget_tv_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                SMSSDK.unregisterAllEventHandler();
                break;
            case R.id.act_forget_tv_getcode:
                presenter.getCode();
                break;
            // getcode2
            case R.id.act_forget_tv_getcode2:
                presenter.getCode2();
                break;
            //提交修改
            case R.id.act_forget_tv_reset:
                presenter.reset();
                break;
        }
    }

    @Override
    public Context getContent() {
        return this;
    }

    /**
     * These getters hand the presenter the widgets themselves, so it can read the fields and
     * change the get-code buttons directly.
     */
    @Override
    public EditText getmActForgetEtPhone() {
        return actForgetEtPhone;
    }

    @Override
    public EditText getmActForgetEtPhone2() {
        return actForgetEtPhone2;
    }

    @Override
    public EditText getmActForgetEtSmsCode() {
        return actForgetEtSmsCode;
    }

    @Override
    public EditText getmActForgetEtSmsCode2() {
        return actForgetEtSmsCode2;
    }

    @Override
    public TextView getmActForgetTvGetcode() {
        return actForgetTvGetcode;
    }

    @Override
    public TextView getmActForgetTvGetcode2() {
        return actForgetTvGetcode2;
    }
}
