/*
 * Shows a paged list of incoming friend requests or, when the intent's "bs" extra is not 1, group
 * requests. onCreate sets up the pull-to-refresh layout and starts a refresh before the adapter
 * exists. The refresh work is posted 100 ms later on the main thread, by which time setMyAdapter
 * has run. Each refresh resets the page tag on the RecyclerView to 1, posts to one of two
 * endpoints and replaces the adapter's data with the result. Load-more fetches nothing and only
 * closes its footer.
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
import com.ixvafen.slm.adapter.newPengYouAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.tongzhi.NewhaoyouBean;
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

public class NewpengyouActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Mode flag read from the intent, default 1: 1 selects the friend-request title and endpoint,
     * any other value the group-request ones; the adapter also receives it as a string.
     */
    int bs = 1;
    private newPengYouAdapter mAdapter;
    /**
     * Shared tag handed to PicassoUtil on every scroll-state change, so one group of image loads
     * is paused and resumed together.
     */
    private Object obj = new Object();
    /**
     * Overwritten on every loadData call according to bs.
     */
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newpengyou);
        ButterKnife.bind(this);
        bs = getIntent().getIntExtra("bs", 1);
        if (bs == 1) {
            toubu.setText(IsZH.Transformation(this, R.string.lt_xdpy));
        } else {
            toubu.setText(IsZH.Transformation(this, R.string.lt_xdcy));
        }
        // The refresh callback reads mAdapter, which is safe only because its runnable is delayed
        // until after setMyAdapter below has assigned it.
        refresh();
        setMyAdapter();
    }


    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }

    void setMyAdapter() {
        mAdapter = new newPengYouAdapter(this, tr, new ArrayList<NewhaoyouBean>(), "" + bs, new newPengYouAdapter.OnMyAdapterLinstener() {
        });
        mAdapter.setClickListener(new newPengYouAdapter.OnItemClickListener() {

            @Override
            public void onClick(View view, String code, View vbg, int position) {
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

                // 0 is RecyclerView.SCROLL_STATE_IDLE: obj's image work resumes once scrolling
                // stops and is paused while dragging or flinging.
                if (newState == 0) {
                    PicassoUtil.picassoResumeTag(NewpengyouActivity.this, obj);
                } else {
                    PicassoUtil.picassoPauseTag(NewpengyouActivity.this, obj);
                }
            }
        });
    }

    void loadData(int i, final TwinklingRefreshLayout trs) {


        if (bs == 1) {
            url = "/app/message/getUserFriendsRequest";
        } else {
            url = "/app/message/getGroupRequestList";
        }
        Map<String, String> map = new HashMap<>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", bean2.getUser_id() + "");
        // The page comes from the RecyclerView's tag, 1 when unset; rows is fixed at 10 per
        // request.
        map.put("page", getPageIndex(recycler) + "");
        map.put("rows", "10");
        NR.post(url + "", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(NewpengyouActivity.this, R.string.login_rs_loginno);
                // Ends the refresh animation on the activity's own layout, not on the trs that was
                // passed in.
                tr.finishRefreshing();
            }

            @Override
            public void onResponse(String s, int i) {
                // This i is the callback's own int argument, which shadows loadData's i, so that
                // value decides whether the refresh or the load-more animation is closed.
                dismissRefresh(i, trs);
                if (NRUtils.getCode(s).equals("200")) {
                    List<NewhaoyouBean> ybl = NRUtils.getDataList(s, NewhaoyouBean.class);
                    int x = getPageIndex(recycler);
                    // After a success the tag advances: page 1 is requested, then the tag becomes
                    // 2. The next pull-to-refresh sets it back to 1 before loading.
                    setPageIndex(recycler, ++x);
                    // Data is replaced, not appended, so the list holds only the latest page.
                    mAdapter.clearData();
                    mAdapter.addAllData(ybl);
                    tr.finishRefreshing();
                } else {
                    IsZH.getToast(NewpengyouActivity.this, NRUtils.getError(s));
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
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reset to the first page and empty the list before fetching, so every
                        // refresh starts from page 1.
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
                        // Passing 0 makes dismissRefresh call finishLoadmore, closing the footer
                        // without loading anything.
                        dismissRefresh(0, refreshLayout);
                    }
                }, 100);
            }

        });
        // Starts a refresh in code, so the first page loads without the user pulling.
        tr.startRefresh();
    }

    protected int getPageIndex(View refreshView) {
        Object page = refreshView.getTag(R.id.page_index);
        // setPageIndex stores an Integer. Parsing its toString also accepts any other tag whose
        // text is a number, and throws NumberFormatException otherwise.
        return page == null ? 1 : Integer.parseInt(page.toString());
    }

    protected void setPageIndex(View refreshView, int index) {
        refreshView.setTag(R.id.page_index, index);
    }

    void dismissRefresh(int i, TwinklingRefreshLayout refreshLayout) {
        // 1 ends a pull-to-refresh; any other value ends a load-more.
        if (i == 1)
            refreshLayout.finishRefreshing();
        else
            refreshLayout.finishLoadmore();
    }
}
