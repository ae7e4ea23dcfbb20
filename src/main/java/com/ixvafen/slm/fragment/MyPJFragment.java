/*
 * Shows the current member's assessment list from api.php/Refund/assesslist, page by page, with a
 * progress dialog during each request. The tab index from newInstance picks assessStatus, which is
 * sent with the stored member id and the page from recyclerViewUtil.getindex(). Both
 * RecyclerViewUtil hooks run loadAssessList. The adapter's lbhd callback calls loadData(true), and
 * loadMore calls loadData(false) until the list passes 35 items. The reply is parsed straight into
 * a list of mypjBean rather than through a wrapper bean with getList().
 */
package com.ixvafen.slm.fragment;

import android.app.ProgressDialog;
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
import com.ixvafen.slm.bean.zhuye.mypjBean;
import com.ixvafen.slm.data.lbhd;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.LogUtils;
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
 * Use the {@link MyPJFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyPJFragment extends Fragment implements Listener.OnItemClickListener, Listener.LoadMoreListener {

    /**
     * Paging stops once the adapter holds more than 35 entries.
     */
    private static int MAX_SIZE = 35;
    /**
     * Sent as assessStatus. It starts at "2", which is also tab 0's value, so an unmapped tab
     * index behaves like tab 0.
     */
    String assessStatus = "2";
    RecyclerViewUtil recyclerViewUtil;

    private static final String ARG_PARAM = "param";
    private int mParam;
    private MainListAdapter mMainListAdapter;
    /**
     * One ProgressDialog per fragment, created on first use and reused by every later request.
     */
    private ProgressDialog dialog;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param Parameter 1.
     * @return A new instance of fragment MyPJFragment.
     */
    public static MyPJFragment newInstance(int param) {
        MyPJFragment fragment = new MyPJFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Absent arguments leave mParam at 0, so assessStatus stays "2".
            mParam = getArguments().getInt(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_detail_info, container, false);
        // Adapter type 7. Its lbhd callback ignores both arguments and reloads through
        // loadData(true).
        recyclerViewUtil = new RecyclerViewUtil(view, getContext(), this, this,
                new MainListAdapter(7,getContext(), new lbhd() {
            @Override
            public void zx(String result, int code) {
                recyclerViewUtil.loadData(true);
            }
        }));

        // Refresh and pull-up both call loadAssessList, which sends the page that loadData set.
        recyclerViewUtil.setRecyclerViewAbstract(new RecyclerViewAbstract() {
            @Override
            public void shuaxin(MainListAdapter mMainListAdapter) {
                loadAssessList();
            }

            @Override
            public void shangla(MainListAdapter mMainListAdapter) {
                loadAssessList();
            }
        });
        // Only two tabs are mapped: 0 sends assessStatus=2 and 1 sends assessStatus=1.
        switch (mParam) {
            case 0:
                assessStatus = "2";
                break;
            case 1:
                assessStatus = "1";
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
            // Items carry the fixed id "2" and a type text ending in 0 or 1.
            datas.add(new ZhaoRenBean("2", "我是Type" + rand(), mParam));
        }
        return datas;
    }

    public static int rand() {
        return new Random().nextInt(2);
    }

    @Override
    public void loadMore() {
        // More than 35 items sets state 3 and skips the request; 35 or fewer fetch the next page.
        if (recyclerViewUtil.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            recyclerViewUtil.getMainListAdapter().setLoadMoreState(3);
            return;
        }
        recyclerViewUtil.loadData(false);
    }

    /*获取评价列表*/
    private void loadAssessList() {
        // The dialog is shown before the request with no title and is not cancelable, so the user
        // cannot close it; both callbacks below dismiss it.
        showProcessDialog("", "请稍候", false);
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("assessStatus", assessStatus);
        map.put("page", "" + recyclerViewUtil.getindex());
        NR.posts("api.php/Refund/assesslist", map, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
                // The dialog is closed on failure as well as on success.
                dismissProcessDialog();
                recyclerViewUtil.finishLoading();
            }

            @Override
            public void onResponse(String result, int id) {
                LogUtils.i("xxxxx", "" + result);
                // The dialog is dismissed before the success check, so a reply that getYse rejects
                // also closes it.
                dismissProcessDialog();
                if (NRUtils.getYse(getContext(), result)) {
                    // The reply becomes a List<mypjBean> directly and is passed to setDataList
                    // without an intermediate bean.
                    List<mypjBean> mye = NRUtils.getDataList(result, mypjBean.class);
                    recyclerViewUtil.setDataList(mye);
                }
            }
        });
    }

    /*圈圈*/
    protected void showProcessDialog(String title, String msg, boolean falg) {
        // The dialog is created only once; later calls only change the title, message and
        // cancelability before showing it again.
        if (dialog == null) {
            try {
                dialog = new ProgressDialog(getContext());
            } catch (Exception e) {
            }
        }
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setCancelable(falg);
        dialog.show();
    }

    protected void dismissProcessDialog() {
        // Does nothing if no dialog has been created yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
