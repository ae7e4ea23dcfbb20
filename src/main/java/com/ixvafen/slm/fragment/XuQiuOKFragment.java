/*
 * Shows a paged list of the signed-in member's needs, fetched from the server and drawn by a
 * MainListAdapter built with type 1. newInstance packs a tab index and a member id into the
 * arguments, and onCreate reads them back. onCreateView builds the RecyclerViewUtil, whose two
 * callbacks both run getxuq; getxuq posts to the needs endpoint and hands the parsed list back to
 * rvu. loadMore asks rvu for another page until more than MAX_SIZE rows are held.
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
import com.ixvafen.slm.bean.me.myxuqBean;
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

public class XuQiuOKFragment extends Fragment implements Listener.OnItemClickListener, Listener.LoadMoreListener {

    /**
     * The Bundle keys are shared by newInstance and onCreate, so both sides must use the same
     * strings or onCreate reads back 0 and null.
     */
    private static final String ARG_PARAM = "param";
    private static final String ARG_memberId = "memberId";
    RecyclerViewUtil rvu;
    /**
     * Passed only to the adapter; the request sends the id stored in SharedPreferencesUtil
     * instead.
     */
    String memberId = "";
    String bs = "";
    private int mParam;
    private MainListAdapter mMainListAdapter;
    /**
     * Static, so every instance of this fragment shares one limit, and nothing in this class
     * changes it from 35.
     */
    private static int MAX_SIZE = 35;

    public XuQiuOKFragment() {
    }

    /**
     * Values go into the arguments Bundle rather than fields, so onCreate can read them back
     * whenever the fragment is created.
     */
    public static XuQiuOKFragment newInstance(int param, String memberId) {
        XuQiuOKFragment fragment = new XuQiuOKFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param);
        args.putString(ARG_memberId, memberId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM);
            memberId = getArguments().getString(ARG_memberId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_detail_info, container, false);
        // The adapter receives memberId, so onCreate must already have run; without arguments it
        // is still the empty string.
        rvu = new RecyclerViewUtil(view, getContext(), this, this, new MainListAdapter(1, getContext(), memberId, getActivity()));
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
        // Maps the tab index to a status code: index 3 gives "3" and index 0 gives the empty
        // string, while any other index leaves bs unchanged.
        switch (mParam) {
            case 0:
                bs = "";
                break;
            case 1:
                bs = "0";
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
        Toast.makeText(getContext(), "Type" + (1) + " 位置：" + position, Toast.LENGTH_SHORT).show();
    }


    /**
     * Builds dataSize beans locally with no request; each label is the fixed prefix plus rand(),
     * so getPageData(2) returns two beans whose labels end in 0 or 1, each tagged with mParam.
     */
    public List<ZhaoRenBean> getPageData(int dataSize) {
        List<ZhaoRenBean> datas = new ArrayList<>();
        for (int i = 0; i < dataSize; i++) {
            datas.add(new ZhaoRenBean("我是Type" + rand(), "我是Type" + rand(), mParam));
        }
        return datas;
    }


    /**
     * nextInt(2) returns 0 or 1, and a new Random is made on each call.
     */
    public static int rand() {
        return new Random().nextInt(2);
    }

    @Override
    public void loadMore() {
        // The check is strictly greater than: with 35 rows another page is still loaded, while
        // with 36 the adapter gets load-more state 3 and paging stops.
        if (rvu.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            rvu.getMainListAdapter().setLoadMoreState(3);
        } else {
            rvu.loadData(false);
        }
    }

    void getxuq() {
        Map map = new HashMap();
        // page is rvu's current index, so one request serves both callbacks, and status is fixed
        // at "2".
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("page", "" + rvu.getindex());
        map.put("status", "2");
        NR.posts("api.php/Need/myNeed", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On a network failure, show the toast and call finishLoading so rvu leaves its
                // loading state.
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
                rvu.finishLoading();
            }

            @Override
            public void onResponse(String s, int i) {
                // The body is parsed into myxuqBean and its list given to rvu only when
                // NRUtils.getYse accepts the response.
                if (NRUtils.getYse(getContext(), s)) {
                    myxuqBean mye = NRUtils.getData(s, myxuqBean.class);
                    rvu.setDataList(mye.getList());
                }
            }
        });
    }
}
