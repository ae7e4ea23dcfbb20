/*
 * Shows a paged list fetched from the needList endpoint, filtered by a category id, an area, the
 * device position and a sort field, with a four-column category picker above it. onCreate reads
 * the intent extras, highlights a header tab, asks likeMenu for the category tree, and builds the
 * RecyclerViewUtil, whose refresh and pull-up callbacks both call sendliebiao. The likeMenu reply
 * fills list and builds the picker columns. Header taps, sort taps and picker taps change the
 * shared fields id, id2, order_type and order, then reset the page index to 1 and call sendliebiao
 * again.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.ixvafen.slm.bean.me.ListBean;
import com.ixvafen.slm.bean.zhuye.CaiDanBean;
import com.ixvafen.slm.bean.zhuye.Level;
import com.ixvafen.slm.bean.zhuye.MainBean;
import com.ixvafen.slm.presenter.SaoMiaoJG;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.LogUtils;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.RecyclerViewAbstract;
import com.ixvafen.slm.util.RecyclerViewUtil;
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
 * Receives load-more callbacks from the list and routes its header, sort bar and picker clicks
 * into the same fetch method.
 */
public class ShangPinListActivity extends BaseActivity implements Listener.OnItemClickListener, Listener.LoadMoreListener {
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
    @BindView(R.id.ll_tj1)
    LinearLayout llTj1;
    @BindView(R.id.ll_tj2)
    LinearLayout llTj2;
    @BindView(R.id.ll_tj3)
    LinearLayout llTj3;
    @BindView(R.id.ll_tj4)
    LinearLayout llTj4;
    @BindView(R.id.lsv)
    LinearLayout lsv;
    @BindView(R.id.toubuxiao)
    LinearLayout toubuxiao;
    @BindView(R.id.ll_no0)
    LinearLayout llNo0;
    /**
     * Holds the list adapter and the current page index, and is read by every fetch. It is created
     * in chushihualb, so sendliebiao and loadMore need that call to have run first.
     */
    RecyclerViewUtil recyclerUtil;
    /**
     * Once the adapter holds more than this many rows, loadMore stops asking for further pages.
     */
    private static int MAX_SIZE = 35;
    /**
     * The styleId sent with each list request. Picker taps replace it with a category's id, and
     * header tabs reset it to "1", "2" or "3".
     */
    String id = "";
    /**
     * The styleId sent with the likeMenu request. It picks which category tree fills the picker
     * and is separate from id, which filters the list.
     */
    String id2 = "1";
    String area_name = "";
    String ID3 = "";
    /**
     * Tracks whether the picker panel lsv is shown, so ll_tj1 can toggle it and other paths can
     * close it.
     */
    boolean erjicd = false;
    /**
     * Empty until a sort button is tapped, then "distance", "price" or "create_time". It is sent
     * as order_type together with order.
     */
    String order_type = "";
    String order = "asc";
    /**
     * Keeps the last parsed needList reply and is replaced on each successful response.
     */
    MainBean bean2 = new MainBean();
    int REQUEST_CODE_SCAN = 201;
    /**
     * Image path of the first style in the latest needList reply. goditu passes it to the map
     * screen, and it keeps its old value when a reply has no styles.
     */
    String morendiz = "";


    /**
     * Shows the header and back button and hides the picker panel until the menu arrives. A
     * missing "id" extra falls back to category "1". area_name and area_id from the intent then
     * pin the area used by every later fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shang_pin_list);
        ButterKnife.bind(this);
        toubuxiao.setVisibility(View.VISIBLE);
        llNo0.setVisibility(View.VISIBLE);
        lsv.setVisibility(View.GONE);
        id = this.getIntent().getStringExtra("id");
        if (StringUtils.isEmpty(id)) {
            id = "1";
        }
        area_name = this.getIntent().getStringExtra("area_name");
        ID3 = this.getIntent().getStringExtra("area_id");
        String weizhi = this.getIntent().getStringExtra("weizhi");
        chushihuab();
        // Only "1" to "4" highlight a tab. Any other value leaves every tab on the plain colour
        // that chushihuab has just set.
        if (weizhi.equals("1")) {
            llNo1.setBackgroundResource(R.color.colorTop2);

        } else if (weizhi.equals("2")) {
            llNo2.setBackgroundResource(R.color.colorTop2);
        } else if (weizhi.equals("3")) {
            llNo3.setBackgroundResource(R.color.colorTop2);
        } else if (weizhi.equals("4")) {
            llNo4.setBackgroundResource(R.color.colorTop2);
        }

        // chushihualb creates recyclerUtil, whose setup is expected to trigger the first list
        // fetch through its refresh callback.
        chushihua();
        chushihualb();
    }

    /**
     * Posts the member id and id2 to likeMenu. On an accepted reply, the second-level entries
     * become list and the picker columns are rebuilt from them.
     */
    void chushihua() {


        Map map = new HashMap();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("styleId", "" + id2);
        NR.posts("api.php/Need/likeMenu", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String s, int i) {
                LogUtils.i("xxxxx1", "" + s);
                // Only a reply that NRUtils.getYse accepts replaces list. A rejected or failed
                // request leaves the previous tree and picker as they were.
                if (NRUtils.getYse(ShangPinListActivity.this, s)) {
                    CaiDanBean mye = NRUtils.getData(s, CaiDanBean.class);
                    list = mye.getErji();

                    chushihuaerji();

                }

            }
        });


    }

    /**
     * Used by picker taps. It switches the list filter to the tapped category, closes the panel
     * and reloads from page 1, so a new category never opens on a later page.
     */
    void fenleidianji(String idss) {
        id = idss;
        lsv.setVisibility(View.GONE);
        erjicd = false;
        recyclerUtil.setindex(1);
        sendliebiao();
    }

    /**
     * ll_no0 returns right after finish, so it is the only case that skips the refetch below.
     */
    @OnClick({R.id.ll_no1, R.id.ll_no2, R.id.ll_no3, R.id.ll_no5, R.id.ll_no6, R.id.ll_tj1, R.id.ll_tj2, R.id.ll_tj3, R.id.ll_tj4, R.id.ll_no0, R.id.ll_no4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no1:
                // id2 must be set before chushihuab, because chushihuab sends the likeMenu request
                // with the current id2 value.
                id2 = "1";
                chushihuab();
                llNo1.setBackgroundResource(R.color.colorTop2);
                id = "1";
                break;
            case R.id.ll_no2:
                id2 = "2";
                chushihuab();
                llNo2.setBackgroundResource(R.color.colorTop2);
                id = "2";
                break;
            case R.id.ll_no3:
                id2 = "3";
                chushihuab();
                llNo3.setBackgroundResource(R.color.colorTop2);
                id = "3";
                break;
            case R.id.ll_no4:
                goditu();
                break;
            case R.id.ll_no5:
                Intent intent5 = new Intent(this, SouSuoActivity.class);
                intent5.putExtra("id", "1");
                // Uses the stored position when there is one, or else fixed fallback coordinates.
                // sendliebiao and goditu use the same fallback.
                intent5.putExtra("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : "" + DanLiBean.getDb().getJwd().getJing());
                intent5.putExtra("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : "" + DanLiBean.getDb().getJwd().getWei());
                startActivity(intent5);
                break;
            case R.id.ll_no6:
                chushihuasm();
                break;
            case R.id.ll_tj1:
                // list stays null until the first likeMenu reply is accepted. Until then the panel
                // cannot open and only a toast is shown.
                if (list != null) {
                    if (erjicd) {
                        erjicd = false;
                        lsv.setVisibility(View.GONE);
                    } else {
                        erjicd = true;
                        lsv.setVisibility(View.VISIBLE);
                    }
                } else {
                    IsZH.getToast(this, "没有分类");
                }


                break;
            case R.id.ll_tj2:
                // Tapping the active sort button again flips the direction, while switching to
                // another field always starts at asc. For example, price, price, distance gives
                // price asc, then price desc, then distance asc.
                if (order_type.equals("distance")) {
                    if (order.equals("asc")) {
                        order = "desc";
                    } else {
                        order = "asc";
                    }
                } else {
                    order = "asc";
                }
                order_type = "distance";
                break;
            case R.id.ll_tj3:
                if (order_type.equals("price")) {
                    if (order.equals("asc")) {
                        order = "desc";
                    } else {
                        order = "asc";
                    }
                } else {
                    order = "asc";
                }
                order_type = "price";
                break;
            case R.id.ll_tj4:
                if (order_type.equals("create_time")) {
                    if (order.equals("asc")) {
                        order = "desc";
                    } else {
                        order = "asc";
                    }
                } else {
                    order = "asc";
                }
                order_type = "create_time";
                break;
            case R.id.ll_no0:
                finish();
                return;
        }
        // Every handled click except back, including scan, search and map, ends here and refetches
        // page 1 with the current filters and sort.
        recyclerUtil.setindex(1);
        sendliebiao();
    }

    /**
     * Clears every header tab to the base colour so the caller can highlight one. It closes the
     * picker and re-requests the menu with the current id2. Callers set id2 before calling it and
     * pick the highlight afterwards.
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
        lsv.setVisibility(View.GONE);
        erjicd = false;

    }

    /**
     * Binds the list to the decor view with this activity as both item-click and load-more
     * listener. The refresh and pull-up callbacks both just call sendliebiao and rely on
     * recyclerUtil's own page index.
     */
    void chushihualb() {
        recyclerUtil = new RecyclerViewUtil<>(this.getWindow().getDecorView(), this, ShangPinListActivity.this, this,
                new MainListAdapter(8, this));

        // Neither callback changes the page index itself, so whatever page recyclerUtil holds when
        // it calls back is the page that gets requested.
        recyclerUtil.setRecyclerViewAbstract(new RecyclerViewAbstract<MainListAdapter>() {
            @Override
            public void shuaxin(MainListAdapter mainListAdapter) {

                sendliebiao();
            }

            @Override
            public void shangla(MainListAdapter mainListAdapter) {
                sendliebiao();
            }
        });


    }

    /**
     * Builds the request from the shared filter state and shows a blocking progress dialog. Both
     * callbacks dismiss the dialog, and the parsed rows go to recyclerUtil.setDataList.
     */
    void sendliebiao() {
        showProcessDialog("", "请稍候", false);
        Map maps = new HashMap();
        maps.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        // The page comes from recyclerUtil. Callers that change a filter set it to 1 first, so the
        // first page is fetched.
        maps.put("page", "" + recyclerUtil.getindex());
        maps.put("styleId", "" + id);
        maps.put("order_type", "" + order_type);
        maps.put("order", "" + order);
        maps.put("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : DanLiBean.getDb().getJwd().getJing());
        maps.put("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : DanLiBean.getDb().getJwd().getWei());
        // With no area from the intent, the area name comes from the stored location, or a fixed
        // default when that is empty, and area_id is sent empty. With an intent area, both the
        // name and id from the intent are sent.
        if (StringUtils.isEmpty(area_name)) {
            maps.put("area_name", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getCsxx()) ? "兰山区" : DanLiBean.getDb().getJwd().getCsxx());
            maps.put("area_id", "");
        } else {
            maps.put("area_name", area_name);
            maps.put("area_id", ID3);
        }
        NR.posts("api.php/Need/needList", maps, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissProcessDialog();
                // Marks loading as finished with state 3, the same state that loadMore sets once
                // the cap is passed.
                recyclerUtil.getMainListAdapter().setLoadMoreState(3);
                recyclerUtil.finishLoading();
            }

            @Override
            public void onResponse(String s, int i) {
                dismissProcessDialog();
                if (NRUtils.getYse(ShangPinListActivity.this, s)) {
                    bean2 = NRUtils.getData(s, MainBean.class);
                    List<ListBean> lb = bean2.getList();
                    List<MainBean.StyleBean> StyleBeanlist = bean2.getStyle();
                    // Only the first style's image is kept. An empty style list leaves morendiz
                    // unchanged from the earlier reply.
                    if (StyleBeanlist.size() > 0) {
                        morendiz = StyleBeanlist.get(0).getImage_path();
                    }

                    recyclerUtil.setDataList(lb);

                }
            }
        });
    }


    @Override
    public void onItemClick(Object o, View view, int i, int i1) {

    }

    /**
     * Called by the list when it reaches the end. Over MAX_SIZE rows no further page is requested.
     * For example, 36 rows sets state 3, while 35 rows still loads.
     */
    @Override
    public void loadMore() {
        if (recyclerUtil.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            recyclerUtil.getMainListAdapter().setLoadMoreState(3);
        } else {
            recyclerUtil.loadData(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan request code with a result intent is handled. The decoded text in
        // "codedContent" is handed to SaoMiaoJG, which acts on it.
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            String content = data.getStringExtra("codedContent");
            new SaoMiaoJG(this, content).go();
        }
    }

    /**
     * Asks for the camera permission group. The scanner opens only once it is granted, and its
     * result comes back through onActivityResult with REQUEST_CODE_SCAN.
     */
    void chushihuasm() {


        XXPermissions.with(this)
                .permission(Permission.Group.CAMERA)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        Intent intent2 = new Intent(ShangPinListActivity.this, CaptureActivity.class);
                        ShangPinListActivity.this.startActivityForResult(intent2, REQUEST_CODE_SCAN);

                    }


                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick is true when the denial is permanent. In that case the user is
                        // sent to the app's permission settings, because asking again would not
                        // show a prompt.
                        if (quick) {
                            Toast.makeText(ShangPinListActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(ShangPinListActivity.this);
                        } else {
                            Toast.makeText(ShangPinListActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Opens the map screen for the current list category. It passes the same coordinates and
     * fallbacks as the list request, plus the image path taken from the last reply.
     */
    void goditu() {
        Intent intent = new Intent(ShangPinListActivity.this, DiTuActivity.class);
        intent.putExtra("styleId", "" + id);
        intent.putExtra("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : "" + DanLiBean.getDb().getJwd().getJing());
        intent.putExtra("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : "" + DanLiBean.getDb().getJwd().getWei());
        intent.putExtra("morendiz", morendiz);
        startActivity(intent);

    }

    /**
     * The four ListViews are looked up on each menu reply. The columns are built in order, first,
     * second, third, fourth, because each set method reads the values and the selected position of
     * the column before it. An empty list leaves the columns untouched.
     */
    void chushihuaerji() {
        lv_continent = (ListView) findViewById(R.id.lv_continent);
        lv_country = (ListView) findViewById(R.id.lv_country);
        lv_province = (ListView) findViewById(R.id.lv_province);
        lv_city = (ListView) findViewById(R.id.lv_city);
        if (list != null && list.size() > 0) {

            setContinent();
            setCountry();
            setProvince();
            setCity();
        }
    }

    //    ===================================二级目录start==========================================
    private ListView lv_continent;
    private ListView lv_country;
    private ListView lv_province;
    private ListView lv_city;
    /**
     * Category tree from the latest accepted likeMenu reply. The first column is built from its
     * entries, and the second from the third-level entries of a chosen entry.
     */
    private List<CaiDanBean.ErjiBean> list;

    /**
     * Each column's adapter is built in its set method. The click handlers of the columns above
     * call notifyDataSetChanged on these adapters, so they must exist before any column is tapped.
     */
    private LevelListViewAdapter continentAdapter;
    private LevelListViewAdapter countryAdapter;
    private LevelListViewAdapter provinceAdapter;
    private LevelListViewAdapter cityAdapter;
    /**
     * The current rows of each column. Click handlers clear them and then assign new lists, and
     * the city handler reads cityValues at the tapped position.
     */
    private ArrayList<Level> continentValues = new ArrayList<>();
    private ArrayList<Level> countryValues = new ArrayList<>();
    private ArrayList<Level> provinceValues = new ArrayList<>();
    private ArrayList<Level> cityValues;
    /**
     * Selection applied when each column is first built. No method of this class assigns them, so
     * each column opens on its first item.
     */
    private int continentPosition = 0;
    private int countryPosition = 0;
    private int provincePosition = 0;
    private int cityPosition = 0;


    /**
     * Last tapped position in each column, used to detect a double tap, or -1 when no tap is
     * pending. Each is reset by its timer 300 ms after a first tap.
     */
    private int countryNumber = -1;
    private int countryNumber1 = -1;
    private int provinceNumber = -1;

    /**
     * Time in milliseconds of the pending first tap in the matching column, or 0 when none is
     * pending.
     */
    private long countryTime = 0;
    private long countryTime1 = 0;
    private long provinceTime = 0;

    /**
     * Each tap in this column shows a toast with the tapped place's name.
     */
    private void setCity() {
        // setProvince must run first, because this reads provinceValues at provincePosition. Under
        // an empty column this one stays empty too, as after a tap.
        cityValues = provinceValues.isEmpty() ? new ArrayList<Level>() : getCity(provinceValues.get(provincePosition).getPlaceid());
        // A fresh adapter is built when there are rows, or on the very first build so the province
        // handler always has an adapter to notify. Otherwise the existing adapter is only reset to
        // position 0.
        if (!cityValues.isEmpty() || cityAdapter == null) {
            cityAdapter = new LevelListViewAdapter(this, cityValues);
            cityAdapter.setSelectedPositionNoNotify(cityPosition, cityValues);
            lv_city.setAdapter(cityAdapter);
            cityAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    ToastUtil.showToast(ShangPinListActivity.this, cityValues.get(position).getPlacename());
                }
            });
        } else {
            // Keeps the previous adapter and just moves its selection to 0 against the new empty
            // values.
            cityAdapter.setSelectedPositionNoNotify(0, cityValues);
        }
    }

    /**
     * The adapter is rebuilt for non-empty values or on first build, like the city column. Its
     * click handler rebuilds the city column from the tapped entry.
     */
    private void setProvince() {
        // This reads countryValues at countryPosition, so setCountry must have run first.
        provinceValues = countryValues.isEmpty() ? new ArrayList<Level>() : getProvince(countryValues.get(countryPosition).getPlaceid());
        if (!provinceValues.isEmpty() || provinceAdapter == null) {
            provinceAdapter = new LevelListViewAdapter(this, provinceValues);
            provinceAdapter.setSelectedPositionNoNotify(provincePosition, provinceValues);
            lv_province.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    // The first tap on a position records the time and starts a 300 ms timer that
                    // clears it. A second tap on the same position before the reset shows the
                    // place name as a toast. Either way, the city column is refreshed below.
                    if (provinceNumber != position) {
                        provinceNumber = position;
                        provinceTime = System.currentTimeMillis();
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                provinceNumber = -1;
                                provinceTime = 0;
                            }
                        }, 300);
                    } else {
                        long num = System.currentTimeMillis() - provinceTime;
                        if (num <= 300) {
                            ToastUtil.showToast(ShangPinListActivity.this, provinceValues.get(position).getPlacename());
                        }
                        provinceNumber = -1;
                        provinceTime = 0;
                    }

                    // City rows are rebuilt from the tapped entry and the city column scrolls back
                    // to its top, so a stale selection never survives the switch.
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


    /**
     * Reads list at continentPosition, so setContinent must have filled the first column from the
     * same list first.
     */
    private void setCountry() {
        countryValues = getCountry(continentPosition);
        // Builds a new adapter only for non-empty values or on the first call. An empty result
        // keeps the old adapter with its selection reset to 0.
        if (!countryValues.isEmpty() || countryAdapter == null) {
            countryAdapter = new LevelListViewAdapter(this, countryValues);
            countryAdapter.setSelectedPositionNoNotify(countryPosition, countryValues);
            lv_country.setAdapter(countryAdapter);
            countryAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    // Same double-tap bookkeeping as the province column, but here the list reload
                    // below runs on every tap, single or double.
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
                        long num = System.currentTimeMillis() - countryTime;

                        countryNumber = -1;
                        countryTime = 0;
                    }
                    // Filters the list by the tapped sub-category right away and reloads page 1
                    // through fenleidianji.
                    fenleidianji(countryValues.get(position).getPlaceid());

                    // Rebuilds the third column from the tapped entry. The fourth column is then
                    // rebuilt from the third column's first row, so all lower columns stay in step
                    // with the new choice.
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

    /**
     * Builds the first column from the top-level entries. Unlike the other columns it creates no
     * adapter when empty, so it cannot be tapped until the menu has entries.
     */
    private void setContinent() {
        continentValues = getzhou();
        // Tapping an entry always refills the columns below it. The list is filtered by that entry
        // only on a double tap.
        if (!continentValues.isEmpty()) {
            continentAdapter = new LevelListViewAdapter(this, continentValues);
            continentAdapter.setSelectedPositionNoNotify(continentPosition, continentValues);
            lv_continent.setAdapter(continentAdapter);
            continentAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The second column is replaced with the third-level entries of the tapped
                    // position before the double-tap check runs.
                    countryValues.clear();
                    if (!continentValues.isEmpty()) {
                        countryValues = getCountry(position);
                        countryAdapter.notifyDataSetChanged();
                        countryAdapter.setSelectedPositionNoNotify(0, countryValues);
                        lv_country.smoothScrollToPosition(0);

                    } else {
                        countryAdapter.notifyDataSetChanged();
                    }
                    // A second tap on the same item within 300 ms counts as a double tap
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
                        // Example: tapping entry 2 at 0 ms and again at 200 ms gives 200 ≤ 300, so
                        // the list reloads for entry 2's category. If the second tap comes at 400
                        // ms, the timer has already reset countryNumber1, so that tap counts as a
                        // new first tap.
                        long num = System.currentTimeMillis() - countryTime1;
                        if (num <= 300) {
                            fenleidianji(continentValues.get(position).getPlaceid());

                        }
                        countryNumber1 = -1;
                        countryTime1 = 0;
                    }
                    // The third and fourth columns follow the first row of the refreshed second
                    // column, or are emptied when it has no rows.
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

    ArrayList<Level> getl() {
        ArrayList<Level> ll = new ArrayList<Level>();
        Level le = new Level();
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
     * Turns each top-level menu entry into a picker row whose placeid is the styleId and whose
     * placename is the style name. A tapped row's placeid is what fenleidianji receives as the new
     * id.
     */
    public ArrayList<Level> getzhou() {
        ArrayList<Level> ll = new ArrayList<Level>();

        if (list.size() > 0) {
            for (CaiDanBean.ErjiBean eb : list) {
                Level le = new Level();
                le.setPlaceid("" + eb.getStyleId());
                le.setPlacename("" + eb.getStyle_name());
                // placetoid and placetoname get the same fixed values for every row. The picker
                // code here only reads placeid and placename.
                le.setPlacetoid("2");
                le.setPlacetoname("er");
                ll.add(le);


            }
        }


        return ll;

    }

    /**
     * Despite its parameter name, the argument is an index into list. It must be below
     * list.size(), and it selects which entry's third-level styles become the second column's
     * rows.
     */
    public ArrayList<Level> getCountry(int placetoid) {
        ArrayList<Level> ll = new ArrayList<Level>();
        if (list.get(placetoid).getSanji().size() > 0) {
            for (CaiDanBean.ErjiBean.SanjiBean eb : list.get(placetoid).getSanji()) {
                Level le = new Level();
                le.setPlaceid("" + eb.getStyleId());
                le.setPlacename("" + eb.getStyle_name());
                le.setPlacetoid("2");
                le.setPlacetoname("er");
                ll.add(le);


            }
        }

        return ll;

    }


    public ArrayList<Level> getProvince(String placetoid) {
        ArrayList<Level> ll = new ArrayList<Level>();
        ll.add(new Level());
        return getl();

    }

    public ArrayList<Level> getCity(String placetoid) {
        ArrayList<Level> ll = new ArrayList<Level>();
        ll.add(new Level());
        return getl();

    }
//    ===================================二级目录end==========================================

}
