/*
 * Lets the user top up a balance. The amount typed into etJe and the channel picked by the two
 * rows are posted to the recharge endpoint, and the order data that comes back goes to either the
 * WeChat or the Alipay SDK. Control runs from onViewClicked to getcz, then to goweixin or gozfb.
 * The Alipay result is produced on a worker thread and reaches the UI through mHandler, which
 * shows a toast and closes the screen on success. The fields bs, jine, iwxapi and ddcs carry state
 * between these steps, so getcz must succeed before either payment method reads ddcs.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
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
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.EdittextUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.LogUtils;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.wxapi.AuthResult;
import com.ixvafen.slm.wxapi.PayResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CongZhiActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.et_je)
    EditText etJe;
    @BindView(R.id.weix)
    CheckBox weix;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.zfb)
    CheckBox zfb;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Starts at 0, so WeChat is used if the user confirms without tapping either row.
     */
    int bs = 0; //  0微信   1 支付宝
    /**
     * Replaced by the trimmed input in onViewClicked before every getcz call.
     */
    String jine = "0.01";
    /**
     * Created and registered only on the WeChat path, just before getcz, because goweixin later
     * sends through it from the network callback.
     */
    private IWXAPI iwxapi;
    /**
     * Order data parsed from the recharge reply; goweixin reads its weixin block and gozfb its
     * alipay string.
     */
    zhifuxinxiBean ddcs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cong_zhi);
        ButterKnife.bind(this);

        // EdittextUtil checks each edit to the amount field; setFilters replaces any filters the
        // layout declared.
        InputFilter[] yf = {new EdittextUtil()};
        etJe.setFilters(yf);

    }

    @OnClick({R.id.frag_login_iv_back, R.id.ll_wx, R.id.ll_zfb, R.id.act_login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            // Tapping a row sets bs and flips both check boxes, so the checked box always matches
            // bs after a tap.
            case R.id.ll_wx:
                bs = 0;
                weix.setChecked(true);
                zfb.setChecked(false);
                break;
            case R.id.ll_zfb:
                bs = 1;
                weix.setChecked(false);
                zfb.setChecked(true);
                break;
            case R.id.act_login_tv_login:
                // The request goes out only when CommonUtil.isEmpty reports the field filled; the
                // message is what it is given for the empty case.
                if (!CommonUtil.isEmpty(etJe, this, "请输入支付金额!")) {
                    jine = etJe.getText().toString().trim();
                    if (bs == 1) {
                        // The codes are inverted relative to bs: bs 1 (Alipay) posts pay_method
                        // "1", while bs 0 (WeChat) posts "2".
                        getcz("1");
                    } else {
                        iwxapi = WXAPIFactory.createWXAPI(this, null);
                        iwxapi.registerApp("wx_app_id_placeholder");
                        getcz("2");
                    }
                }
                break;
        }
    }

    /**
     * Posts memberId, amount and pay_method behind a progress dialog that is dismissed on every
     * outcome. The parameter bs hides the field of the same name: it is the pay_method string, and
     * it also picks the payment step after a successful reply.
     */
    void getcz(final String bs) {
        showProcessDialog("", "请稍候", false);
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("amount", "" + jine);
        map.put("pay_method", "" + bs);
        NR.posts("api.php/User/addRecharge", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows a fixed string resource and starts no payment.
                IsZH.getToast(CongZhiActivity.this, R.string.login_rs_loginno);
                dismissProcessDialog();
            }

            @Override
            public void onResponse(String s, int id) {
                // NRUtils.getYse decides whether the reply counts as success; on anything else
                // only the dialog is closed.
                if (NRUtils.getYse(CongZhiActivity.this, s)) {
                    LogUtils.i("xxxxx", "" + s);
                    // ddcs must be assigned before gozfb or goweixin runs, since both read it
                    // straight away.
                    ddcs = NRUtils.getData(s, zhifuxinxiBean.class);
                    dismissProcessDialog();
                    if (bs.equals("1")) {
                        gozfb();
                    } else {
                        goweixin();
                    }
                } else {
                    dismissProcessDialog();
                }
            }
        });
    }

    /**
     * Builds a WeChat Pay request from fields the server returned already signed. packageValue is
     * the fixed "Sign=WXPay" string the WeChat SDK uses for app payments, and the timestamp is
     * turned into a string. Nothing in this method waits for the payment outcome.
     */
    void goweixin() {
        PayReq request = new PayReq();
        request.appId = ddcs.getWeixin().getAppid();
        request.partnerId = ddcs.getWeixin().getPartnerid();
        request.prepayId = ddcs.getWeixin().getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = ddcs.getWeixin().getNoncestr();
        request.timeStamp = "" + ddcs.getWeixin().getTimestamp();
        request.sign = ddcs.getWeixin().getSign();
        iwxapi.sendReq(request);

    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is then
     * posted as an SDK_PAY_FLAG message to mHandler, which was created on the main thread and
     * handles it there.
     */
    void gozfb() {
        final String orderInfo = ddcs.getAlipay();// 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CongZhiActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    /**
     * Values of Message.what that mHandler switches on.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    //支付宝
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The unchecked cast holds because gozfb puts the map returned by payV2 into
                    // obj.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        IsZH.getToast(CongZhiActivity.this, "支付成功");

                        // Success closes the screen; failure leaves it open, so the user can pay
                        // again with the same amount.
                        finish();
                    } else {
                        IsZH.getToast(CongZhiActivity.this, "支付失败");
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
                        // The auth code is included in the toast for both success and failure.
                        Toast.makeText(CongZhiActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(CongZhiActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
