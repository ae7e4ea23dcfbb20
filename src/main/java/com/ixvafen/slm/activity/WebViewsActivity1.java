/*
 * Shows one detail page inside a JavaScript-bridged web view. The integer "type" intent extra
 * picks the page URL, the title and which bottom-bar buttons appear. Pages on the server call back
 * through the bridge with JSON messages. These either show a tapped image in a full-screen overlay
 * that can be saved, or open another user's page. The bar's buttons start the complaint, WeChat
 * sharing, order and chat screens, and gate some of them on login. The back key steps through web
 * history before it closes the screen.
 */
package com.ixvafen.slm.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.platformtools.MMApplicationContext;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.BridgeBean;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.LogUtils;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import io.rong.imkit.RongIM;

import java.io.ByteArrayOutputStream;

import zhangphil.iosdialog.widget.ActionSheetDialog;

public class WebViewsActivity1 extends BaseActivity {
    public static final String TAG = "WebUrlActivity";
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.tupian)
    ImageView tupian;
    @BindView(R.id.baocun)
    ImageView baocun;
    @BindView(R.id.ll_tup)
    LinearLayout llTup;
    @BindView(R.id.tousu)
    ImageView tousu;
    @BindView(R.id.container) LinearLayout container;
    @BindView(R.id.bdwebview)
    BridgeWebView wv_recharge;
    @BindView(R.id.ljyy) TextView ljyy;
    @BindView(R.id.fenxiang)
    ImageView fenxiang;
    @BindView(R.id.zxgt)
    TextView zxgt;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.annsj)
    LinearLayout annsj;
    /**
     * Created and registered with WeChat by fenxiang() during onCreate; fenxpyq() calls sendReq on
     * it, so fenxiang() must run before any share is sent.
     */
    public IWXAPI api;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Kept so callPhone() can tell whether a confirmation dialog is already on screen.
     */
    private AlertDialog dialog;
    private int collectioned  = 3;

    /**
     * Passed to the complaint screen: "2" marks a need page (intent type 1) and "1" a rent page
     * (intent type 2), so the mapping is inverted relative to the intent type.
     */
    String type = "1";
    /**
     * Filled only for intent type 2 and needId only for type 1; the other one stays an empty
     * string.
     */
    String rentId = "";
    String needId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_views1);
        ButterKnife.bind(this);
        llTup.setVisibility(View.GONE);


        // The bottom bar and the complaint and share buttons start hidden; only the branches below
        // reveal them (types 1, 2 and 3 show the bar, only types 1 and 2 show complaint and
        // share).
        annsj.setVisibility(View.GONE);
        fenxiang();
        tousu.setVisibility(View.INVISIBLE);
        fenxiang.setVisibility(View.INVISIBLE);
        // The bridge pages run JavaScript, so loading them without it would leave the bridge
        // silent.
        wv_recharge.getSettings().setJavaScriptEnabled(true);
        wv_recharge.getSettings().setTextZoom(100);
        // Receives every bridge message the page sends without a registered handler name.
        wv_recharge.setDefaultHandler(new myHadlerCallBack());
        wv_recharge.setWebViewClient(new MyWebViewClient(wv_recharge));
        String jingdu;
        // Falls back to fixed coordinates when none are stored; jingdu goes into the URL after
        // /lng/ and weidu after /lat/, and only the type 1 and type 2 URLs use them.
        if (StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing())) {
            jingdu = "118.3526460069";
        } else {
            jingdu = DanLiBean.getDb().getJwd().getJing();
        }
        String weidu;
        if (StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei())) {
            weidu = "35.1101439187";
        } else {
            weidu = DanLiBean.getDb().getJwd().getWei();
        }

        // A missing "type" extra reads as 999, which matches no branch, so no page loads and the
        // title keeps its layout value.
        if(getIntent().getIntExtra("type",999) == 0){
            String bt = getIntent().getStringExtra("bt");
            if(StringUtils.isEmpty(bt)){
                toubu.setText("公告详情");
            }else{
                // A non-empty bt becomes the title; an empty one falls back to the default title.
                toubu.setText(""+bt);
            }
            String  activity_id = getIntent().getStringExtra("id");
            String url = NR.urll + "api.php/Detail/notice/noticeId/"+ activity_id;
            wv_recharge.loadUrl(url);
        }else if(getIntent().getIntExtra("type",999) == 1){
            toubu.setText("需求详情");
            type = "2";
            tousu.setVisibility(View.VISIBLE);
            fenxiang.setVisibility(View.VISIBLE);
            annsj.setVisibility(View.VISIBLE);
            String  activity_id = getIntent().getStringExtra("id");
            // String concatenation turns a missing id into the text "null", so needId is never
            // null afterwards.
            needId = ""+activity_id;
            String url = NR.urll + "api.php/Detail/need/needId/"+ activity_id +"/lng/" + jingdu + "/lat/" + weidu;
            wv_recharge.loadUrl(url);
        }else if(getIntent().getIntExtra("type",999) == 2){
            toubu.setText("供给详情");
            tousu.setVisibility(View.VISIBLE);
            fenxiang.setVisibility(View.VISIBLE);
            annsj.setVisibility(View.VISIBLE);
            type = "1";
            String  activity_id = getIntent().getStringExtra("id");
            rentId = ""+activity_id;
            String url = NR.urll + "api.php/Detail/rent/rentId/"+ activity_id +"/lng/" + jingdu + "/lat/" + weidu;
            LogUtils.i("xxxxx","url  =  "+url);
            wv_recharge.loadUrl(url);
        }else if(getIntent().getIntExtra("type",999) == 3){
            toubu.setText("供给详情");
            annsj.setVisibility(View.VISIBLE);
            String  activity_id = getIntent().getStringExtra("id");
            // Type 3 uses the "id" extra as the complete URL instead of appending it to NR.urll.
            String url = activity_id;
            wv_recharge.loadUrl(url);
        }else if(getIntent().getIntExtra("type",999) == 4){
            toubu.setText("在线客服");
            String url = NR.urll + "api.php/Detail/kefu";
            wv_recharge.loadUrl(url);
        }else if(getIntent().getIntExtra("type",999) == 5){
            toubu.setText("协议及声明");
            String url = NR.urll +"api.php/Detail/xieyi";
            wv_recharge.loadUrl(url);
        }
    }


    /**
     * Adds nothing of its own, but a BridgeWebViewClient is required so the web view can pass
     * bridge messages to the handlers.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }


    /**
     * The page's message is parsed with Gson into a BridgeBean; any other type value is ignored.
     * The callback function is never invoked, so the page gets no reply.
     */
    class myHadlerCallBack extends DefaultHandler {
        @Override
        public void handler(final String data, final CallBackFunction function) {
            if (function != null) {
                // Example: a message whose type is 1 loads NR.urll plus its image path into tupian
                // and makes the llTup overlay visible.
                BridgeBean bridge = new Gson().fromJson(data, BridgeBean.class);
                if (bridge.type == 1) {
                    PicassoUtil.loadPicassoARGB_8888(WebViewsActivity1.this, NR.urll + bridge.getImage_path(), tupian, new boolean[]{false});
                    llTup.setVisibility(View.VISIBLE);
                }else if (bridge.type == 2) {
                    // Type 2 opens WebViewyhActivity for the member in the message, with the
                    // member id as a string and the nickname.
                    Intent sdsd = new Intent(WebViewsActivity1.this,WebViewyhActivity.class);
                    sdsd.putExtra("id",""+bridge.getMemberId());
                    sdsd.putExtra("name",bridge.getNickName());
                    sdsd.putExtra("type",1);
                    startActivity(sdsd);
                }


            }
        }
    }


    @OnClick({R.id.frag_login_iv_back, R.id.frag_login_tv_help, R.id.fenxiang, R.id.tousu,R.id.ljyy, R.id.zxgt, R.id.ll_tup, R.id.baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.ll_tup:
                // Tapping anywhere on the overlay hides it again.
                llTup.setVisibility(View.GONE);
                break;

            case R.id.baocun:
                // Saving is possible only once the image has loaded as a BitmapDrawable; with no
                // such drawable the tap does nothing and shows no toast.
                Bitmap bm = tupian.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) tupian.getDrawable()).getBitmap() : null;
                if (bm != null) {
                    if (CommonUtil.saveImageToGallery(WebViewsActivity1.this, bm)) {
                        IsZH.getToast(MMApplicationContext.getContext(), R.string.qz_bccc);
                    } else {
                        IsZH.getToast(MMApplicationContext.getContext(), R.string.qz_bcsb);
                    }
                }
                break;
            case R.id.tousu:
                // Not logged in: show a toast and open the login screen with request code 200
                // instead of the complaint screen.
                if (!SharedPreferencesUtil.getInstance().isdenglu()) {
                    IsZH.getToast(WebViewsActivity1.this, R.string.login_dl1);
                    startActivityForResult(new Intent(WebViewsActivity1.this, LoginActivity.class), 200);
                } else {
                    Intent insd = new Intent(WebViewsActivity1.this, TSZYActivity.class);
                    insd.putExtra("type",""+type);
                    insd.putExtra("rentId",""+rentId);
                    insd.putExtra("needId",""+needId);
                    startActivity(insd);
                }
                break;
            case R.id.fenxiang:
                // The action sheet offers two items: the first calls fenxpyq(1) to share to a chat
                // session and the second calls fenxpyq(2) to share to the timeline.
                new ActionSheetDialog(WebViewsActivity1.this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("微信好友", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        fenxpyq(1);
                                    }
                                })
                        .addSheetItem("微信朋友圈", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        fenxpyq(2);
                                    }
                                }).show();
                break;
            case R.id.ljyy:
                // The "uesrid" extra holds the owner of the listing, and an owner cannot act on
                // their own listing. Otherwise intent type 1 opens LiJiQiangGou_TanChuangActivity
                // with "id", type 2 opens LjYY_TanChuangActivity with "gjID", and any other type
                // does nothing.
                String  activity_id11 = getIntent().getStringExtra("uesrid");
                if(activity_id11.equals(SharedPreferencesUtil.getInstance().getID())){
                    IsZH.getToast(WebViewsActivity1.this,"无法操作自己的订单");
                }else{
                    if(getIntent().getIntExtra("type",999) == 1){
                        String  activity_id = getIntent().getStringExtra("id");
                        Intent intent = new Intent(WebViewsActivity1.this, LiJiQiangGou_TanChuangActivity.class);
                        intent.putExtra("id",""+activity_id);
                        startActivity(intent);
                    }else if(getIntent().getIntExtra("type",999) == 2){
                        String  activity_id = getIntent().getStringExtra("id");
                        Intent intent = new Intent(WebViewsActivity1.this, LjYY_TanChuangActivity.class);
                        intent.putExtra("gjID",""+activity_id);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.zxgt:
                if (!SharedPreferencesUtil.getInstance().isdenglu()) {
                    IsZH.getToast(WebViewsActivity1.this, R.string.login_dl1);
                    startActivityForResult(new Intent(WebViewsActivity1.this, LoginActivity.class), 200);
                } else {
                    // When "type2" is 1 the button just closes this screen; any other value,
                    // including the default 12, opens a chat with the owner.
                    int bs = getIntent().getIntExtra("type2",12);
                    if(bs == 1){
                        finish();
                    }else{
                        activity_id11 = getIntent().getStringExtra("uesrid");
                        String   name = getIntent().getStringExtra("name");
                        if(activity_id11.equals(SharedPreferencesUtil.getInstance().getID())){
                            IsZH.getToast(WebViewsActivity1.this,"不能和自己聊天");
                        }else{
                            // Opens a RongIM private chat keyed by the owner id, with the "name"
                            // extra as the chat title.
                            RongIM.getInstance().startPrivateChat(this,""+activity_id11,""+name);
                        }
                    }

                }

                break;
            default:
                break;
        }
    }


    //初始化微信API
    void fenxiang() {

        //通过WXAPIFactory.createWXAPI方法获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        //将该app注册到微信
        api.registerApp(APP_ID);
    }



    /**
     * Shares a registration page link built from the current user's ID, whatever detail page is
     * shown. An id of 1 sends to a chat session and any other value to the timeline.
     */
    void fenxpyq(int id) {
        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        //填写网页的Url
        webpage.webpageUrl = NR.urll + "api.php/detail/regist/memberId/" + SharedPreferencesUtil.getInstance().getID();

        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        //填写网页标题、描述、位图
        msg.title = "搜了么";
        msg.description = "搜了么";

        // The app logo becomes the thumbnail and is compressed as a full-size PNG by Bitmap2Bytes;
        // no scaling is done here.
        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(),R.mipmap.logo);
        // 设置图片
        msg.thumbData = Bitmap2Bytes(thumbBmp);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        if(id == 1){
            //调用api接口发送数据到微信
            //表示发送给朋友圈  WXSceneTimeline  表示发送给朋友  WXSceneSession
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else{
            //调用api接口发送数据到微信
            //表示发送给朋友圈  WXSceneTimeline  表示发送给朋友  WXSceneSession
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);
    }


    /**
     * 将 Bitmap 压缩为 PNG 字节数组
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        // The whole bitmap is encoded into memory, so the array grows with its pixel size; PNG is
        // lossless, so the quality value 100 has no effect.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * A null prefix yields only the millisecond count, for example "123456".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * A new confirmation dialog is built unless one is already showing, in which case that one is
     * shown again. The button labelled "确定" starts ACTION_CALL, which dials straight away and
     * needs the CALL_PHONE permission; "取消" only closes the dialog.
     */
    public void callPhone(final String phone) {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new AlertDialog.Builder(WebViewsActivity1.this).setTitle("提示").setMessage("是否拨打电话：" + phone).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + phone)));
                }
            }).setPositiveButton("取消", null).setCancelable(false).show();
        } else {
            dialog.show();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through the web view's history and consumes the key; only when
        // there is no history does the default handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_recharge.canGoBack()) {
            wv_recharge.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
