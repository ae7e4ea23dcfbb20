/*
 * Handles a forgotten-password reset: the user proves a phone number with an SMS code, and the
 * presenter then sends the new password for that number to the server. initData must run first,
 * because it copies the view's four inputs and the get-code label into fields. getCode checks the
 * number and, only while no countdown is running, starts a 60-second countdown and requests a code
 * for country "86". reset checks the number, the code and both password entries, and submitCode
 * then verifies the code through an SMSSDK handler and, on success, posts to the reset endpoint.
 * Results reach the user as toasts delayed through mHandler.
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
import com.ixvafen.slm.contract.IForgetPwdContract;
import com.ixvafen.slm.util.DataProcessingUtils;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ActForgetPwdPresenterImpl implements IForgetPwdContract.IForgetPresenter {

    private IForgetPwdContract.IForgetView view;
    private EditText mEtPhone;
    private EditText mEtCode;
    private EditText mEtPwd;
    private EditText mEtPwd2;
    private TextView mTvGetCode;
    /**
     * Non-null only while a countdown runs; getCode uses it to ignore repeat presses, and onFinish
     * clears it.
     */
    private CountDownTimer mTimer;
    /**
     * The SMSSDK handler this presenter currently has registered.
     */
    private EventHandler mEventHandler;
    /**
     * Shows queued messages as toasts on the thread whose Looper was current when the presenter
     * was created.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            Toast.makeText(view.getContent(), (String) message.obj, Toast.LENGTH_SHORT).show();
            super.handleMessage(message);
        }
    };

    public ActForgetPwdPresenterImpl(IForgetPwdContract.IForgetView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void initData() {
        mEtPhone = view.getmActForgetEtPhone();
        mEtCode = view.getmActForgetEtSmsCode();
        mEtPwd = view.getmActForgetEtPwd();
        mEtPwd2 = view.getmActForgetEtPwd2();
        mTvGetCode = view.getmActForgetTvGetcode();


    }



    @Override
    public void getCode() {
        String phone = mEtPhone.getText().toString().trim();
        if (phone.isEmpty()){
            IsZH.getToast(view.getContent(),R.string.getpass_iphone);
        }else {
            boolean phone1 = DataProcessingUtils.isPhone(phone);
            if (phone1){
                // A press during a running countdown does nothing, so no second code is requested
                // until the 60 seconds end.
                if (mTimer == null) {
                    startCountdown();
                    sendCode("86", phone);
                }
            }else {
                IsZH.getToast(view.getContent(),R.string.getpass_rs_yesiphone);
            }
        }

    }
    public void sendCode(String country, String phone) {

        // This empty handler replaces any handler that a previous submitCode registered; the
        // outcome of the code request is not reported.
        registerSmsHandler(new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
            }
        });
        SMSSDK.getVerificationCode(country, phone);

    }


    public void submitCode(String country, String phone, String code) {

        registerSmsHandler(new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                // Only code-submission events are handled here.
                if (event != SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    return;
                }
                if (result == SMSSDK.RESULT_COMPLETE) {
                    tooo(view.getContent(), R.string.getpass_rs_xgz);
                    // The number and password are read again from the fields when verification
                    // completes, so the request carries the fields' text at that moment rather
                    // than the phone argument.
                    String phone = mEtPhone.getText().toString().trim();
                    String pwd1 = mEtPwd.getText().toString().toString().trim();
                    Map<String, String> map = new HashMap<>();
                    map.put("tel", phone + "");
                    map.put("password", pwd1 + "");
                    NR.posts("api.php/Regist/reset", map, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            tooo(view.getContent(), R.string.login_rs_loginno);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            String code = NRUtils.getCode(response);
                            // "200" means the change went through and the screen is left. "402"
                            // gets its own message, and every other code shares the
                            // network-failure message.
                            switch (code) {
                                case "200":
                                    tooo(view.getContent(), R.string.getpass_rs_xgcg);
                                    view.jumpActivity();
                                    break;
                                case "402":
                                    tooo(view.getContent(), R.string.getpass_rs_yhbcz);
                                    break;
                                default:
                                    tooo(view.getContent(), R.string.login_rs_loginno);
                                    break;
                            }
                        }
                    });
                } else {
                    // Any result other than complete is reported as a wrong code.
                    tooo(view.getContent(), R.string.getpass_rs_cwyzm);
                }
            }
        });
        SMSSDK.submitVerificationCode(country, phone, code);
    }

    @Override
    public void reset() {
        // Checks stop at the first failure: number empty or invalid, code empty, first password
        // empty, then the two entries must match exactly. An empty second entry fails the match
        // whenever the first is non-empty.
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String pwd1 = mEtPwd.getText().toString().toString().trim();
        String pwd2 = mEtPwd2.getText().toString().toString().trim();
        if (phone.isEmpty()) {
            IsZH.getToast(view.getContent(), R.string.getpass_iphone);
        } else {
            boolean phone1 = DataProcessingUtils.isPhone(phone);
            if (!phone1) {
                IsZH.getToast(view.getContent(), R.string.getpass_rs_yesiphone);
            } else {
                if (code.isEmpty()) {
                    IsZH.getToast(view.getContent(), R.string.getpass_dx);
                } else {
                    if (pwd1.isEmpty()) {
                        IsZH.getToast(view.getContent(), R.string.login_rs_mima);
                    } else {
                        if (!pwd1.equals(pwd2)) {
                            IsZH.getToast(view.getContent(), "两次输入密码不一致");
                        } else {
                            submitCode("86", phone, code);
                        }
                    }


                }
            }
        }

    }


    /**
     * Unregisters the previous handler before registering the new one, so only one handler is
     * active.
     */
    private void registerSmsHandler(EventHandler handler) {
        if (mEventHandler != null) {
            SMSSDK.unregisterEventHandler(mEventHandler);
        }
        mEventHandler = handler;
        SMSSDK.registerEventHandler(handler);
    }

    private void startCountdown() {
        // Runs for 60000 ms with 1000 ms ticks; for example, 42000 ms left shows "42s". The phone
        // field stays disabled until onFinish.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetCode.setText(millisUntilFinished / 1000 + "s");
                mEtPhone.setEnabled(false);
            }

            @Override
            public void onFinish() {
                mTvGetCode.setText(view.getContent().getResources().getString(R.string.getpass_yzm));
                mEtPhone.setEnabled(true);
                // Clearing the reference lets the next getCode start a new countdown.
                mTimer = null;
            }
        };
        mTimer.start();
    }
    /**
     * Each message is shown through mHandler about 1000 ms after it is queued.
     */
    public void tooo(Context context,int temp) {
        Message message = new Message();
        message.what = 1;
        message.obj=""+ IsZH.Transformation(context,temp);
        mHandler.sendMessageDelayed(message, 1000);

    }
}
