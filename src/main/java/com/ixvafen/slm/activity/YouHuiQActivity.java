/*
 * Lists the coupons of one seller, identified by the seller_id intent extra, in a pull-to-refresh
 * list. onCreate reads the extra, configures the refresh layout and builds the adapter. A refresh
 * posts a delayed task that resets the page tag, empties the adapter and posts seller_id to the
 * coupon endpoint. A "200" response replaces the list with the parsed coupons. Load-more only
 * closes its footer.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.ixvafen.slm.adapter.YouHuiqAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.shangpin.YouHuiqBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 店铺优惠券
 */
public class YouHuiQActivity extends BaseActivity {


    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;

    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.container)
    LinearLayout container;

    private YouHuiqAdapter mAdapter;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;


    /**
     * Tag object handed to PicassoUtil when scrolling pauses or resumes image work.
     */
    private Object obj = new Object();
    /**
     * Overwritten in onCreate with the intent extra. It becomes null when the extra is absent.
     */
    String seller_id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_hui_q);
        ButterKnife.bind(this);
        // Must be read before setMyAdapter, which passes seller_id into the adapter.
        seller_id=getIntent().getStringExtra("seller_id");
        // Safe before setMyAdapter because the first load runs from a runnable posted to the main
        // thread, after onCreate has finished.
        refresh();
        setMyAdapter();
    }

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }

    void setMyAdapter(){
        mAdapter = new YouHuiqAdapter(YouHuiQActivity.this, new ArrayList<YouHuiqBean>(),seller_id,new YouHuiqAdapter.OnMyAdapterLinstener() {

        });
        mAdapter.setClickListener(new YouHuiqAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, String flag, View vbg, int postion) {

            }


        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(YouHuiQActivity.this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerVieww, int newState) {
                super.onScrollStateChanged(recyclerVieww, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE. Image requests tagged with obj resume once
                // the list stops and are paused while it moves.
                if (newState == 0){
                    PicassoUtil.picassoResumeTag(YouHuiQActivity.this,obj);
                }else {
                    PicassoUtil.picassoPauseTag(YouHuiQActivity.this,obj);
                }

            }
        });
    }
    void loadData(final int act, final TwinklingRefreshLayout trs) {
        Map<String, String> params = new HashMap<>();
        // Only seller_id is sent. Appending "" turns a null seller_id into the text "null".
        params.put("seller_id", seller_id+"");


        NR.post("/app/shopcar/sellerCouponList", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On failure the toast is shown and the header is closed directly on the bound
                // layout.
                IsZH.getToast(YouHuiQActivity.this, R.string.login_rs_loginno);
                tr.finishRefreshing();

            }

            @Override
            public void onResponse(String s, int i) {
                dismissRefresh(i, trs);
                if (NRUtils.getCode(s).equals("200")) {
                    List<YouHuiqBean> ybl = NRUtils.getDataList(s, YouHuiqBean.class);
                    // Example: after onRefresh sets the tag to 1, a success sets it to 2.
                    int x=getPageIndex(recycler);
                    setPageIndex(recycler,x + 1);
                    // Clearing before adding keeps only this response's coupons in the list.
                    mAdapter.clearData();
                    mAdapter.addAllData(ybl);
                    tr.finishRefreshing();
                }else {
                    IsZH.getToast(YouHuiQActivity.this,NRUtils.getError(s));
                    tr.finishRefreshing();
                }
            }
        });
    }

    //刷新
    void refresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
//下拉箭头
        headerView.setArrowResource(R.mipmap.arrow);
//        下拉字体颜色
        headerView.setTextColor(0xff745D5C);
//        把头部添加到我们的布局中
        tr.setHeaderView(headerView);

//        底部View
        LoadingView loadingView = new LoadingView(this);
        tr.setBottomView(loadingView);


//        设置触摸监听 刷新和加载更多

        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            //            刷新
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets the stored page and empties the list before reloading, 100 ms
                        // after the pull gesture.
                        setPageIndex(recycler,1);
                        mAdapter.clearData();
                        loadData(1, refreshLayout);
                    }
                }, 100);

            }

            //            加载
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more passes act 0, which closes only the footer. No request is
                        // sent.
                        dismissRefresh(0, refreshLayout);
                    }
                }, 100);

            }
        });
        tr.startRefresh();
    }

    protected int getPageIndex(View view) {
        Object object = view.getTag(R.id.page_index);
        // Reads back the Integer tag written by setPageIndex. An absent tag counts as page 1.
        return (object == null) ? 1 : Integer.parseInt(object.toString());
    }


    protected void setPageIndex(View view, int pageIndex) {
        view.setTag(R.id.page_index, pageIndex);
    }
    /**
     * act 1 closes the refresh header. Every other value closes the load-more footer.
     */
    void dismissRefresh(int act, TwinklingRefreshLayout trs) {
//      关闭刷新或者加载更多
        if (act == 1) {
            trs.finishRefreshing();
        } else {
            trs.finishLoadmore();

        }
    }
}
