/*
 * Shows a paged list whose loading, paging and adapter sit behind RecyclerViewUtil. The int
 * argument becomes a status filter, and both refresh and pull-up call getxuq, which posts the
 * member id, the page index from RecyclerViewUtil and the status to api.php/Rent/myRent. A
 * response that passes the check hands its list to RecyclerViewUtil. loadMore asks for another
 * load until the adapter holds more than MAX_SIZE items, and the adapter's zx callback restarts
 * loading with loadData(true).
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
 * Use the {@link GongJiFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GongJiFragment extends Fragment implements Listener.OnItemClickListener, Listener.LoadMoreListener {
    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM = "param";
    private int mParam;
    /**
     * Created in onCreateView, so loadMore and getxuq rely on the view having been created.
     */
    RecyclerViewUtil rvu;
    private MainListAdapter mMainListAdapter;
    /**
     * The check in loadMore uses "greater than", so 35 items still load another page and 36 stop
     * it.
     */
    private static int MAX_SIZE = 35;// 列表数据条数上限
    /**
     * Status filter sent to the server; it is "" for mParam 0 or any value outside 0 to 4.
     */
    String bs="";
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment GongJiFragment.
     */
    public static GongJiFragment newInstance(int param) {
        GongJiFragment fragment = new GongJiFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    public GongJiFragment() {
        // Required empty public constructor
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
        View view =inflater.inflate(R.layout.fragment_detail_info, container, false);
        // The adapter is built with type 3; its callback ignores both arguments and calls
        // loadData(true).
        rvu = new RecyclerViewUtil(view, getContext(), this, this, new MainListAdapter(3, getContext(), new lbhd() {
            @Override
            public void zx(String action, int entity) {

                rvu.loadData(true);

            }
        }));
        // Both hooks call the same request; which page is fetched depends only on rvu.getindex().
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

        // For example, mParam 1 gives "0" and mParam 2 gives "2"; no case gives "1".
        switch (mParam){
            case 0:
                bs="";
                break;
            case 1:
                bs="0";
                break;
            case 2:
                bs="2";
                break;
            case 3:
                bs="3";
                break;
            case 4:
                bs="4";
                break;


        }
        return view;
    }

    @Override
    public void onItemClick(Object o, View view, int position, int viewType) {
        Toast.makeText(getContext(), "Type1 位置：" + position, Toast.LENGTH_SHORT).show();

    }

    /**
     * Builds dataSize items whose two labels each end in 0 or 1 from rand(), tagged with mParam.
     */
    public List<ZhaoRenBean> getPageData(final int dataSize) {
        List<ZhaoRenBean> datas = new ArrayList<>();
        for (int i = 0; i < dataSize; i++) {

            datas.add(new ZhaoRenBean("我是Type" + rand(), "我是Type" + rand(),mParam));

        }

        return datas;
    }

    /**
     * Creates a new Random on each call and returns 0 or 1.
     */
    public static int rand() {
        Random rand = new Random();
        return rand.nextInt(2);
    }

    @Override
    public void loadMore() {
        // Once the count passes MAX_SIZE, the adapter is put into load-more state 3, the
        // no-more-data state.
        if (rvu.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            // 变为没有更多数据状态
            rvu.getMainListAdapter().setLoadMoreState(3);
        } else {
            // Passes false here, while the adapter callback passes true.
            rvu.loadData(false);
        }

    }


    /**
     * The page comes from rvu and the status from bs, which is set in onCreateView.
     */
    void getxuq(){
        Map<String,String> map=new HashMap<>();
        map.put("memberId",""+SharedPreferencesUtil.getInstance().getID());
        map.put("page",""+rvu.getindex());
        map.put("status",""+bs);
        NR.posts("api.php/Rent/myRent", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A network error shows the login_rs_loginno string and ends the loading state.
                IsZH.getToast(getContext(),R.string.login_rs_loginno);
                rvu.finishLoading();
            }

            @Override
            public void onResponse(String s, int i) {
                // The parsed list reaches rvu only when NRUtils.getYse accepts the response.
                if(NRUtils.getYse(getContext(),s)){
                    gongjiBean mye= NRUtils.getData(s,gongjiBean.class);
                    rvu.setDataList(mye.getList());
                }

            }
        });
    }
}
