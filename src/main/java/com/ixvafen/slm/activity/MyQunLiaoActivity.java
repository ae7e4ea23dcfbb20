/*
 * Shows the current user's group chats in a pull-to-refresh list and opens a group's detail screen
 * when a row is tapped. onCreate configures the refresh layout before it creates the adapter. The
 * refresh work is posted through a Handler with a 100 ms delay, so it only runs after onCreate has
 * returned and mAdapter is set. Each refresh resets the page tag to 1, clears the adapter and
 * posts the user id to the group endpoint; a successful reply replaces the list contents.
 * Returning from the group-creation screen with result 200 starts another refresh.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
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
import com.ixvafen.slm.adapter.QunLiaoAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.tongzhi.QunLiaoBean;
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

/**
 * 我的群聊列表
 */
public class MyQunLiaoActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.cjq)
    TextView cjq;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    /**
     * Passed as the tag to PicassoUtil's pause and resume calls, so image loads for this list are
     * paused and resumed as a group while it scrolls.
     */
    private Object obj = new Object();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 200 for request code 1, the creation screen opened from cjq, reloads
        // the list; every other result is ignored.
        if (resultCode == 200) {
            switch (requestCode) {
                case 1:
                    tr.startRefresh();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qun_liao);
        ButterKnife.bind(this);
        refresh();
        setMyAdapter();
    }

    private QunLiaoAdapter mAdapter;

    /**
     * The adapter starts empty and is filled only by loadData; the second constructor argument is
     * an empty string and the listener implements nothing.
     */
    void setMyAdapter() {
        mAdapter = new QunLiaoAdapter(this, new ArrayList<QunLiaoBean>(), "", new QunLiaoAdapter.OnMyAdapterLinstener() {
        });
        mAdapter.setClickListener(new QunLiaoAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String code, View vbg, int position) {
                // The tapped row's code is handed to the detail screen as the "id" extra.
                Intent intent = new Intent(MyQunLiaoActivity.this, QunZhuXiangQingActivity.class);
                intent.putExtra("id", code + "");
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 RecyclerView 布局方式为竖直布局
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        // Images stop loading while the list is being dragged or flung and resume once it is idle.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(MyQunLiaoActivity.this, obj);
                } else {
                    PicassoUtil.picassoPauseTag(MyQunLiaoActivity.this, obj);
                }
            }
        });
    }

    /**
     * Only the user id is sent, so the whole group list comes back in one reply. The outer i is
     * never read, because both callbacks declare their own i parameter that shadows it; trs is the
     * layout whose indicator dismissRefresh closes.
     */
    void loadData(final int i, final TwinklingRefreshLayout trs) {
        Map<String, String> map = new HashMap<>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", bean2.getUser_id() + "");
        NR.post("/app/message/getUserGroup", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On failure the header is closed and a generic message is shown; the adapter,
                // already cleared by onRefresh, stays empty.
                tr.finishRefreshing();
                IsZH.getToast(MyQunLiaoActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                dismissRefresh(i, trs);
                if (NRUtils.getCode(s).equals("200")) {
                    List<QunLiaoBean> ybl = NRUtils.getDataList(s, QunLiaoBean.class);
                    // The page tag is advanced from its current value, for example from 1 to 2
                    // after a refresh, but the adapter is always cleared and refilled whatever the
                    // page.
                    int x = getPageIndex(recycler);
                    setPageIndex(recycler, x + 1);
                    mAdapter.clearData();
                    mAdapter.addAllData(ybl);
                    tr.finishRefreshing();
                } else {
                    IsZH.getToast(MyQunLiaoActivity.this, NRUtils.getError(s));
                    tr.finishRefreshing();
                }
            }
        });
    }

    /**
     * Called once from onCreate. The startRefresh at the end triggers the first load through
     * onRefresh.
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
                        // The tag is reset and the old rows are removed before the request, so a
                        // failed reload leaves an empty list.
                        setPageIndex(recycler, 1);
                        mAdapter.clearData();
                        loadData(1, refreshLayout);
                    }
                }, 100);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more fetches nothing here; it only closes the footer after 100 ms, because
                // the request in loadData sends no page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissRefresh(0, refreshLayout);
                    }
                }, 100);
            }
        });
        tr.startRefresh();
    }

    /**
     * The page number is stored as a tag on the recycler under R.id.page_index and defaults to 1
     * when no tag has been set yet. Example: after one successful load starting from 1, the tag
     * holds 2.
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
     * A value of 1 closes the pull-down header; any other value, 0 for example, closes the
     * load-more footer.
     */
    void dismissRefresh(int i, TwinklingRefreshLayout refreshLayout) {
        if (i == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * The back icon closes the screen; cjq opens the creation screen with request code 1, which
     * onActivityResult checks for.
     */
    @OnClick({R.id.frag_login_iv_back, R.id.cjq})
    public void onViewClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.cjq:
                intent = new Intent(MyQunLiaoActivity.this, AddQunActivity.class);
                // Request code 1: a created group (result 200) reloads the list in onActivityResult.
                startActivityForResult(intent, 1);
                break;
        }
    }
}
