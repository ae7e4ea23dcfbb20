/*
 * Shows a pull-to-refresh list of records for the stored user, fetched from one of two endpoints
 * chosen by the bs intent extra, under a fixed header that displays the jf extra. onCreate reads
 * the extras, builds the refresh layout and its header, then the adapter. Starting a refresh posts
 * a delayed job that resets the page tag on the RecyclerView to 1, clears the adapter and calls
 * loadData. Each successful response replaces the adapter contents and advances the page tag,
 * while pulling up only closes the load-more indicator. The header's two action texts open other
 * screens for a result, and a returned result code of 200 starts a new refresh.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixvafen.slm.adapter.MyjIfENAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.MyJFBean;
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

/**
 * 积分
 */

public class JiFenActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    /**
     * Selects the mode: 0 chooses the first list endpoint and hides the header's two action texts,
     * and any other value chooses the second endpoint and shows them. It is also passed to the
     * adapter as a string.
     */
    int bs = 0;
    @BindView(R.id.toubu)
    TextView toubu;
    private MyjIfENAdapter mAdapter;
    private View vv;
    /**
     * Text shown in the header's jifen view; it is read from the intent before refresh() builds
     * the header.
     */
    String jf = "";
    /**
     * Tag object handed to PicassoUtil so the scroll listener can pause and resume image requests
     * as one group.
     */
    private Object obj = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_fen);
        ButterKnife.bind(this);
        // Both extras must be read before refresh(), because refresh() builds the header from bs
        // and jf. refresh() can run before setMyAdapter() because the refresh job is posted to
        // this thread's Handler, so it only runs after onCreate returns, by which time mAdapter
        // exists.
        bs = getIntent().getIntExtra("bs",0);
        jf =  getIntent().getStringExtra("jf");
        refresh();
        setMyAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code; both header actions start their
        // screens with request code 200, and a child that returns 200 reloads the list.
        if (resultCode == 200){
            tr.startRefresh();
        }
    }


    /**
     * Endpoint path, overwritten from bs on every loadData call.
     */
    String url = "";

    void setMyAdapter() {
        // The adapter starts empty; rows arrive only through loadData.
        mAdapter = new MyjIfENAdapter(this, new ArrayList<>(),""+bs,new MyjIfENAdapter.OnMyAdapterLinstener() {});
        mAdapter.setClickListener(new MyjIfENAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String code, View vbg, int position) {}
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
                // Image requests are paused while the list moves and resumed once it is idle, so
                // scrolling does not compete with image loading.
                if (newState == recyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(JiFenActivity.this,obj);
                } else {
                    PicassoUtil.picassoPauseTag(JiFenActivity.this,obj);
                }
            }
        });
    }


    /**
     * Sends user_id from the saved user, the page index stored on the RecyclerView tag and a fixed
     * page size of 10 to the endpoint chosen by bs.
     */
    void loadData(int i, final TwinklingRefreshLayout tr) {
        Map<String, String> map = new HashMap<>();
        User bean2 = SharedPreferencesUtil.getInstance().getUserBean();
        map.put("user_id", "" + bean2.getUser_id());
        map.put("page", "" + getPageIndex(recycler));
        map.put("rows", "10");
        if (bs == 0){
            url = "/app/my/getMyIntegralIppList";
        }else {
            url = "/app/my/getMyIntegralGpList";
        }
        NR.post("" + url, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(JiFenActivity.this, R.string.login_rs_loginno);
                JiFenActivity.this.tr.finishRefreshing();
            }

            @Override
            public void onResponse(String s, int i) {
                dismissRefresh(i, tr);
                // On code 200 the page tag advances, e.g. from 1 to 2, but the adapter is cleared
                // before the new rows are added, so the list shows only the latest response rather
                // than accumulating pages.
                if (NRUtils.getCode(s).equals("200")) {
                    MyJFBean mh = NRUtils.getData(s, MyJFBean.class);
                    List<MyJFBean.ListBean> ybl = mh.getList();
                    int x = getPageIndex(recycler);
                    setPageIndex(recycler, ++x);
                    mAdapter.clearData();
                    mAdapter.addAllData(ybl);
                    JiFenActivity.this.tr.finishRefreshing();
                } else {
                    IsZH.getToast(JiFenActivity.this, NRUtils.getError(s));
                    JiFenActivity.this.tr.finishRefreshing();
                }
            }
        });
    }

    /**
     * Builds the fixed header: it sets the jf text, shows or hides the action texts tv_tx and
     * tv_tz (each looked up under two names) and sets the toubu title in the activity layout, all
     * based on bs.
     */
    private View addView1() {

        // The view is inflated without a parent, so its root layout params are dropped; these
        // full-width, wrap-height params are applied at the end instead.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(JiFenActivity.this).inflate(R.layout.intem_ji_fen, null);
        TextView tvTxx = view.findViewById(R.id.tv_tx);
        TextView tvTzx = view.findViewById(R.id.tv_tz);
        TextView jifenx = view.findViewById(R.id.jifen);
        TextView touzi = view.findViewById(R.id.tv_tz);
        TextView tixian = view.findViewById(R.id.tv_tx);
        jifenx.setText(""+jf);
        if (bs  == 0){
            tvTxx.setVisibility(View.GONE);
            tvTzx.setVisibility(View.GONE);
            toubu.setText(IsZH.Transformation(this,R.string.qb_ip));
        }else {
            tvTxx.setVisibility(View.VISIBLE);
            tvTzx.setVisibility(View.VISIBLE);
            toubu.setText(IsZH.Transformation(this,R.string.qb_gp));
        }
        touzi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent inte = new Intent(JiFenActivity.this, TouZiActivity.class);
                // Request code 200 pairs with onActivityResult, which refreshes when the child
                // returns result code 200.
                startActivityForResult(inte,200);
            }
        });
        tixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent inte = new Intent(JiFenActivity.this, TiXianActivity.class);
                startActivityForResult(inte,200);
            }
        });
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * Sets up the refresh layout's header, fixed extra header and footer, installs the refresh and
     * load-more handlers, then starts the first refresh, which performs the initial load.
     */
    void refresh() {
//        设置自定义的头部视图
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        tr.setHeaderView(headerView);
        tr.addFixedExHeader(addView1());
//        设置自定义的底部视图
        LoadingView loadingView = new LoadingView(this);
        tr.setBottomView(loadingView);

        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After 100 ms the job runs on this thread's looper; it resets the page to 1 and
                // clears the list before loading.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setPageIndex(recycler,1);
                        mAdapter.clearData();
                        loadData(1, refreshLayout);

                    }
                }, 100);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more fetches nothing here and only closes the footer indicator, so the list
                // holds at most one response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissRefresh(0,refreshLayout);
                    }
                }, 100);
            }
        });
        tr.startRefresh();
    }

    /**
     * The page index lives in the view's tag under R.id.page_index; an unset tag means page 1, and
     * the stored Integer is read back through toString and parseInt.
     */
    protected int getPageIndex(View avLoadingIndicatorView) {
        Object tag = avLoadingIndicatorView.getTag(R.id.page_index);
        return tag == null ? 1 : Integer.parseInt(tag.toString());
    }

    protected void setPageIndex(View avLoadingIndicatorView, int page_index) {
        avLoadingIndicatorView.setTag(R.id.page_index, page_index);
    }

    /**
     * 1 closes the pull-down refresh indicator; any other value closes the load-more indicator.
     */
    void dismissRefresh(int i, TwinklingRefreshLayout tr) {
        if (i == 1) {
            tr.finishRefreshing();
        } else {
            tr.finishLoadmore();
        }

    }

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }
}
