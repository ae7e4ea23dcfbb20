/*
 * Shows the logged-in user's friend list and lets the user pull down to reload it. onCreate binds
 * the views and calls refresh(), which sets up the pull layout and starts a refresh. That
 * refresh's listener posts a 100 ms delayed task, which resets the page tag, clears the adapter
 * and calls loadData. loadData posts user_id to the friends endpoint and replaces the adapter
 * contents with the returned list. setMyAdapter runs right after refresh(), and the delayed task
 * cannot run before onCreate returns, so mAdapter is set before loadData first touches it. Tapping
 * a row opens that friend's screen, and the blacklist entry opens MyHeiMingDanActivity.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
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
import com.ixvafen.slm.adapter.MhyAdapter;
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

/*我的好友*/
public class MyHaoYousActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.heimd)
    TextView heimd;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;

    private MhyAdapter mAdapter;//好友适配器
    /**
     * The same object is the Picasso tag that the scroll listener pauses and resumes.
     */
    private Object obj = new Object();//图片加载标签

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_hao_yous);
        ButterKnife.bind(this);

        // This button is hidden because this screen shows no use for it.
        actLoginTvLogin.setVisibility(View.GONE);
        // This runs before setMyAdapter, which is safe because the refresh work is posted to the
        // main Handler and only runs after onCreate has finished.
        refresh();//刷新信息
        setMyAdapter();
    }

    @OnClick({R.id.frag_login_iv_back, R.id.heimd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.heimd:
                //黑名单
                Intent intent = new Intent(this, MyHeiMingDanActivity.class);
                startActivity(intent);
                break;
        }
    }


    /*我的好友*/
    void setMyAdapter() {
        // The adapter starts with an empty list and an empty string, and its listener overrides
        // nothing; rows arrive later through addAllData.
        mAdapter = new MhyAdapter(this, new ArrayList<>(), "", new MhyAdapter.OnMyAdapterLinstener() {

        });
        mAdapter.setClickListener(new MhyAdapter.OnItemClickListener() {

            @Override
            public void onClick(View itemView, String code, View bgView, int position) {
                // Opens the friend detail screen with the row's code as "id" and bs = 2. A null
                // code would be sent as the text "null" because of the string concatenation.
                Intent intent = new Intent(MyHaoYousActivity.this, myHaoYouActivity.class);
                intent.putExtra("id", "" + code);
                intent.putExtra("bs", 2);
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        // Picasso requests tagged with obj are paused while the list moves and resumed once it
        // settles, so images do not load during a fling.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(MyHaoYousActivity.this, obj);
                } else {
                    PicassoUtil.picassoPauseTag(MyHaoYousActivity.this, obj);
                }
            }
        });
    }

    /*我的好友*/
    void loadData(int type, TwinklingRefreshLayout trs) {
        // Sends only user_id. Whether the call fails or succeeds, dismissRefresh first closes the
        // indicator that type picks: 1 closes the header and any other value closes the footer.
        Map<String, String> map = new HashMap<>();
        User user = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + user.getUser_id());
        NR.post("/app/message/getUserFriends", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On a network failure the list keeps its current rows and a generic error toast
                // is shown.
                dismissRefresh(type, trs);
                IsZH.getToast(MyHaoYousActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String string, int i) {
                dismissRefresh(type, trs);
                // Success is the string "200" from the response code. The list is cleared and then
                // refilled, so a repeated load replaces rows instead of appending them.
                if (NRUtils.getCode(string).equals("200")) {
                    List<MyHaoYouBean> ybl = NRUtils.getDataList(string, MyHaoYouBean.class);
                    // Each success moves the page tag up by one, for example from 1 after
                    // onRefresh to 2. The request does not send this value.
                    int x = getPageIndex(recycler);
                    setPageIndex(recycler, x + 1);
                    mAdapter.clearData();
                    mAdapter.addAllData(ybl);
                    tr.finishRefreshing();
                } else {
                    // Any other code shows the server's error text and leaves the list as it was.
                    IsZH.getToast(MyHaoYousActivity.this, NRUtils.getError(string));
                    tr.finishRefreshing();
                }
            }
        });
    }

    /*刷新信息*/
    void refresh() {

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        // The color is packed ARGB, and its leading ff alpha makes the header text fully opaque.
        headerView.setTextColor(0xff745D5C);
        tr.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(this);
        tr.setBottomView(loadingView);

        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull-down resets the page tag to 1, empties the list at once and reloads with
                // type 1, so the header indicator is the one closed.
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

                // Load-more requests nothing and only closes the footer after 100 ms, because the
                // whole list comes in one response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissRefresh(0, refreshLayout);
                    }
                }, 100);
            }
        });
        // Starting the refresh here through the layout triggers onRefresh, which performs the
        // first load.
        tr.startRefresh();
    }

    /**
     * The page number lives in the RecyclerView's tag under R.id.page_index. A missing tag counts
     * as 1, and the stored Integer is read back through toString.
     */
    protected int getPageIndex(View refreshView) {
        Object obj = refreshView.getTag(R.id.page_index);
        return obj == null ? 1 : Integer.parseInt(obj.toString());
    }

    protected void setPageIndex(View refreshView, int index) {
        refreshView.setTag(R.id.page_index, index);
    }

    /**
     * Type 1 ends the header refresh, and every other value, including the 0 from onLoadMore, ends
     * the footer load.
     */
    void dismissRefresh(int type, TwinklingRefreshLayout refreshLayout) {
        if (type == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }
}
