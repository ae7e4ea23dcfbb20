/*
 * Notification list screen with pull-to-refresh, plus two rows that open NewpengyouActivity for
 * friends or for members. onCreate first configures the refresh layout, whose startRefresh leads
 * to a load, and then builds the adapter and the RecyclerView. The current page number is stored
 * as a tag on the RecyclerView. A refresh resets it to 1, clears the adapter and calls loadData,
 * which asks for ten rows for the stored user and, on code "200", advances the page and replaces
 * the adapter's contents. Image loading is paused while the list scrolls and resumed when it
 * settles.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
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
import com.ixvafen.slm.adapter.TongZhiAdapter;
import com.ixvafen.slm.bean.me.User;
import com.ixvafen.slm.bean.tongzhi.TongZhiBean;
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

public class TongZhiActivity extends AppCompatActivity {
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.ll_chengyuan)
    LinearLayout llChengyuan;
    @BindView(R.id.ll_pengyou)
    LinearLayout llPengyou;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.container)
    LinearLayout container;
    private TongZhiAdapter mAdapter;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tong_zhi);
        ButterKnife.bind(this);


        // refresh runs before setMyAdapter even though it starts a load, because the load is
        // posted through a Handler and cannot run until onCreate has returned and mAdapter is set.
        refresh();
        setMyAdapter();
    }


    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }


    void setMyAdapter() {
        // The adapter starts with an empty list and an empty string; the listener passed here
        // overrides nothing, and the item click handler has an empty body.
        mAdapter = new TongZhiAdapter(this, new ArrayList<TongZhiBean>(), "", new TongZhiAdapter.OnMyAdapterLinstener() {
        });
        mAdapter.setClickListener(new TongZhiAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String code, View viewBg, int position) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        // While the list moves, image requests tagged with obj are paused; they are resumed once
        // scrolling reaches SCROLL_STATE_IDLE.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(TongZhiActivity.this, obj);
                } else {
                    PicassoUtil.picassoPauseTag(TongZhiActivity.this, obj);
                }
            }


        });
    }

    /**
     * A single tag object is passed to both the pause call and the resume call, so both act on the
     * same group of requests.
     */
    private Object obj = new Object();

    void loadData(int refreshType, final TwinklingRefreshLayout trs) {
        Map<String, String> map = new HashMap<>();
        // The user bean is read from stored preferences on each call. user_id comes from that
        // bean, page comes from the RecyclerView tag, and rows is fixed at 10.
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        map.put("page", "" + getPageIndex(recycler));
        map.put("rows", "10");
        NR.post("/app/notice/getUserNoticeList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(TongZhiActivity.this, R.string.login_rs_loginno);
                // dismissRefresh ends the header only when id is 1 and otherwise ends the footer;
                // the finishRefreshing call after it ends the header in either case.
                dismissRefresh(id, trs);
                tr.finishRefreshing();
            }

            @Override
            public void onResponse(String response, int id) {
                dismissRefresh(id, trs);
                if (NRUtils.getCode(response).equals("200")) {
                    List<TongZhiBean> ybl = NRUtils.getDataList(response, TongZhiBean.class);

                    // The page advances only on code "200": after the first load from page 1, the
                    // tag becomes 2. Because the adapter is cleared before items are added, the
                    // list shows only the latest page.
                    int x = getPageIndex(recycler);
                    setPageIndex(recycler, x + 1);


                    mAdapter.clearData();
                    mAdapter.addAllData(ybl);
                    tr.finishRefreshing();

                } else {
                    IsZH.getToast(TongZhiActivity.this, NRUtils.getError(response));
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
                // After a 100 ms delay, the page is reset to 1 and the adapter cleared before
                // loadData runs, so the request asks for page 1 and starts from an empty list.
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
                // Load-more fetches nothing; after 100 ms it only ends the loading footer, through
                // dismissRefresh with 0.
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
        Object tag = refreshView.getTag(R.id.page_index);
        // With no tag the page defaults to 1; a stored Integer is read back through toString and
        // parseInt, so a tag of 3 gives 3.
        return tag == null ? 1 : Integer.parseInt(tag.toString());
    }


    protected void setPageIndex(View refreshView, int index) {
        refreshView.setTag(R.id.page_index, index);
    }

    /**
     * A value of 1 ends the pull-down header; any other value, including a callback id, ends the
     * footer.
     */
    void dismissRefresh(int i, TwinklingRefreshLayout refreshLayout) {
        if (i == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    @OnClick({R.id.ll_pengyou, R.id.ll_chengyuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pengyou:
                //好友
                Intent in = new Intent(this, NewpengyouActivity.class);
                // The two launches differ only in the "bs" extra, 1 here and 2 for the members
                // row, and NewpengyouActivity receives this value.
                in.putExtra("bs", 1);
                startActivity(in);
                break;
            case R.id.ll_chengyuan:
                //成员
                Intent in2 = new Intent(this, NewpengyouActivity.class);
                in2.putExtra("bs", 2);
                startActivity(in2);
                break;
        }
    }

}
