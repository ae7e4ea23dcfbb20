/*
 * Lists the members that the stored member has invited, split by member_type, and lets the user
 * share an invite link to WeChat. onCreateView builds a RecyclerViewUtil with a header layout.
 * setid then binds the header's counters, tab switches and share buttons, and fenxiang registers
 * the WeChat API that fenxpyq later uses. Tab clicks change memberType and reload through
 * loadData(true). Refresh and pull-up both call loadListData, which posts to User myspread and
 * fills the two counters and the list from a YinJianRenBean.
 */
package com.ixvafen.slm.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.davidsu.library.listener.Listener;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.erwmActivity;
import com.ixvafen.slm.adapter.MainListAdapter;
import com.ixvafen.slm.bean.me.YinJianRenBean;
import com.ixvafen.slm.bean.me.ZhaoRenBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.RecyclerViewAbstract;
import com.ixvafen.slm.util.RecyclerViewUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

/**
 * 说明: 邀请人记录
 */
public class MyyjrjlFragment extends Fragment implements Listener.OnItemClickListener, Listener.LoadMoreListener {
    private static final String ARG_PARAM = "param";
    RecyclerViewUtil recyclerViewUtil;
    /**
     * Header counters, set from count2 and count1 of each accepted response.
     */
    TextView qiye,geren;
    /**
     * Header buttons: ll_wx and ll_pyq share to WeChat, ll_sm starts erwmActivity, and llgr and
     * llqy switch the member type.
     */
    LinearLayout ll_wx,ll_sm,ll_wb,ll_pyq,llgr,llqy;
    /**
     * Tab markers; the visible one shows which member type the list currently requests.
     */
    TextView tvgr2,tvqy2;
    private int mParam;
    private ProgressDialog dialog;
    private MainListAdapter mMainListAdapter;
    /**
     * Once the list holds more than 35 rows, loadMore stops requesting pages.
     */
    private static int MAX_SIZE = 35;
    /**
     * Default "2", the same value the llqy tab sets.
     */
    String memberType = "2";
    /**
     * Passed both to createWXAPI and to registerApp.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Assigned by fenxiang during onCreateView; fenxpyq calls sendReq on it, so it must be set
     * before any share click.
     */
    public IWXAPI api;

    public MyyjrjlFragment() {
    }

    public static MyyjrjlFragment newInstance(int param) {
        MyyjrjlFragment fragment = new MyyjrjlFragment();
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
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_detail_info, container, false);
        // This constructor takes a header layout; setid reaches the header's views through
        // getmHeaderView, so it can only run after this line.
        recyclerViewUtil = new RecyclerViewUtil(R.layout.frag_yqr_tou, view, getContext(), this, this, new MainListAdapter(7, getContext()));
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
        // Argument 0 selects "2" and argument 1 selects "1"; any other value keeps "2".
        switch (mParam) {
            case 0:
                memberType = "2";
                break;
            case 1:
                memberType = "1";
                break;
        }
        // setid needs the header built above, and fenxiang must run before a share button can
        // reach fenxpyq.
        setid();
        fenxiang();
        return view;
    }
    void setid(){
        // Every view here is looked up in the list header, not in the inflated fragment view.
        qiye=recyclerViewUtil.getmHeaderView().findViewById(R.id.qiye);
        geren=recyclerViewUtil.getmHeaderView().findViewById(R.id.geren);
        ll_wx=recyclerViewUtil.getmHeaderView().findViewById(R.id.ll_wx);
        ll_pyq=recyclerViewUtil.getmHeaderView().findViewById(R.id.ll_pyq);
        ll_wb=recyclerViewUtil.getmHeaderView().findViewById(R.id.ll_wb);
        ll_sm=recyclerViewUtil.getmHeaderView().findViewById(R.id.ll_sm);
        llgr=recyclerViewUtil.getmHeaderView().findViewById(R.id.llgr);
        llqy=recyclerViewUtil.getmHeaderView().findViewById(R.id.llqy);
        tvqy2=recyclerViewUtil.getmHeaderView().findViewById(R.id.tvqy2);
        tvgr2=recyclerViewUtil.getmHeaderView().findViewById(R.id.tvgr2);
        //默认选中企y
        tvqy2.setVisibility(View.VISIBLE);
        tvgr2.setVisibility(View.INVISIBLE);

        // The personal tab stores "1", moves the marker to tvgr2 and reloads with loadData(true),
        // so the next request carries the new member_type.
        llgr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberType="1";
                tvqy2.setVisibility(View.INVISIBLE);
                tvgr2.setVisibility(View.VISIBLE);
                //获取到个人列表数据
                recyclerViewUtil.loadData(true);
            }
        });
        //企业
        llqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enterprise tab restores "2" and the tvqy2 marker before reloading the same
                // way.
                memberType="2";
               tvqy2.setVisibility(View.VISIBLE);
               tvgr2.setVisibility(View.INVISIBLE);
                //获取到企业的列表数据
                recyclerViewUtil.loadData(true);
            }
        });

        ll_sm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), erwmActivity.class));
            }
        });
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Argument 1 sends to a chat session; ll_pyq passes 2 for the timeline.
                fenxpyq(1);
            }
        });
        ll_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fenxpyq(2);
            }
        });
    }
    void fenxiang(){
        // The third argument true asks the SDK to check the app's signature before use.
        api = WXAPIFactory.createWXAPI(getContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }
    /**
     * Builds a webpage share request carrying the member's invite link, the title and description
     * text, and the logo thumbnail, then hands it to the registered api. The id chooses the target
     * scene.
     */
    void fenxpyq(int id){
        /*

         * 用page view初始化webpage对象

         */

        WXWebpageObject webpage = new WXWebpageObject();

        // The link is NR.urll plus the regist path plus the stored member ID, so each member
        // shares a link ending in their own ID.
        webpage.webpageUrl = NR.urll + "api.php/detail/regist/memberId/"+SharedPreferencesUtil.getInstance().getID();
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = "搜了么";

        msg.description = "搜了么";

        // The app logo is decoded here and PNG-encoded by Bitmap2Bytes to serve as the share
        // thumbnail.
        Bitmap thumbBmp = BitmapFactory.decodeResource(getContext().getResources(),R.mipmap.logo);

        msg.thumbData = Bitmap2Bytes(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // Tags the request as "webpage" followed by the current milliseconds.
        req.transaction = buildTransaction("webpage");

        req.message = msg;

        // Only id 1 targets a chat session; every other value, including the 2 from ll_pyq, posts
        // to the timeline.
        if(id==1){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else{
            req.scene= SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * Writes the bitmap as PNG into an in-memory stream and returns its bytes. The quality value
     * 100 has no effect because PNG is lossless, and a null bitmap throws NullPointerException.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);

        return baos.toByteArray();

    }

    /**
     * Joins type and the current time in milliseconds, or returns the time alone when type is
     * null. Two calls in the same millisecond give the same string.
     */
    private String buildTransaction(final String type) {

        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();

    }
    @Override
    public void onItemClick(Object data, View view, int position, int viewType) {
    }

    public List<ZhaoRenBean> getPageData(int dataSize) {
        List<ZhaoRenBean> datas = new ArrayList<>();
        for (int i = 0; i < dataSize; i++) {
            datas.add(new ZhaoRenBean("2", "我是Type" + rand(), mParam));
        }
        return datas;
    }

    /**
     * Returns 0 or 1, using a new Random on each call.
     */
    public static int rand() {
        Random r = new Random();
        return r.nextInt(2);
    }

    @Override
    public void loadMore() {
        // Past MAX_SIZE rows, load-more state 3 is set and nothing is fetched; otherwise
        // loadData(false) requests the next page.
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
        // This endpoint takes page and member_type and no page size, unlike the refund lists,
        // which send p, num and type.
        map.put("page", "" + recyclerViewUtil.getindex());
        map.put("member_type", "" + memberType);
        NR.posts("api.php/User/myspread", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
                dismissProcessDialog();
                // Clears the list's loading state after a failed request.
                recyclerViewUtil.finishLoading();
            }

            @Override
            public void onResponse(String s, int id) {
                dismissProcessDialog();
                if (NRUtils.getYse(getContext(), s)) {
                    // count2 goes to qiye and count1 to geren, and the rows come from getList().
                    YinJianRenBean mye = NRUtils.getData(s, YinJianRenBean.class);
                    qiye.setText(mye.getCount2()+"");
                    geren.setText(mye.getCount1()+"");
                    recyclerViewUtil.setDataList(mye.getList());
                }
            }
        });
    }
    protected void showProcessDialog(String title, String msg, boolean falg) {
        // One dialog is built on first use and shown again for each later request.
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
        // Skips the dismiss when no dialog has been created yet.
        if (null != dialog) {
            dialog.dismiss();
        }
    }

}
