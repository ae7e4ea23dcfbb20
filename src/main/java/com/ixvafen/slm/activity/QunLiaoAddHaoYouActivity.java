/*
 * Shows a pickable list of people and sends them to the server to be invited into a group chat or
 * removed from it, depending on whether the "bs" extra is "+" or "-". In onCreate, refresh() arms
 * the pull-to-refresh layout and starts a refresh, whose delayed task calls loadData. loadData
 * fetches the user's friends and then, in "-" mode, swaps them for the group members taken from
 * the "qzb" extra, or in "+" mode drops friends who are already members. selectedFlags keeps one
 * 0/1 flag per row of friendList and is set by the adapter's xuan callback. The confirm button
 * joins the selected ids and hands them to sendGroupRequest.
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
import com.ixvafen.slm.adapter.MQaddhyAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.shangpin.MyHaoYouBean;
import com.ixvafen.slm.bean.tongzhi.QunZhuXQBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class QunLiaoAddHaoYouActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tr)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.heimd)
    TextView heimd;
    private MQaddhyAdapter mAdapter;
    /**
     * Holds "+" for inviting or "-" for removing, read from the "bs" extra and checked in both
     * loadData and sendGroupRequest.
     */
    String mode = "";
    String id = "";
    String name = "";
    /**
     * Parallel to friendList by index: the flag at i says whether row i is selected, so both lists
     * must be rebuilt together.
     */
    private List<Integer> selectedFlags;
    /**
     * Shared Picasso tag, so scrolling pauses or resumes only the requests made with this tag.
     */
    private Object obj = new Object();
    String src = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qun_liao_add_hao_you);
        ButterKnife.bind(this);
        mode = getIntent().getStringExtra("bs");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        selectedFlags = new ArrayList<>();
        groupInfo = new QunZhuXQBean();
        groupInfo = (QunZhuXQBean) getIntent().getSerializableExtra("qzb");
        // refresh() runs before setMyAdapter, but its reload is posted with a 100 ms delay, so
        // mAdapter is created by the time loadData uses it.
        refresh();
        setMyAdapter();
    }

    void setMyAdapter() {
        mAdapter = new MQaddhyAdapter(QunLiaoAddHaoYouActivity.this, new ArrayList<>(), "", new MQaddhyAdapter.OnMyAdapterLinstener() {
        });
        mAdapter.setClickListener(new MQaddhyAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String typeid, View vbg, int c) {

            }

            @Override
            public void xuan(int index, int flag, Double d) {
                // 1 marks the item as selected, 0 as not selected
                if (flag == 0) {
                    // index is the row position, and set needs a flag already at that index, which
                    // loadData ensures by sizing selectedFlags to friendList.
                    selectedFlags.set(index, 0);
                } else {
                    selectedFlags.set(index, 1);

                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading resumes only when scrolling stops and is paused while the list
                // moves.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(QunLiaoAddHaoYouActivity.this, obj);
                } else {
                    PicassoUtil.picassoPauseTag(QunLiaoAddHaoYouActivity.this, obj);
                }
            }
        });
    }

    void loadData(int i, TwinklingRefreshLayout trs) {
        Map<String, String> map = new HashMap<>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        // The request sends only the logged-in user's id, taken from the stored user bean.
        NR.post("/app/message/getUserFriends", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(QunLiaoAddHaoYouActivity.this, R.string.login_rs_loginno);
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onResponse(String s, int i) {
                // The callback's own i is passed here, so which finish method runs depends on that
                // value, as traced in dismissRefresh.
                dismissRefresh(i, trs);
                if (NRUtils.getCode(s).equals("200")) {
                    friendList = NRUtils.getDataList(s, MyHaoYouBean.class);
                    if (mode.equals("-")) {
                        // removal mode: list the group's members instead of the friends
                        friendList.clear();
                        selectedFlags.clear();
                        // The loop stops two entries short of the member list. With 5 members,
                        // indexes 0 to 2 are listed and the last two are left out.
                        for (int ii = 0; ii < groupInfo.getMemberList().size() - 2; ii++) {
                            QunZhuXQBean.MemberListBean mlb = groupInfo.getMemberList().get(ii);
                            MyHaoYouBean mhy = new MyHaoYouBean();
                            mhy.setUser_nikename(mlb.getMember_user_nickname());
                            mhy.setHead_img(mlb.getHead_img());
                            mhy.setFriends_id(mlb.getMember_user_id());
                            mhy.setFriends_nickname(mlb.getMember_user_nickname());
                            friendList.add(mhy);
                            selectedFlags.add(0);
                        }
                    }
                    if (mode.equals("+")) {
                        // invite mode: drop friends who are already members
                        for (int iiii = 0; iiii < friendList.size(); iiii++) {
                            for (int x = 0; x < groupInfo.getMemberList().size(); x++) {
                                QunZhuXQBean.MemberListBean mlbss = groupInfo.getMemberList().get(x);
                                // When the ids match, the friend is removed and iiii steps back so
                                // that the friend shifted into this slot is checked next. Setting
                                // x to the size then ends the inner loop for the removed entry.
                                if (friendList.get(iiii).getFriends_id() == mlbss.getMember_user_id()) {
                                    friendList.remove(iiii);
                                    iiii--;
                                    x = groupInfo.getMemberList().size();
                                }
                            }
                        }

                    }
                    // Bumps the page number kept in the view tag. The list itself is always fully
                    // replaced below.
                    int x = getPageIndex(recycler);
                    setPageIndex(recycler, x + 1);
                    mAdapter.clearData();
                    mAdapter.addAllData(friendList);
                    // One flag per listed friend, all starting unselected after each load.
                    selectedFlags.clear();
                    while (selectedFlags.size() < friendList.size()) {
                        selectedFlags.add(0);
                    }
                    refreshLayout.finishRefreshing();
                } else {
                    IsZH.getToast(QunLiaoAddHaoYouActivity.this, NRUtils.getError(s));
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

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
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets the page to 1 and empties the adapter before reloading, so a
                        // pull-down never appends to stale rows.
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
                        // Load-more does not fetch. Passing 0 only closes the loading footer
                        // through finishLoadmore.
                        dismissRefresh(0, refreshLayout);
                    }
                }, 100);
            }
        });
        refreshLayout.startRefresh();
    }

    protected int getPageIndex(View refreshView) {
        Object tag = refreshView.getTag(R.id.page_index);
        // A view with no tag yet counts as page 1. Otherwise the tag's text is parsed as the
        // number.
        return tag == null ? 1 : Integer.parseInt(tag.toString());
    }

    protected void setPageIndex(View refreshView, int index) {
        refreshView.setTag(R.id.page_index, index);
    }

    void dismissRefresh(int i, TwinklingRefreshLayout refreshLayout) {
        // 1 means a pull-down refresh. Any other value is treated as load-more.
        if (i == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    private List<MyHaoYouBean> friendList;

    private QunZhuXQBean groupInfo;

    @OnClick({R.id.frag_login_iv_back, R.id.act_login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.act_login_tv_login:
                String ixd = "";
                // Example: with flags [1,0,1] and friend ids 7, 8 and 9, ixd becomes "7,9," before
                // the trailing comma is cut.
                for (int i = 0; i < selectedFlags.size(); i++) {
                    if (selectedFlags.get(i) == 1) {
                        ixd += friendList.get(i).getFriends_id() + ",";
                    }
                }
                // An empty string is passed on unchanged, so sendGroupRequest shows the "nothing
                // selected" toast instead of posting.
                sendGroupRequest(ixd.isEmpty() ? ixd : ixd.substring(0, ixd.length() - 1));
                break;
            default:
                break;
        }
    }

    void sendGroupRequest(String ixd) {
        if (StringUtils.isEmpty(ixd)) {
            IsZH.getToast(QunLiaoAddHaoYouActivity.this, R.string.my_qxz);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("group_id", "" + id);
            map.put("member_user_id", "" + ixd);
            // Only invites send group_nickname, taken from the "name" extra. Any mode other than
            // "+" posts to the quit endpoint with the same group and member ids.
            if (mode.equals("+")) {
                src = "/app/message/inviteGroupMember";
                map.put("group_nickname", "" + name);
            } else {
                src = "/app/message/quitGroupMember";
            }
            NR.post("" + src, map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    IsZH.getToast(QunLiaoAddHaoYouActivity.this, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String s, int i) {
                    // Sets result code 200 and closes only when getYse returns true. Otherwise the
                    // screen stays open with the selection kept.
                    if (NRUtils.getYse(QunLiaoAddHaoYouActivity.this, s)) {
                        setResult(200);
                        finish();
                    }
                }
            });
        }
    }
}
