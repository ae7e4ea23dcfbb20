/*
 * Shows two linked drag-sort grids filled from the api.php/Rent/likeMenu endpoint. The int
 * argument set by newInstance becomes a style id in onCreateView, which sends the request and
 * registers a local broadcast receiver. A response that passes the check replaces the erji list,
 * its first entry's sanji list and the shared style list, and then both grids are built. Taps on
 * the first grid refill the second grid. The receiver drops styles from the shared list when the
 * DanLiAdd flag is 3, and it is unregistered in onDestroyView.
 */
package com.ixvafen.slm.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.CaiDand2apter;
import com.ixvafen.slm.adapter.CaiDandapter;
import com.ixvafen.slm.bean.zhuye.CaiDanBean;
import com.ixvafen.slm.util.DanLiAdd;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.widget.DragAdapter;
import com.ixvafen.slm.widget.DragSortGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CaiDanWeFragment extends Fragment {
    private static final String ARG_PARAM = "param";
    /**
     * Read from the arguments in onCreate; values 0 to 3 choose id.
     */
    private int mParam;
    private DragSortGridView dragSortGridView;
    private DragSortGridView dragSortGridView2;
    private DragAdapter dragAdapter;
    private DragAdapter dragAdapter2;
    /**
     * Sent as styleId; it stays "1" when mParam is outside 0 to 3.
     */
    String id = "1";
    private List<CaiDanBean.ErjiBean> list = new ArrayList<>();
    /**
     * Shared by reference with both adapters; LocalReceiver removes entries from it in place.
     */
    private List<CaiDanBean.StyleBean> sblist = new ArrayList<>();
    private List<CaiDanBean.ErjiBean.SanjiBean> list2 = new ArrayList<>();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CaiDanWeFragment.
     */
    public static CaiDanWeFragment newInstance(int param) {
        // Passing the value through the Bundle lets it survive re-creation through the empty
        // constructor.
        CaiDanWeFragment fragment = new CaiDanWeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    public CaiDanWeFragment() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cai_dan, container, false);
        dragSortGridView = (DragSortGridView) view.findViewById(R.id.dragSort1);
        dragSortGridView2 = (DragSortGridView) view.findViewById(R.id.dragSort2);
        // For example, mParam 3 gives id "4"; other values keep the current id.
        switch (mParam) {
            case 0:

                id = "1";
                break;

            case 1:
                id = "2";
                break;
            case 2:
                id = "3";
                break;
            case 3:
                id = "4";
                break;


        }
        // The request goes out first, but both adapters are created only in its response callback.
        chushihua();

        gbcsh();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver that gbcsh registered in onCreateView.
        localBroadcastManager.unregisterReceiver(localReceiver);
        super.onDestroyView();
    }

    private void intView() {
        dragSortGridView.setDragModel(1);//拖动模式切换
        dragSortGridView.setNumColumns(4);//列数
        dragSortGridView.setDragLongPressTime(99999);//长按时间
        // The adapter keeps the list objects passed here; only in-place changes to them show
        // without a new intView call.
        dragAdapter = new CaiDandapter(getContext(), list, sblist);

        dragSortGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The tapped position indexes list; i = 0 shows the first erji entry's sanji
                // items.
                list2 = list.get(i).getSanji();

                intView2();
            }
        });

        dragSortGridView.setAdapter(dragAdapter);
    }

    /**
     * Replaces dragAdapter2 with a new adapter over the current list2 on each call.
     */
    private void intView2() {
        dragSortGridView2.setDragModel(1);//拖动模式切换
        dragSortGridView2.setNumColumns(4);//列数
        dragSortGridView2.setDragLongPressTime(99999);//长按时间

        dragAdapter2 = new CaiDand2apter(getContext(), list2, sblist);

        // Taps on the second grid do nothing.
        dragSortGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
        dragSortGridView2.setAdapter(dragAdapter2);
    }

    /**
     * Posts the member id and the style id; onError is empty, so on failure the grids keep no
     * adapter.
     */
    void chushihua() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("styleId", "" + id);
        NR.posts("api.php/Rent/likeMenu", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String s, int i) {
                // Fields change only when NRUtils.getYse accepts the response.
                if (NRUtils.getYse(getContext(), s)) {

                    CaiDanBean mye = NRUtils.getData(s, CaiDanBean.class);
                    sblist = mye.getStyle();
                    list = mye.getErji();
                    // With no erji entries, list2 keeps its earlier value, so the second grid
                    // shows that list.
                    if (list.size() > 0) {
                        list2 = list.get(0).getSanji();
                    }
                    intView();
                    intView2();
                }

            }
        });
    }

    /**
     * Registers a fresh LocalReceiver for one action on the LocalBroadcastManager from the
     * DanLiAdd singleton.
     */
    void gbcsh() {
        localBroadcastManager = DanLiAdd.getDanLiAdd().getLocalBroadcastManager();
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.ixvafen.slm.fragment.LOCAL_BROADCAST");

        localReceiver = new LocalReceiver();
        localBroadcastManager.registerReceiver(localReceiver, intentFilter);
    }

    private LocalReceiver localReceiver;
    private IntentFilter intentFilter;
    private LocalBroadcastManager localBroadcastManager;

    class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Runs only when the singleton flag getBs() equals 3.
            if (DanLiAdd.getDanLiAdd().getBs() == 3) {

                CaiDanBean.StyleBean sb = new CaiDanBean.StyleBean();
                sb.setImage_path(DanLiAdd.getDanLiAdd().getSanjiben().getImage_path());
                sb.setStyle_name(DanLiAdd.getDanLiAdd().getSanjiben().getStyle_name());
                sb.setStyleId(DanLiAdd.getDanLiAdd().getSanjiben().getStyleId());
                // The stored style is cleared after its fields are copied into sb.
                DanLiAdd.getDanLiAdd().delSanjiben();

                for (int i = 0; i < sblist.size(); i++) {
                    CaiDanBean.StyleBean csb = sblist.get(i);
                    if (csb.getStyleId().equals(sb.getStyleId())) {
                        sblist.remove(csb);
                        dragAdapter.notifyDataSetChanged();
                        dragAdapter2.notifyDataSetChanged();
                        // Compensates for the left shift after remove, so adjacent duplicates are
                        // not skipped; [x, y, y] with y removed ends as [x].
                        i--;
                    }
                }

            }

        }

    }
}
