/*
 * Shows, in a paged list with pull-to-refresh and load-more, the circle posts returned for the
 * stored user's id. onCreate wires the refresh layout, which starts a refresh at once, and then
 * builds the adapter. Each refresh or load-more calls loadData, which posts the user id and page
 * number to /app/circle/getUserCircle and feeds the parsed RecommendBean list into
 * MyQuanZiAdapter. The next page number is kept as a tag on the RecyclerView. The llTup overlay
 * and its tupian image are handed to the adapter, and this activity can hide the overlay or save
 * its bitmap to the gallery.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.ixvafen.slm.adapter.MyQuanZiAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.quanzi.RecommendBean;
import com.ixvafen.slm.util.CommonUtil;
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

public class MyFBActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Holds only the list parsed from the latest page response; the adapter keeps the accumulated
     * items.
     */
    private List<RecommendBean> recommendBean;
    private MyQuanZiAdapter mAdapter;
    /**
     * Serves only as a Picasso tag, so tagged image loads can be paused while the list scrolls and
     * resumed when it stops.
     */
    private Object obj = new Object();
    @BindView(R.id.ll_tup)
    LinearLayout llTup;
    @BindView(R.id.tupian)
    ImageView tupian;
    @BindView(R.id.baocun)
    ImageView baocun;
    @BindView(R.id.toubu)
    TextView toubu;

    /**
     * Passed unchanged to MyQuanZiAdapter; this activity never changes it.
     */
    int bs = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fb);
        ButterKnife.bind(this);
        // The image overlay starts hidden and is closed again by tapping it.
        llTup.setVisibility(View.GONE);
        // refresh() calls startRefresh before setMyAdapter assigns mAdapter. This order holds up
        // because onRefresh defers clearData and loadData through a Handler, so they run after
        // onCreate has returned.
        refresh();
        setMyAdapter();
    }

    void setMyAdapter() {
        mAdapter = new MyQuanZiAdapter(refreshLayout, bs, llTup, tupian, this, new ArrayList<RecommendBean>(), new MyQuanZiAdapter.OnMyAdapterLinstener() {
        });
        mAdapter.setClickListener(new MyQuanZiAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view1, int bs, RecommendBean code, View vbg, int position) {
                // Opening a post needs a stored login; without one, a toast is shown and
                // LoginActivity is opened instead.
                if (SharedPreferencesUtil.getInstance().isdenglu()) {
                    // The detail screen receives type 3, the post's circle id as a string, the
                    // whole RecommendBean and the current user's id.
                    Intent intent = new Intent(MyFBActivity.this, WebViewsActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("circle_id", "" + code.getCircle_id());
                    User bean = SharedPreferencesUtil.getInstance().getUserBean();
                    intent.putExtra("RecommendBean", code);
                    intent.putExtra("user_id", "" + bean.getUser_id());
                    startActivity(intent);
                } else {
                    IsZH.getToast(MyFBActivity.this, R.string.login_dl1);
                    startActivity(new Intent(MyFBActivity.this, LoginActivity.class));
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Picasso requests tagged with obj are paused while the list is dragged or
                // settling and resumed once it is idle, so images are not loaded mid-scroll.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    PicassoUtil.picassoResumeTag(MyFBActivity.this,obj);
                }else{
                    PicassoUtil.picassoPauseTag(MyFBActivity.this,obj);
                }
            }
        });
    }
    /**
     * i is 1 for a pull-to-refresh and any other value for load-more. It decides whether the
     * adapter is cleared and which indicator dismissRefresh closes on trs.
     */
    void loadData(final int i, final TwinklingRefreshLayout trs) {
        Map<String, String> map = new HashMap<>();
        User bean = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean.getUser_id());
        map.put("page", "" + getPageIndex(recycler));
        map.put("rows", "10");
        // The page tag is advanced before the response arrives, whatever the outcome. After a
        // refresh sets it to 1, the request sends page=1 and the tag becomes 2; the next load-more
        // sends page=2 and leaves 3.
        setPageIndex(recycler, getPageIndex(recycler) + 1);
        NR.post("/app/circle/getUserCircle", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i1) {
                dismissRefresh(i, trs);
                IsZH.getToast(MyFBActivity.this, R.string.login_rs_loginno);
            }
            @Override
            public void onResponse(String s, int i1) {
                // A response counts as successful only when its code is the string "200"; any
                // other code shows the server's error text.
                if (NRUtils.getCode(s).equals("200")) {
                    dismissRefresh(i, trs);
                    recommendBean = NRUtils.getDataList(s, RecommendBean.class);
                    // On refresh the adapter is emptied again here, so only the first page remains
                    // shown.
                    if (i == 1) {
                        mAdapter.clearData();
                    }
                    mAdapter.addAllData(recommendBean);
                    // finishRefreshing runs on every success, in addition to the indicator closed
                    // by dismissRefresh.
                    refreshLayout.finishRefreshing();
                    if (recommendBean == null) {
                        IsZH.getToast(MyFBActivity.this, R.string.err);
                    }
                } else {
                    dismissRefresh(i, trs);
                    IsZH.getToast(MyFBActivity.this, NRUtils.getError(s));
                }
            }
        });
    }

    /**
     * Installs a Sina-style header and a loading footer, routes refresh and load-more to loadData,
     * and triggers the first refresh right away so the list fills on open.
     */
    void refresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Both callbacks wait 100 ms on the main thread before loading. A refresh resets
                // the page tag to 1 and empties the adapter first; load-more keeps the current
                // page counter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
                        loadData(0, refreshLayout);
                    }
                }, 100);
            }
        });
        refreshLayout.startRefresh();
    }

    /**
     * A missing tag means no page has been requested yet, so the first page is 1. The tag is
     * stored as an Integer and parsed back through toString.
     */
    protected int getPageIndex(View refreshView) {
        Object tag = refreshView.getTag(R.id.page_index);
        return tag == null ? 1 : Integer.parseInt(tag.toString());
    }

    protected void setPageIndex(View refreshView, int index) {
        refreshView.setTag(R.id.page_index, index);
    }

    /**
     * Closes the header indicator when i is 1 and the footer indicator otherwise, matching the
     * flag that loadData received.
     */
    void dismissRefresh(int i, TwinklingRefreshLayout refreshLayout) {
        if (i == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    @OnClick({R.id.frag_login_iv_back, R.id.ll_tup, R.id.baocun})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.ll_tup:
                llTup.setVisibility(View.GONE);
                break;
            case R.id.baocun:
                // Only a BitmapDrawable can be saved; any other drawable, or none, makes the tap
                // do nothing and show no message.
                Bitmap bm = tupian.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) tupian.getDrawable()).getBitmap() : null;
                if (bm != null) {
                    boolean isSave = CommonUtil.saveImageToGallery(this, bm);
                    if (isSave) {
                        IsZH.getToast(this, R.string.qz_bccc);
                    } else {
                        IsZH.getToast(this, R.string.qz_bcsb);
                    }
                }
                break;
        }
    }
}
