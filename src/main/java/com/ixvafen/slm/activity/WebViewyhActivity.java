/*
 * Shows a member's detail page in a JavaScript-bridge WebView when it is started with "type" 1,
 * building the URL from the "id" extra and the stored coordinates. The native buttons reuse the
 * same extras to open a complaint about that member, a private chat or an order popup, and both
 * the complaint and the chat need a login first. Bridge messages from the page open
 * WebViewsActivity as a need (type 1) or rent (type 2) detail page. Each one hands over the item
 * id, the owner id under "uesrid" and the nickname, which that activity reads for its own
 * self-check and chat buttons.
 */
package com.ixvafen.slm.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.tencent.mm.sdk.platformtools.MMApplicationContext;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.BridgeBean;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import io.rong.imkit.RongIM;

public class WebViewyhActivity extends BaseActivity {
    public static final String TAG = "WebUrlActivity";
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.bdwebview)
    BridgeWebView wv_recharge;
    private AlertDialog dialog;
    /**
     * Holds the number the cached dialog was built for, so callPhone can tell whether the cached
     * dialog still matches.
     */
    private String dialogPhone;
    @BindView(R.id.tupian)
    ImageView tupian;
    @BindView(R.id.baocun)
    ImageView baocun;
    @BindView(R.id.tousu)
    ImageView tousu;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.zxgt)
    TextView zxgt;
    @BindView(R.id.ljyy)
    TextView ljyy;
    @BindView(R.id.ll_tup)
    LinearLayout llTup;
    @BindView(R.id.annsj)
    LinearLayout annsj;

    private int collectioned = 3;
    String type = "1";
    String rentId = "";
    String needId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_views);
        ButterKnife.bind(this);

        llTup.setVisibility(View.GONE);
        // The overlay stays hidden here because this page's bridge messages never show it; the
        // action bar stays hidden because nothing here makes it visible.
        annsj.setVisibility(View.GONE);

        WebSettings webSettings = wv_recharge.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //启动缩放功能
        webSettings.setSupportZoom(true);//本身的缩放（支持和不支持区别就是能否点 “+ , -” 按钮）
        webSettings.setBuiltInZoomControls(true);//支持显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Unlike on the item pages, the complaint icon is shown from the start.
        tousu.setVisibility(View.VISIBLE);

        wv_recharge.getSettings().setJavaScriptEnabled(true);
        wv_recharge.setDefaultHandler(new myHadlerCallBack());

        wv_recharge.setWebViewClient(new MyWebViewClient(wv_recharge));
        Log.e("TAG","进入H5加载页");

        // Only type 1 loads anything; any other value, including the 999 default, leaves the
        // WebView blank.
        if (getIntent().getIntExtra("type", 999) == 1) {
            //用户详情
            toubu.setText("用户详情");

            String id = getIntent().getStringExtra("id");

            // Uses the same fixed fallback coordinates as the item detail screen when the stored
            // value is empty.
            String jingdu;
            if (StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing())){
                jingdu="118.3526460069";
            }else {
                jingdu=DanLiBean.getDb().getJwd().getJing();
            }

            String weidu;
            if (StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei())){
                weidu = "35.1101439187";
            }else {
                weidu=DanLiBean.getDb().getJwd().getWei();
            }

            // For example, id "7" with stored coordinates gives
            // ".../memberinfo/memberId/7/lng/<jing>/lat/<wei>".
            String url = NR.urll + "api.php/Detail/memberinfo/memberId/" + id +  "/lng/" + jingdu + "/lat/" + weidu;
            wv_recharge.loadUrl(url);
        }
    }

    @OnClick({R.id.zxgt, R.id.ljyy, R.id.frag_login_iv_back, R.id.ll_tup, R.id.baocun, R.id.tousu, R.id.toubu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.ll_tup:
                llTup.setVisibility(View.GONE);
                break;
            case R.id.baocun:
                Bitmap bm = ((BitmapDrawable) tupian.getDrawable()).getBitmap();
                if (null != bm) {
                    // The toast reports whether saving to the gallery succeeded.
                    boolean res = CommonUtil.saveImageToGallery(MMApplicationContext.getContext(), bm);
                    if (res) {
                        IsZH.getToast(MMApplicationContext.getContext(), R.string.qz_bccc);
                    } else {
                        IsZH.getToast(MMApplicationContext.getContext(), R.string.qz_bcsb);
                    }
                }
                break;
            case R.id.tousu:
                if (!SharedPreferencesUtil.getInstance().isdenglu()){ //未登录引导登录
                    IsZH.getToast(WebViewyhActivity.this, R.string.login_dl1);
                    startActivityForResult(new Intent(WebViewyhActivity.this, LoginActivity.class), 200);
                    return;
                }
                Intent insd = new Intent(WebViewyhActivity.this, TSZYActivity.class);
                String id = getIntent().getStringExtra("id");

                // Type "3" with "sonId" marks the complaint as being about the member whose id
                // came in the "id" extra.
                insd.putExtra("type", "" + "3");
                insd.putExtra("sonId", "" + id);


                startActivity(insd);


                break;
            case R.id.ljyy://立即约约
                // The popup is chosen by the same "type" extra that onCreate used, and the extra
                // "id" is forwarded as it is.
                if (getIntent().getIntExtra("type", 999) == 1) {
                    //立即抢购
                    String activity_id = getIntent().getStringExtra("id");
                    Intent intent1 = new Intent(WebViewyhActivity.this, LiJiQiangGou_TanChuangActivity.class);
                    intent1.putExtra("id", "" + activity_id);
                    startActivity(intent1);
                } else if (getIntent().getIntExtra("type", 999) == 2) {
                    String activity_id = getIntent().getStringExtra("id");
                    Intent intent = new Intent(WebViewyhActivity.this, LjYY_TanChuangActivity.class);
                    intent.putExtra("gjID", "" + activity_id);
                    startActivity(intent);
                }
                break;
            case R.id.zxgt://在线沟通
                if (!SharedPreferencesUtil.getInstance().isdenglu()){
                    IsZH.getToast(WebViewyhActivity.this, R.string.login_dl1);
                    startActivityForResult(new Intent(WebViewyhActivity.this, LoginActivity.class), 200);
                    return;
                }

                // The chat partner is the member shown, taken from "id" with the "name" extra as
                // the title; no self-check is made here.
                String activity_id1 = getIntent().getStringExtra("id");
                String name = getIntent().getStringExtra("name");

                RongIM.getInstance().startPrivateChat(WebViewyhActivity.this, "" + activity_id1, "" + name);


                break;


            default:
                break;
        }
    }


    /**
     * 拨打电话
     *
     * @param phone
     */
    public void callPhone(final String phone) {
        // Rebuilds when there is no dialog yet or the number differs; callPhone("A") twice reuses
        // one dialog, then callPhone("B") builds a new one. TextUtils.equals treats two nulls as
        // equal.
        if (dialog == null || !TextUtils.equals(phone, dialogPhone)) {
            dialogPhone = phone;
            dialog = new AlertDialog.Builder(WebViewyhActivity.this)
                    .setTitle("提示").setMessage("是否拨打电话：" + phone)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phone)));
                        }
                    }).setPositiveButton("取消", null).setCancelable(false).create();
            dialog.show();
        } else {
            dialog.show();
        }
    }

    /**
     * 重写此方法，可设置WebView返回键不退出应用程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the WebView history first and closes the activity only from the first
        // page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_recharge.canGoBack()) {
            wv_recharge.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class myHadlerCallBack extends DefaultHandler {
        /**
         * @param s               从JS接收到的信息
         * @param callBackFunction JS端返回消息Java的接口，可以为空
         */
        @Override
        public void handler(String s, CallBackFunction callBackFunction) {
            // Messages that come without a callback are ignored.
            if (callBackFunction != null) {
                BridgeBean bridge = new Gson().fromJson(s, BridgeBean.class);
                if (bridge.type == 1) {

                    // Opens a need page; "uesrid" and "name" feed that activity's self-check and
                    // private chat.
                    Intent intent = new Intent(WebViewyhActivity.this, WebViewsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("id", bridge.id);
                    intent.putExtra("uesrid", bridge.memberId);
                    intent.putExtra("name", bridge.nickName);

                    startActivity(intent);

                } else if (bridge.type == 2) {

                    // Opens a rent page with the same three extras.
                    Intent intent = new Intent(WebViewyhActivity.this, WebViewsActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("id", bridge.id);
                    intent.putExtra("uesrid", bridge.memberId);
                    intent.putExtra("name", bridge.nickName);
                    startActivity(intent);


                }
            }
        }
    }


    /**
     * Only forwards the view to BridgeWebViewClient and adds no behaviour of its own.
     */
    class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }
}
