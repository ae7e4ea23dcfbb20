/*
 * Shows a detail page in a JavaScript-bridge WebView, picking the page URL, the header text and
 * which native buttons are visible from the int "type" extra. Taps on the native buttons below the
 * page reuse the same intent extras to open the complaint screen, an order popup or a private
 * chat. The share button sends a WeChat webpage message through the api object created in
 * onCreate. Messages the page sends over the bridge either show an image overlay that can be saved
 * to the gallery or open WebViewyhActivity for a member. The type, rentId and needId fields are
 * set while onCreate picks the page and are read later when the complaint screen is launched.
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

public class WebViewsActivity extends BaseActivity {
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
    @BindView(R.id.fenxiang)
    ImageView fenxiang;

    private int collectioned = 3;
    /**
     * Set in onCreate only for types 1 and 2 and passed unchanged to the complaint screen: "2"
     * with needId marks a need page, "1" with rentId marks a rent page, and for every other type
     * both ids stay empty.
     */
    String type = "1";
    String rentId = "";
    String needId = "";
    @BindView(R.id.annsj)
    LinearLayout annsj;

    //IWXAPI 是第三方app和微信通信的openapi接口
    public IWXAPI api;
    /**
     * Used twice in fenxiang(): once to create the WeChat API object and once to register the app
     * with it.
     */
    private static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";//微信appid的值

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_views);
        ButterKnife.bind(this );

        // The image overlay and the bottom action bar start hidden; a bridge image message shows
        // the overlay later, and types 1, 2 and 3 show the action bar.
        llTup.setVisibility(View.GONE);
        annsj.setVisibility(View.GONE );

        // This must run before any share tap, because fenxpyq sends through the api field that it
        // creates.
        fenxiang();


        // INVISIBLE rather than GONE keeps the space of the complaint and share icons in the
        // header; only types 1 and 2 make them visible.
        tousu.setVisibility(View.INVISIBLE );
        fenxiang.setVisibility(View.INVISIBLE );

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
        wv_recharge.getSettings().setJavaScriptEnabled(true);
        // Bridge messages from the page arrive in myHadlerCallBack.
        wv_recharge.setDefaultHandler(new myHadlerCallBack());
        // MyWebViewClient only passes the view to BridgeWebViewClient, so the library's own bridge
        // handling of page loads is left unchanged.
        wv_recharge.setWebViewClient(new MyWebViewClient(wv_recharge));

        // Falls back to fixed coordinates when the stored value is empty, so the need and rent
        // URLs never get an empty path segment; for example, an empty jing gives
        // ".../lng/118.3526460069/lat/...".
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


        // Each branch reads "type" again with a default of 999, so a missing or unknown type
        // matches no branch: nothing is loaded and the header keeps its layout text.
        if (getIntent().getIntExtra("type",999) == 0) {
            //公告详情
            String bt = getIntent().getStringExtra("bt");
            // An empty "bt" extra falls back to the fixed notice title.
            if (StringUtils.isEmpty(bt)){
                toubu.setText("公告详情");
            }else{
                toubu.setText(bt+"");
            }

            String activity_id = getIntent().getStringExtra("id");


            // The id is concatenated as it is, so a missing "id" extra puts the text "null" into
            // the path.
            String url = NR.urll + "api.php/Detail/notice/noticeId/"+activity_id;

            wv_recharge.loadUrl(url);
        } else if (getIntent().getIntExtra("type",999) == 1) {
            toubu.setText("需求详情");
            // Need page: type "2" and needId are what the complaint button later sends, while
            // rentId stays empty.
            type="2";
            tousu.setVisibility(View.VISIBLE);
            fenxiang.setVisibility(View.VISIBLE);
            annsj.setVisibility(View.VISIBLE);
            String activity_id = getIntent().getStringExtra("id");
            needId=activity_id+"";
            String url = NR.urll + "api.php/Detail/need/needId/" + activity_id +  "/lng/" + jingdu + "/lat/" + weidu;

            wv_recharge.loadUrl(url);
        } else if (getIntent().getIntExtra("type",999) == 2) {
            //供给详情
            toubu.setText("供给详情");
            tousu.setVisibility(View.VISIBLE);
            fenxiang.setVisibility(View.VISIBLE);
            annsj.setVisibility(View.VISIBLE);
            // Rent page: type "1" together with rentId, with needId left empty.
            type="1";
            String activity_id = getIntent().getStringExtra("id");

            rentId=activity_id+"";
            String url = NR.urll + "api.php/Detail/rent/rentId/" + activity_id +  "/lng/" + jingdu + "/lat/" + weidu;
            LogUtils.i("xxxxx","url  =  "+url);
            wv_recharge.loadUrl(url);
        } else if (getIntent().getIntExtra("type",999) == 3) {
            //传入的id即为完整地址
            toubu.setText("供给详情");
            annsj.setVisibility(View.VISIBLE);

            String activity_id = getIntent().getStringExtra("id");
            // Type 3 loads the "id" extra as a complete URL with no prefix and no coordinates; the
            // complaint and share icons stay invisible and the complaint fields keep their
            // defaults.
            String url = activity_id;
            wv_recharge.loadUrl(url);
        } else if (getIntent().getIntExtra("type",999) == 4) {
            //在线客服
            toubu.setText("在线客服");

            // Customer service and agreement pages take no id and no coordinates.
            String url = NR.urll + "api.php/Detail/kefu";

            wv_recharge.loadUrl(url);
        } else if (getIntent().getIntExtra("type",999) == 5) {
            //协议及声明
            toubu.setText("协议及声明");


            String url =  NR.urll + "api.php/Detail/xieyi";

            wv_recharge.loadUrl(url);
        }


    }

    /**
     * ButterKnife sends clicks on every listed view here; "toubu" is bound but matches no case, so
     * it falls to default.
     */
    @OnClick({R.id.zxgt,R.id.ljyy,R.id.frag_login_iv_back, R.id.ll_tup, R.id.baocun, R.id.tousu, R.id.toubu,R.id.fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.ll_tup:
                llTup.setVisibility(View.GONE);
                break;
            case R.id.baocun:
                // The instanceof check gives null for an empty or non-bitmap drawable, so nothing
                // is saved when no image has been loaded yet.
                Bitmap bm = tupian.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) tupian.getDrawable()).getBitmap() : null;
                if (null != bm) {
                    // The boolean result of saving to the gallery only chooses between the success
                    // and failure toast.
                    boolean res = CommonUtil.saveImageToGallery(MMApplicationContext.getContext(), bm);
                    if (res) {
                        IsZH.getToast(MMApplicationContext.getContext(), R.string.qz_bccc);
                    } else {
                        IsZH.getToast(MMApplicationContext.getContext(), R.string.qz_bcsb);
                    }
                }
                break;
            case R.id.tousu:
                if (!SharedPreferencesUtil.getInstance().isdenglu()) { //未登录引导登录
                    IsZH.getToast(WebViewsActivity.this, R.string.login_dl1);
                    // After login is started, the complaint screen is not opened, so the user has
                    // to tap again once logged in.
                    startActivityForResult(new Intent(WebViewsActivity.this, LoginActivity.class), 200);
                }else{
                    Intent insd = new Intent(WebViewsActivity.this, TSZYActivity.class);
                    // The three values come from the fields filled in onCreate; for a type 3 or a
                    // notice page they are "1", "" and "".
                    insd.putExtra("type","" +type);
                    insd.putExtra("rentId","" +rentId);
                    insd.putExtra("needId","" +needId);
                    startActivity(insd);

                }
                break;
            case R.id.fenxiang:

                // Both sheet items call fenxpyq: 1 shares to a WeChat chat session and 2 shares to
                // the timeline.
                new ActionSheetDialog(this)
                        .builder()
                        .setCancelable(true)//设置点击返回键对话框消失
                        .setCanceledOnTouchOutside(true)//设置点击对话框外部对话框消失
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
                                })
                        .show();

                break;
            case R.id.ljyy://立即约约
                // "uesrid" holds the owner of the shown item; matching it against the logged-in ID
                // stops users acting on their own listing, and this check runs before the type
                // check.
                String activity_id11 = getIntent().getStringExtra("uesrid");
                if (activity_id11.equals(SharedPreferencesUtil.getInstance().getID())){
                    IsZH.getToast(WebViewsActivity.this,"无法操作自己的订单");
                    return;
                }
                // Type 1 opens the purchase popup with the id under "id", type 2 opens the other
                // popup under "gjID", and any other type does nothing.
                if (getIntent().getIntExtra("type" ,999)== 1){
                    //立即抢购
                    String activity_id = getIntent().getStringExtra("id");
                    Intent intent1 =new Intent(WebViewsActivity.this, LiJiQiangGou_TanChuangActivity.class);
                    intent1.putExtra("id",""+activity_id);
                    startActivity(intent1);
                } else if (getIntent().getIntExtra("type" ,999)  == 2) {
                    String activity_id = getIntent().getStringExtra("id");
                    Intent intent =new Intent(WebViewsActivity.this, LjYY_TanChuangActivity.class);
                    intent.putExtra("gjID",""+activity_id);
                    startActivity(intent);
                }
                break;
            case R.id.zxgt://在线沟通
                if (!SharedPreferencesUtil.getInstance().isdenglu()){
                    IsZH.getToast(WebViewsActivity.this, R.string.login_dl1);
                    startActivityForResult(new Intent(WebViewsActivity.this, LoginActivity.class), 200);
                    return;
                }
                // "type2" defaults to 12; only a value of 1 closes this screen instead of opening
                // a chat.
                int bs = getIntent().getIntExtra("type2" ,12);
                if (bs == 1){
                    finish();
                }else{
                    String activity_id1 = getIntent().getStringExtra("uesrid");
                    String name = getIntent().getStringExtra("name");
                    if (activity_id1.equals(SharedPreferencesUtil.getInstance().getID())){
                        IsZH.getToast(WebViewsActivity.this,"不能和自己聊天");
                        return;
                    }

                    // Prefixing with "" turns a missing id or name into the text "null" rather
                    // than passing null to RongIM.
                    RongIM.getInstance().startPrivateChat(WebViewsActivity.this, ""+activity_id1, ""+name);
                }




                break;


            default:
                break;
        }
    }


    /**
     * 微信分享
     */
    void fenxiang() {
        //通过WXAPIFactory工厂获取IWXApI的示例
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        //将应用的appId注册到微信
        api.registerApp(APP_ID);
    }

    //分享到微信好友(id为1)或朋友圈
    void fenxpyq( int id) {



        //创建一个WXWebpageObiect对象，用于封装要分享的Web网页信息
        WXWebpageObject webpage = new WXWebpageObject();
        //设置要分享的网页URL地址
        webpage.webpageUrl = NR.urll + "api.php/detail/regist/memberId/" +  SharedPreferencesUtil.getInstance().getID();
        //创建一个WXMediaMessage对象，用于描述要分享的信息
        WXMediaMessage msg = new WXMediaMessage();
        //设置网页信息
        msg.mediaObject = webpage;
        //设置分享出去的信息的标题
        msg.title = "搜了么";
        //设置网页信息中的描述
        msg.description = "搜了么";
        //构造缩略图的bitmap
        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        // The logo thumbnail is attached as PNG bytes made by Bitmap2Bytes.
        msg.thumbData = Bitmap2Bytes(thumbBmp);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives a per-request tag such as "webpage" followed by the current millisecond count.
        req.transaction = buildTransaction("webpage");//transaction字段非必需
        //设置要发送的消息内容
        req.message = msg;
        //设置发送的目标场景，这里选择是朋友圈还是会话
        if (id == 1){
            // Only id 1 targets a chat session; any other value posts to the timeline.
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        //调动Api的方法发送消息
        api.sendReq(req);

    }
    //将图片压缩为PNG字节数组
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        // PNG is lossless, so the quality value of 100 does not change the output; the whole image
        // goes into the returned array.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 构建一个唯一标识
     */
    private String buildTransaction(final String type) {
        // With a null prefix the tag is just the millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * 拨打电话
     *
     * @param phone
     */
    public void callPhone(final String phone) {
        // The dialog is built on the first call and only reshown afterwards, so its confirm
        // listener keeps the number passed to that first call.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(WebViewsActivity.this)
                    .setTitle("提示").setMessage("是否拨打电话：" + phone)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // ACTION_CALL places the call directly instead of opening the dialer.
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
        // Back first walks the WebView history; only when there is no earlier page does the
        // activity handle the key and close.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_recharge.canGoBack()) {
            wv_recharge.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Decodes each bridge message as a BridgeBean JSON object and acts on its type field.
     */
    class myHadlerCallBack extends DefaultHandler {
        /**
         * @param s               从JS接收到的信息
         * @param callBackFunction JS端返回消息Java的接口，可以为空
         */
        @Override
        public void handler(String s, CallBackFunction callBackFunction) {
            // Messages that come without a callback are ignored entirely.
            if (callBackFunction != null) {
                BridgeBean bridge = new Gson().fromJson(s, BridgeBean.class);
                if (bridge.type == 1) {
                    // type 1 loads the image path, prefixed with NR.urll, into the overlay and
                    // shows it so it can be saved through the baocun button.
                    PicassoUtil.loadPicassoARGB_8888(WebViewsActivity.this, NR.urll +bridge.getImage_path(), tupian, new boolean[]{false});
                    llTup.setVisibility(View.VISIBLE);
                } else if (bridge.type == 2) {
                    Intent  sdsd = new Intent(WebViewsActivity.this,WebViewyhActivity.class);
                    sdsd.putExtra("id",""+bridge.getMemberId());
                    // Type 1 is the only value WebViewyhActivity loads a page for, with the member
                    // id under "id".
                    sdsd.putExtra("type",1);
                    startActivity(sdsd);
                }
            }
        }
    }


    /**
     * Adds nothing to BridgeWebViewClient; it only forwards the view to the superclass
     * constructor.
     */
    class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }
}
