/*
 * Shows the signed-in member's saved delivery addresses in a pull-to-refresh list. When opened
 * with extra bs equal to 1, it returns the tapped address to the caller. Each refresh clears the
 * adapter, posts the member id to the address-list endpoint and replaces the list with the parsed
 * result; load-more only closes its footer. Adding an address opens AddShouHuoActivity for a
 * result, and a returned code of 200, like the adapter's shuaxin callback, starts a new refresh.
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
import android.widget.Button;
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
import com.ixvafen.slm.adapter.ShouhuodizhiAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.ShouHuoDiSBean;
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

public class ShouhuoActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add)
    Button add;
    private ShouhuodizhiAdapter mAdapter;
    /*判断是跳转还是列表*/
    private int bs = 0;
    /**
     * Passed as the tag to PicassoUtil's pause and resume calls in the scroll listener below.
     */
    private Object obj = new Object();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 200 reloads; requestCode is not checked, so any child activity
        // finishing with 200 refreshes the list.
        if (resultCode == 200) {
            tr.startRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouhuo);
        ButterKnife.bind(this);
        refresh();
        setMyAdapter();
        // Defaults to 0 when the extra is missing; only the value 1 changes what a row tap does.
        bs = getIntent().getIntExtra("bs", 0);
    }


    void setMyAdapter() {
        mAdapter = new ShouhuodizhiAdapter(this, new ArrayList<>(), "", new ShouhuodizhiAdapter.OnMyAdapterLinstener() {

        });
        mAdapter.setClickListener(new ShouhuodizhiAdapter.OnItemClickListener() {
            @Override
            public void onClick(View itemView, ShouHuoDiSBean item, View v, int position) {
                // With any bs other than 1 a row tap does nothing; with 1 the ShouHuoDiSBean goes
                // back as extra shd with result code 200 and this screen closes, which requires
                // the bean to be Serializable or Parcelable for putExtra to accept it.
                if (bs == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("shd", item);
                    setResult(200, intent);
                    finish();
                }
            }


            @Override
            public void shuaxin() {
                tr.startRefresh();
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
                // Pauses while the list is dragged or settling and resumes only at idle, so the
                // tagged images load once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(ShouhuoActivity.this, obj);
                } else {
                    PicassoUtil.picassoPauseTag(ShouhuoActivity.this, obj);
                }
            }
        });
    }

    /**
     * The page argument is not sent: the request carries only memberId, and the whole list comes
     * back in one response.
     */
    void loadData(int page, TwinklingRefreshLayout trs) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", SharedPreferencesUtil.getInstance().getID() + "");
        NR.posts("api.php/User/addressList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int page) {
                IsZH.getToast(ShouhuoActivity.this, R.string.login_rs_loginno);
                tr.finishRefreshing();

            }

            @Override
            public void onResponse(String response, int page) {
                // The int given to dismissRefresh is the callback's own second argument, which
                // shadows loadData's page; finishRefreshing is also called in both branches below,
                // so the header closes either way.
                dismissRefresh(page, trs);
                if (NRUtils.getCode(response).equals("200")) {
                    List<ShouHuoDiSBean> ybl = NRUtils.getDataList(response, ShouHuoDiSBean.class);
                    // Counts successful loads in the recycler's tag: a refresh sets it to 1,
                    // success makes it 2, and another success without a refresh makes it 3.
                    // Nothing in this class uses it for the request.
                    int x = getPageIndex(recycler);
                    setPageIndex(recycler, x + 1);
                    // Clearing before adding replaces the list instead of appending, so a repeated
                    // response never duplicates rows.
                    mAdapter.clearData();
                    mAdapter.addAllData(ybl);
                    tr.finishRefreshing();
                } else {
                    IsZH.getToast(ShouhuoActivity.this, NRUtils.getError(response));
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
        final LoadingView loadingView = new LoadingView(this);
        tr.setBottomView(loadingView);
        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Posting defers the work to a later main-thread message, so even the first
                // startRefresh called from onCreate runs after setMyAdapter has created mAdapter.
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
                        // There is no paging: passing 0 makes dismissRefresh take its
                        // finishLoadmore branch, which only closes the footer.
                        dismissRefresh(0, refreshLayout);
                    }
                }, 100);
            }
        });
        tr.startRefresh();
    }

    /**
     * A missing tag counts as page 1; a stored Integer 3 comes back as 3 through toString and
     * parseInt.
     */
    protected int getPageIndex(View refreshView) {
        Object index = refreshView.getTag(R.id.page_index);
        return (index == null) ? 1 : Integer.parseInt(index.toString());
    }

    protected void setPageIndex(View refreshView, int pageIndex) {
        refreshView.setTag(R.id.page_index, pageIndex);
    }

    /**
     * Only 1 closes the header; every other value, including 0, closes the footer.
     */
    void dismissRefresh(int page, TwinklingRefreshLayout refreshLayout) {
        if (page == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    @OnClick({R.id.add, R.id.frag_login_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                // Opened for a result, so the 200 it returns after a save reloads the list.
                Intent intent = new Intent(this, AddShouHuoActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.frag_login_iv_back:
                finish();
                break;
        }
    }
}
