/*
 * Shows a paged list of sellers filtered by a goods class, with a row of class tabs built from the
 * IndexBean passed in the sj extra. Selecting a tab stores its class id and starts a refresh. The
 * refresh job resets the page tag on the RecyclerView to 1, clears the adapter and calls loadData,
 * while pulling up calls loadData for the next page. loadData appends each successful page and
 * advances the tag, so the tag holds the next page to request. Tapping a seller opens its page
 * when the user is logged in, and the login screen otherwise.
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
import com.ixvafen.slm.adapter.DianPuListAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.zhuye.Dianpulist;
import com.ixvafen.slm.bean.zhuye.GoodsOneClassListBean;
import com.ixvafen.slm.bean.zhuye.IndexBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class JingPinDPActivity extends BaseActivity  {
    @BindView(R.id.act_home_btn_scan)
    ImageView actHomeBtnScan;
    @BindView(R.id.frag_home_et_search)
    EditText fragHomeEtSearch;
    @BindView(R.id.act_home_btn_msg)
    TextView actHomeBtnMsg;
    @BindView(R.id.ll_toubu)
    LinearLayout llToubu;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    private DianPuListAdapter mAdapter;
    /**
     * Replaced in onCreate by the sj extra, which may be null.
     */
    private IndexBean bean2  = new IndexBean();
    /**
     * Class id sent with every request. It starts as "0", is set to the first class when the sj
     * extra is present and is changed by tab clicks.
     */
    private String Goods_class_id ="0";
    private List<Dianpulist> DataBean;
    private List<GoodsOneClassListBean> goodsOneClassList;
    /**
     * Tab views in the order they were added, so a click can reset every tab's colour.
     */
    private LinkedList<View> lv;

    private Object obj = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jing_pin_dp);
        ButterKnife.bind(this);
        actHomeBtnMsg.setVisibility(View.GONE);
        bean2  = (IndexBean) getIntent().getSerializableExtra("sj");
        if (bean2 != null) {
            goodsOneClassList = bean2.getGoodsOneClassList();
            // The initial request uses the first class, matching the first tab that settoubu
            // highlights.
            Goods_class_id = "" + goodsOneClassList.get(0).getGoods_class_id();
        }

        // lv is created first because settoubu() adds every tab view to it.
        lv = new LinkedList<>();
        refresh();
        setMyAdapter();
        settoubu();
    }

    /**
     * Adds one tab per goods class to llToubu, labelled with the Chinese name when IsZH.isZh() is
     * true and the English name otherwise, then highlights the first tab red.
     */
    void settoubu() {
        for (final GoodsOneClassListBean gn : goodsOneClassList) {
            View v = LayoutInflater.from(this).inflate(R.layout.act_address_change_text1, null);
            final TextView tvx = v.findViewById(R.id.writer_tv_title);
            if (IsZH.isZh()) {
                tvx.setText("" + gn.getGoods_class_name());
            }else {
                tvx.setText("" + gn.getGoods_class_english());
            }
            tvx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new id must be stored before startRefresh(), since the delayed refresh
                    // job reads Goods_class_id when it builds the request.
                    Goods_class_id = ""+gn.getGoods_class_id();
                    tr.startRefresh();
                    // Every tab is reset to black and only the tapped one is turned red, so a
                    // single tab appears selected.
                    for (View view1 : lv) {
                        TextView v = view1.findViewById(R.id.writer_tv_title);
                        v.setTextColor(0xff000000);
                    }
                    tvx.setTextColor(0xffff0000);
                }
            });
            lv.add(v);
            llToubu.addView(v);
        }
        if (lv.size() > 0) {
            TextView viewById = lv.get(0).findViewById(R.id.writer_tv_title);
            viewById.setTextColor(0xffff0000);

        }
    }


    void setMyAdapter() {
        mAdapter = new DianPuListAdapter(this, new ArrayList<>(),new DianPuListAdapter.OnMyAdapterLinstener() {
        });
        mAdapter.setClickListener(new DianPuListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String code, View vbg, int position) {
                // code is passed on as the seller_id extra; type 2 is the fixed value this screen
                // sends to WebDianPuActivity.
                if (SharedPreferencesUtil.getInstance().isdenglu()) {
                    Intent intent = new Intent(JingPinDPActivity.this, WebDianPuActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("seller_id", "" + code);
                    JingPinDPActivity.this.startActivity(intent);
                } else {
                    IsZH.getToast(JingPinDPActivity.this, R.string.login_dl1);
                    JingPinDPActivity.this.startActivity(new Intent(JingPinDPActivity.this, LoginActivity.class));
                }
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
                if (newState == recyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(JingPinDPActivity.this, obj);
                } else {
                    PicassoUtil.picassoPauseTag(JingPinDPActivity.this, obj);
                }
            }
        });
    }


    /**
     * Requests one page of 10 sellers for Goods_class_id, using the page index stored on the
     * RecyclerView tag.
     */
    void loadData(int i, final TwinklingRefreshLayout tr) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_class_id", ""+Goods_class_id);
        map.put("page", "" + getPageIndex(recycler));
        map.put("rows", "10");
        // Copied because the callback's own parameter named i shadows this one; mode 1 closes the
        // refresh indicator and 0 closes the load-more indicator.
        final int mode = i;
        NR.post("/app/index/getAllHotSeller", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                    IsZH.getToast(JingPinDPActivity.this,R.string.login_rs_loginno);
                    // A network failure leaves the page tag as it was.
                    dismissRefresh(mode, tr);
            }

            @Override
            public void onResponse(String s, int i) {
                if (NRUtils.getCode(s).equals("200")) {
                       DataBean = NRUtils.getDataList(s, Dianpulist.class);
                    dismissRefresh(mode, tr);
                    int x = getPageIndex(recycler);
                    // x is the page just requested. For example, a refresh sets the tag to 1, the
                    // response clears the list (x < 2) and stores 2, and the next load-more
                    // requests page 2, appends its rows and stores 3.
                    setPageIndex(recycler, x + 1);
                    if (x < 2) {
                        mAdapter.clearData();
                    }
                    mAdapter.addAllData(DataBean);
                    JingPinDPActivity.this.tr.finishRefreshing();
                } else {
                    IsZH.getToast(JingPinDPActivity.this, NRUtils.getError(s));
                    int x = getPageIndex(recycler);
                    // On an error code the tag is written back unchanged, so the next load-more
                    // asks for the same page again.
                    setPageIndex(recycler, x);
                    dismissRefresh(mode, tr);
                    JingPinDPActivity.this.tr.finishRefreshing();
                }
            }
        });
    }

    /**
     * Sets up the header and footer views, installs the handlers and starts the first refresh,
     * whose delayed job performs the initial load after onCreate has created mAdapter.
     */
    void refresh() {
//        设置自定义的头部视图
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        tr.setHeaderView(headerView);
        //        设置自定义的底部视图
        LoadingView loadingView = new LoadingView(this);
        tr.setBottomView(loadingView);

        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After 100 ms the job runs on this thread's looper; it resets the page to 1 and
                // clears the list before the first page is requested.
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
                        // Uses the page index left by the last successful response, so each
                        // load-more requests the following page.
                        loadData(0, refreshLayout);
                    }
                }, 100);
            }
        });
        tr.startRefresh();
    }

    /**
     * An unset tag means page 1; the stored Integer is read back through toString and parseInt.
     */
    protected int getPageIndex(View avLoadingIndicatorView) {
        Object tag = avLoadingIndicatorView.getTag(R.id.page_index);
        return tag == null ? 1 : Integer.parseInt(tag.toString());
    }

    protected void setPageIndex(View avLoadingIndicatorView, int page_index) {
        avLoadingIndicatorView.setTag(R.id.page_index, page_index);
    }

    /**
     * Any mode other than 1 is treated as load-more.
     */
    void dismissRefresh(int i, TwinklingRefreshLayout tr) {
        if (i == 1) {
            tr.finishRefreshing();
        } else {
            tr.finishLoadmore();
        }
    }

    @OnClick({R.id.act_home_btn_scan, R.id.frag_home_et_search})
    public void onViewClicked(View view) {
        // Tapping the search field opens SouSuoActivity with id "1" instead of taking input here,
        // and the act_home_btn_scan image closes this screen.
        switch (view.getId()) {
            case R.id.frag_home_et_search:
                startActivity(new Intent(this,SouSuoActivity.class).putExtra("id", "1"));
                break;
            case R.id.act_home_btn_scan:
                finish();
                break;
            default:
                break;
        }
    }
}
