/*
 * Shows two linked drag-sort grids filled from the api.php/Need/likeMenu endpoint. newInstance
 * stores an int in the arguments, onCreate reads it, and onCreateView turns it into a style id,
 * sends the request and registers a local broadcast receiver. When a response passes the check,
 * the erji list feeds the first grid and the sanji items of one erji entry feed the second grid;
 * tapping a first-grid cell swaps in that entry's sanji items. The style list sblist is shared by
 * both adapters and the receiver, which removes matching styles from it and refreshes both grids.
 * The receiver is unregistered in onDestroyView.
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
import com.ixvafen.slm.activity.CaiDanBianJiActivity;
import com.ixvafen.slm.adapter.CaiDand2apter;
import com.ixvafen.slm.adapter.CaiDandapter;
import com.ixvafen.slm.bean.zhuye.CaiDanBean;
import com.ixvafen.slm.util.DanLiAdd;
import com.ixvafen.slm.util.IsZH;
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

/**
 * Use the {@link CaiDanFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CaiDanFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the int that onCreate reads back.
     */
    private static final String ARG_PARAM = "param";
    /**
     * Set only from the arguments; values 0 to 2 choose ID in onCreateView.
     */
    private int mParam;
    private DragSortGridView dragSortGridView;
    private DragSortGridView dragSortGridView2;
    private DragAdapter dragAdapter;
    private DragAdapter dragAdapter2;
    /**
     * Sent as styleId; it stays "1" when mParam is outside 0 to 2.
     */
    String ID = "1";
    /**
     * Entries of the first grid; each entry holds the sanji list that the second grid shows.
     */
    private List<CaiDanBean.ErjiBean> list = new ArrayList<>();
    /**
     * Handed to both adapters and trimmed in place by LocalReceiver, so removals show in both
     * grids.
     */
    private  List<CaiDanBean.StyleBean> sblist = new ArrayList<>();
    private List<CaiDanBean.ErjiBean.SanjiBean> list2 = new ArrayList<>();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param 风格序号.
     * @return A new instance of fragment CaiDanFragment.
     */
    public static CaiDanFragment newInstance(int param) {
        CaiDanFragment fragment = new CaiDanFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param);
        // Passing the value through arguments lets it survive when the system re-creates the
        // fragment with the empty constructor.
        fragment.setArguments(args);
        return fragment;
    }

    public CaiDanFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam stays 0, which gives ID "1".
        if (getArguments() != null) {
            mParam = getArguments().getInt(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_cai_dan, container, false);
        dragSortGridView = (DragSortGridView) view.findViewById(R.id.dragSort1);
        dragSortGridView2 = (DragSortGridView) view.findViewById(R.id.dragSort2);
        // For example, mParam 2 gives ID "3"; any other value keeps the current ID.
        switch (mParam){
            case 0:

                ID="1";
                break;

            case 1:
                ID="2";
                break;
            case 2:
                ID="3";
                break;


        }
        // The grids get adapters only once the response arrives, so they stay empty until then.
        chushihua();

        gbcsh();
        return view;
    }
    /**
     * Builds the first grid's adapter over the current list and sblist, and wires taps to rebuild
     * the second grid.
     */
    private void intView(){
        dragSortGridView.setDragModel(1);//拖动模式切换
        dragSortGridView.setNumColumns(4);//列数
        dragSortGridView.setDragLongPressTime(99999);//长按时间
        // The adapter keeps the list objects it receives here, so a later reassignment of list or
        // sblist reaches it only through a fresh intView call.
        dragAdapter = new CaiDandapter(getContext(),list,sblist);

        dragSortGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The position indexes list directly; tapping the third cell (i = 2) shows
                // list.get(2).getSanji().
                list2=list.get(i).getSanji();

                intView2();
            }
        });

        dragSortGridView.setAdapter(dragAdapter);
    }
    /**
     * Creates a new second-grid adapter on every call, so dragAdapter2 always points at the one
     * shown last.
     */
    private void intView2(){
        dragSortGridView2.setDragModel(1);//拖动模式切换
        dragSortGridView2.setNumColumns(4);//列数
        dragSortGridView2.setDragLongPressTime(99999);//长按时间

        dragAdapter2 = new CaiDand2apter(getContext(),list2,sblist);

        dragSortGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Shows the tapped position through the static context held by
                // CaiDanBianJiActivity.
                IsZH.getToast(CaiDanBianJiActivity.context,"i="+i);
            }
        });
        dragSortGridView2.setAdapter(dragAdapter2);
    }
    /**
     * Posts the stored member id and the style id; onError does nothing, so a failed request
     * leaves the grids empty.
     */
    void chushihua(){
        Map<String,String> map=new HashMap<>();
        map.put("memberId",""+ SharedPreferencesUtil.getInstance().getID());
        map.put("styleId",""+ID);
        NR.posts("api.php/Need/likeMenu", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String s, int i) {
                // Parsing and grid setup run only when NRUtils.getYse accepts the response.
                if(NRUtils.getYse(getContext(),s)){

                    CaiDanBean mye= NRUtils.getData(s,CaiDanBean.class);
                    sblist=mye.getStyle();
                    list=mye.getErji();
                    // With an empty erji list, list2 keeps its earlier value, which at first is an
                    // empty list.
                    if(list.size()>0){
                        list2=list.get(0).getSanji();
                    }
                    // Both adapters are built here, and LocalReceiver refreshes both of them.
                    intView();
                    intView2();
                }

            }
        });
    }
    /**
     * Registers LocalReceiver for one action on the LocalBroadcastManager held by the DanLiAdd
     * singleton.
     */
    void gbcsh(){
        localBroadcastManager = DanLiAdd.getDanLiAdd().getLocalBroadcastManager();
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.ixvafen.slm.fragment.LOCAL_BROADCAST");

         localReceiver = new LocalReceiver();
        localBroadcastManager.registerReceiver(localReceiver, intentFilter);
    }

    private LocalReceiver localReceiver;
    private IntentFilter intentFilter;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The checks skip unregistering when gbcsh never ran.
        if (localBroadcastManager != null && localReceiver != null) {
            localBroadcastManager.unregisterReceiver(localReceiver);
        }
    }

    /**
     * Acts only when the DanLiAdd flag getBs() is 3: it copies the stored sanjiben style into a
     * new StyleBean, clears it with delSanjiben, and then removes every sblist entry with the same
     * styleId.
     */
    class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if(DanLiAdd.getDanLiAdd().getBs()==3) {

                CaiDanBean.StyleBean sb=new CaiDanBean.StyleBean();
                sb.setImage_path(DanLiAdd.getDanLiAdd().getSanjiben().getImage_path());
                sb.setStyle_name(DanLiAdd.getDanLiAdd().getSanjiben().getStyle_name());
                sb.setStyleId(DanLiAdd.getDanLiAdd().getSanjiben().getStyleId());
                // The values were copied into sb first, so clearing the singleton entry does not
                // affect the comparison below.
                DanLiAdd.getDanLiAdd().delSanjiben();

                for(int i=0;i<sblist.size();i++){
                    CaiDanBean.StyleBean csb=sblist.get(i);
                    if(csb.getStyleId().equals(sb.getStyleId())){
                        sblist.remove(csb);
                        dragAdapter.notifyDataSetChanged();
                        dragAdapter2.notifyDataSetChanged();
                        // Steps back because remove shifts later entries left; with ids [a, b, b],
                        // removing b at i = 1 leaves [a, b], and i returns to 1 so the second b is
                        // also checked.
                        i--;
                    }
                }

            }

        }

    }
}
