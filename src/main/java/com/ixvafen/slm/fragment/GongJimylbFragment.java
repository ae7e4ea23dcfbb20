/*
 * Lists, page by page, tools from api.php/Rent/myRent for the member id held by
 * SharedPreferencesUtil. newInstance stores a tab index and a memberId, and onCreate reads both
 * back. The memberId goes only to the adapter (type 3, built with the activity); requests send the
 * stored id instead. Both RecyclerViewUtil hooks, shuaxin and shangla, call loadMyRent, which
 * reads the page from getindex() and the filter from orderStatus when it runs. The adapter here
 * gets no lbhd callback, so loadMore is the only place in this class that calls loadData.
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
import com.ixvafen.slm.bean.me.gongjiBean;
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
 * Use the {@link GongJimylbFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GongJimylbFragment extends Fragment implements Listener.OnItemClickListener, Listener.LoadMoreListener {

    /**
     * Threshold for loadMore: more than 35 items ends paging with load-more state 3.
     */
    private static int MAX_SIZE = 35;
    /**
     * Stays "" when there are no arguments, and onCreate also falls back to "" when the key is
     * missing.
     */
    String memberId = "";
    String orderStatus = "";
    RecyclerViewUtil recyclerViewUtil;
    private static final String ARG_memberId = "memberId";
    private static final String ARG_PARAM = "param";
    private int mParam;
    private MainListAdapter mMainListAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param Parameter 1.
     * @return A new instance of fragment GongJimylbFragment.
     */
    public static GongJimylbFragment newInstance(int param, String memberId) {
        GongJimylbFragment fragment = new GongJimylbFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param);
        args.putString(ARG_memberId, memberId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mParam and memberId are read from the arguments.
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM);
            // The two-argument getString returns "" instead of null when the key is absent or
            // holds null, so the adapter gets "" rather than null.
            memberId = getArguments().getString(ARG_memberId, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_detail_info, container, false);
        // This adapter receives the memberId and the hosting activity instead of an lbhd callback.
        recyclerViewUtil = new RecyclerViewUtil(view, getContext(), this, this,
                new MainListAdapter(3, getContext(), memberId, getActivity()));

        recyclerViewUtil.setRecyclerViewAbstract(new RecyclerViewAbstract() {
            @Override
            public void shuaxin(MainListAdapter mMainListAdapter) {
                loadMyRent();
            }

            @Override
            public void shangla(MainListAdapter mMainListAdapter) {
                loadMyRent();
            }
        });
        // Every case from 0 to 4 sets "", and any other index keeps "", so status is sent empty on
        // every tab and requests differ only in their page.
        switch (mParam) {
            case 0:
                //全部
                orderStatus = "";
                break;
            case 1:
                orderStatus = "";
                break;
            case 2:
                orderStatus = "";
                break;
            case 3:
                orderStatus = "";
                break;
            case 4:
                orderStatus = "";
                break;
        }
        return view;
    }

    @Override
    public void onItemClick(Object data, View view, int position, int viewType) {
        // The toast shows the tapped position; data and viewType are not read.
        Toast.makeText(getContext(), "Type1 位置：" + position, Toast.LENGTH_SHORT).show();
    }

    public List<ZhaoRenBean> getPageData(int dataSize) {
        List<ZhaoRenBean> datas = new ArrayList<>();

        for (int i = 0; i < dataSize; i++) {
            // Both text fields are "我是Type" followed by 0 or 1 from rand().
            datas.add(new ZhaoRenBean("我是Type" + rand(), "我是Type" + rand(), mParam));
        }
        return datas;
    }

    public static int rand() {
        return new Random().nextInt(2);
    }

    @Override
    public void loadMore() {
        // With exactly 35 items one more loadData(false) still runs; with 36 the adapter is put in
        // state 3 and nothing is fetched.
        if (recyclerViewUtil.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            recyclerViewUtil.getMainListAdapter().setLoadMoreState(3);
            return;
        }
        recyclerViewUtil.loadData(false);
    }

    /*
    我的工具(我当租客时)
     */
    void loadMyRent() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId",  "" + SharedPreferencesUtil.getInstance().getID());
        map.put("page", "" + recyclerViewUtil.getindex());
        map.put("status",""+orderStatus);
        // Errors show a toast and call finishLoading. A reply is parsed as gongjiBean only after
        // NRUtils.getYse accepts it.
        NR.posts("api.php/Rent/myRent", map, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
                recyclerViewUtil.finishLoading();
            }

            @Override
            public void onResponse(String result, int id) {
                if (NRUtils.getYse(getContext(), result)) {
                    gongjiBean mye = NRUtils.getData(result, gongjiBean.class);

                    recyclerViewUtil.setDataList(mye.getList());
                }
            }
        });
    }
}
