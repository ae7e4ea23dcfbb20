/*
 * Drives a two-number phone change screen: the first phone field and its SMS code prove the
 * current number, and the second pair proves the new one. initData must run first, because it
 * copies the view's input widgets into the fields that the other methods and the countdowns read.
 * getCode and getCode2 each check one number, start that row's 60-second countdown and request an
 * SMS code for country "86". reset checks all four inputs and passes them to submitCode, which
 * verifies the two codes one after the other through the SMSSDK event handler and then posts the
 * change to the server. Only one SMSSDK handler is registered at a time, and messages reach the
 * user through tooo and mHandler.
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
import com.ixvafen.slm.contract.IForgetIphoneContract;
import com.ixvafen.slm.util.DataProcessingUtils;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ActForgetPhonePresenterImpl implements IForgetIphoneContract.IForgetPresenter {

    private IForgetIphoneContract.IForgetView view;
    private EditText mEtPhone;
    private EditText mEtCode;
    private TextView mTvGetCode;
    private EditText mEtPhone2;
    private EditText mEtCode2;
    private TextView mTvGetCode2;
    /**
     * The SMSSDK handler this presenter currently has registered; registerHandler replaces it so
     * that callbacks from an older flow stop firing.
     */
    private EventHandler mEventHandler;
    /**
     * Shows each queued message's obj string as a short Toast. The Handler is bound to the Looper
     * of the thread that creates the presenter, so messages from tooo are shown on that thread
     * whichever thread calls tooo.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            Toast.makeText(view.getContent(), (String) message.obj, Toast.LENGTH_SHORT).show();
            super.handleMessage(message);
        }
    };

    /**
     * The presenter registers itself with the view so the view can forward its button presses
     * here.
     */
    public ActForgetPhonePresenterImpl(IForgetIphoneContract.IForgetView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void initData() {
        // Until this runs, every widget field is null, so initData must come before getCode,
        // getCode2, reset or a countdown.
        mEtPhone = view.getmActForgetEtPhone();
        mEtCode = view.getmActForgetEtSmsCode();
        mTvGetCode = view.getmActForgetTvGetcode();
        mEtPhone2 = view.getmActForgetEtPhone2();
        mEtCode2 =view. getmActForgetEtSmsCode2();
        mTvGetCode2 = view.getmActForgetTvGetcode2();


    }



    @Override
    public void getCode() {
        // An empty field or a number that DataProcessingUtils.isPhone rejects only shows a toast;
        // only a valid number starts the countdown and requests a code.
        String phone = mEtPhone.getText().toString().trim();
        if (phone.isEmpty()){
            IsZH.getToast(view.getContent(),R.string.getpass_iphone);
        }else {
            boolean phone1 = DataProcessingUtils.isPhone(phone);
            if (phone1){
                startCountdown();
                // The country code is fixed at "86" for every code request.
                sendCode("86", phone);
            }else {
                IsZH.getToast(view.getContent(),R.string.getpass_rs_yesiphone);
            }
        }

    }

    @Override
    public void getCode2() {
        // Runs the same checks as getCode, but on the new-number row, and starts that row's own
        // countdown.
        String phone = mEtPhone2.getText().toString().trim();
        if (phone.isEmpty()){
            IsZH.getToast(view.getContent(),R.string.getpass_iphone);
        }else {
            boolean phone1 = DataProcessingUtils.isPhone(phone);
            if (phone1){
                startCountdown2();
                sendCode("86", phone);
            }else {
                IsZH.getToast(view.getContent(),R.string.getpass_rs_yesiphone);
            }
        }

    }

    /**
     * Registering an empty handler also unregisters any handler left from an earlier submitCode
     * call; the outcome of the code request is not reported to the user.
     */
    public void sendCode(String country, String phone) {

        registerHandler(new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
            }
        });
        SMSSDK.getVerificationCode(country, phone);

    }


    public void submitCode(String country, final String phone1,final String phone2, final String code1,final String code2) {

        // A one-element array lets the anonymous handler change the flag. False means the callback
        // belongs to the first number's check, and true means it belongs to the second number's
        // check.
        final boolean[] verifyingSecond = {false};
        registerHandler(new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                // Other SDK events, such as the code-request event, are ignored here.
                if (event != SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    return;
                }


                if (result == SMSSDK.RESULT_COMPLETE) {
                    // On success the SDK's data is read as a map, and its "country" value is used
                    // for the second submission in place of the country argument.
                    HashMap<String, Object> phoneMap = (HashMap<String, Object>) data;
                    String country = (String) phoneMap.get("country");
                    // First number verified: verify the second one; second verified: change the number
                    if (!verifyingSecond[0]){
                        // The flag is set before the second submit, so the next submit callback is
                        // treated as the second number's result.
                        verifyingSecond[0] = true;
                        SMSSDK.submitVerificationCode(country, phone2, code2);
                    }else {
                        tooo(view.getContent(), R.string.getpass_rs_xgz);
                        // Reached only after both codes pass. The new number is read again from
                        // the second field at this point, so the request carries the field's
                        // current text rather than the phone2 argument.
                        String newPhone = mEtPhone2.getText().toString().trim();
                        Map<String, String> map = new HashMap<>();
                        map.put("memberId", SharedPreferencesUtil.getInstance().getID() + "");
                        map.put("type", "5");
                        map.put("tel", newPhone + "");
                        NR.posts("api.php/User/memberChange", map, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                tooo(view.getContent(), R.string.login_rs_loginno);
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                String code = NRUtils.getCode(response);
                                // Only "200" counts as success and leaves the screen through
                                // jumpActivity; any other code shows the same message as a network
                                // error.
                                switch (code) {
                                    case "200":
                                        tooo(view.getContent(), R.string.getpass_rs_xgcg);
                                        view.jumpActivity();
                                        break;
                                    default:
                                        tooo(view.getContent(), R.string.login_rs_loginno);
                                        break;
                                }
                            }
                        });

                    }

                }
                else {
                    // The flag shows which number's code was rejected, so each number gets its own
                    // error message.
                    if (!verifyingSecond[0]){
                        tooo(view.getContent(), R.string.getpass_rs_cwyzm1);
                    }else {
                        tooo(view.getContent(), R.string.getpass_rs_cwyzm2);
                    }

                }
            }
        });
        // This starts the chain with the first number; every later step happens in the handler
        // registered above.
        SMSSDK.submitVerificationCode(country, phone1, code1);
    }

    @Override
    public void reset() {
        // The checks run in order and stop at the first failure: first phone present and valid,
        // second phone present and valid, then each code non-empty. The codes themselves are
        // checked only by the SDK in submitCode.
        String phone = mEtPhone.getText().toString().trim();
        String phone2 = mEtPhone2.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String code2 = mEtCode2.getText().toString().trim();
        if (phone.isEmpty()) {
            IsZH.getToast(view.getContent(), R.string.getpass_iphone);
        } else {
            boolean phone1 = DataProcessingUtils.isPhone(phone);
            if (!phone1) {
                IsZH.getToast(view.getContent(), R.string.getpass_rs_yesiphone);
            } else {
                if (phone2.isEmpty()) {
                    IsZH.getToast(view.getContent(), R.string.getpass_iphone);
                } else {
                    boolean phone11 = DataProcessingUtils.isPhone(phone2);
                    if (!phone11) {
                        IsZH.getToast(view.getContent(), R.string.getpass_rs_yesiphone);
                    } else {
                        if (code.isEmpty()) {
                            IsZH.getToast(view.getContent(), R.string.getpass_dx);
                        } else {
                            if (code2.isEmpty()) {
                                IsZH.getToast(view.getContent(), R.string.getpass_dx);
                            } else {
                                submitCode("86", phone, phone2, code, code2);
                            }
                        }
                    }
                }
            }
        }
    }




    private void startCountdown() {
        // Runs for 60000 ms and ticks every 1000 ms. onTick shows whole seconds left, so 59400 ms
        // / 1000 = 59 shows as "59s", and it keeps the phone field disabled while a code is
        // pending.
        CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetCode.setText(millisUntilFinished / 1000 + "s");
                mEtPhone.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label goes back to the get-code text and the number
                // can be edited again.
                mTvGetCode.setText(view.getContent().getResources().getString(R.string.getpass_yzm));
                mEtPhone.setEnabled(true);
            }
        };
        timer.start();
    }
    private void startCountdown2() {
        // The same 60-second countdown, applied to the second row's label and phone field.
        CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetCode2.setText(millisUntilFinished / 1000 + "s");
                mEtPhone2.setEnabled(false);
            }

            @Override
            public void onFinish() {
                mTvGetCode2.setText(view.getContent().getResources().getString(R.string.getpass_yzm));
                mEtPhone2.setEnabled(true);
            }
        };
        timer.start();
    }
    /**
     * Unregistering the previous handler first keeps a single SMSSDK handler active, so a callback
     * from an earlier flow cannot act on a later event.
     */
    private void registerHandler(EventHandler handler) {
        if (mEventHandler != null) {
            SMSSDK.unregisterEventHandler(mEventHandler);
        }
        mEventHandler = handler;
        SMSSDK.registerEventHandler(handler);
    }
    /**
     * Resolves the string resource through IsZH.Transformation and queues it on mHandler with a
     * 1000 ms delay, so each message appears about one second after tooo is called.
     */
    public void tooo(Context context,int temp) {
        Message message = new Message();
        message.what = 1;
        message.obj=""+ IsZH.Transformation(context,temp);
        mHandler.sendMessageDelayed(message, 1000);

    }
}
