/*
 * Lists the user's saved items ten per page, filtered by a type chosen with two tabs, and removes
 * a tapped item after a confirmation dialog. Pull-down resets the page tag to 1 and reloads;
 * pull-up requests the page stored in the recycler's tag and appends it. Both go through loadData,
 * whose success handler advances that tag, so after each successful load it names the next page to
 * fetch. Removing an item or switching tabs calls startRefresh, which reloads from page 1 with the
 * current lx value.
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
import com.ixvafen.slm.adapter.MySouCangAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.SouChangBean;
import com.ixvafen.slm.bean.me.User;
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

import zhangphil.iosdialog.widget.AlertDialog;

/**
 * 我的收藏列表
 */
public class MySouCangActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    @BindView(R.id.tv_no0)
    TextView tvNo0;
    @BindView(R.id.tv_no3)
    TextView tvNo3;
    @BindView(R.id.toubu)
    TextView toubu;
    /**
     * Passed as the tag to PicassoUtil's pause and resume calls, so image loads for this list are
     * paused and resumed together while it scrolls.
     */
    private Object obj = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sou_cang);
        ButterKnife.bind(this);
        refresh();
        setMyAdapter();
    }

    private MySouCangAdapter mAdapter;

    void setMyAdapter() {
        // The adapter starts empty; rows come only from loadData.
        mAdapter = new MySouCangAdapter(this, new ArrayList<SouChangBean>(), "", new MySouCangAdapter.OnMyAdapterLinstener() {
        });
        mAdapter.setClickListener(new MySouCangAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, final String code, View vbg, int position) {
                new AlertDialog(MySouCangActivity.this).builder().setTitle("取消收藏")
                        .setMsg("是否取消？")
                        .setPositiveButton("确认取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, String> map = new HashMap<>();
                                map.put("user_collect_ids", code + "");
                                NR.post("/app/my/deleteUserCollect", map, new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        IsZH.getToast(MySouCangActivity.this, R.string.login_rs_loginno);
                                    }

                                    @Override
                                    public void onResponse(String s, int i) {
                                        // On success the list is reloaded from page 1.
                                        if (NRUtils.getYse(MySouCangActivity.this, s)) {
                                            tr.startRefresh();
                                        }
                                    }
                                });
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    // Cancel has no handler code of its own, so nothing is sent.
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 RecyclerView 布局方式为竖直布局
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        // Images stop loading while the list moves and resume once scrolling is idle.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(MySouCangActivity.this, obj);
                } else {
                    PicassoUtil.picassoPauseTag(MySouCangActivity.this, obj);
                }
            }
        });
    }

    /**
     * Sends the user id, the selected type lx, the current page tag and a page size of 10.
     * Example: after a refresh loads page 1 the tag is 2, so the first pull-up sends page=2, and
     * success moves the tag to 3. The outer i is never read, because the callbacks' own i
     * parameter shadows it.
     */
    void loadData(final int i, final TwinklingRefreshLayout trs) {
        Map<String, String> map = new HashMap<>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", bean2.getUser_id() + "");
        map.put("collect_type", lx + "");
        map.put("page", getPageIndex(recycler) + "");
        map.put("rows", "10");
        NR.post("/app/my/getUserCollectList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On failure the tag is not advanced, so the next pull-up asks for the same page
                // again.
                IsZH.getToast(MySouCangActivity.this, R.string.login_rs_loginno);
                tr.finishRefreshing();
            }

            @Override
            public void onResponse(String s, int i) {
                dismissRefresh(i, trs);
                if (NRUtils.getCode(s).equals("200")) {
                    List<SouChangBean> ybl = NRUtils.getDataList(s, SouChangBean.class);
                    // x is the page that was just fetched; only page 1 clears the adapter, so a
                    // refresh replaces the rows while pull-ups add to them.
                    int x = getPageIndex(recycler);
                    setPageIndex(recycler, x + 1);
                    // The first page replaces the adapter contents; later pages are appended.
                    if (x == 1) {
                        mAdapter.clearData();
                    }
                    mAdapter.addAllData(ybl);
                    tr.finishRefreshing();
                } else {
                    IsZH.getToast(MySouCangActivity.this, NRUtils.getError(s));
                    tr.finishRefreshing();
                }
            }
        });
    }

    /**
     * Called once from onCreate. The startRefresh at the end runs the first load after the adapter
     * exists, because onRefresh posts its work 100 ms later on the main thread.
     */
    void refresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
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
                        // Setting the tag to 1 makes loadData request page 1, and because x is
                        // then 1 its success handler clears the adapter again before adding.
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
                        // The footer is closed right away, without waiting for the reply; the next
                        // page is appended whenever the request completes.
                        loadData(0, refreshLayout);
                        dismissRefresh(0, refreshLayout);
                    }
                }, 100);
            }
        });
        tr.startRefresh();
    }

    /**
     * The page is read from the recycler's tag under R.id.page_index; with no tag it is 1.
     */
    protected int getPageIndex(View refreshView) {
        Object tag = refreshView.getTag(R.id.page_index);
        if (tag == null) {
            return 1;
        }
        return Integer.parseInt(tag.toString());
    }

    protected void setPageIndex(View refreshView, int index) {
        refreshView.setTag(R.id.page_index, index);
    }

    /**
     * A value of 1 closes the pull-down header; any other value closes the load-more footer.
     */
    void dismissRefresh(int i, TwinklingRefreshLayout refreshLayout) {
        if (i == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Both tabs are first reset to black, and then the chosen tab turns red. lx is set before
     * startRefresh, so the reload already sends the new type. The back arrow also goes through the
     * color reset before finish.
     */
    @OnClick({R.id.frag_login_iv_back, R.id.tv_no0, R.id.tv_no3})
    public void onViewClicked(View v) {
        tvNo0.setTextColor(0xFF000000);
        tvNo3.setTextColor(0xFF000000);
        switch (v.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.tv_no0:
                lx = 0;
                tvNo0.setTextColor(0xFFFF0000);
                tr.startRefresh();
                break;
            case R.id.tv_no3:
                lx = 1;
                tvNo3.setTextColor(0xFFFF0000);
                tr.startRefresh();
                break;
        }
    }

    /**
     * The collection type sent as collect_type: 0 after tv_no0 is clicked and 1 after tv_no3 is
     * clicked. It starts at 0, so the first load uses type 0.
     */
    int lx = 0;
}
