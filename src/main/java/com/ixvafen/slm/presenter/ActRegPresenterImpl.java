/*
 * Presenter for a phone-number registration screen. It reads the input widgets from the view once
 * in initData, so initData must run before getCode or register. getCode starts a 60-second
 * countdown and asks SMSSDK for a verification code. register checks the fields, then submits the
 * code to SMSSDK; only when SMSSDK reports success are phone and password posted to the
 * registration endpoint. All results are shown as toasts that go through a Handler with a
 * one-second delay.
 */
package com.ixvafen.slm.presenter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.contract.IRegisterContract;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ActRegPresenterImpl implements IRegisterContract.IIRegisterPrensenter {
    private IRegisterContract.IIRegisterView view;

    private EditText mEtPhone;//电话
    private EditText mEtCode;//验证码
    private EditText mEtNickName;//昵称

    private EditText mEtPwd;//密码
    private EditText mEtPwd2;//密码2
    private TextView mTvGetCode;//获取短信验证
    private EventHandler mSendHandler;
    private EventHandler mSubmitHandler;


    /**
     * Registering with the view lets the view call initData, getCode and register on this
     * presenter.
     */
    public ActRegPresenterImpl(IRegisterContract.IIRegisterView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void initData() {
        // The widgets are cached here, and getCode, register and the callbacks all read these
        // fields, so calling them before initData throws NullPointerException.
        mEtPhone = view.getmActHomeEtPhone();
        mEtCode = view.getmActHomeEtSmsCode();
        mEtNickName = view.getmActHomeEtNickName();
        mEtPwd = view.getmActRegEtPwd();
        mEtPwd2 = view.getmActRegEtPwd2();
        mTvGetCode = view.getmFragRegisterTvGetcode();
    }

    @Override
    public void getCode() {
        String strPhone = mEtPhone.getText().toString().trim();
        // Only emptiness is checked, not the number's format, and the countdown starts before
        // SMSSDK has reported anything.
        if (strPhone.isEmpty()) {
            IsZH.getToast(view.getContent(), R.string.getpass_iphone);
        } else {
            startCountdown();
            // Prefixing with "" turns whatever getdizu returns into a String for the areasNum
            // argument.
            sendCode("" + view.getdizu(), strPhone);
        }
    }

    @Override
    public void register() {
        String strPhone = mEtPhone.getText().toString().trim();
        String strCode = mEtCode.getText().toString().trim();
        String strNickName = mEtNickName.getText().toString().trim();

        String strPwd = mEtPwd.getText().toString().toString().trim();
        String strPwd2 = mEtPwd2.getText().toString().toString().trim();

        // The checks stop at the first failure, so only one toast shows; for example, with phone
        // and code both empty only the phone message appears.
        if (strPhone.isEmpty()) {
            IsZH.getToast(view.getContent(), R.string.register_noiphone);
        } else if (strCode.isEmpty()) {
            IsZH.getToast(view.getContent(), R.string.getpass_dx);
        } else if (strPwd.isEmpty()) {
            IsZH.getToast(view.getContent(), R.string.register_gomima);
        } else if (strPwd2.isEmpty()) {
            IsZH.getToast(view.getContent(), R.string.register_gomima2);
        } else if (!strPwd.equals(strPwd2)) {
            IsZH.getToast(view.getContent(), R.string.register_nomima);
        } else {
            // Registration itself happens later, inside the SMSSDK callback, and only after the
            // code has been verified.
            submitCode("" + view.getdizu(), strPhone, strCode);

        }
    }

    /**
     * 发送短信
     */
    public void sendCode(String areasNum, String phoneNum) {

        // Removing the previous handler before adding a new one keeps at most one send handler
        // from this presenter registered, however often getCode is called.
        if (mSendHandler != null) {
            SMSSDK.unregisterEventHandler(mSendHandler);
        }
        mSendHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
            }
        };
        SMSSDK.registerEventHandler(mSendHandler);
        SMSSDK.getVerificationCode(areasNum, phoneNum);
    }

    /**
     * 提交短信验证码，验证成功后注册
     */
    public void submitCode(String areasNum, String phoneNum, String code) {
        if (mSubmitHandler != null) {
            SMSSDK.unregisterEventHandler(mSubmitHandler);
        }
        mSubmitHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Every registered handler receives every SMSSDK event, so events other than code
                // submission are ignored here.
                if (event != SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    return;
                }
                if (result == SMSSDK.RESULT_COMPLETE) {
                    //提交验证码成功
                    tooo(view.getContent(), R.string.register_zcz);
                    // Phone and password are read again when the callback runs, so the posted
                    // values are whatever the fields hold at that moment.
                    String strPhone = mEtPhone.getText().toString().trim();
                    String strNickName = mEtNickName.getText().toString().trim();
                    String strPwd = mEtPwd.getText().toString().toString().trim();
                    Map<String, String> map = new HashMap<>();
                    map.put("tel", "" + strPhone);    //注册
                    map.put("password", "" + strPwd);    //注册
                    NR.posts("api.php/Regist/regist", map, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            tooo(view.getContent(), R.string.login_rs_loginno);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The status string taken from the response picks the outcome: "200"
                            // shows success and calls jumpActivity, "402" shows register_yhcz, and
                            // anything else shows the generic failure message.
                            String code = NRUtils.getCode(response);
                            switch (code) {
                                case "200":    //注册成功
                                    tooo(view.getContent(), R.string.register_zccg);
                                    view.jumpActivity();
                                    break;
                                case "402":
                                    tooo(view.getContent(),R.string.register_yhcz);
                                    break;
                                default:
                                    tooo(view.getContent(), R.string.login_rs_loginno);
                                    break;
                            }
                        }
                    });
                } else {
                    tooo(view.getContent(), R.string.getpass_rs_cwyzm);
                }
            }
        };
        SMSSDK.registerEventHandler(mSubmitHandler);
        SMSSDK.submitVerificationCode(areasNum, phoneNum, code);

    }

    private void startCountdown() {
        // The timer runs 60000 ms with 1000 ms ticks; for example, 59000 ms left shows "59s". The
        // phone field stays disabled until onFinish restores the button text and re-enables it,
        // and each call builds a new timer.
        CountDownTimer counter = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetCode.setText(millisUntilFinished / 1000 + "s");
                mEtPhone.setEnabled(false);
            }

            @Override
            public void onFinish() {
                mTvGetCode.setText(view.getContent().getResources().getString(R.string.getpass_yzm));
                mEtPhone.setEnabled(true);
            }
        };
        counter.start();
    }

    //消息提示(延时提醒)
    public void tooo(Context context, int miss) {
        // The text is resolved now, but the toast is posted through mHandler one second later,
        // which also lets SDK and network callbacks show messages.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = ""+IsZH.Transformation(context, miss);
        mHandler.sendMessageDelayed(msg, 1000);
    }
    /**
     * 显示提示消息
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            Toast.makeText(view.getContent(), (String) msg.obj, Toast.LENGTH_SHORT).show();
            super.handleMessage(msg);
        };
    };
}
