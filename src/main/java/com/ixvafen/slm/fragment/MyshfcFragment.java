/*
 * Shows a paged list of refund records for the stored member ID, posted to the Refund refundlist
 * endpoint and parsed into shouhouddBean rows. The adapter is built with type 8, and each accepted
 * raw response is logged before display. RecyclerViewUtil drives paging. Its refresh and pull-up
 * callbacks, and the adapter's zx callback through loadData(true), all end in loadListData, which
 * sends the page index, the member ID and memberType. The fragment argument selects memberType,
 * and loadMore stops once the list grows past MAX_SIZE.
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
import com.ixvafen.slm.bean.zhuye.shouhouddBean;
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

public class MyshfcFragment extends Fragment implements Listener.OnItemClickListener, Listener.LoadMoreListener {
    private static final String ARG_PARAM = "param";
    RecyclerViewUtil recyclerViewUtil;
    private int mParam;
    private ProgressDialog dialog;
    private MainListAdapter mMainListAdapter;
    /**
     * Upper bound on listed rows for loadMore. At 15 rows per page, 15 and 30 rows still fetch
     * more, but 45 rows exceed 35 and stop it.
     */
    private static int MAX_SIZE = 35;
    String memberType = "1";

    public MyshfcFragment() {
    }

    /**
     * Puts param in the argument bundle, which the fragment keeps across re-creation; onCreate
     * copies it into mParam.
     */
    public static MyshfcFragment newInstance(int param) {
        MyshfcFragment fragment = new MyshfcFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_info, container, false);
        // The zx callback dereferences the recyclerViewUtil field only when invoked, which is
        // after this assignment completes.
        recyclerViewUtil = new RecyclerViewUtil(view, getContext(), this, this, new MainListAdapter(8, getContext(), new lbhd() {
            @Override
            public void zx(String tag, int index) {
                recyclerViewUtil.loadData(true);
            }
        }));
        // Both pull directions call loadListData; the page number sent is whatever
        // recyclerViewUtil.getindex() reports at that moment.
        recyclerViewUtil.setRecyclerViewAbstract(new RecyclerViewAbstract() {
            @Override
            public void shuaxin(MainListAdapter mMainListAdapter) {
                loadListData();
            }

            @Override
            public void shangla(MainListAdapter mMainListAdapter) {
                loadListData();
            }
        });
        // Argument 0 sends type "1" and argument 1 sends "0"; other values leave the default "1".
        switch (mParam) {
            case 0:
                memberType = "1";
                break;
            case 1:
                memberType = "0";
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
            // Each label gets a random suffix 0 or 1 from rand().
            datas.add(new ZhaoRenBean("2", "我是Type" + rand(), mParam));
        }
        return datas;
    }

    public static int rand() {
        Random r = new Random();
        return r.nextInt(2);
    }

    @Override
    public void loadMore() {
        // Past MAX_SIZE rows the adapter's load-more state becomes 3 and nothing is fetched; below
        // it loadData(false) requests another page.
        if (recyclerViewUtil.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            // Limit Max Size here..
            recyclerViewUtil.getMainListAdapter().setLoadMoreState(3);
        } else {
            recyclerViewUtil.loadData(false);
        }
    }

    private void loadListData() {
        showProcessDialog("", "请稍候", false);
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("p", "" + recyclerViewUtil.getindex());
        // Fixed page size of 15 rows per request.
        map.put("num", "15");
        map.put("type", "" + memberType);
        NR.posts("api.php/Refund/refundlist", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
                dismissProcessDialog();
                // Ends the list's loading state when the request fails.
                recyclerViewUtil.finishLoading();
            }

            @Override
            public void onResponse(String s, int id) {
                dismissProcessDialog();
                // Only a body that NRUtils.getYse accepts is parsed, logged and passed to the
                // list.
                if (NRUtils.getYse(getContext(), s)) {
                    List<shouhouddBean> mye = NRUtils.getDataList(s, shouhouddBean.class);
                    LogUtils.i("xxxxx", s + "");
                    recyclerViewUtil.setDataList(mye);
                }
            }
        });
    }


    protected void showProcessDialog(String title, String msg, boolean falg) {
        // Lazily builds one dialog and then reuses it for every request from this fragment.
        if (null == dialog) {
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
        // Guards against dismissing before the first dialog exists.
        if (null != dialog) {
            dialog.dismiss();
        }
    }

}
