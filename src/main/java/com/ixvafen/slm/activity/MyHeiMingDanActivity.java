/*
 * Shows the logged-in user's blacklist in a pull-to-refresh list. It follows the same flow as the
 * friends screen. onCreate calls refresh(), which sets up the header and footer and starts a
 * refresh, and the refresh listener later clears the adapter and calls loadData. The response from
 * the blacklist endpoint, parsed as MyHaoYouBean rows, replaces the adapter contents. The Picasso
 * tag in obj is paused while the list scrolls, and tapping a row does nothing.
 */
package com.ixvafen.slm.activity;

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
import com.ixvafen.slm.adapter.MhmdAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.shangpin.MyHaoYouBean;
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

/*我的黑名单*/
public class MyHeiMingDanActivity extends BaseActivity {

    /**
     * These views are filled in by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.heimd)
    TextView heimd;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;

    private MhmdAdapter mAdapter;//我的黑名单适配器
    /**
     * This object is the tag the scroll listener uses to pause and resume Picasso.
     */
    private Object obj = new Object();//图片加载标签

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_hei);
        ButterKnife.bind(this);

        // The first load is posted with a delay, so mAdapter, which setMyAdapter creates on the
        // next line, exists before loadData uses it.
        refresh();//刷新信息
        setMyAdapter();
    }

    /**
     * Only the back button has a case, so a click on heimd matches nothing and has no effect.
     */
    @OnClick({R.id.frag_login_iv_back, R.id.heimd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;

        }
    }

    /*我的黑名单*/
    void setMyAdapter() {
        // The adapter is created empty, with an empty string and a listener that overrides
        // nothing.
        mAdapter = new MhmdAdapter(this, new ArrayList<>(), "", new MhmdAdapter.OnMyAdapterLinstener() {
        });
        mAdapter.setClickListener(new MhmdAdapter.OnItemClickListener() {

            // Row taps are handled here with an empty body, so selecting a blacklisted user opens
            // nothing.
            @Override
            public void onClick(View itemView, String code, View bgView, int position) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Images tagged with obj load only while the list is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(MyHeiMingDanActivity.this, obj);
                } else {
                    PicassoUtil.picassoPauseTag(MyHeiMingDanActivity.this, obj);
                }
            }
        });
    }

    /*我的黑名单*/
    void loadData(int type, TwinklingRefreshLayout trs) {
        // Posts user_id to the blacklist endpoint. Both callbacks first close the indicator that
        // type picks.
        Map<String, String> map = new HashMap<>();
        User user = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + user.getUser_id());
        NR.post("/app/message/getUserBlack", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissRefresh(type, trs);
                // On failure the current rows stay and a generic toast is shown.
                IsZH.getToast(MyHeiMingDanActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String string, int i) {
                dismissRefresh(type, trs);
                // When the code is "200", the rows are parsed as MyHaoYouBean and replace the
                // list; clearing first stops duplicates when loads repeat.
                if (NRUtils.getCode(string).equals("200")) {
                    List<MyHaoYouBean> ybl = NRUtils.getDataList(string, MyHaoYouBean.class);
                    // The page tag goes up by one on each success, but the request body carries
                    // only user_id.
                    int x = getPageIndex(recycler);
                    setPageIndex(recycler, x + 1);
                    mAdapter.clearData();
                    mAdapter.addAllData(ybl);
                    tr.finishRefreshing();
                } else {
                    // For other codes the server's error message is shown and the list is left
                    // unchanged.
                    IsZH.getToast(MyHeiMingDanActivity.this, NRUtils.getError(string));
                    tr.finishRefreshing();
                }
            }
        });
    }

    /*刷新信息*/
    void refresh() {

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        // The color is opaque ARGB for the header's status text.
        headerView.setTextColor(0xff745D5C);
        tr.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(this);
        tr.setBottomView(loadingView);

        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After 100 ms the page tag is reset to 1, the list is emptied and loadData runs
                // with type 1, which closes the header.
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

                // Load-more only closes the footer, because the blacklist comes in one response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissRefresh(0, refreshLayout);
                    }
                }, 100);
            }
        });
        // This triggers onRefresh, which performs the first load.
        tr.startRefresh();
    }

    /**
     * The page number is kept as an Integer tag on the view, and a missing tag reads as 1.
     */
    protected int getPageIndex(View refreshView) {
        Object obj = refreshView.getTag(R.id.page_index);
        return obj == null ? 1 : Integer.parseInt(obj.toString());
    }

    protected void setPageIndex(View refreshView, int index) {
        refreshView.setTag(R.id.page_index, index);
    }

    /**
     * Type 1 ends the header refresh, and any other value ends the footer load.
     */
    void dismissRefresh(int type, TwinklingRefreshLayout refreshLayout) {
        if (type == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }
}
