/*
 * Shows a paged list from the cash list endpoint for the signed-in member, drawn by
 * MainListAdapter type 6 with the view_item_yemxt row layout. newInstance stores the tab index,
 * onCreate reads it, and onCreateView builds the RecyclerViewUtil and maps the index to type1.
 * Both rvu callbacks run getsj, which posts member id, page and type1, gives the list to rvu and
 * replaces MAX_SIZE with the server's count. loadMore compares the rows held against that count.
 */
package com.ixvafen.slm.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.davidsu.library.listener.Listener;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.MainListAdapter;
import com.ixvafen.slm.bean.me.JiaoYiBean;
import com.ixvafen.slm.bean.me.ZhaoRenBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.RecyclerViewAbstract;
import com.ixvafen.slm.util.RecyclerViewUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

public class YuEMingXiFragment extends Fragment implements Listener.OnItemClickListener, Listener.LoadMoreListener {

    private static final String ARG_PARAM = "param";
    RecyclerViewUtil rvu;
    /**
     * Starts as "1", so an index other than 0 or 1 still requests type "1".
     */
    String type1 = "1";
    private int mParam;
    private MainListAdapter mMainListAdapter;
    /**
     * An instance field, 35 until the first accepted response replaces it.
     */
    private int MAX_SIZE = 35;

    public YuEMingXiFragment() {
    }

    public static YuEMingXiFragment newInstance(int param) {
        YuEMingXiFragment fragment = new YuEMingXiFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_detail_info, container, false);

        // This constructor also takes the row layout, and the adapter is given only type 6 and the
        // context, with no member id.
        rvu = new RecyclerViewUtil(R.layout.view_item_yemxt, view, getContext(), this, this, new MainListAdapter(6, getContext()));
        rvu.setRecyclerViewAbstract(new RecyclerViewAbstract() {
            @Override
            public void shuaxin(MainListAdapter mMainListAdapter) {
                getsj();
            }

            @Override
            public void shangla(MainListAdapter mMainListAdapter) {
                getsj();
            }
        });
        // Keeps a reference to the adapter that rvu created.
        mMainListAdapter = rvu.getMainListAdapter();
        // Index 0 requests type "2" and index 1 type "1"; with no default branch, other indexes
        // keep the starting "1".
        switch (mParam) {

            case 0:
                type1 = "2";
                break;
            case 1:
                type1 = "1";
                break;
        }
        return view;
    }

    private void getsj() {
        Map map = new HashMap();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        // page comes from rvu's index, so the same call serves both callbacks, while type1 stays
        // fixed by the tab chosen in onCreateView.
        map.put("page", "" + rvu.getindex());
        map.put("type", "" + type1);
        NR.posts("api.php/User/cashList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed request shows the toast and calls finishLoading so rvu leaves its
                // loading state.
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
                rvu.finishLoading();
            }

            @Override
            public void onResponse(String s, int i) {
                // The body is parsed into JiaoYiBean only when NRUtils.getYse accepts it.
                if (NRUtils.getYse(getContext(), s)) {
                    JiaoYiBean mye = NRUtils.getData(s, JiaoYiBean.class);
                    rvu.setDataList(mye.getList());
                    // MAX_SIZE belongs to this instance, so the count from the latest response sets
                    // the limit for this tab only. With a count of 20, load-more stops once 21
                    // rows are held.
                    MAX_SIZE = mye.getCount();
                }
            }
        });
    }

    @Override
    public void onItemClick(Object data, View view, int position, int viewType) {
        Toast.makeText(getContext(), "Type" + (1) + " 位置：" + position, Toast.LENGTH_SHORT).show();
    }


    /**
     * Builds dataSize beans locally; the first field is always "2" and the label ends in rand()'s
     * 0 or 1.
     */
    public List<ZhaoRenBean> getPageData(int dataSize) {
        List<ZhaoRenBean> datas = new ArrayList<>();
        for (int i = 0; i < dataSize; i++) {
            datas.add(new ZhaoRenBean("2", "我是Type" + rand(), mParam));
        }
        return datas;
    }


    /**
     * nextInt(2) gives 0 or 1 from a new Random each call.
     */
    public static int rand() {
        return new Random().nextInt(2);
    }

    @Override
    public void loadMore() {
        // With a server count of 10, loading continues at 10 rows and stops with state 3 at 11;
        // before any response the limit is 35.
        if (rvu.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            rvu.getMainListAdapter().setLoadMoreState(3);
        } else {
            rvu.loadData(false);
        }
    }

}
