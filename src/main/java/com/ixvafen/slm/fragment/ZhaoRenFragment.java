/*
 * Shows a paged list from the orders endpoint for one need id, drawn by MainListAdapter type 2.
 * newInstance stores a tab index and the id, and onCreate reads them. onCreateView builds the
 * RecyclerViewUtil, maps the index to an order status in bs, and gives the adapter a callback that
 * reloads the list. Both rvu callbacks run getxuq, which posts the id, page and status, gives the
 * list to rvu and sets MAX_SIZE from the server's count, the limit that loadMore checks.
 */
package com.ixvafen.slm.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.davidsu.library.listener.Listener;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.MainListAdapter;
import com.ixvafen.slm.bean.me.DingDanxqlBean;
import com.ixvafen.slm.bean.me.ZhaoRenBean;
import com.ixvafen.slm.data.lbhd;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.LogUtils;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.RecyclerViewAbstract;
import com.ixvafen.slm.util.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

public class ZhaoRenFragment extends Fragment implements Listener.OnItemClickListener, Listener.LoadMoreListener {

    private static final String ARG_PARAM = "param";
    /**
     * Key for the need id; onCreate reads it with the same string.
     */
    private static final String ARG_id = "id";
    RecyclerViewUtil rvu;
    /**
     * Read from the arguments and sent as needId on every request.
     */
    String id = "";
    String bs = "";
    private int mParam;
    private MainListAdapter mMainListAdapter;
    /**
     * An instance field, so each tab keeps its own limit; it is 35 before any response.
     */
    private int MAX_SIZE = 35;

    public ZhaoRenFragment() {
    }

    /**
     * Both values go into the arguments Bundle so onCreate can read them back whenever the
     * fragment is created.
     */
    public static ZhaoRenFragment newInstance(int param, String id) {
        ZhaoRenFragment fragment = new ZhaoRenFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param);
        args.putString(ARG_id, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM);
            id = getArguments().getString(ARG_id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_detail_info, container, false);
        // When the adapter calls zx, rvu.loadData(true) reloads the list; the callback reads rvu
        // only when it runs, which is after this assignment has completed.
        rvu = new RecyclerViewUtil(view, getContext(), this, this, new MainListAdapter(2, getContext(), new lbhd() {
            @Override
            public void zx(String by, int id) {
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
        // Tab 0 sends an empty order_status, and tabs 1 to 4 send their own digit, so index 2
        // gives "2"; other indexes keep the empty string.
        switch (mParam) {
            case 0:
                bs = "";
                break;
            case 1:
                bs = "1";
                break;
            case 2:
                bs = "2";
                break;
            case 3:
                bs = "3";
                break;
            case 4:
                bs = "4";
                break;
            default:
        }


        return view;
    }

    @Override
    public void onItemClick(Object data, View view, int position, int viewType) {
    }


    /**
     * Makes dataSize beans without a request; the first field is "2" followed by rand(), so it is
     * "20" or "21".
     */
    public List<ZhaoRenBean> getPageData(int dataSize) {
        List<ZhaoRenBean> datas = new ArrayList<>();
        for (int i = 0; i < dataSize; i++) {
            datas.add(new ZhaoRenBean("2" + rand(), "我是Type" + rand(), mParam));
        }
        return datas;
    }


    /**
     * Returns 0 or 1 via nextInt(2) on a new Random.
     */
    public static int rand() {
        return new Random().nextInt(2);
    }

    @Override
    public void loadMore() {
        // Paging stops only after more than MAX_SIZE rows are held, 35 until the first response
        // gives this tab's order count.
        if (rvu.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            rvu.getMainListAdapter().setLoadMoreState(3);
        } else {
            rvu.loadData(false);
        }
    }

    void getxuq() {
        Map map = new HashMap();
        map.put("needId", "" + id);
        // The page index comes from rvu, and order_status is the bs chosen for this tab in
        // onCreateView.
        map.put("page", "" + rvu.getindex());
        map.put("order_status", "" + bs);
        NR.posts("api.php/Need/needOrders", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On a network failure, the toast is shown and finishLoading ends rvu's loading
                // state.
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
                rvu.finishLoading();
            }

            @Override
            public void onResponse(String s, int i) {
                // The raw body is logged under the tag "xxxxx" before any check, so rejected
                // responses are logged too.
                LogUtils.i("xxxxx","bs:"+s);
                if (NRUtils.getYse(getContext(), s)) {
                    DingDanxqlBean mye = NRUtils.getData(s, DingDanxqlBean.class);
                    rvu.setDataList(mye.getList());
                    // getCount returns text here, so CommonUtil.Stringtoint converts it; with a
                    // count of "12", load-more stops once 13 rows are held.
                    MAX_SIZE = CommonUtil.Stringtoint(mye.getCount());
                }
            }
        });
    }
}
