/*
 * Edits a member's menu of styles shown in a drag-sort grid and saves it through the api.php/Need
 * endpoints. onCreate fills the tabs from CaiDanAdapter, asks api.php/Need/likeMenu for the
 * current menu and registers a local broadcast receiver; the grid is built only when that request
 * succeeds. Each broadcast makes the receiver read the flag and pending item held by the DanLiAdd
 * singleton, then append to or remove from the list the grid shows, with at most 12 entries.
 * Tapping bj posts the ids, comma-joined in list order, to api.php/Need/saveLikeMenu; on success
 * it sets result code 200, closes and shows a toast.
 */
package com.ixvafen.slm.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.CaiDanAdapter;
import com.ixvafen.slm.adapter.MycaidantAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.zhuye.CaiDanBean;
import com.ixvafen.slm.util.DanLiAdd;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.LogUtils;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.widget.DragAdapter;
import com.ixvafen.slm.widget.DragSortGridView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CaiDanBianJiActivity extends BaseActivity {


    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    private DragSortGridView dragSortGridView;
    /**
     * Stays null until likeMenu succeeds; the adapter, the receiver and baocun all work on this
     * one list object.
     */
    private List<CaiDanBean.StyleBean> list;
    private DragAdapter dragAdapter;
    @BindView(R.id.bj)
    TextView bj;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FragmentManager fm;
    /**
     * Created in gbcsh; onDestroy unregisters it only when it is non-null.
     */
    private LocalReceiver localReceiver;
    private IntentFilter intentFilter;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caidan);
        ButterKnife.bind(this);
        mTabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        fm = getSupportFragmentManager();
        mViewPager.setAdapter(new CaiDanAdapter(this, fm));
        mTabLayout.setupWithViewPager(mViewPager);
        // The menu request is asynchronous, so the receiver is live before list exists and must
        // tolerate a null list.
        chushihua();
        gbcsh();

    }

    /**
     * Runs only from the successful likeMenu response, since MycaidantAdapter needs the loaded
     * list; four columns are set.
     */
    private void intView() {
        dragSortGridView = (DragSortGridView) findViewById(R.id.dragSort1);
        dragSortGridView.setDragModel(1);
        dragSortGridView.setNumColumns(4);
        dragAdapter = new MycaidantAdapter(this, list);
        dragSortGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

            }
        });

        dragSortGridView.setAdapter(dragAdapter);
    }


    @OnClick({R.id.frag_login_iv_back, R.id.bj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.bj:
                baocun();
                break;
        }
    }

    /**
     * Requests the member's menu with the id from SharedPreferencesUtil turned into text and
     * styleId fixed at 1. A failed request is silently dropped, leaving list null, so neither the
     * grid nor saving works.
     */
    void chushihua() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        params.put("styleId", "1");
        NR.posts("api.php/Need/likeMenu", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String s, int i) {
                // Only a reply that NRUtils.getYse accepts is parsed, and its style list replaces
                // list.
                if (NRUtils.getYse(CaiDanBianJiActivity.this, s)) {
                    CaiDanBean mye = NRUtils.getData(s, CaiDanBean.class);
                    list = mye.getStyle();
                    intView();
                }
            }
        });
    }
    /**
     * localReceiver is only set by gbcsh, so the null check skips unregistering if registration
     * never ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(localReceiver!=null) {
            localBroadcastManager.unregisterReceiver(localReceiver);
        }
    }

    /**
     * Builds the styleIds value in the grid's current order: ids 12 and 5 give "12,5", a single id
     * 3 gives "3", and an empty list sends an empty string.
     */
    void baocun() {
        if (list == null) return;
        String styleIds = "";
        for (int i = 0; i < list.size(); i++) {
            CaiDanBean.StyleBean sb = list.get(i);
            if (i != list.size() - 1) {
                styleIds = styleIds + sb.getStyleId() + ",";
            } else {
                styleIds = styleIds + sb.getStyleId();
            }

        }
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        params.put("styleIds", "" + styleIds);

        NR.posts("api.php/Need/saveLikeMenu", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed save keeps the screen open with the edited list intact, so bj can be
                // tapped again.
                Toast.makeText(CaiDanBianJiActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                // The raw response is logged before it is checked.
                LogUtils.i("xxxxx",""+s);
                if (NRUtils.getYse(CaiDanBianJiActivity.this, s)) {
                    // setResult must precede finish for the caller to get code 200; the success
                    // toast is raised after the close has been requested.
                    setResult(200);
                    finish();
                    IsZH.getToast(context,"保存成功");
                }
            }
        });
    }

    void gbcsh() {
        localBroadcastManager= LocalBroadcastManager.getInstance(this);
            DanLiAdd.getDanLiAdd().setLocalBroadcastManager(localBroadcastManager);
        // The filter is created only when absent and then gets the action the receiver listens
        // for.
        if(intentFilter==null){
            intentFilter=new IntentFilter();
        }
        intentFilter.addAction("com.ixvafen.slm.fragment.LOCAL_BROADCAST");
        localReceiver=new LocalReceiver();
        localBroadcastManager.registerReceiver(localReceiver,intentFilter);

    }

    /**
     * Handles one change per broadcast using DanLiAdd's flag: 1 appends its pending item, 2
     * removes entries with that item's styleId, and other values do nothing.
     */
    class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (list == null || dragAdapter == null) return;
            if (DanLiAdd.getDanLiAdd().getBs() == 1) {
                // A size above 11 means the list already holds 12 entries, which is the limit.
                if (list.size() > 11) {
                    Toast.makeText(context, "最多添加12个", Toast.LENGTH_SHORT).show();
                } else {
                    CaiDanBean.StyleBean sb = new CaiDanBean.StyleBean();
                    sb.setImage_path(DanLiAdd.getDanLiAdd().getSanjiben().getImage_path());
                    sb.setStyle_name(DanLiAdd.getDanLiAdd().getSanjiben().getStyle_name());
                    sb.setStyleId(DanLiAdd.getDanLiAdd().getSanjiben().getStyleId());
                    DanLiAdd.getDanLiAdd().delSanjiben();
                    list.add(list.size(), sb);
                    dragAdapter.notifyDataSetChanged();
                }
            } else if (DanLiAdd.getDanLiAdd().getBs() == 2) {
                if (list.size() < 1) {
                    Toast.makeText(context, "无法删除", Toast.LENGTH_SHORT).show();
                } else {
                    // The pending item's fields are copied into a new bean before delSanjiben is
                    // called, and only the copy's styleId is used for matching.
                    CaiDanBean.StyleBean sb = new CaiDanBean.StyleBean();
                    sb.setImage_path(DanLiAdd.getDanLiAdd().getSanjiben().getImage_path());
                    sb.setStyle_name(DanLiAdd.getDanLiAdd().getSanjiben().getStyle_name());
                    sb.setStyleId(DanLiAdd.getDanLiAdd().getSanjiben().getStyleId());
                    DanLiAdd.getDanLiAdd().delSanjiben();
                    for (int i = 0; i < list.size(); i++) {
                        // Equality on styleId means a null styleId in any list entry would fail
                        // here.
                        if (list.get(i).getStyleId().equals(sb.getStyleId())) {
                            list.remove(i);
                        }
                    }
                    dragAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
