/*
 * Builds a messaging screen that embeds the Rong IM conversation list as a child fragment and
 * shows a paged list of notices, with up to three headline notices in its header. onCreateView
 * calls huihualist to set up the conversation list, user info provider, custom message types and
 * kick-out listener, then chushiahualdz to prefill the SDK user cache. It then creates a
 * RecyclerViewUtil whose refresh and pull-up both run getxuq, and cshv binds the header views.
 * getxuq hands each page to the list and to chushihualiebiao for the header. A kick-out status
 * travels through myHandler, which clears the stored user and opens login.
 */
package com.ixvafen.slm.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.davidsu.library.listener.Listener;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.LoginActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.adapter.MainListAdapter;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.bean.me.MyHomeBean;
import com.ixvafen.slm.bean.me.Usere;
import com.ixvafen.slm.bean.me.ZhaoRenBean;
import com.ixvafen.slm.bean.me.xqzyBean;
import com.ixvafen.slm.bean.quanzi.TongZhiXiaoXiBean;
import com.ixvafen.slm.rong.RedPackageGongJiItemProvider;
import com.ixvafen.slm.rong.RedPackageGongJiMessage;
import com.ixvafen.slm.rong.RedPackageItemProvider;
import com.ixvafen.slm.rong.RedPackageMessage;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.LogUtils;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.RecyclerViewAbstract;
import com.ixvafen.slm.util.RecyclerViewUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

/**
 *  通知消息
 */
public class XiaoXiFragment extends Fragment implements Listener.OnItemClickListener, Listener.LoadMoreListener {

    /**
     * Key under which newInstance stores the screen mode in the arguments bundle; onCreate reads
     * it back with the same key.
     */
    private static final String ARG_PARAM = "param";
    /**
     * Screen mode read in onCreate. 0 shows frame no2 and hides no1, and 1 does the reverse; any
     * other value leaves both as the layout defines them.
     */
    private int mParam;
    /**
     * Load-more cap. Once the adapter holds more than 35 items, loadMore stops requesting pages.
     */
    private static int MAX_SIZE = 35;
    private MainListAdapter mMainListAdapter;
    RecyclerViewUtil rvu;
    LinearLayout tb1,tb2,tb3;
    ImageView iamge1,iamge2,iamge3;
    TextView bt1,bt2,bt3,time1,time2,time3;
    /**
     * Last profile parsed by findUserById. All pending lookups share this one field, so it holds
     * whichever response arrived last.
     */
    private MyHomeBean mye;
    /**
     * The value goes into the arguments bundle rather than a field, so it survives the fragment
     * being recreated by the system.
     */
    public static XiaoXiFragment newInstance(int param) {
        XiaoXiFragment fragment = new XiaoXiFragment();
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
    public void onDestroy() {
        // Clears the SDK-wide listener set in huihualist and drops queued handler messages, so a
        // pending kick-out message is not handled after the fragment is destroyed.
        RongIM.setConnectionStatusListener(null);
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_detail_info, container, false);
        final FrameLayout f1 = (FrameLayout) view.findViewById(R.id.no1);
        final FrameLayout f2 = (FrameLayout) view.findViewById(R.id.no2);
        //会话
        huihualist();
        //预先设置会话用户信息
        chushiahualdz();

        // Uses the item_tongzhitou header layout and registers this fragment as both the item
        // click listener and the load-more listener.
        rvu=new RecyclerViewUtil<TongZhiXiaoXiBean.ListBean>(R.layout.item_tongzhitou,view, getContext(),this,this, new MainListAdapter(9,getContext()));
        // Refresh and pull-up both call getxuq. Which page is fetched depends only on
        // rvu.getindex(), so rvu must move or reset that index.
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
         // Must run after rvu exists, because the header views come from rvu's header.
         // chushihualiebiao relies on these fields already being set.
         cshv();
        switch (mParam) {
            case 0:
                f1.setVisibility(View.GONE);
                f2.setVisibility(View.VISIBLE);

                break;
            case 1:
                f1.setVisibility(View.VISIBLE);
                f2.setVisibility(View.GONE);
                break;

        }
        return view;
    }
    void cshv(){
        tb1 = (LinearLayout) rvu.getmHeaderView(). findViewById(R.id.tb1);
        tb2 = (LinearLayout) rvu.getmHeaderView(). findViewById(R.id.tb2);
        tb3 = (LinearLayout) rvu.getmHeaderView(). findViewById(R.id.tb3);
        iamge1 = (ImageView) rvu.getmHeaderView(). findViewById(R.id.iamge1);
        iamge2 = (ImageView) rvu.getmHeaderView(). findViewById(R.id.iamge2);
        iamge3 = (ImageView) rvu.getmHeaderView(). findViewById(R.id.iamge3);
        bt1 = (TextView) rvu.getmHeaderView(). findViewById(R.id.bt1);
        bt2 = (TextView) rvu.getmHeaderView(). findViewById(R.id.bt2);
        bt3 = (TextView) rvu.getmHeaderView(). findViewById(R.id.bt3);
        time1 = (TextView) rvu.getmHeaderView(). findViewById(R.id.time1);
        time2 = (TextView) rvu.getmHeaderView(). findViewById(R.id.time2);
        time3 = (TextView) rvu.getmHeaderView(). findViewById(R.id.time3);
    }

    @Override
    public void onItemClick(Object data, View view, int position, int viewType) {

    }

    /**
     * Builds dataSize items, each with type "2", a label ending in 0 or 1 (for example "我是Type1")
     * and the current mParam. A dataSize of 0 or less yields an empty list.
     */
    public List<ZhaoRenBean> getPageData(int dataSize){
        List<ZhaoRenBean> datas = new ArrayList<>();
        for (int i = 0; i < dataSize; i++) {
            datas.add(new ZhaoRenBean("2", "我是Type" + rand(), mParam));
        }
        return datas;
    }
    public static int rand() {
        // nextInt(2) returns 0 or 1, using a new Random on each call.
        return new Random().nextInt(2);
    }


    @Override
    public void loadMore() {
        // For example, with 36 items, 36 > 35, so the adapter gets load-more state 3 and no
        // request is made; with 35 items, loadData(false) runs.
        if (rvu.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            rvu.getMainListAdapter().setLoadMoreState(3);
        } else {
            rvu.loadData(false);
        }
    }
    void huihualist(){
        ConversationListFragment conversationListFragment    = new ConversationListFragment();
        //跳转消息类型，即要显示在会话列表中的会话类型
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                //设置群组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                //设置讨论组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")
                //设置系统会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")
                .build();
        // The uri tells the list fragment which conversation types to show, each with aggregation
        // turned off.
        conversationListFragment.setUri(uri);
        //设置用户信息提供者，供 SDK 在需要时向 App 获取用户信息（ultiType 可选参数，表示是否支持单聊、群组、讨论组。true 表示支持，false 表示不支持。）
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                return findUserById(userId);
            }
        }, true);
        Conversation.ConversationType[] types={Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP, Conversation.ConversationType.DISCUSSION};
        // Each custom message class is registered together with its item provider, so
        // conversations containing it can be rendered.
        RongIM.registerMessageType(RedPackageMessage.class);
        RongIM.registerMessageTemplate(new RedPackageItemProvider());
        RongIM.registerMessageType(RedPackageGongJiMessage.class);
        RongIM.registerMessageTemplate(new RedPackageGongJiItemProvider());
        FragmentManager fragmentManager = getChildFragmentManager();
        // Skips adding a second list when the view is recreated while the child fragment manager
        // still holds the first one.
        if (fragmentManager.findFragmentById(R.id.conversationlist) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.conversationlist, conversationListFragment);
            transaction.commit();
        }
        // Only KICKED_OFFLINE_BY_OTHER_CLIENT is acted on. It posts what=0 to myHandler so the
        // toast, logout and activity changes run on the handler's looper thread.
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                switch(connectionStatus){
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:{
                        LogUtils.i("xxxxx","55555");
                        Message msg=myHandler.obtainMessage();
                        msg.what=0;
                        myHandler.sendMessage(msg);
                        break;
                    }
                }
            }
        });
    }
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * Message 0 shows a toast, replaces the stored user with an empty Usere, starts login with
     * request code 200 and finishes the hosting activity.
     */
    Handler myHandler=new Handler(){
        public void handleMessage(Message msg){
            switch(msg.what){
                case 0:
                    IsZH.getToast(getContext(),"您的账号已在其他设备登陆,如非本人,请尽快修改密码!");
                    SharedPreferencesUtil.getInstance().setUserBean( new Usere());
                    startActivityForResult( new Intent(getContext(), LoginActivity.class), 200);
                    getActivity().finish();
                    break;
            }
        }
    };
    /**
     * Always returns null, so the SDK gets no user info from this call itself; the nickname and
     * avatar arrive later, when the request below answers and passes them to refreshUserInfoCache.
     */
    UserInfo findUserById(final String userId){
        // The id is sent as a string, so a null userId is sent as "null".
        Map map=new HashMap();
        map.put("memberId", ""+userId);
        NR.posts( "api.php/User/index", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {

                // getYse gates the result. If it rejects the response, or the parsed bean is null,
                // nothing is cached and the conversation keeps its current user display.
                if (NRUtils.getYse(getContext(), response)) {
                     mye= NRUtils.getData(response, MyHomeBean.class);
                    if(mye==null){

                    }else{
                        // The avatar URI is the NR.urll prefix followed by the image_head path
                        // from the response.
                        RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(userId, "" + mye.getNickName(), Uri.parse(NR.urll + mye.getImage_head())));
                    }
                }
            }
        });
        return  null;
    }
    /**
     * Requests Rent/freeList for the current member with empty styleId and page. Each returned
     * member's nickname and avatar go into the SDK cache, so conversations can show them before
     * the provider is asked. An empty longitude or latitude falls back to the fixed coordinates
     * below.
     */
    void chushiahualdz() {
        Map map=new HashMap();
        map.put("memberId", ""+SharedPreferencesUtil.getInstance().getID());
        map.put("styleId", "");
        map.put("page", "");
        map.put("lng",  StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing())? "118.3526460069":DanLiBean.getDb().getJwd().getJing() );
        map.put("lat",  StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei())? "35.1101439187":  DanLiBean.getDb().getJwd().getWei());
        NR.posts( "api.php/Rent/freeList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i("xxxxx",response);
                if (NRUtils.getYse(getContext(), response)) {
                    xqzyBean mye= NRUtils.getData(response, xqzyBean.class);
                    // Each list entry becomes a UserInfo keyed by its memberId; a later entry with
                    // the same memberId overwrites the earlier one in the cache.
                    for(xqzyBean.ListBean xblb:mye.getList()){
                        RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(xblb.getMemberId(), "" + xblb.getNickName(), Uri.parse(NR.urll + xblb.getImage_head())));
                    }
                }
            }
        });

    }

    /**
     * Posts the current member id with rvu's page index. On success the page goes to the list and
     * the header is redrawn from the same response.
     */
    void getxuq() {
        Map map = new HashMap();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("page", "" + rvu.getindex());
        NR.posts("api.php/User/noticeList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
                // On failure the loading indicator still has to be ended here, otherwise the
                // refresh or load-more state stays active.
                rvu.finishLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                if (NRUtils.getYse(getContext(), response)) {
                    TongZhiXiaoXiBean mye = NRUtils.getData(response, TongZhiXiaoXiBean.class);
                    rvu.setDataList(mye.getList());
                    chushihualiebiao(mye);
                }

            }
        });
    }

    /**
     * All three rows are hidden first, so a shorter notice list does not leave rows from a
     * previous response. Row k is then filled when there are more than k notices; for example, 2
     * notices show tb1 and tb2, and tb3 stays gone.
     */
    void chushihualiebiao( final TongZhiXiaoXiBean mye){
        tb1.setVisibility(View.GONE); tb2.setVisibility(View.GONE); tb3.setVisibility(View.GONE);
        if(mye.getNotice().size()>0){
            tb1.setVisibility(View.VISIBLE);
            PicassoUtil.loadPicassoARGB_8888(getContext(), NR.urll+mye.getNotice().get(0).getImage_path(), iamge1,  new boolean[]{false});
            bt1.setText(""+ mye.getNotice().get(0).getTitle());
            time1.setText(""+ mye.getNotice().get(0).getCreate_time());
            // The click opens WebViewsActivity with type 0 and the notice id and title, read from
            // the bean captured when the row was filled.
            tb1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getContext(), WebViewsActivity.class);
                    intent.putExtra("type",0);
                    intent.putExtra("id",mye.getNotice().get(0).getNoticeId());
                    intent.putExtra("bt",mye.getNotice().get(0).getTitle());
                    startActivity(intent);
                }
            });
        }
        // The second row needs at least two notices and opens notice index 1.
        if(mye.getNotice().size()>1){
            tb2.setVisibility(View.VISIBLE);
            PicassoUtil.loadPicassoARGB_8888(getContext(), NR.urll+mye.getNotice().get(1).getImage_path(), iamge2,  new boolean[]{false});
            bt2.setText(""+ mye.getNotice().get(1).getTitle());
            time2.setText(""+ mye.getNotice().get(1).getCreate_time());
            tb2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getContext(), WebViewsActivity.class);
                    intent.putExtra("type",0);
                    intent.putExtra("id",mye.getNotice().get(1).getNoticeId());
                    intent.putExtra("bt",mye.getNotice().get(1).getTitle());
                    startActivity(intent);
                }
            });
        }
        // The third row needs at least three notices. Any notices after the third are not shown in
        // the header.
        if(mye.getNotice().size()>2){
            tb3.setVisibility(View.VISIBLE);
            PicassoUtil.loadPicassoARGB_8888(getContext(), NR.urll+mye.getNotice().get(2).getImage_path(), iamge3,  new boolean[]{false});
            bt3.setText(""+ mye.getNotice().get(2).getTitle());
            time3.setText(""+ mye.getNotice().get(2).getCreate_time());
            tb3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getContext(), WebViewsActivity.class);
                    intent.putExtra("type",0);
                    intent.putExtra("id",mye.getNotice().get(2).getNoticeId());
                    intent.putExtra("bt",mye.getNotice().get(2).getTitle());
                    startActivity(intent);
                }
            });
        }
    }
}
