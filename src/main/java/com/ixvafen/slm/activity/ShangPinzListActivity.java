/*
 * Shows two rental listings for a category and area, with a tab bar, sort toggles and a
 * four-column cascading category menu. onCreate reads the category id, area and starting tab from
 * the intent, requests the menu and creates one list helper per listing; the menu response fills
 * the columns through chushihuaerji. Tab clicks, sort toggles and menu taps change the shared
 * fields id, id2, order_type, order and iszy, then reset paging and call sendliebiao and
 * sendliebiao2, which post those fields plus the location and hand the parsed items to the
 * helpers. Other tabs open search, a map or a camera scan, whose result comes back through
 * onActivityResult.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.davidsu.library.listener.Listener;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.LevelListViewAdapter;
import com.ixvafen.slm.adapter.MainListAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.bean.me.xuQiuBean;
import com.ixvafen.slm.bean.zhuye.CaiDanBean;
import com.ixvafen.slm.bean.zhuye.Level;
import com.ixvafen.slm.bean.zhuye.ldlBean;
import com.ixvafen.slm.presenter.SaoMiaoJG;
import com.ixvafen.slm.util.LogUtils;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.RecyclerViewAbstract;
import com.ixvafen.slm.util.RecyclerViewUtil;
import com.ixvafen.slm.util.RecyclerViewUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;
import com.ixvafen.slm.util.ToastUtil;
import com.ixvafen.slm.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Item clicks are ignored; loadMore from the list helpers pages both listings at once.
 */
public class ShangPinzListActivity extends BaseActivity implements Listener.OnItemClickListener, Listener.LoadMoreListener{

    /**
     * llNo0 to llNo7 form the tab bar: chushihuab paints all eight colorTop, then the chosen tab
     * gets colorTop2.
     */
    @BindView(R.id.ll_no0)
    LinearLayout llNo0;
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

    /**
     * llTj1 shows or hides the menu panel lsv; llTj2 to llTj4 pick the sort field and flip its
     * direction.
     */
    @BindView(R.id.ll_tj1)
    LinearLayout llTj1;
    @BindView(R.id.ll_tj2)
    LinearLayout llTj2;
    @BindView(R.id.ll_tj3)
    LinearLayout llTj3;
    @BindView(R.id.ll_tj4)
    LinearLayout llTj4;
    @BindView(R.id.toubuxiao)
    LinearLayout toubuxiao;
    /**
     * Panel holding the four menu columns; it is hidden whenever erjicd is false.
     */
    @BindView(R.id.lsv)
    LinearLayout lsv;
    @BindView(R.id.ll_no7)
    LinearLayout llNo7;
    /**
     * Visible only in the llNo7 mode, where iszy is true.
     */
    @BindView(R.id.fl2)
    FrameLayout fl2;
    /**
     * rvu drives the rentList listing and rvu2 the freeList listing; each request sends its own
     * helper's page index.
     */
    RecyclerViewUtil rvu;
    RecyclerViewUtils rvu2;
    /**
     * styleId sent by both listing requests: it is set from the intent, by the tabs ("1" to "3",
     * or "" for llNo7) and by menu taps through fenleidianji.
     */
    String id="";
    /**
     * When area_name is empty, sendliebiao uses the stored city name and an empty area_id instead
     * of these intent values.
     */
    String area_name="";
    String ID3="";
    /**
     * styleId for the menu request; only the ll_no1 to ll_no4 tabs change it, and they do so
     * before chushihuab so that the new menu request uses it.
     */
    String id2="1";
    /**
     * Mirrors the visibility of lsv: ll_tj1 flips both together, and chushihuab and fenleidianji
     * clear both.
     */
    boolean erjicd=false;//控制二级的菜单的
    /**
     * Set by ll_no7 and cleared by ll_no1 to ll_no4; while it is set, ll_tj1 to ll_tj4 repaint
     * llNo7, show fl2 and empty id before the reload.
     */
    boolean iszy=false;//true好房展示

    String order_type="";//距离：distance，时间：create_time，价格：price
    String order="asc";//升序：asc，降序：desc
    private MainListAdapter mMainListAdapter;
    /**
     * Each holds the last successful parsed response of its listing and is replaced by the next
     * one.
     */
    xuQiuBean bean2=new xuQiuBean();
    ldlBean bean3=new ldlBean();
    /**
     * Item count above which loadMore stops requesting more pages.
     */
    private static int MAX_SIZE = 35;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shang_pinz_list);
        ButterKnife.bind(this);
        // Starting layout: tab bar visible, menu panel and the llNo7 area hidden.
        toubuxiao.setVisibility(View.VISIBLE);
        llNo0.setVisibility(View.VISIBLE);
        lsv.setVisibility(View.GONE);
        fl2.setVisibility(View.GONE);
        id=getIntent().getStringExtra("id");
        area_name=getIntent().getStringExtra("area_name");
        ID3=getIntent().getStringExtra("area_id");
        String weizhi=getIntent().getStringExtra("weizhi");
        // Clears every highlight and sends the first menu request, so it must run before the tab
        // chosen by weizhi is painted below.
        chushihuab();
        // Only "1" to "4" highlight a tab; any other value leaves the tab bar unhighlighted.
        if (weizhi.equals("1"))
            llNo1.setBackgroundResource(R.color.colorTop2);
        else if (weizhi.equals("2"))
            llNo2.setBackgroundResource(R.color.colorTop2);
        else if (weizhi.equals("3"))
            llNo3.setBackgroundResource(R.color.colorTop2);
        else if (weizhi.equals("4"))
            llNo4.setBackgroundResource(R.color.colorTop2);
        // chushihuab above has already sent one likeMenu request with the same id2, so a second
        // goes out here; each successful response rebuilds the menu columns.
        chushihua();
        // Creates rvu and rvu2, which the click handlers and fenleidianji dereference to reset
        // paging and reload.
        chushihualb();



    }

    // 加载分类菜单
    void chushihua(){
        // Posts memberId and id2, and on success stores the parsed erji entries in list before
        // building the columns, since getzhou and getCountry read that list. A failed request
        // leaves list and the columns unchanged.
        Map map = new HashMap<>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("styleId", "" + id2);
        NR.posts("api.php/Need/likeMenu", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (NRUtils.getYse(ShangPinzListActivity.this, response)) {
                    CaiDanBean mye = NRUtils.getData(response, CaiDanBean.class);
                    list = mye.getErji();
                    chushihuaerji();
                }
            }
        });
    }

    /**
     * Applies a menu choice: idss becomes the styleId of both listings, the panel closes, and both
     * listings reload from page 1.
     */
    void fenleidianji(String idss){
        id=idss;
        lsv.setVisibility(View.GONE);
        erjicd=false;
        rvu.setindex(1);
        sendliebiao();
        sendliebiao2();
    }

    /**
     * Each tab first updates the filter fields and then falls through to the shared reload at the
     * end.
     */
    @OnClick({R.id.ll_no1, R.id.ll_no2, R.id.ll_no3, R.id.ll_no4, R.id.ll_no5, R.id.ll_no7, R.id.ll_no6, R.id.ll_no0, R.id.ll_tj1, R.id.ll_tj2, R.id.ll_tj3, R.id.ll_tj4})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_no1:
                // id2 and id are set together so that the menu and both listings follow the same
                // category.
                id2="1";
                chushihuab();
                llNo1.setBackgroundResource(R.color.colorTop2);
                id="1";
                fl2.setVisibility(View.GONE);
                iszy=false;
                break;
            case R.id.ll_no2:
                id2="2";
                chushihuab();
                llNo2.setBackgroundResource(R.color.colorTop2);
                id="2";
                fl2.setVisibility(View.GONE);
                iszy=false;
                break;
            case R.id.ll_no3:
                id2="3";
                chushihuab();
                llNo3.setBackgroundResource(R.color.colorTop2);
                id="3";
                fl2.setVisibility(View.GONE);
                iszy=false;
                break;
            // Behaves like ll_no1 but also opens the map, which receives id "1" because id is set
            // before goditu runs.
            case R.id.ll_no4:
                id2="1";
                chushihuab();
                llNo1.setBackgroundResource(R.color.colorTop2);
                id="1";
                fl2.setVisibility(View.GONE);
                iszy=false;
                goditu();
                break;
            case R.id.ll_no5:
                Intent intent = new Intent(ShangPinzListActivity.this, SouSuozActivity.class);
                intent.putExtra("id","2");
                // A fixed longitude and latitude stand in when no location is stored.
                intent.putExtra("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing())?"118.3526460069": ""+DanLiBean.getDb().getJwd().getJing());
                intent.putExtra("lat",StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei())?"35.1101439187": ""+DanLiBean.getDb().getJwd().getWei());
                startActivity(intent);
                break;
            case R.id.ll_no6:
                chushihuasm();
                break;
            case R.id.ll_no7:
                // Reloads the menu with the current id2, since id2 is left unchanged here, and
                // empties id so that the listings are sent no styleId.
                chushihuab();
                llNo7.setBackgroundResource(R.color.colorTop2);
                fl2.setVisibility(View.VISIBLE);
                id="";
                iszy=true;
                break;
            case R.id.ll_tj1:
                // Opens the menu panel if closed and closes it if open, keeping erjicd equal to
                // the panel state.
                if (erjicd){
                    erjicd=false;
                    lsv.setVisibility(View.GONE);
                }else {
                    erjicd=true;
                    lsv.setVisibility(View.VISIBLE);
                }
                if (iszy){
                    llNo7.setBackgroundResource(R.color.colorTop2);
                    fl2.setVisibility(View.VISIBLE);
                    id="";
                }
                break;
            case R.id.ll_tj2:
                // Tapping the active sort field again flips the direction, while switching to
                // another field starts at asc. For example, distance, distance, price gives asc,
                // desc, asc.
                if (order_type.equals("distance")){
                    if (order.equals("asc"))
                       order="desc";
                    else
                        order="asc";
                }else
                    order="asc";
                order_type="distance";
                if (iszy){
                    llNo7.setBackgroundResource(R.color.colorTop2);
                    fl2.setVisibility(View.VISIBLE);
                    id="";
                }

                break;
            case R.id.ll_tj3:
                if (order_type.equals("price")){
                    if (order.equals("asc"))
                        order="desc";
                    else
                        order="asc";
                }else
                    order="asc";
                order_type="price";
                if (iszy){
                    llNo7.setBackgroundResource(R.color.colorTop2);
                    fl2.setVisibility(View.VISIBLE);
                    id="";
                }

                break;
            case R.id.ll_tj4:
                if (order_type.equals("create_time")){
                    if (order.equals("asc"))
                        order="desc";
                    else
                        order="asc";
                }else
                    order="asc";
                order_type="create_time";
                if (iszy){
                    llNo7.setBackgroundResource(R.color.colorTop2);
                    fl2.setVisibility(View.VISIBLE);
                    id="";
                }
                break;

            case R.id.ll_no0:
                // Returns before the shared reload, so closing sends no request.
                finish();

                return;
        }
        // Every click except ll_no0 (finish) ends here, including ll_no5 (search), so both lists
        // always restart at page 1 and reload with the id, sort and area state set above.
        rvu.setindex(1);
        sendliebiao();
        sendliebiao2();
    }



    @Override
    public void onItemClick(Object item, View view, int position, int id) {

    }
    /**
     * Reloads the menu for the current id2, clears the highlight of all eight tabs, and closes the
     * menu panel along with its flag.
     */
    void chushihuab() {
        chushihua();
        llNo0.setBackgroundResource(R.color.colorTop);
        llNo1.setBackgroundResource(R.color.colorTop);
        llNo2.setBackgroundResource(R.color.colorTop);
        llNo3.setBackgroundResource(R.color.colorTop);
        llNo4.setBackgroundResource(R.color.colorTop);
        llNo5.setBackgroundResource(R.color.colorTop);
        llNo6.setBackgroundResource(R.color.colorTop);
        llNo7.setBackgroundResource(R.color.colorTop);
        lsv.setVisibility(View.GONE);
        erjicd=false;

    }

    void chushihualb() {
        // Both helpers take the window's decor view; type 10 serves the rent listing and type 12
        // the free listing. Pull-to-refresh and pull-up both repost the current filters, with
        // paging handled by the helper.
        rvu = new RecyclerViewUtil<>(getWindow().getDecorView(), this, this, this, new MainListAdapter(10, this));
        rvu.setRecyclerViewAbstract(new RecyclerViewAbstract() {
            @Override
            public void shuaxin(MainListAdapter mMainListAdapter) {
                sendliebiao();
            }

            @Override
            public void shangla(MainListAdapter mMainListAdapter) {
                sendliebiao();
            }
        });
        rvu2 = new RecyclerViewUtils<>(getWindow().getDecorView(), this, this, this, new MainListAdapter(12, this));
        rvu2.setRecyclerViewAbstract(new RecyclerViewAbstract() {
            @Override
            public void shuaxin(MainListAdapter mMainListAdapter) {
                sendliebiao2();
            }

            @Override
            public void shangla(MainListAdapter mMainListAdapter) {
                sendliebiao2();
            }
        });


    }
    void sendliebiao(){
        // The location falls back to fixed coordinates when none is stored, and the area comes
        // from the intent or else from the stored city name, with a fixed default.
        showProcessDialog("", "请稍候", false);
        Map maps = new HashMap<>();
        maps.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        maps.put("page", "" + rvu.getindex());
        maps.put("styleId", "" + id);
        maps.put("order_type", "" + order_type);
        maps.put("order", "" + order);
        maps.put("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing())?"118.3526460069": DanLiBean.getDb().getJwd().getJing());
        maps.put("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei())?"35.1101439187": DanLiBean.getDb().getJwd().getWei());

        if (StringUtils.isEmpty(area_name)) {
            maps.put("area_name",StringUtils.isEmpty(DanLiBean.getDb().getJwd().getCsxx())?"兰山区": DanLiBean.getDb().getJwd().getCsxx());
            maps.put("area_id","");
        } else {
            maps.put("area_name",area_name);
            maps.put("area_id",ID3);
        }
        // On error the load-more footer is set to state 3, the same state loadMore uses at the
        // size cap, and loading is ended.
        NR.posts("api.php/Rent/rentList", maps, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProcessDialog();
                rvu.getMainListAdapter().setLoadMoreState(3);
                rvu.finishLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i("xxxxx1","OK"+response);
                dismissProcessDialog();
                if (NRUtils.getYse(ShangPinzListActivity.this, response)) {
                    bean2 = NRUtils.getData(response, xuQiuBean.class);
                    List<xuQiuBean.ListBean> lb=new ArrayList<>();
                    lb=bean2.getList();
                    rvu.setDataList(lb);
                    List<xuQiuBean.StyleBean> lb2=new ArrayList<>();
                    lb2=bean2.getStyle();
                    // The first style's image path is stored in morendiz and passed to the map by
                    // goditu.
                    if (lb2.size()>0)
                        morendiz=lb2.get(0).getImage_path();
                }
            }
        });
    }
    void sendliebiao2(){
        // Sends the same filters as sendliebiao plus type "2", but no area fields.
        showProcessDialog("", "请稍候", false);
        Map maps = new HashMap<>();
        maps.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        // The free list pages on its own; both lists share a root, so rvu.setindex(1) resets both.
        maps.put("page", "" + rvu2.getindex());
        maps.put("styleId", "" + id);
        maps.put("order_type", "" + order_type);
        maps.put("order", "" + order);
        maps.put("type", "2");
        maps.put("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing())?"118.3526460069": DanLiBean.getDb().getJwd().getJing());
        maps.put("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei())?"35.1101439187": DanLiBean.getDb().getJwd().getWei());
        NR.posts("api.php/Rent/freeList", maps, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProcessDialog();
                rvu2.getMainListAdapter().setLoadMoreState(3);
                rvu2.finishLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                dismissProcessDialog();
                if (NRUtils.getYse(ShangPinzListActivity.this, response)) {
                    bean3 = NRUtils.getData(response, ldlBean.class);
                    List<ldlBean.ListBean> lb=new ArrayList<>();
                    lb=bean3.getList();
                    rvu2.setDataList(lb);
                }
            }
        });
    }

    @Override
    public void loadMore() {
        // Each listing is checked on its own: with 36 loaded items it stops at state 3, while with
        // 35 it asks its helper for the next page.
        if (rvu.getMainListAdapter().getDataList().size() > MAX_SIZE)
            rvu.getMainListAdapter().setLoadMoreState(3);
        else
            rvu.loadData(false);
        if (rvu2.getMainListAdapter().getDataList().size() > MAX_SIZE)
            rvu2.getMainListAdapter().setLoadMoreState(3);
        else
            rvu2.loadData(false);
    }
    /**
     * Request code for the scanner; onActivityResult compares against it.
     */
    int REQUEST_CODE_SCAN=201;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked; the scanned text under
        // "codedContent" goes to SaoMiaoJG.
        if (requestCode == REQUEST_CODE_SCAN&&null!=data){
            String s = data.getStringExtra("codedContent");
            SaoMiaoJG sm = new SaoMiaoJG(ShangPinzListActivity.this, s);
            sm.go();
        }
    }
    void chushihuasm(){
        // Asks for the camera group first and starts the scanner only once it is granted. A
        // permanent denial sends the user to the app's permission settings, and any other denial
        // only shows a toast.
        XXPermissions.with(this)
                .permission(Permission.Group.CAMERA)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        Intent intent = new Intent(ShangPinzListActivity.this,CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if(quick) {
                            Toast.makeText(ShangPinzListActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(ShangPinzListActivity.this);
                        }
                        else
                            Toast.makeText(ShangPinzListActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    void goditu(){
        // Passes the current styleId, the location with the fixed fallback, and morendiz, which
        // stays "" until a rentList response with at least one style arrives.
        Intent intent = new Intent(ShangPinzListActivity.this, DiTuxqActivity.class);
        intent.putExtra("styleId",""+id);
        intent.putExtra("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing())?"118.3526460069": ""+DanLiBean.getDb().getJwd().getJing());
        intent.putExtra("lat",StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei())?"35.1101439187": ""+DanLiBean.getDb().getJwd().getWei());
        intent.putExtra("morendiz",morendiz);
        startActivity(intent);
    }

    /////对第二个框里面的数据操作
    ///////////////////////////
    private LevelListViewAdapter continentAdapter;   //洲 /地区 的adapter
    private LevelListViewAdapter countryAdapter;  //国家 adapter
    private LevelListViewAdapter provinceAdapter; //省 adapter
    private LevelListViewAdapter cityAdapter; //城市 adapter

    private ListView lv_continent; //洲/地区 listview
    private ListView lv_country; //国家 listview
    private ListView lv_province; //省 listview
    private ListView lv_city; //城市 listview

    /**
     * Column contents, rebuilt from list by getzhou and getCountry; the province and city columns
     * come from getl.
     */
    private ArrayList<Level> continentValues = new ArrayList<>(); //洲/地区
    private ArrayList<Level> countryValues = new ArrayList<>(); //国家s
    private ArrayList<Level> provinceValues = new ArrayList<>(); //省
    private ArrayList<Level> cityValues ; //城市
    private List<CaiDanBean. ErjiBean>list;
    /**
     * These selection indexes are never reassigned, so each rebuild selects row 0 and takes the
     * country column from the first menu entry.
     */
    private int continentPosition = 0;
    private int countryPosition = 0;
    private int provincePosition = 0;
    private int cityPosition = 0;
    //双击判断
    private int countryNumber = -1;
    private int countryNumber1 = -1;
    private int provinceNumber = -1;
    private long countryTime = 0;
    private long countryTime1 = 0;
    private long provinceTime = 0;
    /**
     * Runs on every menu response. Unless the menu is empty, it rebuilds all four adapters and listeners but keeps the
     * stored positions.
     */
    void chushihuaerji(){
        // The views are looked up again on each rebuild, so every menu response works on the
        // current layout.
        lv_continent = findViewById(R.id.lv_continent);
        lv_country = findViewById(R.id.lv_country);
        lv_province = findViewById(R.id.lv_province);
        lv_city = findViewById(R.id.lv_city);

        setContinent();
        // Stopping here matters because setCountry reads list.get(continentPosition), which would
        // throw on an empty menu.
        if (continentValues.isEmpty())
            return;
        setCountry();
        setProvince();
        setCity();

    }
    private void setCity() {
        // getCity and getProvince ignore the given id and always return the fixed list from getl.
        // Under an empty column this one stays empty too, as after a tap.
        cityValues = provinceValues.isEmpty() ? new ArrayList<Level>() : getCity(provinceValues.get(provincePosition).getPlaceid());
        // A new adapter is built when there are rows, or on the first call so that the tap
        // handlers always find one; otherwise the old adapter only has its selection reset.
        if (!cityValues.isEmpty() || cityAdapter == null) {
            cityAdapter = new LevelListViewAdapter(this, cityValues);
            cityAdapter.setSelectedPositionNoNotify(cityPosition, cityValues);
            lv_city.setAdapter(cityAdapter);
            cityAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A city tap only shows the place name and does not filter the listings.
                    ToastUtil.showToast(ShangPinzListActivity.this,cityValues.get(position).getPlacename());
                }
            });
        } else {
            cityAdapter.setSelectedPositionNoNotify(0, cityValues);
        }
    }

    // 设置省
    private void setProvince() {
        provinceValues = countryValues.isEmpty() ? new ArrayList<Level>() : getProvince(countryValues.get(countryPosition).getPlaceid());
        if (!provinceValues.isEmpty() || provinceAdapter == null) {
            provinceAdapter = new LevelListViewAdapter(this, provinceValues);
            provinceAdapter.setSelectedPositionNoNotify(provincePosition, provinceValues);
            lv_province.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // A tap on a new row records it and starts a 300 ms timer that clears the
                    // record. A second tap on the same row before then shows the name: tapping row
                    // 2 at 0 ms and again at 200 ms toasts, while a second tap at 400 ms counts as
                    // a fresh first tap.
                    if (provinceNumber != position) {
                        provinceNumber = position;
                        provinceTime = System.currentTimeMillis();

                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                provinceNumber = -1;
                                provinceTime =0;
                            }
                        }, 300);
                    } else {
                        long num = (System.currentTimeMillis() - provinceTime);
                        if (num <= 300) {
                            ToastUtil.showToast(ShangPinzListActivity.this,provinceValues.get(position).getPlacename());
                        }
                        provinceNumber = -1;
                        provinceTime = 0;
                    }

                    // Every tap, single or double, refills the city column from the tapped
                    // province and scrolls it to the top.
                    cityValues.clear();
                    if (!provinceValues.isEmpty()) {
                        cityValues = getCity(provinceValues.get(position).getPlaceid());
                        cityAdapter.notifyDataSetChanged();
                        cityAdapter.setSelectedPositionNoNotify(0, cityValues);
                        lv_city.smoothScrollToPosition(0);
                    } else {
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            provinceAdapter.setSelectedPositionNoNotify(0, provinceValues);
        }
    }


    // 设置国家
    private void setCountry() {
        // The argument is a position in list, not an id, so it must be a valid index into the menu
        // entries.
        countryValues = getCountry(continentPosition);
        if (!countryValues.isEmpty() || countryAdapter == null) {
            countryAdapter = new LevelListViewAdapter(this, countryValues);
            countryAdapter.setSelectedPositionNoNotify(countryPosition, countryValues);
            lv_country.setAdapter(countryAdapter);
            countryAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // The tap timing is tracked as in the province column, but here single and
                    // double taps act the same way.
                    if (countryNumber != position) {
                        countryNumber = position;
                        countryTime = System.currentTimeMillis();

                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                countryNumber = -1;
                                countryTime = 0;
                            }
                        }, 300);
                    } else {
                        long num = (System.currentTimeMillis() - countryTime);

                        countryNumber = -1;
                        countryTime = 0;
                    }
                    // Each tap filters both listings by this entry's id and then resets the two
                    // columns to its right to their first rows.
                    fenleidianji(countryValues.get(position).getPlaceid());

                    provinceValues.clear();
                    if (!countryValues.isEmpty()) {
                        provinceValues = getProvince(countryValues.get(position).getPlaceid());
                        provinceAdapter.notifyDataSetChanged();
                        provinceAdapter.setSelectedPositionNoNotify(0, provinceValues);
                        lv_province.smoothScrollToPosition(0);
                    } else {
                        provinceAdapter.notifyDataSetChanged();
                    }

                    cityValues.clear();
                    if (!provinceValues.isEmpty()) {
                        cityValues = getCity(provinceValues.get(0).getPlaceid());
                        cityAdapter.notifyDataSetChanged();
                        cityAdapter.setSelectedPositionNoNotify(0, cityValues);
                        lv_city.smoothScrollToPosition(0);
                    } else {
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            countryAdapter.setSelectedPositionNoNotify(0, countryValues);
        }
    }


    // 设置洲
    private void setContinent() {
        // When the menu is empty, neither the adapter nor its listener is created.
        continentValues = getzhou();
        if (!continentValues.isEmpty()) {
            continentAdapter = new LevelListViewAdapter(this, continentValues);
            continentAdapter.setSelectedPositionNoNotify(continentPosition, continentValues);
            lv_continent.setAdapter(continentAdapter);
            continentAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Every tap first refills the second column from the tapped entry's
                    // sub-entries.
                    countryValues.clear();
                    if (!continentValues.isEmpty()) {
                        countryValues = getCountry(position);
                        countryAdapter.notifyDataSetChanged();
                        countryAdapter.setSelectedPositionNoNotify(0, countryValues);
                        lv_country.smoothScrollToPosition(0);
                    } else {
                        countryAdapter.notifyDataSetChanged();
                    }


                    // Only a second tap on the same row within 300 ms filters the listings by this
                    // entry; a single tap just updates the columns to its right.
                    if (countryNumber1 != position) {
                        countryNumber1 = position;
                        countryTime1 = System.currentTimeMillis();

                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                countryNumber1 = -1;
                                countryTime1 = 0;
                            }
                        }, 300);
                    } else {
                        long num = (System.currentTimeMillis() - countryTime1);
                        if (num <= 300) {
                            fenleidianji(continentValues.get(position).getPlaceid());
                        }
                        countryNumber1 = -1;
                        countryTime1 = 0;
                    }
                    // The last two columns are rebuilt from the first row of the column to their
                    // left; an empty country column leaves both empty.
                    provinceValues.clear();
                    if (!countryValues.isEmpty()) {
                        provinceValues = getProvince(countryValues.get(0).getPlaceid());
                        provinceAdapter.notifyDataSetChanged();
                        provinceAdapter.setSelectedPositionNoNotify(0, provinceValues);
                        lv_province.smoothScrollToPosition(0);
                    } else {
                        provinceAdapter.notifyDataSetChanged();
                    }
                    cityValues.clear();
                    if (!provinceValues.isEmpty()) {
                        cityValues = getCity(provinceValues.get(0).getPlaceid());
                        cityAdapter.notifyDataSetChanged();
                        cityAdapter.setSelectedPositionNoNotify(0, cityValues);
                        lv_city.smoothScrollToPosition(0);
                    } else {
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    ArrayList<Level> getl(){
        // Returns the same Level object seven times, all with fixed values, so every row shows
        // identical text.
        ArrayList<Level> ll=new ArrayList<>();
        Level le=new Level();
        le.setPlaceid("1");
        le.setPlacename("ces");
        le.setPlacetoid("2");
        le.setPlacetoname("er");
        ll.add(le);
        ll.add(le);
        ll.add(le);
        ll.add(le);
        ll.add(le);
        ll.add(le);
        ll.add(le);
        return ll;
    }
    /**
     * 获取洲数据
     *
     * @return 洲集合
     */
    public ArrayList<Level> getzhou() {
        // Requires list to be set, which only chushihua's response does. Each erji entry becomes
        // one row with its styleId and style name; an empty list gives an empty column.
        ArrayList<Level> ll=new ArrayList<>();

        if (list.size()>0){
            for (CaiDanBean.ErjiBean eb:list){
                Level le=new Level();
                le.setPlaceid(""+eb.getStyleId());
                le.setPlacename(""+eb.getStyle_name());
                le.setPlacetoid("2");
                le.setPlacetoname("er");
                ll.add(le);
            }
        }

        return ll;

    }

    /**
     * 获取国家数据
     *
     * @return 国家集合
     */
    public ArrayList<Level> getCountry(int placetoid) {
        // Maps each sanji sub-entry of list entry placetoid to a row, the same way getzhou does;
        // the index must be in range.
        ArrayList<Level> ll=new ArrayList<>();
        if (list.get(placetoid).getSanji().size()>0){
            for (CaiDanBean.ErjiBean.SanjiBean eb:list.get(placetoid).getSanji()){
                Level le=new Level();
                le.setPlaceid(""+eb.getStyleId());
                le.setPlacename(""+eb.getStyle_name());
                le.setPlacetoid("2");
                le.setPlacetoname("er");
                ll.add(le);
            }
        }

        return ll;
    }

    /**
     * 获取所有省数据
     *
     * @return 所有省集合
     */
    public ArrayList<Level> getProvince(String placetoid) {
        ArrayList<Level> ll = new ArrayList<>();
        return getl();
    }
    /**
     * Image path from the latest rentList response, sent to the map screen; it starts as "".
     */
    String morendiz="";
    /**
     * 获取所有城市数据
     *
     * @return 所有城市集合
     */

    public ArrayList<Level> getCity(String placetoid) {
        ArrayList<Level> ll = new ArrayList<>();
        return getl();
    }

}
