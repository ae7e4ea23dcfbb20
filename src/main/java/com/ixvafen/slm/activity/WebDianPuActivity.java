/*
 * Shows one seller's storefront, identified by the "seller_id" intent extra, switching between an
 * embedded H5 page and a native, paged goods list, and lets the user call the seller or collect
 * and uncollect the store. onCreate binds the views, sets up the bridge web view, the
 * pull-to-refresh layout and the list adapter, then requests the seller info. Tab clicks write the
 * shared url and pai fields and call tr.startRefresh(); the refresh listener resets the page
 * index, which is kept as a tag on the RecyclerView, and calls loadData, which posts seller_id,
 * sort, page and rows and fills the adapter. sellerInfoBean, filled by getSellerInfo, gates the
 * phone and collect actions and tracks the collect state after each toggle.
 */
package com.ixvafen.slm.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.ShangPuListAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.BridgeBean;
import com.ixvafen.slm.bean.me.MyHomeBean;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.shangpin.DataBean;
import com.ixvafen.slm.bean.shangpin.SellerInfoBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WebDianPuActivity extends BaseActivity {
    public static final String TAG = "WebUrlActivity";

    @BindView(R.id.act_home_btn_msg)
    ImageView actHomeBtnMsg;
    @BindView(R.id.act_home_btn_scan)
    ImageView actHomeBtnScan;

    @BindView(R.id.tv_bbfl)
    TextView tvBbfl;
    @BindView(R.id.tv_dpsy)
    TextView tvDpsy;
    MyHomeBean mye;
    @BindView(R.id.bdwebview)
    com.github.lzyzsd.jsbridge.BridgeWebView wv_recharge;//h5页面
    @BindView(R.id.tv_no0)
    TextView tvNo0;
    @BindView(R.id.tv_no3)
    TextView tvNo3;
    @BindView(R.id.tv_no4)
    TextView tvNo4;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    private ShangPuListAdapter mAdapter;
    /**
     * Holds only the page parsed by the most recent successful loadData response; each response
     * replaces it, and the adapter keeps the accumulated rows.
     */
    private List<DataBean> DataBean;
    @BindView(R.id.frag_home_et_search)
    EditText fragHomeEtSearch;
    /**
     * Built on the first callPhone call and reused afterwards, so the phone number in its message
     * and call action is fixed when it is first built.
     */
    private AlertDialog dialog;
    /**
     * 3 marks "not yet set": the first bridge message copies its status here, and later messages
     * leave it unchanged.
     */
    private int collectioned = 3;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.ll_fenlei)
    LinearLayout llFenlei;
    @BindView(R.id.tv_no100)
    TextView tvNo100;
    @BindView(R.id.tv_no10)
    TextView tvNo10;
    @BindView(R.id.tv_no14)
    TextView tvNo14;
    @BindView(R.id.tv_no13)
    TextView tvNo13;
    @BindView(R.id.ll_px)
    LinearLayout llPx;
    @BindView(R.id.ll_iphone)
    LinearLayout llIphone;
    @BindView(R.id.gl)
    RelativeLayout gl;
    @BindView(R.id.tv_no11)
    TextView tvNo11;
    @BindView(R.id.tv_no12)
    TextView tvNo12;
    /**
     * Sort code sent as "sort". tv_no100 and the two goods tabs set "0", tv_no11 sets "1", tv_no12
     * "2", tv_no13 "3" and tv_no14 "4".
     */
    private String pai = "0";
    /**
     * Tag object passed to PicassoUtil to pause and resume image loading while the list scrolls.
     */
    private Object obj = new Object();
    /**
     * Endpoint that loadData posts to. Because it is a field, refresh and load-more both use
     * whichever goods tab was chosen last.
     */
    String url = "/app/seller/getAllGoods";
    /**
     * Null until getSellerInfo succeeds; the phone and collect clicks check it before use.
     */
    private SellerInfoBean sellerInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_dianpuviews);
        // Must run before the setup calls below, since each of them touches bound views.
        ButterKnife.bind(this);
        setfanhui();
        setwebView();
        // Starts a refresh at once, but the listener runs loadData after a 100 ms post, so the
        // mAdapter created on the next line exists when clearData is called.
        refresh();
        setMyAdapter();
        getSellerInfo();
    }

    /**
     * Configures the web view, installs the bridge handler and client, then loads a page chosen by
     * the "type" extra. Only types 2 and 3 load anything, each built on the NR.urll base.
     */
    void setwebView() {
        WebSettings webSettings = wv_recharge.getSettings();
        webSettings.setJavaScriptEnabled(true);//开启JavaScript支持
// 设置可以支持缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
// 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled through the built-in controls while the on-screen zoom buttons
        // are hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");

        wv_recharge.getSettings().setJavaScriptEnabled(true);
        // Messages from the page that are not routed to a named bridge handler arrive in
        // myHadlerCallBack.
        wv_recharge.setDefaultHandler(new myHadlerCallBack());
        // The bridge's own WebViewClient subclass is what carries the JsBridge messages, so a
        // plain WebViewClient here would stop the bridge from working.
        wv_recharge.setWebViewClient(new MyWebViewClient(wv_recharge));

        Log.e("TAG", "进入H5加载页");

        String url;
        // The default of 10 means a missing "type" extra matches neither branch and the web view
        // stays empty.
        if (getIntent().getIntExtra("type", 10) == 2) {
            getIntent().getStringExtra("seller_id");
            url = NR.urll + "#222";
            wv_recharge.loadUrl(url);
        } else if (getIntent().getIntExtra("type", 10) == 3) {
            url = NR.urll + "xiaobing/api.php/Carer/index";
            wv_recharge.loadUrl(url);
        }

    }

    /**
     * Gives tvNo0 a 5 px bottom margin at start-up, the same marker the tab clicks use to show the
     * selected tab.
     */
    void setfanhui() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvNo0.getLayoutParams();
        lp.setMargins(0, 0, 0, 5);
        tvNo0.setLayoutParams(lp);
    }

    @OnClick({2131755647, 2131755648, 2131755743, 2131755803, 2131755754, 2131755755, 2131755756, 2131755745,
            2131755746, 2131755747, 2131755744, 2131755749, 2131755750, 2131755751, 2131755748, 2131755804, 2131755485})
    public void onViewClicked(View view) {
        chishuhua();
        Intent intent;
        switch (view.getId()) {
            case R.id.frag_home_et_search://搜索
                Intent intent111 = new Intent(WebDianPuActivity.this, SouSuoActivity.class);
               String seller_id1 = getIntent().getStringExtra("seller_id");
                intent111.putExtra("id",seller_id1);
                startActivity(intent111);
                break;
            case R.id.tv_no0:
                // Web tab: shows the H5 page and hides the category bar, sort panel and list.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvNo0.getLayoutParams();
                lp.setMargins(0, 0, 0, 5);
                tvNo0.setLayoutParams(lp);
                llFenlei.setVisibility(View.GONE);
                llPx.setVisibility(View.GONE);
                tr.setVisibility(View.GONE);
                wv_recharge.setVisibility(View.VISIBLE);
                break;
            //所有商品
            case R.id.tv_no3:
                LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) tvNo3.getLayoutParams();
                lp3.setMargins(0, 0, 0, 5);
                tvNo3.setLayoutParams(lp3);
                llFenlei.setVisibility(View.VISIBLE);
                tr.setVisibility(View.VISIBLE);
                llPx.setVisibility(View.GONE);
                wv_recharge.setVisibility(View.GONE);
                // Sort and endpoint are set before startRefresh, because the refresh listener's
                // loadData reads both fields.
                pai = "0";
                url = "/app/seller/getAllGoods";
                tr.startRefresh();
                break;
            //最新上架
            case R.id.tv_no4:
                LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) tvNo4.getLayoutParams();
                lp4.setMargins(0, 0, 0, 5);
                tvNo4.setLayoutParams(lp4);
                llFenlei.setVisibility(View.GONE);
                tr.setVisibility(View.VISIBLE);
                llPx.setVisibility(View.GONE);
                wv_recharge.setVisibility(View.GONE);
                pai = "0";
                url = "/app/seller/getNewGoods";
                tr.startRefresh();
                break;
            // Only opens the sort panel and does not reload. The choice is made through tv_no100,
            // tv_no11 or tv_no12, which close the panel and refresh.
            case R.id.tv_no10:
                pai = "0";
                tvNo10.setTextColor(Color.RED);
                llPx.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_no13:
                pai = "3";
                tvNo13.setTextColor(Color.RED);
                llPx.setVisibility(View.GONE);
                tr.startRefresh();
                break;
            case R.id.tv_no14:
                tvNo14.setTextColor(Color.RED);
                llPx.setVisibility(View.GONE);
                pai = "4";
                tr.startRefresh();
                break;
            case R.id.tv_no100:
                pai = "0";
                llPx.setVisibility(View.GONE);
                // tvNo10 is recoloured because chishuhua reset it to black at the top of this
                // method.
                tvNo10.setTextColor(Color.RED);
                tr.startRefresh();
                break;
            case R.id.tv_no11:
                pai = "1";
                llPx.setVisibility(View.GONE);
                tvNo10.setTextColor(Color.RED);
                tr.startRefresh();
                break;
            case R.id.tv_no12:
                pai = "2";
                llPx.setVisibility(View.GONE);
                tvNo10.setTextColor(Color.RED);
                tr.startRefresh();
                break;
            case R.id.tv_bbfl:
                String seller_id = getIntent().getStringExtra("seller_id");
                Intent intent1 = new Intent(WebDianPuActivity.this, YouHuiQActivity.class);
                intent1.putExtra("seller_id", seller_id);
                startActivity(intent1);
                break;

            case R.id.tv_dpsy:
                intent = new Intent(WebDianPuActivity.this, DianPuJJActivity.class);
                intent.putExtra("sellerInfoBean",sellerInfoBean);
                startActivity(intent);
                break;
            case R.id.ll_iphone:
                if (sellerInfoBean!=null) {
                    // Concatenating with "" turns the getter's value into the String that
                    // callPhone expects.
                    callPhone(WebDianPuActivity.this, ""+sellerInfoBean.getSeller_phone());

                }else {
                    IsZH.getToast(WebDianPuActivity.this, R.string.dp_dhhm);
                }
                break;
            case R.id.act_home_btn_scan://返回
                finish();
                break;
            case R.id.act_home_btn_msg:
                if (sellerInfoBean!=null) {
                    // is_collect 0 calls UserCollect(0), which adds the collect; any other value
                    // calls UserCollect(1), which removes it.
                    if (sellerInfoBean.getIs_collect() == 0)
                        UserCollect(0);
                    else {
                        UserCollect(1);
                    }
                }else {
                    IsZH.getToast(WebDianPuActivity.this, R.string.dp_dhhm);
                }
                break;
        }
    }

    /**
     * Returns all three tabs to a zero bottom margin and the three sort labels to black. Each
     * click runs it first, so only the tapped item keeps its highlight.
     */
    void chishuhua() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvNo0.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        tvNo0.setLayoutParams(lp);

        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) tvNo3.getLayoutParams();
        lp3.setMargins(0, 0, 0, 0);
        tvNo3.setLayoutParams(lp3);

        LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) tvNo4.getLayoutParams();
        lp4.setMargins(0, 0, 0, 0);
        tvNo4.setLayoutParams(lp4);

        tvNo10.setTextColor(Color.BLACK);
        tvNo13.setTextColor(Color.BLACK);
        tvNo14.setTextColor(Color.BLACK);
    }

    /**
     * The adapter starts with an empty list and is filled later by loadData; the list scrolls
     * vertically with default item animations.
     */
    void setMyAdapter() {
        mAdapter = new ShangPuListAdapter(this, new ArrayList<DataBean>(), new ShangPuListAdapter.OnMyAdapterLinstener() {


        });
        mAdapter.setClickListener(new ShangPuListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String code, View vbg, int position) {

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator((new DefaultItemAnimator()));
        recycler.setAdapter(mAdapter);

        //对RecyclerView进行滑动监听
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Image loads tagged with obj are paused while the list moves and resumed once it
                // settles, which keeps scrolling smooth.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滚动时恢复加载
                    PicassoUtil.picassoResumeTag(WebDianPuActivity.this, obj);
                } else {
                    //正在滚动就暂停加载
                    PicassoUtil.picassoPauseTag(WebDianPuActivity.this, obj);
                }
            }
        });

    }

    /**
     * i is 1 for a pull refresh and 0 for load-more. The page number comes from the RecyclerView
     * tag, and rows is fixed at 10, so pages advance in steps of ten items.
     */
    void loadData(final int i, final TwinklingRefreshLayout trs) {
        final String seller_id = getIntent().getStringExtra("seller_id");

        Map<String, String> map = new HashMap<>();
        map.put("seller_id", "" + seller_id);
        map.put("sort", "" +pai);
        map.put("page", "" + getPageIndex(recycler));
        map.put("rows", "" + 10);
        NR.post("" + url, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On a network error, both indicators are stopped so neither spinner is left
                // running.
                IsZH.getToast(WebDianPuActivity.this, R.string.login_rs_loginno);
                tr.finishRefreshing();
                tr.finishLoadmore();
            }

            @Override
            public void onResponse(String s, int i) {
                String c = NRUtils.getCode(s);
                // Only the codes "100" and "200" are acted on: "100" shows the server's error
                // message, and "200" parses and appends the rows.
                if (c.equals("100")) {
                    IsZH.getToast(WebDianPuActivity.this, NRUtils.getError(s));
                    tr.finishRefreshing();
                    tr.finishLoadmore();
                }
                if (c.equals("200")) {
                    DataBean = NRUtils.getDataList(s, DataBean.class);
                    dismissRefresh(i, trs);
                    // Page bookkeeping example: a refresh sets the tag to 1, posts page 1, and on
                    // success sets it to 2; the next load-more posts page 2 and sets it to 3.
                    int x = getPageIndex(recycler);
                    setPageIndex(recycler, x + 1);
                    // Clearing only when page 1 comes back makes a refresh replace the list while
                    // load-more appends to it.
                    if (x == 1) {
                        mAdapter.clearData();
                    }
                    mAdapter.addAllData(DataBean);
                    tr.finishRefreshing();
                }

            }
        });


    }

    /**
     * Installs the header and footer views, then hooks refresh and load-more to loadData, each
     * posted after 100 ms on the main thread. startRefresh at the end triggers the first load.
     */
    void refresh() {
        final SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        // ARGB colour with full alpha.
        headerView.setTextColor(0xff745D5C);
        tr.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(this);
        tr.setBottomView(loadingView);
        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The page tag is reset and old rows are dropped before the request, so
                        // the first response is treated as page 1.
                        setPageIndex(recycler, 1);
                        mAdapter.clearData();
                        loadData(1, refreshLayout);
                    }
                }, 100);

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Load-more keeps the current page tag, which the last successful response
                        // already advanced.
                        loadData(0, refreshLayout);
                    }
                }, 100);
            }

        });
        tr.startRefresh();
    }

    /**
     * Reads the page number from the view's R.id.page_index tag and returns 1 when no tag is set.
     * It parses toString(), so the Integer stored by setPageIndex reads back unchanged, for
     * example a tag of 3 gives 3.
     */
    protected int getPageIndex(View refreshView) {
        Object tag = refreshView.getTag(R.id.page_index);
        int page_index = (tag == null ? 1 : Integer.parseInt(tag.toString()));
        return page_index;
    }

    /**
     * Stores the page as a boxed Integer tag on the RecyclerView rather than as a field.
     */
    protected void setPageIndex(View refreshView, int index) {
        refreshView.setTag(R.id.page_index, index);
    }

    /**
     * 1 stops the pull-down refresh indicator; any other value stops the load-more footer.
     */
    void dismissRefresh(int i, TwinklingRefreshLayout refreshLayout) {
        if (i == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * The first call builds a non-cancelable dialog and shows it. The "确定" button is wired as the
     * negative button and starts ACTION_CALL with a tel: URI, which dials directly and needs the
     * CALL_PHONE permission. The "取消" positive button only dismisses the dialog.
     */
    public void callPhone(Context context, final String phone) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("是否拨打电话：" + phone)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Intent.ACTION_CALL)
                                    .setData(Uri.parse("tel:" + phone)));
                        }
                    }).setPositiveButton("取消", null).setCancelable(false).show();
        } else {
            dialog.show();
        }
    }

    /**
     * Parses each bridge message into a BridgeBean only when the page supplies a callback. Only
     * flg 4 acts: it opens WebViewsActivity as type 1 with the goods_id and the stored user's
     * user_id.
     */
    class myHadlerCallBack extends DefaultHandler {

        @Override
        public void handler(String data, CallBackFunction function) {
            if (function != null) {
                BridgeBean bridge = new Gson().fromJson(data, BridgeBean.class);
                if (collectioned == 3) {
                    collectioned = bridge.status;
                }
                if (bridge.flg == 1) {
                } else if (bridge.flg == 2) {
                } else if (bridge.flg == 3) {
                } else if (bridge.flg == 4) {
                    Intent intent = new Intent(WebDianPuActivity.this, WebViewsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("goods_id", bridge.getGoods_id() + "");
                    // Reads the user from SharedPreferencesUtil without the isdenglu() check that
                    // getSellerInfo and UserCollect perform.
                    User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
                    intent.putExtra("user_id", bean2.getUser_id() + "");
                    startActivity(intent);
                } else if (bridge.flg == 5) {
                }
            }
        }
    }

    class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    /**
     * Sends seller_id, plus user_id when logged in (an empty string otherwise). On "200" it keeps
     * the bean and sets the collect button's image from is_collect, 1 versus any other value.
     */
    void getSellerInfo() {
        final String seller_id = getIntent().getStringExtra("seller_id");
        String userid = "";
        if (SharedPreferencesUtil.getInstance().isdenglu()) {
            User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
            userid = bean2.getUser_id() + "";
        }

        Map<String, String> map = new HashMap<>();
        map.put("seller_id", "" + seller_id);
        map.put("user_id", "" + userid);
        NR.post("/app/seller/getSellerInfo", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(WebDianPuActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                String c = NRUtils.getCode(s);
                if (c.equals("100")) {
                    IsZH.getToast(WebDianPuActivity.this, NRUtils.getError(s));
                }
                if (c.equals("200")) {
                    sellerInfoBean = NRUtils.getData(s, SellerInfoBean.class);
                    if (sellerInfoBean.getIs_collect() == 1) {
                        actHomeBtnMsg.setImageResource(R.drawable.wodeshoucang);
                    } else {
                        actHomeBtnMsg.setImageResource(R.drawable.pingfen);
                    }
                }
            }
        });
    }

    /**
     * biaoshi 0 posts to addUserCollect and any other value posts to deleteUserCollect. On "200"
     * the icon, toast and local is_collect are flipped, so the next tap calls the opposite
     * endpoint. For example, is_collect 0 leads to an add and sets it to 1, and the following tap
     * then deletes.
     */
    void UserCollect(final int biaoshi) {
        final String seller_id = getIntent().getStringExtra("seller_id");
        String url1 = "";
        if (biaoshi == 0) {
            url1 = "/app/seller/addUserCollect";
        } else {
            url1 = "/app/seller/deleteUserCollect";
        }
        String userid = "";
        if (SharedPreferencesUtil.getInstance().isdenglu()) {
            User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
            userid = bean2.getUser_id() + "";
        }

        Map<String, String> map = new HashMap<>();
        map.put("seller_id", "" + seller_id);
        map.put("user_id", "" + userid);
        NR.post("" + url1, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(WebDianPuActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                String c = NRUtils.getCode(s);
                if (c.equals("100")) {
                    IsZH.getToast(WebDianPuActivity.this, NRUtils.getError(s));
                }
                if (c.equals("200")) {
                    if (biaoshi == 1) {
                        actHomeBtnMsg.setImageResource(R.drawable.pingfen);
                        IsZH.getToast(WebDianPuActivity.this, R.string.dp_scx);
                        // Updating the cached bean keeps the act_home_btn_msg click in step with
                        // the server without fetching the seller info again.
                        sellerInfoBean.setIs_collect(0);
                    } else {
                        actHomeBtnMsg.setImageResource(R.drawable.wodeshoucang);
                        IsZH.getToast(WebDianPuActivity.this, R.string.dp_sc);
                        sellerInfoBean.setIs_collect(1);
                    }
                }
            }
        });
    }


    /**
     * 系统自带按钮处理
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the web view's history while it has any, even when the list tab is
        // hiding the web view; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_recharge.canGoBack()) {
            wv_recharge.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
