/*
 * Handles phone-and-password login, an optional SMS verification step, and the connection to the
 * RongIM server. login validates the two fields, posts them, and branches on the returned code. On
 * "200" the parsed Usere is kept in userBean and then either saved and used to connect at once,
 * or, when is_login equals 1, sent through a code-entry dialog and SMSSDK. The SMS handler saves
 * that same userBean and connects once the code is accepted. initData must run before login or
 * getCode, since both read the EditText fields it fetches.
 */
package com.ixvafen.slm.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.bean.me.Usere;
import com.ixvafen.slm.contract.ILoginContract;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.LogUtils;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 登录的Presenter实现类
 */
public class ActLoginPresenterImpl implements ILoginContract.ILoginPresenter {
    private EditText mEtPhone;
    private EditText mEtPwd;
    ILoginContract.ILoginView view;
    /**
     * Set only by a "200" response; the SMS handler reads it later, so verification relies on
     * login having filled it first.
     */
    Usere userBean;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    public ActLoginPresenterImpl(ILoginContract.ILoginView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void initData() {
        // Both fields are cached here and dereferenced by login, getCode and the dialog's send
        // button.
        mEtPhone = view.getmActHomeEtPhone();
        mEtPwd = view.getmActLoginEtPwd();
    }

    @Override
    public void login() {
        String strUserInput = mEtPhone.getText().toString().trim();
        String strPwd = mEtPwd.getText().toString().trim();
        // Checks run after trim, so a whitespace-only entry counts as empty. The phone is checked
        // first, so only one toast appears.
        if (strUserInput.isEmpty()) {
            IsZH.getToast(view.getContent(), R.string.login_rs_neme);
        } else if (strPwd.isEmpty()) {
            IsZH.getToast(view.getContent(), R.string.login_rs_mima);
        } else {
            // Each failure branch below, and each connect failure callback, cancels this loading
            // dialog.
            view.showLoadingDialog("", IsZH.Transformation(view.getContent(), R.string.login_rs_login), true);
            Map<String, String> map = new HashMap<>();
            map.put("tel", "" + strUserInput);
            map.put("password", "" + strPwd);
            NR.posts("api.php/Regist/login", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    IsZH.getToast(view.getContent(), R.string.login_rs_loginno);
                    view.canelLoadingDialog();
                }

                @Override
                public void onResponse(String s, int i) {
                    // "402" and "403" get their own toasts; any other code falls to the generic
                    // failure toast.
                    switch (NRUtils.getCode(s)) {
                        case "200":
                            // Cancelled before the parse, so the dialog is closed on both the
                            // verification path and the direct path.
                            view.canelLoadingDialog();
                            //账号登陆成功后 解析token  链接融云返回id
                            userBean = NRUtils.getData(s, Usere.class);
                            //若返回是否手机验证，调用手机验证
                            if (userBean.getIs_login() == 1) {
                                //跳转手机验证

                                getyzm();
                            } else {
                                //跳转主页面
                                SharedPreferencesUtil.getInstance().setUserBean(userBean);
                                // The success toast on the next line is shown right after the
                                // asynchronous connect starts, before its outcome is known.
                                connect(userBean.getToken());
                                IsZH.getToast(view.getContent(), R.string.login_rs_loginnyes);
                            }
                            break;
                        case "402":
                            IsZH.getToast(view.getContent(), R.string.login_rs_loginno_name);
                            view.canelLoadingDialog();
                            break;
                        case "403":
                            IsZH.getToast(view.getContent(), R.string.login_rs_loginno_pass);
                            view.canelLoadingDialog();
                            break;
                        default:
                            IsZH.getToast(view.getContent(), R.string.login_rs_loginno);
                            view.canelLoadingDialog();
                            break;
                    }

                }
            });

        }
    }

    private void connect(String token) {//连接融云服务器
        LogUtils.i("xxxxxx0000", "--onSuccess" + token);
        RongIM.connect(token, new RongIMClient.ConnectCallback() {

            /**
             * Token 错误。
             */
            @Override
            public void onTokenIncorrect() {
                view.canelLoadingDialog();
                IsZH.getToast(view.getContent(), R.string.login_rs_loginno);
            }

            /**
             * 连接融云成功
             * @param  userid 当前用户 id。
             */
            @Override
            public void onSuccess(String userid) {
                // Only a successful RongIM connection moves the user on through jumpActivity.
                view.jumpActivity();
                view.canelLoadingDialog();
            }

            /**
             * 连接融云失败
             * @param errorCode 错误码
             */
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                view.canelLoadingDialog();
                IsZH.getToast(view.getContent(), R.string.login_rs_loginno);
            }

        });
    }

    /**
     * 验证码
     */
    void getyzm() {
        // The dialog is shown before the code request, so the entry field is already visible when
        // the SMS is sent.
        showMyDialog("验证码", "确定");
        getCode();
    }

    /**
     * 获取验证码，手机号为空时提示用户
     */

    public void getCode() {
        // Uses the login phone field, not the dialog, so the code goes to the number typed for
        // login.
        String strPhone = mEtPhone.getText().toString().trim();
        if (strPhone.isEmpty()) {
            IsZH.getToast(view.getContent(), R.string.getpass_iphone);

        } else {
            sendCode("86", strPhone);
        }
    }

    /**
     * 发送验证码
     *
     * @param country 国家代码，如“86”
     * @param phone   手机号码
     */
    public void sendCode(String country, String phone) {
        // Removes the previous handler so repeated sends do not leave several handlers that each
        // react to one event with duplicate toasts or connects.
        if (eventHandler != null) {
            SMSSDK.unregisterEventHandler(eventHandler);
        }
        eventHandler = new EventHandler() {//注册事件监听器
            @Override
            public void afterEvent(int event, int result, Object data) {
                // A completed submit event saves the user and connects. Another completed event
                // gets one toast. A failed submit gets a different toast, and any other failure
                // gets a third.
                if (result == SMSSDK.RESULT_COMPLETE) {//回调完成
                    //提交验证码成功
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        SharedPreferencesUtil.getInstance().setUserBean(userBean);
                        connect(userBean.getToken());
                    } else {
                        // Messages go through tooo, which posts to mHandler, so they show on the
                        // looper thread that built the presenter.
                        tooo(view.getContent(), R.string.getpass_rs_yesyzm);
                    }
                } else {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        tooo(view.getContent(), R.string.getpass_rs_cwyzm);

                    } else {
                        tooo(view.getContent(), R.string.getpass_rs_noyzm);

                    }
                }
            }
        };
        SMSSDK.registerEventHandler(eventHandler);
        SMSSDK.getVerificationCode(country, phone);//请求获取验证码 异步
    }

    /**
     * 提交手机号和验证码到mob
     *
     * @param country 国家代码，如“86”
     * @param phone   手机号码
     * @param code    验证码
     */
    public void submitCode(String country, String phone, String code) {
        // The outcome arrives only through the eventHandler registered in sendCode, so sendCode
        // must have run first for anything to react.
        SMSSDK.submitVerificationCode(country, phone, code);
    }


    void showMyDialog(String names, String msg) {
        String[] i = new String[1];
        i[0] = "";
        // Each call shows a new dialog from the view's Builder, with a freshly inflated layout.
        builder = view.getbud();//得到对话框Builder
        View views = LayoutInflater.from(view.getContent()).inflate(R.layout.act_address_change_text, null);
        builder.setView(views);
        alertDialog = builder.show();//显示
        final EditText mDiscussEr = (EditText) views.findViewById(R.id.write_et_content);
        TextView mTvTile = (TextView) views.findViewById(R.id.writer_tv_title);
        mTvTile.setText(names);
        // The hint is the resource text followed by the title passed in as names.
        mDiscussEr.setHint(IsZH.Transformation(view.getContent(), R.string.my_qsr) + names);
        Button mSendBtn = (Button) views.findViewById(R.id.write_btn_send);
        mSendBtn.setText("确定");
        mSendBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String text = mDiscussEr.getText().toString();
                // Empty input only toasts. Otherwise the code is submitted with country "86" and
                // the current login phone.
                if (!StringUtils.isEmpty(text)) {
                    String strPhone = mEtPhone.getText().toString().trim();
                    submitCode("86", strPhone, text);


                } else {
                    IsZH.getToast(view.getContent(), "验证码不能为空");

                }
            }
        });
    }

    private EventHandler eventHandler;
    /**
     * Shows msg.obj as a short toast; the what value is not inspected.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            Toast.makeText(view.getContent(), (String) msg.obj, Toast.LENGTH_SHORT)
                    .show();
            super.handleMessage(msg);
        }
    };

    //延迟一秒后通过Handler弹出提示
    public void tooo(Context context, int id) {
        // tooo sets what to 1, and the toast text is the resolved resource string, posted to
        // mHandler with a 1000 ms delay.
        Message message = new Message();
        message.what = 1;
        message.obj = "" + IsZH.Transformation(context, id);
        mHandler.sendMessageDelayed(message, 1000);
    }

}
