/*
 * Runs the home screen: a paged list with a header (category grid, notice row, search box, area
 * button, style tabs) plus a sticky copy of the tabs that appears once the header scrolls away.
 * RecyclerViewUtil's refresh and load-more callbacks both go to loadData, which posts the current
 * page, styleId, coordinates and area to needList, then fills the grid, the notice and the list
 * from the reply. AMap location updates write longitude, latitude and district into the shared
 * DanLiBean coordinates, which loadData and every outgoing Intent read, falling back to fixed
 * coordinates and a default district. The area list is fetched once into three parallel lists for
 * a three-level picker, and a pick sets quyname and ID3 and reloads. styleId, quyname, ID3, bean2
 * and morendiz are the state shared between the request code and the click handlers.
 */
package com.ixvafen.slm.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import com.ixvafen.slm.activity.CaiDanBianJiActivity;
import com.ixvafen.slm.activity.DiTuActivity;
import com.ixvafen.slm.activity.Home_tanchuangActivity;
import com.ixvafen.slm.activity.LoginActivity;
import com.ixvafen.slm.activity.ShangPinListActivity;
import com.ixvafen.slm.activity.SouSuoActivity;
import com.ixvafen.slm.activity.WebViewsActivity;
import com.ixvafen.slm.adapter.MainListAdapter;
import com.ixvafen.slm.adapter.SortGridViewAdapter;
import com.ixvafen.slm.application.CustomApplcation;
import com.ixvafen.slm.base.BaseFragment;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.bean.me.DiQuBean;
import com.ixvafen.slm.bean.me.ListBean;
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

/*首页*/

public class HomeFragment extends BaseFragment implements IFragHomeContract.IFragHomeView, Listener.OnItemClickListener, Listener.LoadMoreListener, AMapLocationListener {
    /**
     * Not bound by ButterKnife; chushihua looks it up in the list header, and its click starts the
     * camera-permission and scan flow.
     */
    ImageView fragPersonalIvMsg;
    /**
     * llNo1 to llNo6 form the sticky tab bar in the fragment's own layout; llNo1 to llNo3 mirror
     * the header tabs ll1 to ll3 and must be highlighted together with them.
     */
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
    @BindView(R.id.baixian)
    LinearLayout baixian;
    @BindView(R.id.toubuxiao)
    LinearLayout toubuxiao;//  吸顶布局
    @BindView(R.id.baixianz)//横排中心线
            LinearLayout baixianz;
    @BindView(R.id.baixiany)//竖排中心线
            LinearLayout baixiany;
    /**
     * These header views are looked up in chushihua from rvu's header view, not bound by
     * ButterKnife, so they stay null until setlist has run.
     */
    EditText fragHomeEtSearch;
    Button actHomeBtnScan;
    LinearLayout ll1;
    LinearLayout ll2;
    LinearLayout ll3;
    LinearLayout ll4;

    /**
     * The scroll listener reads touda's on-screen position to decide when to swap the header for
     * the sticky bar.
     */
    LinearLayout touda;
    LinearLayout homeTou;// 最外层布局 、、主要任务为用户上拉悬浮选择器


    Unbinder unbinder8;
    Unbinder unbinder1;
    Unbinder unbinder9;
    Unbinder unbinder3;
    Unbinder unbinder4;
    Unbinder unbinder5;
    Unbinder unbinder;
    public LayoutInflater inflater;
    /**
     * Only setPresenter assigns this; initData calls initData on it right after constructing
     * FragHomePresenterImpl with this view, so it must already be set by then.
     */
    private IFragHomeContract.IFragHomePresenter prenseter;// mvp设计模式中的p对象的引用
    RecyclerViewUtil rvu;
    /**
     * Empty means no district has been picked; loadData then falls back to the located district,
     * or to the fixed default name.
     */
    String quyname = "";
    /**
     * Selected style tab, 1 to 3; sent as styleId to needList and passed to the map and
     * product-list screens.
     */
    int styleId = 1;
    private LinearLayout frag_home_ln_top;

    private GridView gridViewSort;
    private MarqueeView marqueeViewTop;

    private TextView tz;
    private TextView time;

    private Boolean isye = true;

    /**
     * Request code for the coarse-location permission request in weizhi.
     */
    int WRITE_COARSE_LOCATION_REQUEST_CODE = 1;

    /**
     * 复合类型数据
     */
    MainBean bean2 = new MainBean();//数据实体类
    /**
     * Image path of the first category in the last reply, set only when fewer than 12 categories
     * came back, and handed to DiTuActivity.
     */
    String morendiz = "";


    /**
     * Created in dingwei and stopped, destroyed and cleared in onDestroyView.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Request code for CaptureActivity; onActivityResult uses it to pick out the scan result.
     */
    int REQUEST_CODE_SCAN = 201;

    /**
     * 市、区数据
     */
    List<DiQuBean> ssx;
    /**
     * Province, city and district ids of the last picker choice; only ID3 is sent with requests
     * and Intents, and it is empty when the chosen city has no districts.
     */
    String ID1 = "", ID2 = "", ID3 = "";


    /**
     * Picker columns: options1Items holds the provinces, options2Items.get(p) the city names of
     * province p, and options3Items.get(p).get(c) the district names of city c. getshixian fills
     * all three.
     */
    private List<DiQuBean> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    /**
     * Set once the area data is ready; the area button opens the picker only when this is true.
     */
    private boolean isLoaded = false;
    /**
     * Worker that parses province.json; created at most once by mHandler.
     */
    private Thread thread;                               //解析数据

    /**
     * No-op; all loading starts from initLayout and initData.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * Order matters: ButterKnife binds the sticky bar, setlist builds the list and header and
     * wires the header views, then the area list and location permission are requested.
     */
    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container,
                           boolean savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_home, null);
        this.inflater = inflater;
        ButterKnife.bind(this, rootView);
        setlist(rootView);


        // A null ssx means the area list has not been fetched yet, so a recreated view reuses the
        // lists already built.
        if (ssx == null)
            getshixian();

        weizhi();
        // A logged-in user whose stored price is empty gets Home_tanchuangActivity on top of the
        // home screen.
        if (SharedPreferencesUtil.getInstance().isdenglu()) {
            if (StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getUserBeans().getPrice())) {
                startActivity(new Intent(getContext(), Home_tanchuangActivity.class));
            }
        }
        return rootView;
    }

    /**
     * Asks for coarse location only while it is not granted; loadData calls this before every
     * request, so a refusal brings the request back on each load.
     */
    void weizhi() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    WRITE_COARSE_LOCATION_REQUEST_CODE);
        }
    }

    /**
     * The toast is shown for any request code and any grant result before the call is passed to
     * the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        IsZH.getToast(getContext(), "权限开启成功");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Two independent branches: a result code of 200 from the login or menu-editor screens
     * refreshes the page, and a scan request with data hands the decoded text on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        weizhi();
        if (resultCode == 200) {
            if (ssx == null)
                getshixian();
            if (StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getUserBeans().getPrice())) {
                startActivity(new Intent(getContext(), Home_tanchuangActivity.class));
            }
            // Reloads from the first page so the list reflects the new login or menu state.
            rvu.loadData(true);
        }
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            //解析扫描结果
            String s = data.getStringExtra("codedContent");
            // The decoded text in the extra "codedContent" is processed by SaoMiaoJG.
            new SaoMiaoJG(getContent(), s).go();
        }
    }

    /**
     * Builds the list with frag_home_tou as header, then wires header views, grid clicks and
     * location updates; chushihua must run before the scroll listener fires because it assigns
     * touda and homeTou.
     */
    private void setlist(View rootView) {
        // The fragment serves as the item-click and load-more listener, so loadMore below decides
        // whether more pages are fetched.
        rvu = new RecyclerViewUtil(R.layout.frag_home_tou, rootView, getContent(), this, this, new MainListAdapter(8, getContext()));
        // Refresh and load-more both call loadData with rvu's current page index; which page that
        // is depends on rvu.
        rvu.setRecyclerViewAbstract(new RecyclerViewAbstract() {
            @Override
            public void shuaxin(MainListAdapter mMainListAdapter) {
                loadData(rvu.getindex(), mMainListAdapter);
            }

            @Override
            public void shangla(MainListAdapter mMainListAdapter) {
                loadData(rvu.getindex(), mMainListAdapter);
            }
        });
        //滚动监听
        rvu.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the second element of the returned array is compared to the threshold; the
                // first is used in the zero check below.
                int[] location = CommonUtil.getkjwz(touda);

                // Once touda is more than 70 pixels above the top, e.g. at -100, the header blocks
                // hide and the sticky bar shows; at -50 the header stays visible.
                if (location[1] < -70) {
                    touda.setVisibility(View.INVISIBLE);
                    homeTou.setVisibility(View.GONE);
                    toubuxiao.setVisibility(View.VISIBLE);//  吸顶布局
                    baixianz.setVisibility(View.GONE);
                    baixiany.setVisibility(View.GONE);
                } else {
                    touda.setVisibility(View.VISIBLE);
                    homeTou.setVisibility(View.VISIBLE);
                    baixianz.setVisibility(View.VISIBLE);
                    baixiany.setVisibility(View.VISIBLE);
                    // If both coordinates are 0 the sticky bar keeps its current visibility;
                    // otherwise it is hidden while the header is visible.
                    if (location[0] != 0 && location[1] != 0) {
                        toubuxiao.setVisibility(View.GONE);
                    }
                }
            }
        });


        /**
         * 菜单列表的布局
         */
        gridViewSort = rvu.getmHeaderView().findViewById(R.id.frag_home_gv_sort);
        // Handed to the presenter through getMarqueeViewTop.
        marqueeViewTop = rvu.getmHeaderView().findViewById(R.id.frag_home_marqueeView);


        tz = rvu.getmHeaderView().findViewById(R.id.tz);
        time = rvu.getmHeaderView().findViewById(R.id.time);
        frag_home_ln_top = rvu.getmHeaderView().findViewById(R.id.frag_home_ln_top);
        // Opens the first notice in WebViewsActivity with type 0; with no notices the title and id
        // extras are left out.
        frag_home_ln_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebViewsActivity.class);
                intent.putExtra("type", 0);
                List<MainBean.NoticeBean> nbs = bean2.getNotice();
                if (nbs.size() > 0) {
                    intent.putExtra("bt", nbs.get(0).getTitle());
                    intent.putExtra("id", nbs.get(0).getNoticeId());
                }
                getContext().startActivity(intent);
            }
        });
        // chushihua assigns the header views, initEvent needs gridViewSort assigned above, and
        // dingwei starts periodic location updates.
        chushihua();
        initEvent();
        dingwei();

    }

    /*  加载数据  */
    public List<ListBean> getPageData(int dataSize) {
        // Produces dataSize placeholder items whose names are "no0" or "no1", chosen at random.
        List<ListBean> datas = new ArrayList<>();
        for (int i = 0; i < dataSize; i++) {
            ListBean m = new ListBean();
            m.setName("no" + rand());
            datas.add(m);
        }
        return datas;
    }

    /**
     * Creates a new Random on each call and returns 0 or 1.
     */
    public static int rand() {
        Random rd = new Random();
        return rd.nextInt(2);//随机范围0-1
    }


    /**
     * The presenter's initData runs after the view is built.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        new FragHomePresenterImpl(this);
        prenseter.initData();

    }

    @Override
    public void showMsg(String msg) {
        ToastFactory.getToast(getContext(), msg);
    }

    @Override
    public void showLoadingDialog(String title, String msg, boolean show) {
    }

    @Override
    public void canelLoadingDialog() {
    }


    /**
     * The getters below hand views and state to the presenter through the view contract.
     */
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

    /**
     * Always returns 0 to the presenter.
     */
    @Override
    public int getbs() {
        return 0;
    }

    /**
     * Intentionally empty: navigation is handled by the click handlers in this fragment.
     */
    @Override
    public void jumpActivity(MainBean bean2, int type) {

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

    /**
     * Message codes handled by mHandler for the asset province data.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Load-more stops once the adapter holds more than this many items.
     */
    private static int MAX_SIZE = 35;

    /**
     * With 36 or more items the adapter gets load-more state 3, the same state set after a failed
     * request, and no request is made; with 35 or fewer the next page is fetched.
     */
    @Override
    public void loadMore() {
        //加载更多
        if (rvu.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            rvu.getMainListAdapter().setLoadMoreState(3);
        } else {
            rvu.loadData(false);


        }
    }

    @Override
    public void onItemClick(Object data, View view, int position, int id) {
    }

    /**
     * Builds the needList parameters from the member id, page index, styleId, coordinates and
     * area, and on success rebuilds the category grid, the notice row and the list page.
     */
    void loadData(int index, MainListAdapter mMainListAdapter) {

        weizhi();
        Map map = new HashMap();
        // Concatenated into a string because every parameter is sent as text.
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID() + "");
        map.put("page", "" + index);
        map.put("styleId", "" + styleId);
        map.put("type", "1");


        // Falls back to fixed coordinates until the first location fix has been stored in
        // DanLiBean.
        map.put("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : DanLiBean.getDb().getJwd().getJing());
        map.put("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : DanLiBean.getDb().getJwd().getWei());
        // Without a picked district, the area button and area_name take the located district, or
        // the default name, and area_id is sent blank.
        if (StringUtils.isEmpty(quyname)) {
            actHomeBtnScan.setText(StringUtils.isEmpty(DanLiBean.getDb().getJwd().getCsxx()) ? "兰山区" : "" + DanLiBean.getDb().getJwd().getCsxx());
            map.put("area_name", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getCsxx()) ? "兰山区" : DanLiBean.getDb().getJwd().getCsxx());
            map.put("area_id", "");
        } else {
            map.put("area_name", quyname);//地名
            map.put("area_id", ID3);
        }

        NR.posts("api.php/Need/needList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed request ends loading and sets the same state loadMore uses when it
                // stops paging.
                rvu.getMainListAdapter().setLoadMoreState(3);
                rvu.finishLoading();
            }


            @Override
            public void onResponse(String s, int i) {
                // Only replies that NRUtils.getYse accepts are parsed; the others leave the
                // current screen as it is.
                if (NRUtils.getYse(getContent(), s)) {
                    bean2 = NRUtils.getData(s, MainBean.class);
                    List<MainBean.StyleBean> StyleBeanlist = bean2.getStyle();

                    // Fewer than 12 categories get one blank item appended as the last cell, which
                    // initEvent treats as the edit-menu cell; e.g. 7 categories show 8 cells and
                    // position 7 opens setquanbu.
                    if (StyleBeanlist.size() < 12) {
                        MainBean.StyleBean sb = new MainBean.StyleBean();
                        StyleBeanlist.add(sb);
                        if (StyleBeanlist.size() > 0) {
                            morendiz = StyleBeanlist.get(0).getImage_path();
                        }
                    }
                    SortGridViewAdapter sgv;
                    // A new adapter is set on every reply, so the grid is rebuilt for each page
                    // and each refresh.
                    sgv = new SortGridViewAdapter(CustomApplcation.getInstance().context, StyleBeanlist, R.layout.frag_home_gv_sort_item);
                    gridViewSort.setAdapter(sgv);

                    List<MainBean.NoticeBean> nbs = bean2.getNotice();
                    if (nbs.size() > 0) {
                        tz.setText(nbs.get(0).getTitle());
                        // The notice's creation time is shown as the elapsed time produced by
                        // CommonUtil.dateDiff.
                        time.setText(CommonUtil.dateDiff(nbs.get(0).getCreate_time()) + "前   >");
                    }


                    List<ListBean> lb = bean2.getList();
                    // Passes the page's items to rvu, which decides whether to replace or append
                    // them.
                    rvu.setDataList(lb);
                    // A first page with fewer than 2 items shows the full header and hides the
                    // sticky bar, which otherwise only changes in the scroll listener.
                    if (lb.size() < 2 && index == 1) {
                        touda.setVisibility(View.VISIBLE);
                        homeTou.setVisibility(View.VISIBLE);
                        toubuxiao.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    Unbinder unbinder2;

    /**
     * Resets all ten tab backgrounds in both bars to colorTop; each caller then highlights one tab
     * in each bar with colorTop2.
     */
    void chushihuab() {

        llNo1.setBackgroundResource(R.color.colorTop);
        llNo2.setBackgroundResource(R.color.colorTop);
        llNo3.setBackgroundResource(R.color.colorTop);
        llNo4.setBackgroundResource(R.color.colorTop);
        llNo5.setBackgroundResource(R.color.colorTop);
        llNo6.setBackgroundResource(R.color.colorTop);

        ll1.setBackgroundResource(R.color.colorTop);
        ll2.setBackgroundResource(R.color.colorTop);
        ll3.setBackgroundResource(R.color.colorTop);
        ll4.setBackgroundResource(R.color.colorTop);
    }


    /**
     * Sticky-bar clicks: tabs 1 to 3 set styleId and reload from the first page, 4 opens the map,
     * 5 opens search and 6 starts scanning.
     */
    @OnClick({R.id.ll_no1, R.id.ll_no2, R.id.ll_no3, R.id.ll_no4, R.id.ll_no5, R.id.ll_no6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no1:
                chushihuab();
                llNo1.setBackgroundResource(R.color.colorTop2);
                ll1.setBackgroundResource(R.color.colorTop2);
                styleId = 1;
                rvu.loadData(true);
                break;
            case R.id.ll_no2:
                chushihuab();
                llNo2.setBackgroundResource(R.color.colorTop2);
                ll2.setBackgroundResource(R.color.colorTop2);
                styleId = 2;
                rvu.loadData(true);
                break;
            case R.id.ll_no3:
                chushihuab();
                llNo3.setBackgroundResource(R.color.colorTop2);
                ll3.setBackgroundResource(R.color.colorTop2);
                styleId = 3;
                rvu.loadData(true);
                break;
            case R.id.ll_no4:
                goditu();
                break;
            case R.id.ll_no5:
                // Same extras as the header search box, so both entry points search with the same
                // location and area.
                Intent intent5 = new Intent(getContext(), SouSuoActivity.class);
                intent5.putExtra("id", "1");
                intent5.putExtra("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : "" + DanLiBean.getDb().getJwd().getJing());
                intent5.putExtra("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : "" + DanLiBean.getDb().getJwd().getWei());
                intent5.putExtra("area_name", quyname);
                intent5.putExtra("area_id", "" + ID3);

                startActivity(intent5);
                break;
            case R.id.ll_no6:

                chushihuasm();


        }

    }

    /**
     * Every id looked up here must exist in the frag_home_tou header layout, or the listener calls
     * below throw.
     */
    public void chushihua() {
        ll1 = rvu.getmHeaderView().findViewById(R.id.ll_dno1);
        ll2 = rvu.getmHeaderView().findViewById(R.id.ll_dno2);
        ll3 = rvu.getmHeaderView().findViewById(R.id.ll_dno3);
        ll4 = rvu.getmHeaderView().findViewById(R.id.ll_dno4);


        touda = rvu.getmHeaderView().findViewById(R.id.toubuda);
        homeTou = rvu.getmHeaderView().findViewById(R.id.home_tou);// 最外层布局 、、主要任务为用户上拉悬浮选择器
        fragHomeEtSearch = rvu.getmHeaderView().findViewById(R.id.frag_home_et_search);
        actHomeBtnScan = rvu.getmHeaderView().findViewById(R.id.act_home_btn_scan);
        fragPersonalIvMsg = rvu.getmHeaderView().findViewById(R.id.frag_personal_iv_msg);

        // The message icon starts the same scan flow as sticky tab 6.
        fragPersonalIvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chushihuasm();
            }
        });

        fragHomeEtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SouSuoActivity.class);
                intent.putExtra("id", "1");
                intent.putExtra("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : "" + DanLiBean.getDb().getJwd().getJing());
                intent.putExtra("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : "" + DanLiBean.getDb().getJwd().getWei());
                intent.putExtra("area_name", quyname);
                intent.putExtra("area_id", "" + ID3);
                startActivity(intent);
            }
        });

        // The area button opens the picker only after the area data has loaded; until then it
        // shows a wait message.
        actHomeBtnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLoaded) {
                    showPickerView();
                } else
                    Toast.makeText(getContext(), "请稍等,正在初始化!", Toast.LENGTH_SHORT).show();
            }
        });


        // Header tabs go through huanyuan so that the sticky bar's highlight stays in sync.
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

    }

    /**
     * Header-tab counterpart of onViewClicked: 1 to 3 highlight both bars and set styleId. Unlike
     * the sticky bar, every value, 4 included, ends with a reload from the first page.
     */
    private void huanyuan(int i) {
        switch (i) {
            case 1:
                chushihuab();
                ll1.setBackgroundResource(R.color.colorTop2);
                llNo1.setBackgroundResource(R.color.colorTop2);
                styleId = 1;
                break;
            case 2:
                chushihuab();
                ll2.setBackgroundResource(R.color.colorTop2);
                llNo2.setBackgroundResource(R.color.colorTop2);
                styleId = 2;
                break;
            case 3:
                chushihuab();
                ll3.setBackgroundResource(R.color.colorTop2);
                llNo3.setBackgroundResource(R.color.colorTop2);
                styleId = 3;
                break;
            case 4:
                goditu();
                break;
        }
        rvu.loadData(true);
    }


    /**
     * Opens the map with the current style, coordinates (falling back to the defaults), the first
     * category's image path and the picked area.
     */
    void goditu() {
        Intent intent = new Intent(getContext(), DiTuActivity.class);
        intent.putExtra("styleId", "" + styleId);
        intent.putExtra("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : "" + DanLiBean.getDb().getJwd().getJing());
        intent.putExtra("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : "" + DanLiBean.getDb().getJwd().getWei());
        intent.putExtra("morendiz", morendiz);
        intent.putExtra("area_name", quyname);
        intent.putExtra("area_id", "" + ID3);
        startActivity(intent);
    }

    /**
     * Category clicks open the product list for that category, except for the edit-menu cell,
     * which goes to setquanbu.
     */
    private void initEvent() {

        gridViewSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With 12 or more categories position 11 is the edit-menu cell; otherwise it is
                // the last cell. E.g. 12 categories arrive with no blank added, so tapping the
                // 12th opens setquanbu, not its product list.
                int index = bean2.getStyle().size();
                if (index > 11) {
                    if (position == 11) {
                        setquanbu();
                    } else {
                        Intent inten = new Intent(getContext(), ShangPinListActivity.class);
                        inten.putExtra("id", "" + bean2.getStyle().get(position).getStyleId());
                        inten.putExtra("weizhi", "" + styleId);
                        inten.putExtra("area_name", quyname);
                        inten.putExtra("area_id", "" + ID3);
                        startActivity(inten);
                    }
                } else {
                    if (position == index - 1) {
                        setquanbu();
                    } else {
                        Intent inten = new Intent(getContext(), ShangPinListActivity.class);
                        inten.putExtra("id", "" + bean2.getStyle().get(position).getStyleId());
                        inten.putExtra("weizhi", "" + styleId);
                        inten.putExtra("area_name", quyname);
                        inten.putExtra("area_id", "" + ID3);
                        startActivity(inten);
                    }
                }
            }
        });
    }

    /**
     * Both branches use request code 200, but onActivityResult only reloads when the screen
     * returns result code 200.
     */
    void setquanbu() {
        if (!SharedPreferencesUtil.getInstance().isdenglu()) {
            IsZH.getToast(getContent(), R.string.login_dl1);
            startActivityForResult(new Intent(getContent(), LoginActivity.class), 200);
        } else {
            Intent inten = new Intent(getContext(), CaiDanBianJiActivity.class);
            startActivityForResult(inten, 200);
        }
    }


    /**
     * Requests high-accuracy fixes every 5000 ms with address data, each delivered to
     * onLocationChanged, until onDestroyView stops the client.
     */
    void dingwei() {
        //建立一个AMapLocationClient，其上下文为当前的Activity或Service
        mlocationClient = new AMapLocationClient(getContext());
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔。单位是毫秒。
        mLocationOption.setInterval(5000);
        mlocationClient.setLocationOption(mLocationOption);
        mLocationOption.setNeedAddress(true);
        mlocationClient.startLocation();


    }

    /**
     * Stopping and destroying the client before the view goes away ends further callbacks into
     * this fragment.
     */
    @Override
    public void onDestroyView() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroyView();
    }


    // ##########################################获取经纬度#################################################

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 marks a usable fix; only then are longitude, latitude and district stored
        // as strings in the shared DanLiBean coordinates.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                DanLiBean.jwdBean jwd = DanLiBean.getDb().getJwd();
                jwd.setJing(amapLocation.getLongitude() + "");
                jwd.setWei(amapLocation.getLatitude() + "");
                // The district name becomes the default area that loadData and the area button use
                // while no district is picked.
                jwd.setCsxx(amapLocation.getDistrict() + "");
                DanLiBean.getDb().setJwd(jwd);

                amapLocation.getAddress();//地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
            } else {
                // Failed fixes are only logged; the last stored coordinates stay in place.
                Log.e("XXXX", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    // ##########################################扫描#################################################

    void chushihuasm() {//获取扫描权限
        // Asks for the camera permission group; once granted, CaptureActivity starts for
        // REQUEST_CODE_SCAN and its result arrives in onActivityResult.
        XXPermissions.with(getActivity())
                .permission(Permission.Group.CAMERA)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {

                        Intent intent2s = new Intent(getContext(), CaptureActivity.class);
                        startActivityForResult(intent2s, REQUEST_CODE_SCAN);
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // A permanent refusal sends the user to the app's permission settings; any
                        // other refusal only shows a toast.
                        if (quick) {
                            Toast.makeText(getContext(), "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            XXPermissions.gotoPermissionSettings(getContext());
                        } else {
                            Toast.makeText(getContext(), "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    // ##########################################获取市县#################################################
    void getshixian() {
        // Fetches the province, city and district tree with no parameters; a failure leaves
        // isLoaded false, so the picker stays unavailable.
        Map map = new HashMap();
        NR.posts("api.php/Need/areaList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(getContext(), R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                if (NRUtils.getYse(getContext(), s)) {
                    // Kept in ssx so the picker callback can map selected positions back to area
                    // ids.
                    ssx = NRUtils.getDataList(s, DiQuBean.class);
                    options1Items = ssx;
                    // For each province, collects its city names and, for each city, its district
                    // names into the parallel picker lists.
                    for (int i1 = 0; i1 < ssx.size(); i1++) {//遍历省份
                        List<String> CityList = new ArrayList<>();//该省的城市列表（第2级）
                        List<List<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                        for (int c = 0; c < ssx.get(i1).getShi().size(); c++) {//遍历该省份的所有城市
                            String CityName = ssx.get(i1).getShi().get(c).getArea_name();
                            CityList.add(CityName);//添加城市
                            List<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                            //没有下级地区时，添加一个空项
                            if (ssx.get(i1).getShi().get(c).getQu() == null || ssx.get(i1).getShi().get(c).getQu().size() == 0) {
                                // A city without districts gets one empty entry so the third
                                // column has a row to select; picking it gives quyname "" and ID3
                                // "".
                                City_AreaList.add("");
                            } else {
                                List<String> sj = new ArrayList<>();
                                for (DiQuBean.ShiBean.QuBean as : ssx.get(i1).getShi().get(c).getQu()) {
                                    sj.add(as.getArea_name());
                                }
                                City_AreaList.addAll(sj);//添加该城市所有地区数据
                            }
                            Province_AreaList.add(City_AreaList);//添加该省城市地区
                        }
                        //添加省城市城市数据
                        options2Items.add(CityList);
                        //添加省所有地区数据
                        options3Items.add(Province_AreaList);

                    }

                    // Marks the three lists complete so the area button may open the picker.
                    isLoaded  = true;

                }

            }
        });
    }

    /**
     * The picker returns three positions, which index options1Items to options3Items and ssx in
     * parallel.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3);
                // The province and city ids come from ssx at the same positions, which holds
                // because both lists were built in the same order.
                ID1 = ssx.get(options1).getArea_id();
                ID2 = ssx.get(options1).getShi().get(options2).getArea_id();
                List<DiQuBean.ShiBean.QuBean> qu = ssx.get(options1).getShi().get(options2).getQu();
                // A city without districts gives a blank ID3, matching the empty placeholder
                // entry.
                ID3 = qu == null || qu.isEmpty() ? "" : qu.get(options3).getArea_id();
                actHomeBtnScan.setText("" + options3Items.get(options1).get(options2).get(options3));
                // Picking an empty placeholder makes quyname "", so loadData falls back to the
                // located district again.
                quyname = options3Items.get(options1).get(options2).get(options3);
                rvu.loadData(true);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // All three lists are handed over together, so they must have matching lengths at each
        // level.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * Reads province.json from assets on the worker thread and reports MSG_LOAD_SUCCESS to
     * mHandler.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(getContext(), "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Each array element is turned back into a JSON string and mapped to a JsonBean by Gson; on an
     * exception the items parsed so far are returned and MSG_LOAD_FAILED is posted.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Starts the parsing thread only if none exists yet, so repeated load messages do
                // not parse again.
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

                // Sets the same flag as the area-list request, which lets the area button open the
                // picker.
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                // A failure is ignored here, so isLoaded stays as it was.
                case MSG_LOAD_FAILED:

                    break;
            }
        }
    };

}
