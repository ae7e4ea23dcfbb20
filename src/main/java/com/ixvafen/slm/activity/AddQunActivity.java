/*
 * Lets the signed-in user pick friends and create a group with them. The friend list is loaded
 * with the user id stored in SharedPreferencesUtil. ybl holds the loaded friends, and pu holds one
 * 0/1 selection flag per friend at the same index, which the adapter's xuan callback updates.
 * Pressing the login-styled button joins the friends_id of every selected friend into a
 * comma-separated string and posts it to createGroup. On success the screen returns result code
 * 200.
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
import com.ixvafen.slm.adapter.AddQAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.shangpin.MyHaoYouBean;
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

/**
 * 创建群
 */
public class AddQunActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.heimd)
    TextView heimd;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.toubu)
    TextView toubu;
    private AddQAdapter mAdapter;
    private Object obj = new Object();
    /**
     * The latest friend list from the server, whose indexes match pu and the adapter's positions.
     * It stays null until the first successful load.
     */
    private List<MyHaoYouBean> ybl;
    /**
     * One selection flag per friend, 1 selected and 0 not. It is rebuilt at the same size as ybl
     * on each successful load.
     */
    private List<Integer> pu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_hao_yous);
        ButterKnife.bind(this);
        pu = new ArrayList<>();
        // Like the search screen, refresh() starts the load before setMyAdapter(), which relies on
        // the delayed Runnable in onRefresh running after onCreate has assigned mAdapter.
        refresh();
        setMyAdapter();
    }

    void setMyAdapter() {
        mAdapter = new AddQAdapter(this, new ArrayList<>(), "", new AddQAdapter.OnMyAdapterLinstener() {

        });
        mAdapter.setClickListener(new AddQAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String code, View vbg, int position) {

            }

            @Override
            public void xuan(int code, int selected, Double jiage) {
                if (selected == 0) {
                    pu.set(code, 0);
                } else {
                    pu.set(code, 1);
                }
            }

        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //恢复加载数据
                    PicassoUtil.picassoResumeTag(AddQunActivity.this, obj);
                } else {
                    //停止加载数据
                    PicassoUtil.picassoPauseTag(AddQunActivity.this, obj);
                }
            }
        });
    }

    /**
     * Always fetches the whole friend list for the current user. No page or row count is sent, so
     * the page tag changes only for bookkeeping.
     */
    void loadData(final int type, final TwinklingRefreshLayout refreshLayout) {
        Map<String, String> map = new HashMap<>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        NR.post("/app/message/getUserFriends", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(AddQunActivity.this, R.string.login_rs_loginno);
                tr.finishRefreshing();
            }

            @Override
            public void onResponse(String response, int i) {
                dismissRefresh(i, refreshLayout);
                if (NRUtils.getCode(response).equals("200")) {
                    ybl = NRUtils.getDataList(response, MyHaoYouBean.class);
                    // 每个好友对应一个选中标记
                    pu.clear();
                    // Every flag is reset on each reload. For example, 3 friends give pu =
                    // [0,0,0], so earlier selections are dropped along with the old list.
                    while (pu.size()<ybl.size()){
                        pu.add(0);
                    }
                    // Advances the page tag, for example from 1 to 2, although the next refresh
                    // sets it back to 1 before loading.
                    int x = getPageIndex(recycler);
                    setPageIndex(recycler, x + 1);
                    mAdapter.clearData();
                    mAdapter.addAllData(ybl);
                    tr.finishRefreshing();
                } else {
                    IsZH.getToast(AddQunActivity.this, NRUtils.getError(response));
                    tr.finishRefreshing();
                }
            }
        });
    }

    void refresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745d5c);
        tr.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        tr.setBottomView(loadingView);
        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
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
                        dismissRefresh(0, refreshLayout);
                    }
                }, 100);
            }
        });
        tr.startRefresh();
    }

    protected int getPageIndex(View refreshView) {
        Object obj = refreshView.getTag(R.id.page_index);
        return obj == null ? 1 : Integer.parseInt(obj.toString());
    }

    //  滑动刷新，记录当前页，用继续请求数据
    protected void setPageIndex(View refreshView, int index) {
        refreshView.setTag(R.id.page_index, index);
    }

    /**
     * @param i             0 加载更多 1下拉刷新
     */
    void dismissRefresh(int i, TwinklingRefreshLayout refreshLayout) {
        if (i == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    @OnClick({R.id.frag_login_iv_back, R.id.act_login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.act_login_tv_login:
                String ixd = "";
                // Builds ids from the flags. For example, pu = [1,0,1] with friends_id 7, 8 and 9
                // gives "7,9,".
                for (int i = 0; i <pu.size() ; i++) {
                    if (pu.get(i)==1){
                        ixd+=ybl.get(i).getFriends_id()+",";
                    }

                }
                // No friend selected leaves ixd empty, so nothing is sent. Otherwise the trailing
                // comma is cut off, so "7,9," becomes "7,9".
                if (ixd.length() > 0) {
                    addqun(ixd.substring(0, ixd.length() - 1));
                }
                break;
        }
    }

    /**
     * Shows a progress dialog and closes it on both the error path and the response path. It sends
     * the user id, the user's nickname as the group nickname and the comma-joined member ids.
     */
    void addqun( String id) {
        CommonUtil.showProcessDialog(this);
        Map<String, String> map = new HashMap<>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        // The new group's nickname is taken from the current user's nickname, not from any input
        // on this screen.
        map.put("group_nickname", "" + bean2.getUser_nikename());
        map.put("member_user_id", "" + id);
        NR.post("/app/message/createGroup", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(AddQunActivity.this, R.string.login_rs_loginno);
                CommonUtil.endProcessDialog();
            }

            @Override
            public void onResponse(String response, int i) {
                CommonUtil.endProcessDialog();
                // Only a response that NRUtils.getYse accepts sets result 200 and closes the
                // screen. Otherwise the user stays here with their selection kept.
                if (NRUtils.getYse(AddQunActivity.this, response)) {
                    setResult(200);
                    finish();
                }
            }
        });
    }
}
