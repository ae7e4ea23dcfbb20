/*
 * Shows the signed-in user's coupon list in a pull-to-refresh RecyclerView, fetched from
 * /app/my/getUserCouponList ten rows at a time. onCreate builds the refresh header and footer and
 * calls tr.startRefresh() before the adapter exists. The refresh work is posted on a Handler 100
 * ms later, so it runs after onCreate has returned and setMyAdapter has created mAdapter. The
 * current page number is stored as a tag on the RecyclerView: getPageIndex reads it, setPageIndex
 * writes it, and loadData sends it with each request. Tapping a coupon opens a shop page for a
 * logged-in user and the login screen otherwise.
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
import com.ixvafen.slm.adapter.MyYouHuiqAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.MyYouHuiQuanBean;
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

public class MyYouHuiQuanActivity extends BaseActivity {
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Tag object passed to both PicassoUtil pause and resume calls in the scroll listener, so the
     * same group of image requests is paused and resumed together.
     */
    private Object obj = new Object();
    private MyYouHuiqAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_you_hui_quan);
        ButterKnife.bind(this);
        refresh();
        setMyAdapter();
    }

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }

    void setMyAdapter() {
        // Starts with an empty list and an empty string. Rows only arrive when loadData gets a
        // successful response.
        mAdapter = new MyYouHuiqAdapter(this, new ArrayList<MyYouHuiQuanBean>(), "",
                new MyYouHuiqAdapter.OnMyAdapterLinstener() {
                });
        mAdapter.setClickListener(new MyYouHuiqAdapter.OnItemClickListener() {
            // Runs when a coupon is tapped. If the user is logged in, code becomes the seller_id
            // extra (sent with type 2) for WebDianPuActivity; otherwise a toast is shown and
            // LoginActivity opens.
            @Override
            public void onClick(View view, String code, View vbg,int position) {
                //绑定监听事件
                if (SharedPreferencesUtil.getInstance().isdenglu()){
                    Intent intent=new Intent(MyYouHuiQuanActivity.this,WebDianPuActivity.class);
                    intent.putExtra("type",2);
                    intent.putExtra("seller_id",""+code);
                    startActivity(intent);

                }else {
                    IsZH.getToast(MyYouHuiQuanActivity.this, R.string.login_dl1);
                    startActivity(new Intent(MyYouHuiQuanActivity.this, LoginActivity.class));
                }
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests tagged with obj resume only once the list comes to rest, and
                // pause while it is being dragged or is settling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(MyYouHuiQuanActivity.this, obj);
                } else {
                    PicassoUtil.picassoPauseTag(MyYouHuiQuanActivity.this, obj);
                }
            }
        });
    }

    /**
     * Builds the request from the stored user's id, the page held in the RecyclerView tag, and a
     * fixed page size of 10.
     */
    void loadData(int mode, final TwinklingRefreshLayout trs) {
        Map<String, String> map = new HashMap<String, String>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", bean2.getUser_id() + "");
        map.put("page", getPageIndex(recycler) + "");
        map.put("rows", "10");
        NR.post("/app/my/getUserCouponList", map, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int mode) {
                // On a network failure the header is closed through the layout passed in, so the
                // spinner does not stay open.
                IsZH.getToast(MyYouHuiQuanActivity.this, R.string.login_rs_loginno);
                trs.finishRefreshing();
            }

            @Override
            public void onResponse(String response, int mode) {
                // Here mode is the callback's own int argument, which shadows loadData's
                // parameter. dismissRefresh closes the header only when it is 1; any other value
                // closes the footer.
                dismissRefresh(mode, trs);
                if (NRUtils.getCode(response).equals("200")) {
                    List<MyYouHuiQuanBean> ybl = NRUtils.getDataList(response, MyYouHuiQuanBean.class);
                    if (ybl == null) {
                        IsZH.getToast(MyYouHuiQuanActivity.this, "没有更多了");
                    }
                    // After a successful response the stored index moves up, for example from 1 to
                    // 2. The adapter is cleared before the new rows are added, so it shows only
                    // the latest response.
                    int x = getPageIndex(recycler);
                    setPageIndex(recycler, (x + 1));
                    mAdapter.clearData();
                    mAdapter.addAllData(ybl);
                    tr.finishRefreshing();
                } else {
                    IsZH.getToast(MyYouHuiQuanActivity.this, NRUtils.getError(response));
                    tr.finishRefreshing();
                }
            }
        });
    }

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
                // Resets the page tag to 1 and empties the list before loading, so a pull always
                // starts from the first page.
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
                // Load-more makes no request. After 100 ms it calls dismissRefresh with mode 0,
                // which closes the footer through finishLoadmore.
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
     * Returns 1 when no tag has been stored yet, as on the first load. Otherwise it parses the
     * tag's string form, so a stored Integer 3 gives 3.
     */
    protected int getPageIndex(View refreshView) {
        Object tag = refreshView.getTag(R.id.page_index);
        return tag == null ? 1 : Integer.parseInt(tag.toString());
    }

    protected void setPageIndex(View refreshView, int index) {
        // The value is keyed by R.id.page_index, so it does not clash with the view's plain tag or
        // other keyed tags.
        refreshView.setTag(R.id.page_index, index);
    }

    // mode 1 ends a pull-to-refresh, anything else ends a load-more
    void dismissRefresh(int mode, TwinklingRefreshLayout refreshLayout) {
        if (mode == 1)
            refreshLayout.finishRefreshing();
        else
            refreshLayout.finishLoadmore();
    }

}
