/*
 * Lets the user pick one of three payment methods for an order whose id and amount arrive in the
 * launching intent. It then asks for a payment password in a dialog and posts the order to the
 * server. bs holds the chosen method as 1, 2 or 3: onViewClicked sets it, showMyDialog and getcz
 * pass it on as a string, and the server reply decides the next step. Method 1 sends the reply's
 * fields to the WeChat SDK through iwxapi. Method 2 hands the returned order string to the Alipay
 * PayTask on a worker thread, whose result comes back through mHandler. Method 3 ends with a
 * toast.
 */
package com.ixvafen.slm.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.zhifuxinxiBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.wxapi.AuthResult;
import com.ixvafen.slm.wxapi.PayResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ZhiFuActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.baochou)
    TextView baochou;
    @BindView(R.id.zfb)
    CheckBox zfb;
    @BindView(R.id.weix)
    CheckBox weix;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ye)
    CheckBox ye;
    @BindView(R.id.ll_ye)
    LinearLayout llYe;
    @BindView(R.id.zfje)
    TextView zfje;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;
    @BindView(R.id.container)
    LinearLayout container;
    private AlertDialog alertDialog;
    private AlertDialog.Builder builder;
    /**
     * Selected payment method: 1 starts the WeChat flow, 2 the Alipay flow and 3 the branch that
     * only toasts; it is sent to the server as pay_method.
     */
    int bs = 1;
    /**
     * Amount sent to the server; onCreate overwrites it with the Amount extra, so this initial
     * value only lasts until then.
     */
    String jine = "0.01";
    /**
     * Parsed payOrder reply, filled in getcz before goweixin or gozfb read it, so those two may
     * only run after an accepted response.
     */
    zhifuxinxiBean ddcs;
    /**
     * Created only when the confirm tap happens with bs equal to 1, which comes before the getcz
     * call that reaches goweixin; goweixin relies on that order.
     */
    private IWXAPI iwxapi;
    /**
     * Message codes that tell mHandler whether msg.obj holds a pay result or an auth result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    String orderId = "";
    String Amount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_fu);
        ButterKnife.bind(this);
        // Both extras are read once: Amount is shown in two text views and copied into jine, which
        // is the value getcz actually sends.
        orderId = getIntent().getStringExtra("id");
        Amount = getIntent().getStringExtra("Amount");
        baochou.setText(Amount + "元");
        zfje.setText(Amount + "元");
        jine = Amount;


    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2, wrapped here so its status can
                    // be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        IsZH.getToast(ZhiFuActivity.this, "支付成功");
                        // Only the success status closes the screen; any other status just shows a
                        // failure toast and leaves the activity open for another try.
                        finish();
                    } else {
                        IsZH.getToast(ZhiFuActivity.this, "支付失败");

                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(ZhiFuActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(ZhiFuActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    @OnClick({R.id.frag_login_iv_back, R.id.ll_wx, R.id.weix, R.id.ll_zfb, R.id.zfb, R.id.act_login_tv_login, R.id.ye, R.id.ll_ye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.ll_wx:
                // ann clears all three boxes before the chosen one is checked, so exactly one
                // method stays selected. This also re-checks a box that the tap itself has just
                // unchecked.
                ann();
                bs = 1;
                weix.setChecked(true);
                break;
            case R.id.weix:
                ann();
                bs = 1;
                weix.setChecked(true);
                break;
            case R.id.ll_zfb:
                ann();
                bs = 2;
                zfb.setChecked(true);
                break;
            case R.id.zfb:
                ann();
                bs = 2;
                zfb.setChecked(true);
                break;
            case R.id.act_login_tv_login:
                // Only the exact string "0.00" is rejected; "0" or "0.0", for example, pass this
                // check and reach the password dialog.
                if (jine.equals("0.00")) {
                    IsZH.getToast(ZhiFuActivity.this, "金额不能为0");
                } else {
                    if (bs == 1) {
                        // The WeChat API is set up here, before the dialog, so that iwxapi already
                        // exists when goweixin runs after the server reply.
                        iwxapi = WXAPIFactory.createWXAPI(this, null); //初始化微信api
                        iwxapi.registerApp("YOUR_WECHAT_APP_ID"); //注册appid
                        showMyDialog("请输入支付密码", "1");
                    } else if (bs == 2) {
                        showMyDialog("请输入支付密码", "2");
                    } else if (bs == 3) {
                        showMyDialog("请输入支付密码", "3");
                    }
                }

                break;
            case R.id.ye:
                ann();
                bs = 3;
                ye.setChecked(true);
                break;
            case R.id.ll_ye:
                ann();
                bs = 3;
                ye.setChecked(true);
                break;
        }
    }

    /**
     * Unchecks every method box; each caller checks one box afterward to keep the choice
     * exclusive.
     */
    void ann() {
        weix.setChecked(false);
        zfb.setChecked(false);
        ye.setChecked(false);
    }

    /**
     * 支付密码输入弹框
     */
    String showMyDialog(String msg, final String bs) {
        // The return value is always the empty string. The typed password reaches the server only
        // through the button listener, which passes it with the method code to getcz.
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
        // The input type and the transformation method together mask the typed password.
        mDiscussEr.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mDiscussEr.setTransformationMethod(PasswordTransformationMethod.getInstance());
        Button mSendBtn = (Button) v.findViewById(R.id.write_btn_send);//发送按钮
        mSendBtn.setText("确定");
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request starts; getcz then shows its own progress
                // dialog until a callback arrives.
                dismissAlertDialog(alertDialog);
                String text = mDiscussEr.getText().toString();
                getcz(text, bs);
            }
        });
        return name[0];
    }

    /**
     * Posts the member id, order id, amount, method code and password, and dismisses the progress
     * dialog in both callbacks. On an accepted reply the code picks the flow: "2" calls gozfb, "1"
     * calls goweixin and "3" shows a success toast. Any accepted reply then finishes the activity.
     */
    void getcz(String zfmm, String bs) {
        showProcessDialog("", "请稍候", false);
        Map<String, String> map = new HashMap<>();
        // Each value is prefixed with "", so a null field is sent as the text "null" rather than
        // stored as a null entry.
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("orderId", "" + orderId);
        map.put("amount", "" + jine);
        map.put("pay_method", "" + bs);
        map.put("wallet_password", "" + zfmm);
        NR.posts("api.php/Need/payOrder", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(ZhiFuActivity.this, R.string.login_rs_loginno);
                dismissProcessDialog();
            }

            @Override
            public void onResponse(String s, int i) {
                dismissProcessDialog();
                // Nothing is parsed or launched unless NRUtils.getYse accepts the response body.
                if (NRUtils.getYse(ZhiFuActivity.this, s)) {
                    ddcs = NRUtils.getData(s, zhifuxinxiBean.class);
                    if (bs.equals("2")) {
                        gozfb();
                    } else if (bs.equals("1")) {
                        goweixin();
                    } else if (bs.equals("3")) {
                        IsZH.getToast(ZhiFuActivity.this,"支付成功");
                    }
                    // finish runs as soon as the payment has been started, not when it completes;
                    // the Alipay result still arrives later through mHandler.
                    finish();
                }
            }
        });
    }

    /**
     * Copies the server's WeChat payment fields into a PayReq and sends it through iwxapi.
     * packageValue is a fixed literal rather than a server field, and the timestamp becomes a
     * string by concatenation.
     */
    void goweixin() {
        //订单的数据
        PayReq request = new PayReq();
        request.appId = ddcs.getWeixin().getAppid();
        request.partnerId = ddcs.getWeixin().getPartnerid();
        request.prepayId = ddcs.getWeixin().getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = ddcs.getWeixin().getNoncestr();
        request.timeStamp = ddcs.getWeixin().getTimestamp() + "";
        request.sign = ddcs.getWeixin().getSign();
        iwxapi.sendReq(request);
    }

    /**
     * payV2 blocks until the payment UI returns, so it runs on a new thread. Its result map is
     * posted to mHandler as SDK_PAY_FLAG and handled on the handler's thread.
     */
    void gozfb() {
        final String orderInfo = ddcs.getAlipay();   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ZhiFuActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付，结果通过mHandler返回
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
