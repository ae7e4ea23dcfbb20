/*
 * A home screen fragment that lists rental entries from the server under a scrolling header. The
 * header holds category tabs, the latest notice, a grid of styles, a search box, a district picker
 * button and a scan icon. RecyclerViewUtil drives paging: its refresh and pull-up callbacks call
 * loadData (the rentList endpoint, filtered by styleId and the chosen district) or chushiahualdz
 * (the freeList endpoint), depending on the iszyldz flag. Tab clicks in the sticky bar (llNo*) and
 * in the header copies (ll*) reset the highlights, set styleId or iszyldz, and reload from the
 * first page. getshixian fetches the area tree once into three parallel picker lists, and isLoaded
 * keeps the picker closed until that data is ready.
 */
package com.ixvafen.slm.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.davidsu.library.listener.Listener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.CaiDanBianJi2Activity;
import com.ixvafen.slm.activity.DiTuxqActivity;
import com.ixvafen.slm.activity.Home_tanchuangActivity;
import com.ixvafen.slm.activity.LoginActivity;
import com.ixvafen.slm.activity.ShangPinzListActivity;
import com.ixvafen.slm.activity.SouSuozActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.adapter.MainListAdapter;
import com.ixvafen.slm.adapter.SortGridViewxqAdapter;
import com.ixvafen.slm.application.CustomApplcation;
import com.ixvafen.slm.base.BaseFragment;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.bean.me.DiQuBean;
import com.ixvafen.slm.bean.me.ListBean;
import com.ixvafen.slm.bean.me.xqzyBean;
import com.ixvafen.slm.bean.me.xuQiuBean;
import com.ixvafen.slm.bean.zhuye.JsonBean;
import com.ixvafen.slm.bean.zhuye.MainBean;
import com.ixvafen.slm.contract.IFragHomeContract;
import com.ixvafen.slm.presenter.FragHomePresenterImpl;
import com.ixvafen.slm.presenter.SaoMiaoJG;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.GetJsonDataUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.RecyclerViewAbstract;
import com.ixvafen.slm.util.RecyclerViewUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;
import com.ixvafen.slm.util.ToastFactory;
import com.ixvafen.slm.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

import org.json.JSONArray;

public class WeFragment extends BaseFragment implements IFragHomeContract.IFragHomeView, Listener.OnItemClickListener, Listener.LoadMoreListener {
    /**
     * Category sent as "styleId" to rentList and passed to the map and style-list screens. The
     * tabs set it to 1, 2 or 3, and the default of 1 matches the first tab being selected.
     */
    int styleId = 1;
    /**
     * Message codes for mHandler: MSG_LOAD_DATA starts the JSON parser thread, MSG_LOAD_SUCCESS
     * sets isLoaded, and MSG_LOAD_FAILED is received without any action.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    EditText fragHomeEtSearch;
    Button actHomeBtnScan;
    ImageView fragPersonalIvMsg;
    /**
     * Parallel picker data: options1Items holds the province-level beans, options2Items the city
     * names of each province, and options3Items the district names of each city of each province.
     * Index i in each list refers to the same province, and getshixian fills all three.
     */
    private List<DiQuBean> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    @BindView(R.id.ll_no1)
    LinearLayout llNo1;
    @BindView(R.id.ll_no2)
    LinearLayout llNo2;
    @BindView(R.id.ll_no3)
    LinearLayout llNo3;
    @BindView(R.id.ll_no4)
    LinearLayout llNo4;
    @BindView(R.id.ll_no5)
    LinearLayout llNo5;
    @BindView(R.id.ll_no6)
    LinearLayout llNo6;
    @BindView(R.id.ll_no7)
    LinearLayout llNo7;
    /**
     * Compact top bar, shown in place of the full header once the header has scrolled up out of
     * view.
     */
    @BindView(R.id.toubuxiao)
    LinearLayout toubuxiao;

    private GridView gridViewSort;
    private MarqueeView marqueeViewTop;
    /**
     * Header copies of the tabs. They live in the RecyclerView header inflated by
     * RecyclerViewUtil, so chushihua looks them up rather than ButterKnife. There are no header
     * copies of tabs 5 and 6.
     */
    LinearLayout ll1, ll2, ll3, ll4, ll7;
    LinearLayout touda;
    private LinearLayout frag_home_ln_top;
    private TextView tz, time;
    @BindView(R.id.baixian)
    LinearLayout baixian;
    @BindView(R.id.baixiany)
    LinearLayout baixiany;
    @BindView(R.id.baixianz)
    LinearLayout baixianz;
    Unbinder unbinder, unbinder1, unbinder2, unbinder3;
    public LayoutInflater inflater;
    LinearLayout homeTou;
    /**
     * Last successful freeList response.
     */
    xqzyBean mye1;
    /**
     * Last successful rentList response. Each response replaces it, and the notice click and grid
     * click read its notice and style lists.
     */
    xuQiuBean bean2 = new xuQiuBean();
    RecyclerViewUtil recyclerUtil;
    /**
     * Selects the endpoint used by the list callbacks: true means freeList, false means rentList.
     * Only the seventh tab sets it, and chushihuab clears it.
     */
    boolean iszyldz = false;

    private IFragHomeContract.IFragHomePresenter prenseter;

    /**
     * Parser thread; it is created at most once, when MSG_LOAD_DATA first arrives.
     */
    private Thread thread;
    List<DiQuBean> areas;
    /**
     * Image path of the first style item. It is captured when the response has fewer than 12
     * styles and passed on to the map screen.
     */
    String morendiz = "";
    /**
     * Request code used for the camera scanner screen, checked in onActivityResult.
     */
    int REQUEST_CODE_SCAN = 201;
    /**
     * District ids picked in showPickerView. Only ID3 is sent to the server and to other screens,
     * and it stays empty until the picker is used.
     */
    String ID1 = "";
    String ID2 = "";
    String ID3 = "";
    /**
     * The handler is created on the thread that builds the fragment, so the parser thread's
     * messages run back on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // getshixian also sets this flag. Whichever finishes first enables the
                    // district picker.
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * District name chosen in the picker. While it is empty, loadData uses the located city info
     * instead.
     */
    String quyname = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 200 comes back from the login and menu-edit screens opened by setquanbu. The
        // method retries the area fetch if it never succeeded, shows the popup screen when the
        // stored user has an empty price, then reloads the list from the first page.
        if (resultCode == 200) {
            if (areas == null) {
                getshixian();
            }
            if (SharedPreferencesUtil.getInstance().getUserBeans() != null && StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getUserBeans().getPrice())) {
                startActivity(new Intent(getContext(), Home_tanchuangActivity.class));

            }
            recyclerUtil.loadData(true);
        }
        // Scanner result, handled separately from the result-code branch above. The decoded text
        // arrives in the "codedContent" extra.
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            String content = data.getStringExtra("codedContent");
            new SaoMiaoJG(getContent(), content).go();
        }

    }

    @Override
    public View initLayout(LayoutInflater inflater, @Nullable ViewGroup container, boolean isShowBar) {
        View rootView = inflater.inflate(R.layout.frag_we, null);
        this.inflater = inflater;
        // Binding must happen before setlist, because ButterKnife wires the sticky-bar fields that
        // the scroll listener uses and the @OnClick tab handler.
        ButterKnife.bind(this, rootView);
        setlist(rootView);

        // The area tree is fetched only while areas is null. A failed fetch is retried from
        // onActivityResult.
        if (areas == null) {
            getshixian();
        }
        return rootView;
    }

    private void setlist(View rootView) {
        // Both the item-click and load-more listener are this fragment, so loadMore and
        // onItemClick receive those events. Header views only exist after this constructor runs.
        recyclerUtil = new RecyclerViewUtil(R.layout.frag_we_tou, rootView, getContent(), this, this, new MainListAdapter(10, getContext()));
        // Refresh (shuaxin) and pull-up (shangla) route the same way. The page number comes from
        // recyclerUtil.getindex(), so loadData and chushiahualdz request whichever page the util
        // is on.
        recyclerUtil.setRecyclerViewAbstract(new RecyclerViewAbstract() {
            @Override
            public void shuaxin(MainListAdapter mMainListAdapter) {
                if (iszyldz) {
                    chushiahualdz();
                } else {
                    loadData(recyclerUtil.getindex(), mMainListAdapter);
                }
            }

            @Override
            public void shangla(MainListAdapter mMainListAdapter) {
                if (iszyldz) {
                    chushiahualdz();
                } else {
                    loadData(recyclerUtil.getindex(), mMainListAdapter);
                }
            }
        });
        recyclerUtil.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // location[1] is the vertical position of the large header block. At -100 (more
                // than 70 above the threshold) the compact bar replaces it; at 20 the full header
                // and side lines are shown.
                int[] location = CommonUtil.getkjwz(touda);
                if (location[1] < -70) {
                    touda.setVisibility(View.INVISIBLE);
                    homeTou.setVisibility(View.GONE);
                    toubuxiao.setVisibility(View.VISIBLE);
                    baixianz.setVisibility(View.GONE);
                    baixiany.setVisibility(View.GONE);
                } else {
                    touda.setVisibility(View.VISIBLE);
                    homeTou.setVisibility(View.VISIBLE);
                    baixianz.setVisibility(View.VISIBLE);
                    baixiany.setVisibility(View.VISIBLE);
                    // The compact bar is hidden only when both coordinates are non-zero. A 0,0
                    // location leaves it as it was.
                    if (location[0] != 0 && location[1] != 0) {
                        toubuxiao.setVisibility(View.GONE);
                    }
                }
            }
        });
        // These lookups go through the header view, so they must run after RecyclerViewUtil is
        // built.
        gridViewSort = recyclerUtil.getmHeaderView().findViewById(R.id.frag_home_gv_sort);
        marqueeViewTop = recyclerUtil.getmHeaderView().findViewById(R.id.frag_home_marqueeView);
        tz = recyclerUtil.getmHeaderView().findViewById(R.id.tz);
        time = recyclerUtil.getmHeaderView().findViewById(R.id.time);
        frag_home_ln_top = recyclerUtil.getmHeaderView().findViewById(R.id.frag_home_ln_top);
        // Opens the web screen with type 0. It adds the title and id of the first notice when
        // there is one; otherwise only the type is sent.
        frag_home_ln_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewsActivity.class);
                intent.putExtra("type", 0);
                List<xuQiuBean.NoticeBean> nbs = bean2.getNotice();
                if (nbs.size() > 0) {
                    intent.putExtra("bt", nbs.get(0).getTitle());
                    intent.putExtra("id", nbs.get(0).getNoticeId());
                }
                getContext().startActivity(intent);
            }
        });
        // chushihua assigns touda, homeTou and actHomeBtnScan, which the scroll listener and
        // loadData rely on. initEvent then attaches the grid click.
        chushihua();
        initEvent();
    }

    /**
     * Builds dataSize entries, each named "no0" or "no1" at random. For example, 3 gives three
     * entries such as no1, no0, no1.
     */
    public List<ListBean> getPageData(int dataSize) {
        List<ListBean> datas = new ArrayList<>();
        for (int i = 0; i < dataSize; i++) {
            ListBean m = new ListBean();
            m.setName("no" + rand());
            datas.add(m);
        }
        return datas;
    }

    public static int rand() {
        // Creates a new Random on each call and returns 0 or 1.
        return new Random().nextInt(2);
    }

    private boolean isLoaded = false;

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // prenseter is only assigned through setPresenter, so the next line relies on this
        // constructor having called it.
        new FragHomePresenterImpl(this);
        prenseter.initData();
    }


    @Override
    public void showMsg(String msg) {
        ToastFactory.getToast(getContext(), msg);
    }

    @Override
    public void showLoadingDialog(String title, String msg, boolean runOnBack) {
    }

    @Override
    public void canelLoadingDialog() {

    }

    @Override
    public GridView getGridViewSort() {
        return gridViewSort;
    }

    @Override
    public int getstyleId() {
        return styleId;
    }

    @Override
    public MarqueeView getMarqueeViewTop() {
        return marqueeViewTop;
    }

    @Override
    public int getbs() {
        return 0;
    }

    @Override
    public void jumpActivity(MainBean bean, int type) {

    }

    @Override
    public LayoutInflater getinflater() {
        return inflater;
    }


    @Override
    public void setPresenter(IFragHomeContract.IFragHomePresenter presenter) {
        prenseter = presenter;
    }

    @Override
    public Context getContent() {
        return getContext();
    }

    @Override
    public void loadMore() {
        // Paging stops once the adapter holds more than MAX_SIZE items. At 36 items the load-more
        // state is set to 3; at 35 or fewer the next page is requested.
        if (recyclerUtil.getMainListAdapter().getDataList().size() > MAX_SIZE) {//超过上限则停止加载更多
            recyclerUtil.getMainListAdapter().setLoadMoreState(3);
        } else {
            recyclerUtil.loadData(false);
        }
    }

    private static int MAX_SIZE = 35;

    @Override
    public void onItemClick(Object item, View view, int position, int id) {
    }

    void loadData(int index, MainListAdapter mMainListAdapter) {
        // Form fields for rentList. page is the util's current index and type is always "1".
        Map maps = new HashMap<>();
        maps.put("memberId", SharedPreferencesUtil.getInstance().getID() + "");
        maps.put("page", index + "");
        maps.put("styleId", styleId + "");
        maps.put("type", "1");
        // When no location has been recorded, fixed default coordinates are sent. The same
        // fallback appears wherever coordinates are passed.
        maps.put("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : DanLiBean.getDb().getJwd().getJing());
        maps.put("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : DanLiBean.getDb().getJwd().getWei());
        // If no district is picked, the picker button is labelled with the located city info (or a
        // fixed district name), and that name is sent with an empty area_id. Otherwise the picked
        // name and ID3 are sent.
        if (StringUtils.isEmpty(quyname)) {
            actHomeBtnScan.setText(StringUtils.isEmpty(DanLiBean.getDb().getJwd().getCsxx()) ? "兰山区" : DanLiBean.getDb().getJwd().getCsxx() + "");
            maps.put("area_name", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getCsxx()) ? "兰山区" : DanLiBean.getDb().getJwd().getCsxx());
            maps.put("area_id", "");
        } else {
            maps.put("area_name", quyname);
            maps.put("area_id", ID3);
        }
        NR.posts("api.php/Rent/rentList", maps, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Setting state 3 stops further load-more attempts, and finishLoading ends the
                // refresh indicator.
                recyclerUtil.getMainListAdapter().setLoadMoreState(3);
                recyclerUtil.finishLoading();
            }

            @Override
            public void onResponse(String response, int i) {
                // The response is only used when NRUtils.getYse accepts it. Otherwise the list and
                // header stay as they were.
                if (NRUtils.getYse(getContent(), response)) {
                    bean2 = NRUtils.getData(response, xuQiuBean.class);
                    List<xuQiuBean.StyleBean> StyleBeanlist = bean2.getStyle();
                    // With fewer than 12 styles, a blank StyleBean is appended as an extra last
                    // grid cell, which initEvent treats as the entry to setquanbu. For example, 5
                    // styles give 6 cells, and cell 5 opens setquanbu.
                    if (StyleBeanlist.size() < 12) {
                        xuQiuBean.StyleBean sb = new xuQiuBean.StyleBean();
                        StyleBeanlist.add(sb);
                        morendiz = StyleBeanlist.get(0).getImage_path();
                    }
                    SortGridViewxqAdapter sgv = new SortGridViewxqAdapter(CustomApplcation.getInstance().context, StyleBeanlist, R.layout.frag_home_gv_sort_item);
                    gridViewSort.setAdapter(sgv);
                    List<xuQiuBean.NoticeBean> nbs = bean2.getNotice();
                    if (nbs.size() > 0) {
                        tz.setText(nbs.get(0).getTitle());
                        // The first notice's title goes in the header, with the time since its
                        // creation followed by "ago" and an arrow.
                        time.setText(CommonUtil.dateDiff(nbs.get(0).getCreate_time()) + "前   >");
                    }
                    List<xuQiuBean.ListBean> lb = bean2.getList();
                    recyclerUtil.setDataList(lb);
                    // When the first page has fewer than 2 entries, the full header is forced
                    // visible and the compact bar hidden, whatever state the scroll listener last
                    // left them in.
                    if (lb.size() < 2 && index == 1) {
                        touda.setVisibility(View.VISIBLE);
                        homeTou.setVisibility(View.VISIBLE);
                        toubuxiao.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Resets all seven sticky tabs and the five header copies to the unselected colour and returns
     * to rentList mode. The category handlers call it before highlighting their own pair.
     */
    void chushihuab() {
        llNo1.setBackgroundResource(R.color.colorTop);
        llNo2.setBackgroundResource(R.color.colorTop);
        llNo3.setBackgroundResource(R.color.colorTop);
        llNo4.setBackgroundResource(R.color.colorTop);
        llNo5.setBackgroundResource(R.color.colorTop);
        llNo6.setBackgroundResource(R.color.colorTop);
        llNo7.setBackgroundResource(R.color.colorTop);
        ll1.setBackgroundResource(R.color.colorTop);
        ll2.setBackgroundResource(R.color.colorTop);
        ll3.setBackgroundResource(R.color.colorTop);
        ll4.setBackgroundResource(R.color.colorTop);
        ll7.setBackgroundResource(R.color.colorTop);
        iszyldz = false;

    }

    /**
     * Sticky-bar tabs. Tabs 1–3 set styleId and reload, 4 opens the map, 5 opens search, 6 starts
     * scanning, and 7 switches to the free list. Tabs 4–6 leave the highlight and the mode
     * unchanged.
     */
    @OnClick({R.id.ll_no1, R.id.ll_no2, R.id.ll_no3, R.id.ll_no4, R.id.ll_no5, R.id.ll_no6, R.id.ll_no7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no1:
                chushihuab();
                llNo1.setBackgroundResource(R.color.colorTop2);
                ll1.setBackgroundResource(R.color.colorTop2);
                styleId = 1;
                recyclerUtil.loadData(true);
                break;
            case R.id.ll_no2:
                chushihuab();
                llNo2.setBackgroundResource(R.color.colorTop2);
                ll2.setBackgroundResource(R.color.colorTop2);
                styleId = 2;
                recyclerUtil.loadData(true);
                break;
            case R.id.ll_no3:
                chushihuab();
                llNo3.setBackgroundResource(R.color.colorTop2);
                ll3.setBackgroundResource(R.color.colorTop2);
                styleId = 3;
                recyclerUtil.loadData(true);
                break;
            case R.id.ll_no4:
                goditu();
                break;
            case R.id.ll_no5:
                Intent intent5 = new Intent(getContext(), SouSuozActivity.class);
                intent5.putExtra("id", "2");
                // Unlike the header search box, this search screen gets only the id and
                // coordinates, not the picked district.
                intent5.putExtra("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : "" + DanLiBean.getDb().getJwd().getJing());
                intent5.putExtra("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : "" + DanLiBean.getDb().getJwd().getWei());
                startActivity(intent5);
                break;
            case R.id.ll_no6:
                chushihuasm();
                break;
            case R.id.ll_no7:
                chushihuab();
                // styleId is kept, but freeList is sent an empty styleId, so the category has no
                // effect in this mode.
                iszyldz = true;
                llNo7.setBackgroundResource(R.color.colorTop2);
                ll7.setBackgroundResource(R.color.colorTop2);
                recyclerUtil.loadData(true);
                break;
        }
    }

    /**
     * Looks up the header views and attaches their listeners. The header tabs mirror the sticky
     * ones through huanyuan.
     */
    public void chushihua() {
        ll1 = recyclerUtil.getmHeaderView().findViewById(R.id.ll_nos1);
        ll2 = recyclerUtil.getmHeaderView().findViewById(R.id.ll_nos2);
        ll3 = recyclerUtil.getmHeaderView().findViewById(R.id.ll_nos3);
        ll4 = recyclerUtil.getmHeaderView().findViewById(R.id.ll_nos4);
        ll7 = recyclerUtil.getmHeaderView().findViewById(R.id.ll_nos7);
        touda = recyclerUtil.getmHeaderView().findViewById(R.id.toubuda);
        homeTou = recyclerUtil.getmHeaderView().findViewById(R.id.home_tou);
        fragHomeEtSearch = recyclerUtil.getmHeaderView().findViewById(R.id.frag_home_et_search);
        actHomeBtnScan = recyclerUtil.getmHeaderView().findViewById(R.id.act_home_btn_scan);
        fragPersonalIvMsg = recyclerUtil.getmHeaderView().findViewById(R.id.frag_personal_iv_msg);
        fragPersonalIvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chushihuasm();
            }
        });
        fragHomeEtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SouSuozActivity.class);
                intent.putExtra("id", "2");
                intent.putExtra("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : "" + DanLiBean.getDb().getJwd().getJing());
                intent.putExtra("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : "" + DanLiBean.getDb().getJwd().getWei());
                intent.putExtra("area_name", quyname);
                intent.putExtra("area_id", "" + ID3);
                startActivity(intent);
            }
        });
        // Opens the district picker only after area data is loaded; until then it shows a toast
        // asking the user to wait.
        actHomeBtnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(getContext(), "请稍等,正在初始化!", Toast.LENGTH_SHORT).show();

                }
            }
        });
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                huanyuan(1);
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                huanyuan(2);
            }
        });
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                huanyuan(3);
            }
        });
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                huanyuan(4);
            }
        });
        ll7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                huanyuan(7);
            }
        });
    }

    /**
     * Mirrors onViewClicked for the header tabs. It calls chushihuab before the switch, so even
     * tab 4 clears the highlight and the free-list mode before opening the map.
     */
    private void huanyuan(int i) {
        chushihuab();
        switch (i) {
            case 1:
                ll1.setBackgroundResource(R.color.colorTop2);
                llNo1.setBackgroundResource(R.color.colorTop2);
                styleId = 1;
                recyclerUtil.loadData(true);
                break;
            case 2:
                ll2.setBackgroundResource(R.color.colorTop2);
                llNo2.setBackgroundResource(R.color.colorTop2);
                styleId = 2;
                recyclerUtil.loadData(true);
                break;
            case 3:
                ll3.setBackgroundResource(R.color.colorTop2);
                llNo3.setBackgroundResource(R.color.colorTop2);
                styleId = 3;
                recyclerUtil.loadData(true);
                break;
            case 4:
                goditu();
                break;
            case 7:
                ll7.setBackgroundResource(R.color.colorTop2);
                llNo7.setBackgroundResource(R.color.colorTop2);
                iszyldz = true;
                recyclerUtil.loadData(true);
                break;
        }
    }

    /**
     * Opens the map screen with the current category, the coordinates, morendiz and the picked
     * district (empty name and id if none).
     */
    void goditu() {
        Intent intent = new Intent(getContext(), DiTuxqActivity.class);
        intent.putExtra("styleId", styleId + "");
        intent.putExtra("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : "" + DanLiBean.getDb().getJwd().getJing());
        intent.putExtra("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : "" + DanLiBean.getDb().getJwd().getWei());
        intent.putExtra("morendiz", morendiz);
        intent.putExtra("area_name", quyname);
        intent.putExtra("area_id", "" + ID3);
        startActivity(intent);
    }


    /**
     * Free-list load: the same member, page and location fields as loadData, but an empty styleId
     * and no district. Each entry is copied into a xuQiuBean.ListBean so the same adapter can show
     * it.
     */
    void chushiahualdz() {
        Map map = new HashMap<>();
        map.put("memberId", SharedPreferencesUtil.getInstance().getID() + "");
        map.put("styleId", "");
        map.put("page", recyclerUtil.getindex() + "");
        map.put("type", "1");
        map.put("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : DanLiBean.getDb().getJwd().getJing());
        map.put("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : DanLiBean.getDb().getJwd().getWei());
        NR.posts("api.php/Rent/freeList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On error only a toast is shown. Unlike loadData, the load-more state and refresh
                // indicator are left untouched.
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int i) {
                if (NRUtils.getYse(getContext(), response)) {
                    mye1 = NRUtils.getData(response, xqzyBean.class);
                    List<xuQiuBean.ListBean> lbs = new ArrayList<>();
                    for (xqzyBean.ListBean xblb : mye1.getList()) {
                        xuQiuBean.ListBean lb = new xuQiuBean.ListBean();
                        lb.setNickName(xblb.getNickName());
                        lb.setDistance(xblb.getDistance());
                        lb.setPrice(xblb.getPrice());
                        // style_name1 becomes the style name and style_name2 the display name, and
                        // every converted entry gets deal_type "99999".
                        lb.setStyle_name(xblb.getStyle_name1());
                        lb.setName(xblb.getStyle_name2());
                        lb.setMemberId(xblb.getMemberId());
                        lb.setDeal_type("99999");
                        lbs.add(lb);
                    }

                    recyclerUtil.setDataList(lbs);
                    // Same short-first-page handling as in loadData.
                    if (lbs.size() < 2 && recyclerUtil.getindex() == 1) {
                        touda.setVisibility(View.VISIBLE);
                        homeTou.setVisibility(View.VISIBLE);
                        toubuxiao.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initEvent() {
        gridViewSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With more than 11 styles, cell 11 opens setquanbu. Otherwise the last cell does.
                // Every other cell opens the style list with that style's id, the current styleId
                // and the picked district.
                int index = bean2.getStyle().size();
                if (index > 11) {
                    if (position == 11) {
                        setquanbu();
                    } else {
                        Intent inten = new Intent(getContext(), ShangPinzListActivity.class);
                        inten.putExtra("id", bean2.getStyle().get(position).getStyleId() + "");
                        inten.putExtra("weizhi", styleId + "");
                        inten.putExtra("area_name", quyname);
                        inten.putExtra("area_id", "" + ID3);
                        startActivity(inten);
                    }
                } else {
                    if (position == index - 1) {
                        setquanbu();
                    } else {
                        Intent inten = new Intent(getContext(), ShangPinzListActivity.class);
                        inten.putExtra("id", bean2.getStyle().get(position).getStyleId() + "");
                        inten.putExtra("weizhi", styleId + "");
                        inten.putExtra("area_name", quyname);
                        inten.putExtra("area_id", "" + ID3);
                        startActivity(inten);
                    }
                }

            }
        });

    }

    /**
     * Both branches use request code 200. Logged-out users see a toast and the login screen;
     * logged-in users get the menu edit screen. onActivityResult reacts when either returns result
     * code 200.
     */
    void setquanbu() {
        if (!SharedPreferencesUtil.getInstance().isdenglu()) {
            IsZH.getToast(getContent(), R.string.login_dl1);
            startActivityForResult(new Intent(getContent(), LoginActivity.class), 200);
        } else {
            Intent inten = new Intent(getContext(), CaiDanBianJi2Activity.class);
            startActivityForResult(inten, 200);
        }
    }


    /**
     * Asks for the camera permission group. If granted, it starts the scanner with
     * REQUEST_CODE_SCAN. quick means a permanent denial, which sends the user to the app's
     * permission settings.
     */
    void chushihuasm() {
        XXPermissions.with(getActivity())
                .permission(Permission.Group.CAMERA)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        Intent intent2 = new Intent(getContext(), CaptureActivity.class);
                        startActivityForResult(intent2, REQUEST_CODE_SCAN);
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            Toast.makeText(getContext(), "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(getContext());
                        } else {
                            Toast.makeText(getContext(), "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Fetches the area tree with no parameters and builds the picker lists. Entries are appended
     * without clearing first, which holds because a successful run makes areas non-null and stops
     * further calls.
     */
    void getshixian() {
        Map map = new HashMap<>();
        NR.posts("api.php/Need/areaList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int i) {
                if (NRUtils.getYse(getContext(), response)) {
                    areas = NRUtils.getDataList(response, DiQuBean.class);
                    // options1Items and areas are the same list, so picker index options1 is also
                    // an index into areas.
                    options1Items = areas;
                    for (int i2 = 0; i2 < areas.size(); i2++) {//遍历省份
                        List<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                        List<List<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
                        for (int c = 0; c < areas.get(i2).getShi().size(); c++) {//遍历该省份的所有城市
                            String CityName = areas.get(i2).getShi().get(c).getArea_name();
                            CityList.add(CityName);//添加城市
                            List<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                            //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                            if (areas.get(i2).getShi().get(c).getQu() == null || areas.get(i2).getShi().get(c).getQu().size() == 0) {
                                City_AreaList.add("");
                            } else {
                                List<String> SQ = new ArrayList<>();

                                for (DiQuBean.ShiBean.QuBean qu : areas.get(i2).getShi().get(c).getQu()) {
                                    SQ.add(qu.getArea_name());
                                }
                                City_AreaList.addAll(SQ);
                            }

                            Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                        }
                        options2Items.add(CityList);
                        options3Items.add(Province_AreaList);
                    }
                    // Set only after all three lists are built, so the picker never opens with
                    // partial data.
                    isLoaded = true;
                }

            }
        });
    }

    /**
     * Shows the three-level picker over the parallel lists. On selection it records the ids,
     * labels the button with the district name and reloads from the first page.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = options1Items.get(options1).getPickerViewText() +
                        options2Items.get(options1).get(options2) +
                        options3Items.get(options1).get(options2).get(options3);//三个选项的结果
                ID1 = areas.get(options1).getArea_id();
                ID2 = areas.get(options1).getShi().get(options2).getArea_id();
                List<DiQuBean.ShiBean.QuBean> qu = areas.get(options1).getShi().get(options2).getQu();
                // For a city without districts, options3 points at the "" placeholder. ID3 and
                // quyname both become empty, and loadData then falls back to the located city
                // name.
                ID3 = qu == null || qu.isEmpty() ? "" : qu.get(options3).getArea_id();
                actHomeBtnScan.setText("" + options3Items.get(options1).get(options2).get(options3));
                quyname = options3Items.get(options1).get(options2).get(options3);
                recyclerUtil.loadData(true);
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();
        //三级选择器
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Runs on the worker thread started by MSG_LOAD_DATA. MSG_LOAD_SUCCESS is sent after parseData
     * returns, whether or not parseData also sent MSG_LOAD_FAILED.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(getContext(), "province.json");//获取assets目录下的json文件数据

        parseData(JsonData);//用Gson 转成实体

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);// 通过handler机制发送消息，通知主线程数据解析完毕
    }

    /**
     * Parses a JSON array, converting each element to a JsonBean with Gson. On any exception it
     * sends MSG_LOAD_FAILED and returns the entries parsed so far.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // A non-object element makes optJSONObject return null, and the resulting
                // exception ends the loop through the catch below.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


}
