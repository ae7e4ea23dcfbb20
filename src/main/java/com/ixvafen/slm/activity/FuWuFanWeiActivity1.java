/*
 * Lets the user pick a service category from a three-level tree and returns the pick to the
 * calling screen. onCreate requests the category tree from the styleList endpoint. The success
 * callback stores it in list and calls chushihuaerji. That method chooses the first level from the
 * "styleId" extra, then fills the second- and third-level lists through setCountry and
 * setProvince. A second-level tap refills the third level and updates erji. A third-level tap
 * calls fenleidianji, which sets result 200 and finishes. The RecyclerView code (rvu, sendliebiao,
 * loadMore) posts a separate paged needList request and feeds its items to rvu.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.davidsu.library.listener.Listener;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.LevelListViewAdapter;
import com.ixvafen.slm.adapter.MainListAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.bean.me.ListBean;
import com.ixvafen.slm.bean.zhuye.Level;
import com.ixvafen.slm.bean.zhuye.MainBean;
import com.ixvafen.slm.bean.zhuye.leimuBean;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.RecyclerViewAbstract;
import com.ixvafen.slm.util.RecyclerViewUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;
import com.ixvafen.slm.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class FuWuFanWeiActivity1 extends BaseActivity implements Listener.OnItemClickListener , Listener.LoadMoreListener {
/**
 * Sent as styleId in the needList request; onCreate overwrites it with "1" whatever the extras
 * hold.
 */
String id = "";//分类id
    boolean erjicd = false;

    private MainListAdapter mMainListAdapter;
    /**
     * The caller's "bs" extra, echoed back in the result intent only when it is non-empty.
     */
    String bs = "";

    /**
     * The caller's "styleId" extra; chushihuaerji maps "1", "2" and "3" to first-level indexes 0,
     * 1 and 2.
     */
    String styleId = "";

    /**
     * Both order fields are sent verbatim by sendliebiao; order starts as "asc".
     */
    String order_type = "";
    String order = "asc";

    /**
     * Replaced by each successful needList response.
     */
    MainBean bean2=new MainBean();


    @BindView(R.id.toubuxiao)
    LinearLayout toubuxiao;
    @BindView(R.id.lsv)
    LinearLayout lsv;


    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.lv_continent)
    ListView lvContinent;
    @BindView(R.id.lv_country)
    ListView lvCountry;
    @BindView(R.id.lv_province)
    ListView lvProvince;
    @BindView(R.id.lv_city)
    ListView lvCity;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.gank_swipe_refresh_layout)
    SwipeRefreshLayout gankSwipeRefreshLayout;

    @BindView(R.id.sanjicaidan)
    LinearLayout sanjicaidan;
    private static int MAX_SIZE = 35;
    RecyclerViewUtil rvu;
    /**
     * First-level categories from styleList, each holding second-level erji items that in turn
     * hold third-level sanji items. It is null until that response succeeds, and every get*
     * builder reads it.
     */
    private List<leimuBean> list;


    /**
     * Each adapter shows one level as Level rows built from list; the fourth level is fed from
     * getCity instead.
     */
    private LevelListViewAdapter continentAdapter;
    private LevelListViewAdapter countryAdapter;
    private LevelListViewAdapter provinceAdapter;
    private LevelListViewAdapter cityAdapter;
    private ArrayList<Level> continentValues = new ArrayList<Level>();
    private ArrayList<Level> countryValues = new ArrayList<Level>();
    private ArrayList<Level> provinceValues = new ArrayList<Level>();
    private ArrayList<Level> cityValues;
    /**
     * Selected first-level index, also used as the row index into list by getCountry and
     * getProvince.
     */
    private int continentPosition = 0;
    private int countryPosition = 0;
    private int provincePosition = 0;
    private int cityPosition = 0;
    /**
     * Looked up again in chushihuaerji by the same ids as the bound ListView fields; the menu
     * methods use these references.
     */
    private ListView lv_continent;
    private ListView lv_country;
    private ListView lv_province;
    private ListView lv_city;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shang_pin_list1);
        ButterKnife.bind(this);
        // Both panels are shown at once; their lists fill only after the styleList response
        // arrives.
        lsv.setVisibility(View.VISIBLE);
        sanjicaidan.setVisibility(View.VISIBLE);
        bs = getIntent().getStringExtra("bs");
        id = "1";

        styleId = getIntent().getStringExtra("styleId");
        // Starts the async category load; nothing below depends on it finishing within onCreate.
        chushihua();

    }

    void chushihua() {
        Map<String, String> maps = new HashMap<>();
        // Sends an empty parameter map. onError does nothing, so on failure the menus stay empty.
        NR.posts("api.php/Need/styleList", maps, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // getYse gates on a successful response; only then is list set and the menus
                // built, so chushihuaerji never runs before list exists.
                if (NRUtils.getYse(FuWuFanWeiActivity1.this, response)) {
                    list = NRUtils.getDataList(response, leimuBean.class);
                    chushihuaerji();

                }
            }
        });
    }

    /**
     * Returns the picked third-level item's id and name to the caller with result code 200, plus
     * erjiID, the second-level id tracked in erji. bs is added only when non-empty. Finishing
     * right after makes this the only path that delivers a selection.
     */
    void fenleidianji(String idss, String name,String erjiID) {
        lsv.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.putExtra("id", idss);
        intent.putExtra("name", name);
        intent.putExtra("erjiID", erjiID);
        if (!StringUtils.isEmpty(bs)) {
            intent.putExtra("bs", bs);
        }
        setResult(200, intent);

        finish();


    }


    /**
     * Only the back view is bound here; it closes the screen without setting a result.
     */
    @OnClick({R.id.frag_login_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;

            // Resets rvu to page 1 before reloading, so the request asks for the first page again.
            default://刷新
                rvu.setindex(1);
                sendliebiao();
                break;
        }
    }




    /**
     * Builds the visible menu once list is loaded. For example, styleId "2" gives
     * continentPosition 1. The second level is then list[1].erji, and the third level is
     * list[1].erji[0].sanji, because countryPosition is still 0.
     */
    void chushihuaerji() {
         lv_continent = (ListView) findViewById(R.id.lv_continent);
         lv_country = (ListView) findViewById(R.id.lv_country);
         lv_province = (ListView) findViewById(R.id.lv_province);
         lv_city = (ListView) findViewById(R.id.lv_city);

        // styleId is dereferenced here, so the caller must supply the extra; any other value keeps
        // index 0.
        if (styleId.equals("1")) {
            continentPosition = 0;
        } else if (styleId.equals("2")) {
            continentPosition = 1;
        } else if (styleId.equals("3")) {
            continentPosition = 2;
        }

// Only the second- and third-level lists stay visible: styleId picks the first level and there is
// no tapping on it.
lv_continent.setVisibility(View.GONE);
lv_city.setVisibility(View.GONE);

        setCountry();
        setProvince();

        // These defaults are taken from the category at continentPosition, so it needs at least
        // one second-level item. A second-level tap overwrites them.
        // erji is what fenleidianji returns as erjiID.
        erji =list.get(continentPosition).getErji().get(0).getStyleId();
        erjiM =list.get(continentPosition).getErji().get(0).getStyle_name();
    }

    /**
     * Second-level id and name of the current selection. chushihuaerji sets them first, and
     * second-level and first-level taps overwrite them.
     */
    String erji="";
    String erjiM="";
    /**
     * Fills the fourth list from getCity. It needs an item at provincePosition in provinceValues.
     * Taps there only show the item's name as a toast.
     */
    private void setCity() {



                   cityValues = getCity(provinceValues.get(provincePosition).getPlaceid());
            if (!cityValues.isEmpty()) {
                cityAdapter = new LevelListViewAdapter(FuWuFanWeiActivity1.this, cityValues);
                cityAdapter.setSelectedPositionNoNotify(cityPosition, cityValues);
                lv_city.setAdapter(cityAdapter);
                cityAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        ToastUtil.showToast(FuWuFanWeiActivity1.this, cityValues.get(position).getPlacename());
                    }
                });
            }



    }

    /**
     * Builds the third-level list for the current first- and second-level indexes. Taps on it end
     * the screen through fenleidianji.
     */
    private void setProvince() {


            // Third-level items for the selected pair of indexes. When there are none, the adapter
            // is still attached the first time, empty, for later second-level taps to fill.
            provinceValues = getProvince(continentPosition, countryPosition);
            if (!provinceValues.isEmpty() || provinceAdapter == null) {
                provinceAdapter = new LevelListViewAdapter(FuWuFanWeiActivity1.this, provinceValues);
                provinceAdapter.setSelectedPositionNoNotify(provincePosition, provinceValues);
                lv_province.setAdapter(provinceAdapter);
                provinceAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
              // erji holds the latest second-level tap, or the chushihuaerji default if the user
              // has not tapped one.
              fenleidianji(provinceValues.get(position).getPlaceid(), provinceValues.get(position).getPlacename(),"" + erji);
                    }
                });
            }


    }

    /**
     * Builds the second-level list for continentPosition with row 0 preselected, matching
     * countryPosition 0 used by setProvince.
     */
    private void setCountry() {


        countryValues = getCountry(continentPosition);
        if (!countryValues.isEmpty()) {
            countryAdapter = new LevelListViewAdapter(FuWuFanWeiActivity1.this, countryValues);
            countryAdapter.setSelectedPositionNoNotify(0, countryValues);
            lv_country.setAdapter(countryAdapter);

            countryAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {


                // Rebuilds the third level for the tapped second-level row under the same
                // first-level index, then scrolls it back to the top.
                provinceValues.clear();
                if (!countryValues.isEmpty()) {
                    provinceValues = getProvince(continentPosition, position);
                    provinceAdapter.notifyDataSetChanged();
                    provinceAdapter.setSelectedPositionNoNotify(0,provinceValues);
                    lv_province.smoothScrollToPosition(0);
                } else {
                    provinceAdapter.notifyDataSetChanged();
                }




                    // Records the tapped second-level id and name so that the next third-level
                    // pick reports this row.
                    erji=countryValues.get(position).getPlaceid();
                    erjiM=countryValues.get(position).getPlacename();
                }
            });
        }


    }
int yiji=0;
    /**
     * Builds the first-level list. A tap there resets both lower levels to their first rows and
     * moves erji to the tapped category's first second-level item.
     */
    private void setContinent() {
        continentValues = getzhou();
        if (!continentValues.isEmpty()) {
            continentAdapter = new LevelListViewAdapter(FuWuFanWeiActivity1.this, continentValues);
            continentAdapter.setSelectedPositionNoNotify(continentPosition, continentValues);
            lv_continent.setAdapter(continentAdapter);

            continentAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {


                    countryValues.clear();
                    if (!continentValues.isEmpty()) {
                        countryValues = getCountry(position);
                        // Stores the tapped first-level index; it is only written here.
                        yiji= position;
                        countryAdapter.notifyDataSetChanged();
                        countryAdapter.setSelectedPositionNoNotify(0,countryValues);

                        lv_country.smoothScrollToPosition(0);
                    } else {
                        countryAdapter.notifyDataSetChanged();
                    }




                    // Taken from the first second-level item of the tapped category, so that
                    // category needs at least one erji entry.
                    erji=list.get(position).getErji().get(0).getStyleId();
                    erjiM=list.get(position).getErji().get(0).getStyle_name();
                    // Double-tap tracking. A tap on a new index stores it with the time and
                    // schedules a reset after 300 ms. A second tap on the same index before that
                    // reset lands in the else branch, which takes the gap and clears the state.
                    // For example, taps on index 2 at 0 ms and 200 ms: the first stores 2, and the
                    // second sees countryNumber1 == 2 and gets 200.
                    if (countryNumber1 != position) {
                        countryNumber1 = position;
                        countryTime1 = System.currentTimeMillis();
                        Timer t = new Timer();
                        t.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                countryNumber1 = -1;
                                countryTime1 = 0;
                            }
                        }, 300);
                    } else {
                        long unm = (System.currentTimeMillis() - countryTime1);

                        countryNumber1 = -1;
                        countryTime1 = 0;

                    }

                    provinceValues.clear();
                    // The guard matters because getProvince(position, 0) needs a second-level item
                    // at index 0.
                    if (!countryValues.isEmpty()) {
                        provinceValues = getProvince(position,0);
                        provinceAdapter.notifyDataSetChanged();
                        provinceAdapter.setSelectedPositionNoNotify(0,provinceValues);
                        lv_province.smoothScrollToPosition(0);
                    } else {
                        provinceAdapter.notifyDataSetChanged();
                    }

                }
            });
        }

    }




    void chushihuab() {

    }
    void chushihualb() {

        // Wires a RecyclerViewUtil to the window's decor view and this activity, with adapter
        // MainListAdapter(8, this). Both refresh callbacks are empty, so the rvu methods drive
        // paging.
        rvu = new RecyclerViewUtil<>(getWindow().getDecorView(), this, this, this, new MainListAdapter(8, this));
        rvu.setRecyclerViewAbstract(new RecyclerViewAbstract<MainListAdapter>() {
            @Override
            public void shuaxin(MainListAdapter mainListAdapter) {
            }

            @Override
            public void shangla(MainListAdapter mainListAdapter) {
                // 上拉加载

            }
        });

    }

    /**
     * Posts one page of the need list. The page number comes from rvu.getindex() and the category
     * from id. A progress dialog is shown until either callback dismisses it.
     */
    void sendliebiao() {
        showProcessDialog("", "请稍候", false);
        Map<String, String> maps = new HashMap<>();
        maps.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        maps.put("page", "" + rvu.getindex());
        maps.put("styleId", "" + id);
        maps.put("order_type", "" + order_type);
        maps.put("order", "" + order);
        // Takes coordinates from the shared DanLiBean location; an empty value falls back to the
        // fixed strings.
        maps.put("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing())?"118.3526460069":DanLiBean.getDb().getJwd().getJing());
        maps.put("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei())?"35.1101439187":DanLiBean.getDb().getJwd().getWei());
        maps.put("area_id", "235");


        NR.posts("api.php/Need/needList", maps, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProcessDialog();
                // On failure it sets the adapter's load-more state to 3 and ends rvu's loading
                // state.
                rvu.getMainListAdapter().setLoadMoreState(3);
                rvu.finishLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                dismissProcessDialog();
                if (NRUtils.getYse(FuWuFanWeiActivity1.this, response)) {
                    bean2 = NRUtils.getData(response, MainBean.class);

                    List<ListBean> lb = bean2.getList();
                    // Hands only the page's item list to rvu; the rest of bean2 stays in the
                    // field.
                    rvu.setDataList(lb);
                }
            }
        });
    }

    @Override
    public void onItemClick(Object item, View v, int position, int itemType) {

    }


    /**
     * Load-more requests are delegated to rvu.loadData(false).
     */
    @Override
    public void loadMore() {
        rvu.loadData(false);
    }


/**
 * Seven entries that all reference one Level object, so a change to one entry shows in all seven.
 */
ArrayList<Level> getl(){
    ArrayList<Level> ll= new ArrayList<Level>();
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
     * Maps each first-level category to a Level with its id and name. Placetoid and placetoname
     * are fixed strings. An empty list gives an empty result.
     */
    public ArrayList<Level> getzhou() {
        ArrayList<Level> ll = new ArrayList<Level>();
        if(list.size()>0) {
            for (leimuBean eb : list) {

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


    /**
     * placetoid is a first-level index into list. If it is out of range, list.get throws
     * IndexOutOfBoundsException. A category with no erji gives an empty result.
     */
    public ArrayList<Level> getCountry(int placetoid) {
        ArrayList<Level> ll= new ArrayList<Level>();
        if(list.get(placetoid).getErji().size()>0){
            for(leimuBean.ErjiBean eb :list.get(placetoid).getErji()){

                Level le=new Level();
                le.setPlaceid(""+eb.getStyleId());
                le.setPlacename(""+eb.getStyle_name());
                le.setPlacetoid("2");
                le.setPlacetoname("er");
                ll.add(le);
            }}
        return ll;
    }


    /**
     * Indexes are first level, then second level. Both must be in range, and no sanji entries
     * gives an empty result.
     */
    public ArrayList<Level> getProvince(int placetoid1,int placetoid2) {


        ArrayList<Level> ll= new ArrayList<Level>();
        if(list.get(placetoid1).getErji().get(placetoid2).getSanji().size()>0){
            for(leimuBean.SanjiBean eb :list.get(placetoid1).getErji().get(placetoid2).getSanji()){

                Level le=new Level();
                le.setPlaceid(""+eb.getStyleId());
                le.setPlacename(""+eb.getStyle_name());
                le.setPlacetoid("2");
                le.setPlacetoname("er");
                ll.add(le);
            }}
        return ll;

    }


    private int countryNumber = -1;
    private int countryNumber1 = -1;
    private int provinceNumber = -1;
    private long countryTime = 0;
    private long countryTime1 = 0;
    private long provinceTime = 0;

    /**
     * Returns the fixed getl() list whatever placetoid is.
     */
    public ArrayList<Level> getCity(String placetoid) {
        ArrayList<Level> ll= new ArrayList<Level>();

            return getl();
    }

}
