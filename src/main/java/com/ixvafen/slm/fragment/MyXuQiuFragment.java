/*
 * Lists need orders from api.php/Need/myNeedJie for the member id stored in SharedPreferencesUtil,
 * page by page and filtered by a status tab. The tab index stored by newInstance is mapped to
 * orderStatus in onCreateView, and loadMyNeedJie sends that value together with the page from
 * recyclerViewUtil.getindex(). Both RecyclerViewUtil hooks, shuaxin and shangla, run that same
 * request. A reply accepted by NRUtils.getYse is parsed as myjiedexuqBean, and its list is passed
 * to setDataList. The adapter's lbhd callback reloads with loadData(true), and loadMore asks for
 * more with loadData(false) until the list exceeds 35 items.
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
import com.ixvafen.slm.bean.me.ZhaoRenBean;
import com.ixvafen.slm.bean.me.myjiedexuqBean;
import com.ixvafen.slm.data.lbhd;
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MyXuQiuFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyXuQiuFragment extends Fragment implements Listener.OnItemClickListener, Listener.LoadMoreListener {

    /**
     * loadMore stops requesting once the list has more than 35 items.
     */
    private static int MAX_SIZE = 35;
    /**
     * Sent as order_status; "" means no filter.
     */
    String orderStatus ="";
    RecyclerViewUtil recyclerViewUtil;

    private static final String ARG_PARAM = "param";
    private int mParam;
    private MainListAdapter mMainListAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param Parameter 1.
     * @return A new instance of fragment MyXuQiuFragment.
     */
    public static MyXuQiuFragment newInstance(int param) {
        MyXuQiuFragment fragment = new MyXuQiuFragment();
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
        // Adapter type 5. zx ignores its arguments and reloads via loadData(true).
        recyclerViewUtil = new RecyclerViewUtil(view, getContext(), this, this, new MainListAdapter(5, getContext(), new lbhd() {
            @Override
            public void zx(String result, int code) {
                recyclerViewUtil.loadData(true);
            }
        }));

        recyclerViewUtil.setRecyclerViewAbstract(new RecyclerViewAbstract() {
            @Override
            public void shuaxin(MainListAdapter mMainListAdapter) {
                loadMyNeedJie();
            }

            @Override
            public void shangla(MainListAdapter mMainListAdapter) {
                loadMyNeedJie();
            }
        });
        // Here the tab index is not the status value: 1 gives "0", 2 gives "1", 3 gives "2" and 4
        // gives "4". Index 0, or any index not listed, sends "". So newInstance(3) requests
        // order_status=2.
        switch (mParam) {
            case 0:
                //全部
                orderStatus = "";
                break;
            case 1:
                orderStatus = "0";
                break;
            case 2:
                orderStatus = "1";
                break;
            case 3:
                orderStatus = "2";
                break;
            case 4:
                orderStatus = "4";
                break;
        }
        return view;
    }

    @Override
    public void onItemClick(Object data, View view, int position, int viewType) {
            // Shows the tapped position in a toast; the data and viewType arguments are not used.
            Toast.makeText(getContext(), "Type1 位置：" + position, Toast.LENGTH_SHORT).show();
    }

    public List<ZhaoRenBean> getPageData(int dataSize) {
        List<ZhaoRenBean> datas = new ArrayList<>();

        for (int i = 0; i < dataSize; i++) {
            // Both text fields are "我是Type" plus 0 or 1 from rand().
            datas.add(new ZhaoRenBean("我是Type" + rand(), "我是Type" + rand(), mParam));
        }
        return datas;
    }

    public static int rand() {
        return new Random().nextInt(2);
    }

    @Override
    public void loadMore() {
        // At 36 items the adapter gets state 3 and no request is made; at 35, loadData(false)
        // still runs.
        if (recyclerViewUtil.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            recyclerViewUtil.getMainListAdapter().setLoadMoreState(3);
            return;
        }
        recyclerViewUtil.loadData(false);
    }

    /*我的接代需求*/
    void loadMyNeedJie() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        // The page index is read when the request is built, so it reflects whatever
        // recyclerViewUtil holds at that moment.
        map.put("page", "" + recyclerViewUtil.getindex());
        map.put("order_status", "" + orderStatus);
        NR.posts("api.php/Need/myNeedJie", map, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error a toast is shown, and the list is left unchanged.
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
                recyclerViewUtil.finishLoading();
            }

            @Override
            public void onResponse(String result, int id) {
                // A reply that getYse rejects is not parsed, and the list keeps its items.
                if (NRUtils.getYse(getContext(), result)) {
                    myjiedexuqBean mye = NRUtils.getData(result, myjiedexuqBean.class);
                    recyclerViewUtil.setDataList(mye.getList());
                }
            }
        });
    }
}
