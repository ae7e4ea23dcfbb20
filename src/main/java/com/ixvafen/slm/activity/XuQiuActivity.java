/*
 * Lists the signed-in member's needs in a paged RecyclerView driven by RecyclerViewUtil, filtered
 * by a status tab. Pull-to-refresh and load-more both call getxuq, which posts memberId, the page
 * from rvu.getindex() and the current status, then hands a successful response's list back to rvu.
 * Choosing a tab, or the adapter's lbhd callback firing after a row action, calls loadData(true)
 * again.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import cn.davidsu.library.listener.Listener;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.MainListAdapter;
import com.ixvafen.slm.bean.me.myxuqBean;
import com.ixvafen.slm.data.lbhd;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.RecyclerViewAbstract;
import com.ixvafen.slm.util.RecyclerViewUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的需求: my posted needs (api.php/Need/myNeed) in one list under tabs by status, the tabs my
 * supplies have (GongJiAdapter). Rows are XuQiuDelegate's; its list, unlist and remove buttons
 * reload the list.
 */
public class XuQiuActivity extends AppCompatActivity implements Listener.OnItemClickListener, Listener.LoadMoreListener {

    /**
     * TABS and STATUS are parallel: a tab's position picks the status sent to the server, and the
     * first tab sends an empty status.
     */
    private static final String[] TABS = {"全部", "审核中", "已上架", "已下架", "已驳回"};
    private static final String[] STATUS = {"", "0", "2", "3", "4"};
    /**
     * Load-more stops once the adapter holds more than 35 items, e.g. with 36 rows loadMore no
     * longer fetches.
     */
    private static int MAX_SIZE = 35;
    RecyclerViewUtil rvu;
    /**
     * Read by getxuq at request time, so it must be set before loadData is called; it starts empty
     * to match the first tab, which is selected when added.
     */
    String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuqiu);
        ((TextView) findViewById(R.id.zhongjian)).setText("我的需求");
        findViewById(R.id.frag_login_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rvu = new RecyclerViewUtil(getWindow().getDecorView(), this, this, this, new MainListAdapter(1, this, new lbhd() {
            @Override
            public void zx(String action, int entity) {
                rvu.loadData(true);
            }
        }));
        rvu.setRecyclerViewAbstract(new RecyclerViewAbstract() {
            @Override
            public void shuaxin(MainListAdapter mMainListAdapter) {
                getxuq();
            }

            @Override
            public void shangla(MainListAdapter mMainListAdapter) {
                getxuq();
            }
        });
        TabLayout tabs = (TabLayout) findViewById(R.id.sliding_tabs);
        for (String title : TABS) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab fires no load here.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Status is updated before the reload so the new request carries it.
                status = STATUS[tab.getPosition()];
                rvu.loadData(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onItemClick(Object data, View view, int position, int viewType) {
    }

    @Override
    public void loadMore() {
        if (rvu.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            // Above the cap the adapter's load-more state is switched instead of requesting
            // another page.
            rvu.getMainListAdapter().setLoadMoreState(3);
        } else {
            rvu.loadData(false);
        }
    }

    void getxuq() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        // The page number comes from rvu, so which page is fetched follows rvu's state when
        // shuaxin or shangla fires.
        map.put("page", "" + rvu.getindex());
        map.put("status", status);
        NR.posts("api.php/Need/myNeed", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(XuQiuActivity.this, R.string.login_rs_loginno);
                // An error ends rvu's loading state so it stops waiting on this request.
                rvu.finishLoading();
            }

            @Override
            public void onResponse(String s, int i) {
                if (NRUtils.getYse(XuQiuActivity.this, s)) {
                    // Only a response NRUtils.getYse accepts is parsed into myxuqBean; its list
                    // goes to rvu.
                    rvu.setDataList(NRUtils.getData(s, myxuqBean.class).getList());
                }
            }
        });
    }
}
