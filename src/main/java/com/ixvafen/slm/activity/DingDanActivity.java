/*
 * Shows the current user's orders in a list, filtered by a row of five status tabs, with
 * pull-to-refresh and per-order pay and delete actions. onCreate sets up the refresh layout, then
 * the adapter, then the tabs, and settoubu chooses the starting tab from the "name" intent extra
 * and stores its index in order_status. A tab click or a successful delete calls tr.startRefresh,
 * whose listener resets the page tag to 1, clears the adapter and calls loadData. loadData posts
 * order_status and the page to the server and replaces the list with the result. Paying goes
 * through showMyDialog, which collects a password and hands it to pay.
 */
package com.ixvafen.slm.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.DingDanAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.DingDanBean;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DingDanActivity extends BaseActivity {

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    @BindView(R.id.ll_toubu)
    LinearLayout llToubu;
    /**
     * Adapter bound to the RecyclerView; loadData replaces its whole content with each accepted
     * response.
     */
    private DingDanAdapter mAdapter;
    /**
     * Kept as fields so the send button's listener in showMyDialog can close the same dialog it
     * belongs to.
     */
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    /**
     * Root views of the status tabs in creation order, so index i is the tab whose click sets
     * order_status to i; clicks walk this list to reset every label.
     */
    private LinkedList<View> lv;
    /**
     * Starting selection from the "name" extra: 0 and 1 both select the first tab, and 2 to 5
     * select tab bs - 1.
     */
    private int bs = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan);
         ButterKnife.bind(this);
        lv=new LinkedList<>();
         bs = getIntent().getIntExtra("name", 0);
        // The refresh listener posts its work with a 100 ms delay, so by the time loadData runs,
        // setMyAdapter and settoubu have already set mAdapter and order_status.
        refresh();
        setMyAdapter();
        settoubu();
    }

     /**
      * Index of the selected tab, 0 to 4, sent as "order_status" by loadData.
      */
     private int order_status = 0;
    /**
     * Adds one equal-width tab per status label to llToubu and colours the tab chosen by bs red.
     */
    void settoubu() {
        List<String> listObj = new ArrayList<>();
        listObj.add(""+ IsZH.Transformation(this, R.string.dd_dfk));
        listObj.add(""+ IsZH.Transformation(this, R.string.dd_dfh));
        listObj.add(""+ IsZH.Transformation(this, R.string.dd_dsh));
        listObj.add(""+ IsZH.Transformation(this, R.string.dd_dpj));
        listObj.add(""+ IsZH.Transformation(this, R.string.dd_ywc));
        for (int xx = 0; xx < listObj.size(); xx++) {
            View v = LayoutInflater.from(this).inflate(R.layout.act_address_change_text1, null);
            TextView tvx = (TextView) v.findViewById(R.id.writer_tv_title);
            if (IsZH.isZh()){
                tvx.setText(""+(String)listObj.get(xx));
            }else{
                tvx.setText(""+(String)listObj.get(xx));
            }
            // Copy of the loop index for the listener to capture; clicking the third tab sets
            // order_status to 2.
            int finalXx = xx;
            tvx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    order_status=finalXx;
                    // order_status is changed before the refresh starts, so the reload asks for
                    // the newly chosen status.
                    tr.startRefresh();
                    // Every tab goes back to black before the clicked one turns red, which keeps
                    // exactly one tab highlighted.
                    for (View item : lv) {
                        TextView    tv = (TextView) item.findViewById(R.id.writer_tv_title);
                        tv.setTextColor(Color.BLACK);
                    }
                    tvx.setTextColor(Color.RED);
                }
            });
            // Width 0, height WRAP_CONTENT (-2) and weight 1 make the five tabs share the row's
            // width equally.
            LinearLayout.LayoutParams topContentTextView_lp = new LinearLayout.LayoutParams(0,-2, 1) ;
            lv.add(v);
            llToubu.addView(v,topContentTextView_lp);
        }

        // Example: bs = 3 colours lv.get(2) and sets order_status to 2. A value outside 0 to 5
        // leaves every tab black and order_status at 0.
        if (lv.size()>0)
        switch (bs) {
            case 0:
                TextView tv = (TextView) lv.get(0).findViewById(R.id.writer_tv_title);
                tv.setTextColor(Color.RED);
                order_status=0;
                break;
            case 1:
                TextView tv1 = (TextView) lv.get(0).findViewById(R.id.writer_tv_title);
                tv1.setTextColor(Color.RED);
                order_status=0;
                break;
            case 2:
                TextView tv2 = (TextView) lv.get(1).findViewById(R.id.writer_tv_title);
                tv2.setTextColor(Color.RED);
                order_status=1;
                break;
            case 3:
                TextView tv3 = (TextView) lv.get(2).findViewById(R.id.writer_tv_title);
                tv3.setTextColor(Color.RED);
                order_status=2;
                break;
            case 4:
                TextView tv4 = (TextView) lv.get(3).findViewById(R.id.writer_tv_title);
                tv4.setTextColor(Color.RED);
                order_status=3;
                break;
            case 5:
                TextView tv5 = (TextView) lv.get(4).findViewById(R.id.writer_tv_title);
                tv5.setTextColor(Color.RED);
                order_status=4;
                break;

        }
    }



    /**
     * Creates the adapter with an empty list and routes its pay (fk) and delete (qx) callbacks. It
     * then sets up a vertical list whose scroll state pauses or resumes image loading.
     */
    void setMyAdapter() {
        mAdapter = new DingDanAdapter(this, new ArrayList<>(), "",new DingDanAdapter.OnMyAdapterLinstener() {
        });
        mAdapter.setClickListener(new DingDanAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view1, String code, View vbg, int position) {

            }

            @Override
            public void fk(String order_ids) {
                // The password dialog carries the order ids through to pay.
                showMyDialog(order_ids);
            }

            @Override
            public void qx(String order_ids) {
                // Asks for confirmation, then posts order_status -1 for the order. The list is
                // reloaded only when NRUtils.getYse accepts the response.
                AlertDialog.Builder builder = new AlertDialog.Builder(DingDanActivity.this);
                builder.setTitle("删除订单");
                builder.setMessage("是否确定删除?");

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("order_id", "" + order_ids);
                        map.put("order_status", "-1");
                        NR.post("/app/my/updateOrderStatus", map, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                IsZH.getToast(DingDanActivity.this, R.string.login_rs_loginno);
                            }
                            @Override
                            public void onResponse(String s, int i) {
                                if (NRUtils.getYse(DingDanActivity.this, s)) {
                                    tr.startRefresh();
                                }
                            }
                        });
                    }
                });
                // Cancelling only closes the dialog; nothing is sent.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog ad = builder.create();
                ad.show();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);

        // Image requests tagged with obj are paused while the list is dragged or flung, and
        // resumed once scrolling is idle (state 0).
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0) {//普通状态   空闲
                    PicassoUtil.picassoResumeTag(DingDanActivity.this, obj);

                } else {  // 1-拖拽   2----飞速滚动
                    PicassoUtil.picassoPauseTag(DingDanActivity.this, obj);

                }
            }
        });
    }
     /**
      * Tag shared by the pause and resume calls; both must use this same instance for the resume
      * to match the pause.
      */
     private Object obj = new Object();

    /**
     * Requests one page of 10 orders for the stored user and the current order_status. On code
     * "200" it advances the page tag and replaces the adapter's content with the returned list.
     * Any other code shows the server's error text. tr.finishRefreshing runs on the error path and
     * on both response paths, so the header closes either way.
     */
    void loadData(final int i, final TwinklingRefreshLayout trs) {
        Map<String, String> map = new HashMap<String, String>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        map.put("order_status", "" + order_status);
        // The page comes from the recycler's tag; a pull-down sets it to 1 first, so that request
        // asks for page 1.
        map.put("page", "" + getPageIndex(recycler));
        map.put("rows", "10");
        NR.post("/app/my/getOrderList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(DingDanActivity.this, R.string.login_rs_loginno);
                tr.finishRefreshing();
            }
            @Override
            public void onResponse(String s, int i) {
                dismissRefresh(i, trs);
                if (NRUtils.getCode(s).equals("200")) {
                    List<DingDanBean> ybl = NRUtils.getDataList(s, DingDanBean.class);
                    int x = getPageIndex(recycler);
                    // Example: after page 1 succeeds the tag becomes 2.
                    setPageIndex(recycler, x + 1);
                    mAdapter.clearData();
                    mAdapter.addAllData(ybl);
                    tr.finishRefreshing();

                } else {
                    IsZH.getToast(DingDanActivity.this, NRUtils.getError(s));
                    tr.finishRefreshing();
                }
            }
        });
    }

    /**
     * Styles tr's header and footer, registers its listener, and starts a refresh so the list
     * loads as soon as the screen opens.
     */
    void refresh() {
        //设置下拉刷新样式
        final SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        tr.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(this);
        tr.setBottomView(loadingView);
        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting the page tag before loadData makes every pull-down ask for the
                        // first page again.
                        setPageIndex(recycler, 1);
                        mAdapter.clearData();
                        loadData(1, refreshLayout);
                    }
                }, 100);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more only closes the footer indicator; no further page is
                        // requested.
                        dismissRefresh(0, refreshLayout);
                    }
                }, 100);
            }
        });
        tr.startRefresh();

    }

    //----------------------------------分页--------------------------
    protected int getPageIndex(View refreshView) {
        // A missing tag counts as page 1. setPageIndex stores an Integer, which is parsed back
        // here through toString.
        Object tag = refreshView.getTag(R.id.page_index);
        return tag == null ? 1 : Integer.parseInt(tag.toString());
    }

    protected void setPageIndex(View refreshView, int index) {
        refreshView.setTag(R.id.page_index, index);
    }

    /**
     * 1 closes the pull-down header; any other value closes the load-more footer.
     */
    void dismissRefresh(int i, TwinklingRefreshLayout refreshLayout) {
        if (i == 1)
            refreshLayout.finishRefreshing();
        else
            refreshLayout.finishLoadmore();
    }




    //--------------------------支付密码Dialog------------------------------
    String showMyDialog(final String order_ids) {
        final String[] name = {""};
        // Builds the dialog from the base class builder, inflates a layout with a title, an input
        // and a button into it, and shows it. The shown dialog is stored in alertDialog for the
        // button to close.
        builder = super.showAlertDialog(null, null, true);
        View v = LayoutInflater.from(this).inflate(R.layout.act_address_change_text, null);
        builder.setView(v);
        alertDialog = builder.show();

        final EditText mDiscussEr = (EditText) v.findViewById(R.id.write_et_content);
        TextView tvx = (TextView) v.findViewById(R.id.writer_tv_title);
        tvx.setText("支付密码");
        mDiscussEr.setHint("输入支付密码");
        Button mSendBtn = (Button) v.findViewById(R.id.write_btn_send);
        mSendBtn.setText("确定");
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts, and the typed text is passed on
                // unchecked, even when it is empty.
                dismissAlertDialog(alertDialog);
                String text = mDiscussEr.getText().toString();
                pay(text, order_ids);
            }
        });
        return name[0];

    }

    /**
     * Posts the user id, password and order ids to the pay endpoint. After any server response,
     * NRUtils.getYse reports the outcome and the activity finishes. On a network error only a
     * toast appears and the screen stays open.
     */
    void pay(String mima, String order_ids) {

        Map<String, String> map = new HashMap<String, String>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        map.put("pay_password", "" + mima);
        map.put("order_ids", "" + order_ids);
        NR.post("/app/shopcar/orderPay", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(DingDanActivity.this, R.string.login_rs_loginno);
            }
            @Override
            public void onResponse(String s, int i) {
                NRUtils.getYse(DingDanActivity.this, s);
                DingDanActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }
}
