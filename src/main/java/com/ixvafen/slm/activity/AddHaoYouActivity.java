/*
 * Runs a search for users or for groups, picked by the "bs" extra, and shows the matches in a
 * pull-to-refresh list. A tap on a match opens that user's or group's detail screen. Each search
 * goes the same way: the soft keyboard's send key or the initial startRefresh fires onRefresh,
 * which resets the page tag and clears the adapter, and then loadData posts the search text and
 * puts the response rows into the adapter. The current page is kept as a tag on the RecyclerView.
 * Load-more only closes the footer and fetches nothing.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.ixvafen.slm.adapter.AddHaoYou1Adapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.tongzhi.haoyouBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 添加好友
 */
public class AddHaoYouActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.frag_home_et_search)
    EditText fragHomeEtSearch;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.toubu)
    TextView toubu;
    private AddHaoYou1Adapter mAdapter;
    /**
     * Mode flag read from the intent: 2 means user search, and any other value means group search.
     * It picks the title, the request path and the detail screen that opens on a tap.
     */
    int bs = 1;
    /**
     * Shared Picasso tag, so that scrolling can pause and resume every image request tagged with
     * this object at once.
     */
    private Object obj = new Object();
    /**
     * Reassigned on every non-empty search to match bs, so this starting value only counts until
     * the first request.
     */
    String url = "/app/message/getSearchUser";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_hao_you);
        ButterKnife.bind(this);
        // When the caller passes no "bs" extra, the default of 2 makes this a user search.
        bs = getIntent().getIntExtra("bs", 2);
        if (bs == 2) {
            toubu.setText("" + IsZH.Transformation(this, R.string.lt_tjhy));
        } else {
            toubu.setText("" + IsZH.Transformation(this, R.string.lt_tjql));
        }

        // refresh() is called before setMyAdapter(), but onRefresh runs its work through a
        // Handler.postDelayed Runnable on the main thread, so mAdapter is assigned by the time
        // that Runnable uses it.
        refresh();
        setMyAdapter();
        fragHomeEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId,
                                          KeyEvent arg2) {
                // 软键盘发送键触发搜索
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    tr.startRefresh();
                }
                // Returning false leaves the editor's default action handling in place after the
                // refresh starts.
                return false;
            }
        });
    }

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }

    void setMyAdapter() {
        mAdapter = new AddHaoYou1Adapter(this, new ArrayList<>(), "" + bs, new AddHaoYou1Adapter.OnMyAdapterLinstener() {

        });
        mAdapter.setClickListener(new AddHaoYou1Adapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String code, View vbg, int position) {
                // The tapped row's code goes out as the "id" extra, to myHaoYouActivity in user
                // mode or to QunZhuXiangQingActivity in group mode.
                if (bs == 2) {
                    Intent intent = new Intent(AddHaoYouActivity.this, myHaoYouActivity.class);
                    intent.putExtra("id", "" + code);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AddHaoYouActivity.this, QunZhuXiangQingActivity.class);
                    intent.putExtra("id", "" + code);
                    startActivity(intent);

                }
            }

        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        // Images load only while the list is idle, and any other scroll state pauses them, which
        // keeps image loading off a moving list.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //恢复加载数据
                    PicassoUtil.picassoResumeTag(AddHaoYouActivity.this, obj);
                } else {
                    //停止加载数据
                    PicassoUtil.picassoPauseTag(AddHaoYouActivity.this, obj);
                }
            }
        });
    }

    /**
     * The type argument plays no part in the request. The response's own callback id goes to
     * dismissRefresh, while the explicit tr.finishRefreshing() calls are what close the header on
     * each path.
     */
    void loadData(final int type, final TwinklingRefreshLayout refreshLayout) {
        Map<String, String> map = new HashMap<>();
        String nr = fragHomeEtSearch.getText().toString().trim();
        // An empty or all-blank search sends no request and just closes the header, so the list
        // stays as onRefresh cleared it.
        if (StringUtils.isEmpty(nr)) {
            tr.finishRefreshing();
        } else {
            if (bs == 2) {
                url = "/app/message/getSearchUser";
            } else {
                url = "/app/message/getSearchGroup";
            }
            map.put("search_content", "" + nr);
            // Sends the page kept on the RecyclerView tag. After a refresh reset this is 1, and it
            // never exceeds 10 rows per request.
            map.put("page", "" + getPageIndex(recycler));
            map.put("rows", "10");
            NR.post("" + url, map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    IsZH.getToast(AddHaoYouActivity.this, R.string.login_rs_loginno);
                    tr.finishRefreshing();
                }

                @Override
                public void onResponse(String response, int i) {
                    // The callback's int picks the mode: 1 calls finishRefreshing, and any other
                    // value calls finishLoadmore.
                    dismissRefresh(i, refreshLayout);
                    if (NRUtils.getCode(response).equals("200")) {
                        List<haoyouBean> ybl = NRUtils.getDataList(response, haoyouBean.class);
                        int x = getPageIndex(recycler);
                        setPageIndex(recycler, x + 1);
                        // The new rows replace the old ones rather than being appended, even
                        // though the page tag moves forward, for example from 1 to 2.
                        mAdapter.clearData();
                        mAdapter.addAllData(ybl);
                        tr.finishRefreshing();
                    } else {
                        IsZH.getToast(AddHaoYouActivity.this, NRUtils.getError(response));
                        tr.finishRefreshing();
                    }
                }
            });
        }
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
                // The 100 ms delay posts the reset and load to the main looper instead of running
                // them inside the library's refresh callback.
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
                        // Load-more fetches no data. It only closes the footer after 100 ms,
                        // through the finishLoadmore branch with i = 0.
                        dismissRefresh(0, refreshLayout);
                    }
                }, 100);
            }
        });
        tr.startRefresh();
    }

    /**
     * With no tag set this returns 1. After setPageIndex(recycler, 2) it returns 2, parsed back
     * from the Integer's string form.
     */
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
}
