/*
 * Shows a paged list of rent orders from api.php/Rent/rentOrders, filtered by a rent id and a
 * status tab. newInstance packs the tab index and the id into the arguments, and onCreate reads
 * them back. onCreateView builds the RecyclerViewUtil with adapter type 11, points both its
 * shuaxin and shangla hooks at loadRentOrders, and turns the tab index into orderStatus. Each
 * request reads the page from recyclerViewUtil.getindex() when it is built, and a reply that
 * NRUtils.getYse accepts is parsed and handed to setDataList. The adapter's lbhd callback calls
 * loadData(true), and loadMore calls loadData(false).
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
import com.ixvafen.slm.bean.me.ZhaoRenBean;
import com.ixvafen.slm.bean.me.gongjilbBean;
import com.ixvafen.slm.data.lbhd;
import com.ixvafen.slm.util.IsZH;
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link GongJiLBFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GongJiLBFragment extends Fragment implements Listener.OnItemClickListener, Listener.LoadMoreListener {

    /**
     * Item-count ceiling checked by loadMore: once the adapter holds more than 35 items, no
     * further page is requested.
     */
    private static int MAX_SIZE = 35;
    String id = "";
    /**
     * Sent as order_status. It is "" for tab 0 and for any index the switch does not cover.
     */
    String orderStatus = "";
    RecyclerViewUtil recyclerViewUtil;
    private static final String ARG_id = "id";
    private static final String ARG_PARAM = "param";
    private int mParam;
    private MainListAdapter mMainListAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param Parameter 1.
     * @return A new instance of fragment GongJiLBFragment.
     */
    public static GongJiLBFragment newInstance(int param, String id) {
        GongJiLBFragment fragment = new GongJiLBFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param);
        args.putString(ARG_id, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam stays 0 and id stays "", which selects the unfiltered tab.
        // getString with no default returns null for a missing key, and "" + id would then send
        // the text "null" as rentId.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM);
            id = getArguments().getString(ARG_id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_detail_info, container, false);
        // The anonymous lbhd reads the recyclerViewUtil field when zx fires, so zx calls
        // loadData(true) on this same helper and ignores its result and code.
        recyclerViewUtil = new RecyclerViewUtil(view, getContext(), this, this, new MainListAdapter(11, getContext(), new lbhd() {
            @Override
            public void zx(String result, int code) {
                recyclerViewUtil.loadData(true);
            }
        }));

        recyclerViewUtil.setRecyclerViewAbstract(new RecyclerViewAbstract() {
            @Override
            public void shuaxin(MainListAdapter mMainListAdapter) {
                loadRentOrders();
            }

            @Override
            public void shangla(MainListAdapter mMainListAdapter) {
                loadRentOrders();
            }
        });
        // Maps the tab index to order_status: 0 gives "", and 1 to 5 give the same digit, so
        // mParam 3 sends order_status=3. loadRentOrders reads the field each time it runs, so the
        // value set here is what every later request sends.
        switch (mParam) {
            case 0:
                orderStatus = "";
                break;
            case 1:
                orderStatus = "1";
                break;
            case 2:
                orderStatus = "2";
                break;
            case 3:
                orderStatus = "3";
                break;
            case 4:
                orderStatus = "4";
                break;
            case 5:
               orderStatus = "5";
               break;
        }
        return view;
    }

    @Override
    public void onItemClick(Object data, View view, int position, int viewType) {
    }

    public List<ZhaoRenBean> getPageData(int dataSize) {
        List<ZhaoRenBean> datas = new ArrayList<>();
        for (int i = 0; i < dataSize; i++) {
            // Builds local items whose first field is "2" followed by rand(), so "20" or "21", and
            // whose type text ends in 0 or 1.
            datas.add(new ZhaoRenBean("2" + rand(), "我是Type" + rand(), mParam));
        }
        return datas;
    }

    public static int rand() {
        // Returns 0 or 1, using a fresh Random on each call.
        return new Random().nextInt(2);
    }

    @Override
    public void loadMore() {
        // The test is strictly greater than. With 35 items one more page is still requested; with
        // 36 the adapter is set to load-more state 3 and nothing is fetched.
        if (recyclerViewUtil.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            recyclerViewUtil.getMainListAdapter().setLoadMoreState(3);
            return;
        }
        recyclerViewUtil.loadData(false);
    }

    /*工具
    * 租出订单（我的工具列表）*/
    void loadRentOrders() {
        Map<String, String> map = new HashMap<>();
        map.put("rentId", ""+id);
        // The "" + prefix turns the page int into text, so page 2 is sent as "2".
        map.put("page", "" + recyclerViewUtil.getindex());
        map.put("order_status", ""+orderStatus);
        NR.posts("api.php/Rent/rentOrders", map, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error a toast is shown, and the current list stays as it is.
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
                recyclerViewUtil.finishLoading();
            }

            @Override
            public void onResponse(String result, int id) {
                // Only a reply that NRUtils.getYse accepts is parsed as gongjilbBean; any other
                // reply leaves the list as it is.
                if (NRUtils.getYse(getContext(), result)) {
                    gongjilbBean mye = NRUtils.getData(result, gongjilbBean.class);
                    recyclerViewUtil.setDataList(mye.getList());
                }
            }
        });
    }
}
