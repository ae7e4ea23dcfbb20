/*
 * Shows a paged, vertically scrolling list of goods loaded from the "/app/index/getAllHotGoods"
 * path, with pull-to-refresh and load-more on a TwinklingRefreshLayout. A refresh resets the page
 * counter to 1 and replaces the adapter contents, while load-more appends the next page. The
 * current page number is stored as a tag on the RecyclerView and moves forward only after a
 * response whose code is "200". Tapping an item opens WebViewsActivity for that goods id when a
 * user is logged in, and LoginActivity otherwise.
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
import com.ixvafen.slm.adapter.JingPinListAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.shangpin.DataBean;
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
 * 热销
 */
public class ReXiaoActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.tv_ttt)
    TextView tvTtt;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    private JingPinListAdapter mAdapter;
    /**
     * Holds only the most recently parsed page; the adapter keeps the accumulated rows.
     */
    private List<DataBean> dataList;
    /**
     * Tag object passed to PicassoUtil's pause and resume calls in the scroll listener.
     */
    private Object picassoTag = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_xiao);
        ButterKnife.bind(this);
        // refresh() can run before setMyAdapter() because it never touches mAdapter itself; the
        // adapter is read only inside Runnables posted with a 100 ms delay, after onCreate has
        // returned.
        refresh();
        setMyAdapter();

    }

    /**
     * Must run after ButterKnife.bind so that recycler is set. The adapter starts with an empty
     * list, and pages are added later by loadData.
     */
    void setMyAdapter() {
        mAdapter = new JingPinListAdapter(this, new ArrayList<DataBean>(), new JingPinListAdapter.OnMyAdapterLinstener() {

        });
        mAdapter.setClickListener(new JingPinListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, String code, View vbg, int position) {
                // A logged-in user gets WebViewsActivity with type 1, the tapped goods code and
                // the stored user's id, all passed as strings; otherwise a toast is shown and
                // LoginActivity is opened.
                if (SharedPreferencesUtil.getInstance().isdenglu()) {
                    Intent intent = new Intent(ReXiaoActivity.this, WebViewsActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("goods_id", "" + code);
                    User user = SharedPreferencesUtil.getInstance().getUserBean();
                    intent.putExtra("user_id", "" + user.getUser_id());
                    startActivity(intent);

                } else {
                    IsZH.getToast(ReXiaoActivity.this, R.string.login_dl1);
                    startActivity(new Intent(ReXiaoActivity.this, LoginActivity.class));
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
                // Image loads are paused while the list is dragged or settling and resumed once it
                // is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(ReXiaoActivity.this, picassoTag);
                } else {
                    PicassoUtil.picassoPauseTag(ReXiaoActivity.this, picassoTag);
                }
            }
        });
    }

    /**
     * A type of 1 means refresh and 0 means load-more; it decides whether the adapter is cleared
     * and which indicator dismissRefresh stops. Each call asks for 10 rows of the page stored on
     * recycler. Example: after a refresh the tag is 1, a success moves it to 2, and the next
     * load-more asks for page 2.
     */
    void loadData(final int type, final TwinklingRefreshLayout refreshLayout) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + getPageIndex(recycler));
        map.put("rows", "" + 10);
        NR.post("/app/index/getAllHotGoods", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(ReXiaoActivity.this, R.string.login_rs_loginno);
                dismissRefresh(type, refreshLayout);
            }

            @Override
            public void onResponse(String response, int id) {
                // Only a "200" code advances the page; any other code shows the returned error
                // text and stops the indicator with the page unchanged.
                if (NRUtils.getCode(response).equals("200")) {
                    dataList = NRUtils.getDataList(response, DataBean.class);
                    dismissRefresh(type, refreshLayout);
                    int pageIndex = getPageIndex(recycler);
                    setPageIndex(recycler, pageIndex + 1);
                    // only a refresh replaces the list; loading more appends
                    if (type == 1) {
                        mAdapter.clearData();
                    }
                    mAdapter.addAllData(dataList);
                    tr.finishRefreshing();
                } else {
                    IsZH.getToast(ReXiaoActivity.this, NRUtils.getError(response));
                    dismissRefresh(type, refreshLayout);
                }
            }
        });
    }

    /**
     * Sets up the header, the footer and the listeners, then startRefresh() triggers the first
     * onRefresh, which loads page 1.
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
                        // The list is emptied before the request is sent; on success with type 1,
                        // loadData clears it again before adding the rows.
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
        tr.startRefresh();
    }

    /**
     * With no tag yet the page defaults to 1; a stored Integer is read back through its string
     * form.
     */
    protected int getPageIndex(View refreshView) {
        Object tag = refreshView.getTag(R.id.page_index);
        return tag == null ? 1 : Integer.parseInt(tag.toString());
    }

    protected void setPageIndex(View refreshView, int pageIndex) {
        refreshView.setTag(R.id.page_index, pageIndex);
    }

    /**
     * Stops the indicator the request came from: the header for type 1, and the footer for any
     * other value.
     */
    void dismissRefresh(int type, TwinklingRefreshLayout refreshLayout) {
        if (type == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }
}
