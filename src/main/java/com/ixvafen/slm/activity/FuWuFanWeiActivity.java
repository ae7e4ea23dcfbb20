/*
 * Shows a four-column category picker above a paged, sortable list of needs, and hands the chosen
 * third-level category back to the caller. On creation it fetches the style tree from
 * "api.php/Need/styleList", then fills the columns left to right, each built from the selection in
 * the column before it. Tapping in any of the first three columns rebuilds the columns to its
 * right. Tapping a third-level item returns its id and name, the current second-level id and any
 * "bs" extra with result code 200, then finishes. The tab and sort headers change the shared
 * styleId, order_type and order fields, reset the pager to page 1 and post them to
 * "api.php/Need/needList"; loadMore stops once more than 35 items are shown.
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

/**
 * Registers itself as the item-click and load-more listener that chushihualb passes into
 * RecyclerViewUtil.
 */
public class FuWuFanWeiActivity extends BaseActivity implements Listener.OnItemClickListener, Listener.LoadMoreListener
{

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    /**
     * Seven tab headers; llNo1 to llNo6 are click targets that set id to their digit, while llNo0
     * is only ever reset to the plain colour by chushihuab.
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
     * llTj1 toggles the picker container lsv; llTj2 to llTj4 choose the sort key sent as
     * order_type.
     */
    @BindView(R.id.ll_tj1)
    LinearLayout llTj1;
    @BindView(R.id.ll_tj2)
    LinearLayout llTj2;
    @BindView(R.id.ll_tj3)
    LinearLayout llTj3;
    @BindView(R.id.ll_tj4)
    LinearLayout llTj4;
    @BindView(R.id.gank_swipe_refresh_layout)
    SwipeRefreshLayout gankSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in chushihualb during onCreate; it holds the page index and the list adapter that
     * sendliebiao and loadMore use.
     */
    RecyclerViewUtil rvu;
    private MainListAdapter mMainListAdapter;
    /**
     * Load-more cap: once the adapter holds more than this many items, loadMore stops requesting
     * pages.
     */
    private static int MAX_SIZE = 35;

    /**
     * Sent as styleId in needList requests; the tabs set it to "1" through "6".
     */
    String id = "";
    /**
     * These bound lists use the same ids that chushihuaerji looks up again with findViewById into
     * the lv_* fields, and the column builders work only through those fields.
     */
    @BindView(R.id.lv_continent)
    ListView lvContinent;
    @BindView(R.id.lv_country)
    ListView lvCountry;
    @BindView(R.id.lv_province)
    ListView lvProvince;
    @BindView(R.id.lv_city)
    ListView lvCity;
    @BindView(R.id.lsv)
    LinearLayout lsv;
    @BindView(R.id.sanjicaidan)
    LinearLayout sanjicaidan;
    /**
     * Category tree parsed from the styleList response. It is null until that response succeeds,
     * and getzhou, getCountry and getProvince all index into it.
     */
    private List<leimuBean> list;
    /**
     * Tracks the llTj1 toggle. onCreate shows lsv while this is still false, so the first tap sets
     * it true and lsv stays visible; only the second tap hides it.
     */
    boolean erjicd = false;
    @BindView(R.id.toubuxiao)
    LinearLayout toubuxiao;
    private LevelListViewAdapter provinceAdapter;
    private LevelListViewAdapter cityAdapter;
    private LevelListViewAdapter continentAdapter;
    private LevelListViewAdapter countryAdapter;
    /**
     * Taken from the launching intent and only echoed back in the result by fenleidianji.
     */
    String bs = "";
    /**
     * Empty until a sort header is tapped. order starts at "asc" and is flipped only by a repeated
     * tap on the same header.
     */
    String order_type = "";
    String order = "asc";
    /**
     * Last page parsed by sendliebiao.
     */
    MainBean bean2 = new MainBean();
    private ArrayList<Level> continentValues = new ArrayList<>();
    private ArrayList<Level> countryValues = new ArrayList<>();
    private ArrayList<Level> provinceValues = new ArrayList<>();
    /**
     * Null until setCity first runs.
     */
    private ArrayList<Level> cityValues;
    /**
     * Selected index in each column at first build. No code in this class reassigns them, so the
     * first build always shows the children of the first entry at each level.
     */
    private int continentPosition = 0;
    private int countryPosition = 0;
    private int provincePosition = 0;
    private int cityPosition = 0;
    private ListView lv_continent;
    private ListView lv_country;
    private ListView lv_province;
    private ListView lv_city;
    /**
     * Index of the item awaiting a possible second tap, or -1 when none; countryNumber1 and
     * countryTime1 serve the top-level column.
     */
    private int countryNumber = -1;
    private int countryNumber1 = -1;
    private int provinceNumber = -1;
    /**
     * Time in milliseconds of that first tap, or 0 when none is pending.
     */
    private long countryTime = 0;
    private long countryTime1 = 0;
    private long provinceTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The views must be bound before the visibility and background calls below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shang_pin_list1);
        ButterKnife.bind(this);
        lsv.setVisibility(View.VISIBLE);
        sanjicaidan.setVisibility(View.VISIBLE);
        bs = getIntent().getStringExtra("bs");
        // Starts on style "1", which matches the llNo1 highlight below.
        id = "1";
        // weizhi is fixed at "1", so only the first branch runs and only llNo1 is highlighted.
        String weizhi = "1";
        if (weizhi.equals("1"))
        {
            llNo1.setBackgroundResource(R.color.colorTop2);

        }
        else if (weizhi.equals("2"))
        {
            llNo2.setBackgroundResource(R.color.colorTop2);
        }
        else if (weizhi.equals("3"))
        {
            llNo3.setBackgroundResource(R.color.colorTop2);
        }
        else if (weizhi.equals("4"))
        {
            llNo4.setBackgroundResource(R.color.colorTop2);
        }
        // chushihua loads asynchronously and builds the picker later; chushihualb runs
        // synchronously, so rvu exists before any header click. onCreate itself does not post
        // needList.
        chushihua();
        chushihualb();

    }

    /**
     * Fetches the category tree with no parameters. Failures are ignored, so the picker stays
     * empty, and the columns are built only after a successful parse because they all index list.
     */
    void chushihua()
    {
        Map map = new HashMap<>();
        NR.posts("api.php/Need/styleList", map, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {

            }

            @Override
            public void onResponse(String response, int id)
            {
                if (NRUtils.getYse(FuWuFanWeiActivity.this, response))
                {
                    list = NRUtils.getDataList(response, leimuBean.class);
                    chushihuaerji();
                }
            }
        });
    }

    /**
     * Hides the picker, packs the chosen category into the result intent and closes the screen.
     */
    void fenleidianji(String idss, String name, String erjiID)
    {
        lsv.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.putExtra("id", idss);
        intent.putExtra("name", name);
        intent.putExtra("erjiID", erjiID);
        if (!StringUtils.isEmpty(bs))
            intent.putExtra("bs", bs);
        // The caller receives code 200 together with the extras above.
        setResult(200, intent);
        finish();
    }

    @OnClick({R.id.ll_no5, R.id.ll_no6, R.id.ll_tj1, R.id.ll_tj2, R.id.ll_tj3, R.id.ll_tj4, R.id.ll_no1, R.id.ll_no2, R.id.ll_no3,
            R.id.ll_no4, R.id.frag_login_iv_back, 2131755833})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.frag_login_iv_back:
                finish();
                // Return rather than break, so closing the screen skips the reload.
                return;
            case R.id.ll_no5:
                // The reset must come before the highlight; otherwise chushihuab would paint the
                // chosen tab back to colorTop.
                chushihuab();

                llNo5.setBackgroundResource(R.color.colorTop2);
                id = "5";
                break;
            case R.id.ll_no6:
                chushihuab();

                llNo6.setBackgroundResource(R.color.colorTop2);
                id = "6";
                break;
            case R.id.ll_tj1:
                if (erjicd)
                {
                    erjicd = false;
                    lsv.setVisibility(View.GONE);
                }
                else
                {
                    erjicd = true;
                    lsv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_tj2:

                // Worked example: with order_type empty, a tap on llTj2 gives distance asc, a
                // second tap gives distance desc, and a tap on llTj3 then gives price asc.
                if (order_type.equals("distance"))
                {
                    if (order.equals("asc"))
                    {
                        order = "desc";
                    }
                    else
                    {
                        order = "asc";
                    }
                }
                else
                {
                    order = "asc";
                }
                order_type = "distance";

                break;
            case R.id.ll_tj3:
                if (order_type.equals("price"))
                {
                    if (order.equals("asc"))
                    {
                        order = "desc";
                    }
                    else
                    {
                        order = "asc";
                    }
                }
                else
                {
                    order = "asc";
                }
                order_type = "price";

                break;

            case R.id.ll_tj4:

                if (order_type.equals("create_time"))
                {
                    if (order.equals("asc"))
                    {
                        order = "desc";
                    }
                    else
                    {
                        order = "asc";
                    }
                }
                else
                {
                    order = "asc";
                }
                order_type = "create_time";

                break;
            case R.id.ll_no1:
                chushihuab();

                llNo1.setBackgroundResource(R.color.colorTop2);
                id = "1";
                break;
            case R.id.ll_no2:
                chushihuab();

                llNo2.setBackgroundResource(R.color.colorTop2);
                id = "2";
                break;
            case R.id.ll_no3:
                chushihuab();

                llNo3.setBackgroundResource(R.color.colorTop2);
                id = "3";
                break;
            case R.id.ll_no4:
                chushihuab();

                llNo4.setBackgroundResource(R.color.colorTop2);
                id = "4";
                break;
        }
        // rvu is created in onCreate (chushihualb). A new sort or tab always restarts at page 1.
        rvu.setindex(1);
        sendliebiao();
    }

    /**
     * Paints all seven tabs in the plain colour and closes the picker, keeping erjicd in step with
     * lsv being hidden.
     */
    void chushihuab()
    {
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

    void chushihualb()
    {

        // Passes the activity as its three middle arguments and a MainListAdapter built with 8, so
        // list events come back to onItemClick and loadMore.
        rvu = new RecyclerViewUtil<ListBean>(getWindow().getDecorView(), this, this, this, new MainListAdapter(8, this));
        // Both refresh callbacks are left empty.
        rvu.setRecyclerViewAbstract(new RecyclerViewAbstract()
        {
            @Override
            public void shuaxin(MainListAdapter mMainListAdapter)
            {

            }

            @Override
            public void shangla(MainListAdapter mMainListAdapter)
            {

            }
        });
    }

    @Override
    public void onItemClick(Object target, View view, int position, int index)
    {
    }

    void sendliebiao()
    {
        // The dialog is dismissed in both callbacks below, whatever the outcome.
        showProcessDialog("", "请稍候", false);
        Map maps = new HashMap<>();
        // Every value goes through string concatenation, so a null becomes the text "null" rather
        // than an absent parameter.
        maps.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        // The page comes from rvu, which onViewClicked resets to 1 before each call.
        maps.put("page", "" + rvu.getindex());
        maps.put("styleId", "" + id);
        maps.put("order_type", "" + order_type);
        maps.put("order", "" + order);
        // When no stored longitude or latitude is present, fixed default values are sent in their
        // place.
        maps.put("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : DanLiBean.getDb().getJwd().getJing());
        maps.put("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : DanLiBean.getDb().getJwd().getWei());
        maps.put("area_id", "235");

        NR.posts("api.php/Need/needList", maps, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {

                dismissProcessDialog();
                // Failure sets load-more state 3, the same state loadMore sets at the size cap,
                // and ends the loading indicator.
                rvu.getMainListAdapter().setLoadMoreState(3);
                rvu.finishLoading();
            }

            @Override
            public void onResponse(String response, int id)
            {
                dismissProcessDialog();
                // When getYse rejects the response, the list is left as it was.
                if (NRUtils.getYse(FuWuFanWeiActivity.this, response))
                {
                    bean2 = NRUtils.getData(response, MainBean.class);
                    List<ListBean> lb = bean2.getList();
                    rvu.setDataList(lb);
                }
            }
        });
    }

    @Override
    public void loadMore()
    {

        // Example: with 36 items shown, 36 > 35 stops paging; with 35 items, one more page is
        // requested.
        if (rvu.getMainListAdapter().getDataList().size() > MAX_SIZE)
        {
            rvu.getMainListAdapter().setLoadMoreState(3);
        }
        else
        {
            rvu.loadData(false);
        }
    }

    /**
     * Builds the four columns in this order because each builder reads what the one before set:
     * setProvince uses the positions, and setCity uses provinceValues.
     */
    void chushihuaerji()
    {

        lv_continent = (ListView) findViewById(R.id.lv_continent);
        lv_country = (ListView) findViewById(R.id.lv_country);
        lv_province = (ListView) findViewById(R.id.lv_province);
        lv_city = (ListView) findViewById(R.id.lv_city);
        setContinent();
        setCountry();
        setProvince();
        setCity();


        // Default second-level id and name for the result. This needs list to hold at least one
        // entry that has at least one second-level child.
        erji = list.get(0).getErji().get(0).getStyleId();
        erjiM = list.get(0).getErji().get(0).getStyle_name();


    }

    /**
     * getCity ignores its id, so this column always holds the fixed entries from getl.
     */
    private void setCity()
    {
        // Under an empty column this one stays empty too, as after a tap.
        cityValues = provinceValues.isEmpty() ? new ArrayList<Level>() : getCity(provinceValues.get(provincePosition).getPlaceid());

        // The adapter is also created when the values are empty but none exists yet, because the
        // click handlers in the other columns call cityAdapter.notifyDataSetChanged
        // unconditionally.
        if (!cityValues.isEmpty() || cityAdapter == null)
        {
            cityAdapter = new LevelListViewAdapter(this, cityValues);
            cityAdapter.setSelectedPositionNoNotify(cityPosition, cityValues);
            lv_city.setAdapter(cityAdapter);

            cityAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(View view, int position)
                {
                    // Shows the tapped name as a toast only; no result is returned from this
                    // column.
                    ToastUtil.showToast(FuWuFanWeiActivity.this, cityValues.get(position).getPlacename());
                }
            });
        }
    }

    /**
     * Index of the last tapped top-level item, or 0. The second-level click handler uses it to
     * find that item's children.
     */
    int yiji = 0;

    /**
     * Shows the third level under the selected top-level and second-level items; a tap here ends
     * the picker.
     */
    private void setProvince()
    {
        provinceValues = getProvince(continentPosition, countryPosition);

        // Same rule as in setCity, so the non-null provinceAdapter can be notified by the other
        // columns' handlers.
        if (!provinceValues.isEmpty() || provinceAdapter == null)
        {
            provinceAdapter = new LevelListViewAdapter(this, provinceValues);
            provinceAdapter.setSelectedPositionNoNotify(provincePosition, provinceValues);
            lv_province.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(View view, final int position)
                {
                    // A second tap on the same item within 300 ms counts as a double tap
                    if (provinceNumber != position)
                    {
                        // Trace: taps on the same item at 0 ms and 150 ms toast its name. Taps at
                        // 0 ms and 400 ms do not, because the timer reset provinceNumber to -1 at
                        // 300 ms and the second tap counts as a new first tap.
                        provinceNumber = position;
                        provinceTime = System.currentTimeMillis();
                        // Each first tap starts its own Timer, which runs its task once on the
                        // Timer's thread and then cancels itself.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask()
                        {
                            @Override
                            public void run()
                            {
                                timer.cancel();
                                provinceNumber = -1;
                                provinceTime = 0;
                            }
                        }, 300);
                    }
                    else
                    {

                        long num = System.currentTimeMillis() - provinceTime;
                        if (num <= 300)
                        {
                            ToastUtil.showToast(FuWuFanWeiActivity.this, provinceValues.get(position).getPlacename());
                        }
                        provinceNumber = -1;
                        provinceTime = 0;
                    }

                    // Runs on every tap, single or double, so one tap already returns the result
                    // and finishes. The rest of this handler still runs on the finishing activity.
                    fenleidianji(provinceValues.get(position).getPlaceid(), provinceValues.get(position).getPlacename(), erji + "");

                    // Rebuilds the city column from the tapped item and scrolls it to the top.
                    cityValues.clear();

                    if (!provinceValues.isEmpty())
                    {
                        cityValues = getCity(provinceValues.get(position).getPlaceid());
                        cityAdapter.notifyDataSetChanged();
                        cityAdapter.setSelectedPositionNoNotify(0, cityValues);
                        lv_city.smoothScrollToPosition(0);
                    }
                    else
                    {
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Unlike the province and city builders, this one creates an adapter only when the list is
     * non-empty.
     */
    private void setCountry()
    {
        countryValues = getCountry(continentPosition);

        if (!countryValues.isEmpty())
        {
            countryAdapter = new LevelListViewAdapter(this, countryValues);
            countryAdapter.setSelectedPositionNoNotify(countryPosition, countryValues);
            lv_country.setAdapter(countryAdapter);
            countryAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(View view, final int position)
                {
                    // Same 300 ms tap tracking as the province column, but no toast follows.
                    if (countryNumber != position)
                    {
                        countryNumber = position;
                        countryTime = System.currentTimeMillis();
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask()
                        {
                            @Override
                            public void run()
                            {
                                timer.cancel();
                                countryNumber = -1;
                                countryTime = 0;
                            }
                        }, 300);
                    }
                    else
                    {
                        long num = System.currentTimeMillis() - countryTime;
                        countryNumber = -1;
                        countryTime = 0;
                    }


                    provinceValues.clear();


                    if (!countryValues.isEmpty())
                    {
                        // The province list comes from the top-level item recorded in yiji and the
                        // second-level item just tapped.
                        provinceValues = getProvince(yiji, position);
                        provinceAdapter.notifyDataSetChanged();
                        provinceAdapter.setSelectedPositionNoNotify(0, provinceValues);
                        lv_province.smoothScrollToPosition(0);
                    }
                    else
                    {
                        provinceAdapter.notifyDataSetChanged();
                    }
                    // Records the tapped second-level item, so a later third-level tap reports it
                    // as erjiID.
                    erji = countryValues.get(position).getPlaceid();
                    erjiM = countryValues.get(position).getPlacename();
                    cityValues.clear();

                    // The city column follows the first province of the new list.
                    if (!provinceValues.isEmpty())
                    {
                        cityValues = getCity(provinceValues.get(0).getPlaceid());
                        cityAdapter.notifyDataSetChanged();
                        cityAdapter.setSelectedPositionNoNotify(0, cityValues);
                        lv_city.smoothScrollToPosition(0);
                    }
                    else
                    {
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Builds the top-level column from list. A tap here resets the second, third and fourth
     * columns to the first entry of each.
     */
    private void setContinent()
    {
        continentValues = getzhou();

        if (!continentValues.isEmpty())
        {
            continentAdapter = new LevelListViewAdapter(this, continentValues);
            continentAdapter.setSelectedPositionNoNotify(continentPosition, continentValues);
            lv_continent.setAdapter(continentAdapter);

            continentAdapter.setOnItemClickListener(new LevelListViewAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(View view, int position)
                {
                    countryValues.clear();


                    if (!continentValues.isEmpty())
                    {
                        // yiji is stored here so that later taps in the second column know which
                        // top-level item they belong to.
                        countryValues = getCountry(position);
                        yiji = position;
                        countryAdapter.notifyDataSetChanged();
                        countryAdapter.setSelectedPositionNoNotify(0, countryValues);
                        lv_country.smoothScrollToPosition(0);
                    }
                    else
                    {
                        countryAdapter.notifyDataSetChanged();
                    }

                    // Defaults the reported second level to the first child of the tapped item.
                    // The tapped item must have at least one.
                    erji = list.get(position).getErji().get(0).getStyleId();
                    erjiM = list.get(position).getErji().get(0).getStyle_name();

                    if (countryNumber1 != position)
                    {
                        countryNumber1 = position;
                        countryTime1 = System.currentTimeMillis();
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask()
                        {
                            @Override
                            public void run()
                            {
                                timer.cancel();
                                countryNumber1 = -1;
                                countryTime1 = 0;
                            }
                        }, 300);
                    }
                    else
                    {
                        long num = System.currentTimeMillis() - countryTime1;
                        countryNumber1 = -1;
                        countryTime1 = 0;
                    }


                    provinceValues.clear();


                    if (!countryValues.isEmpty())
                    {
                        // Uses second-level index 0, which matches the second column being reset
                        // to its first entry just above.
                        provinceValues = getProvince(position, 0);
                        provinceAdapter.notifyDataSetChanged();
                        provinceAdapter.setSelectedPositionNoNotify(0, provinceValues);
                        lv_province.smoothScrollToPosition(0);
                    }
                    else
                    {
                        provinceAdapter.notifyDataSetChanged();
                    }
                    cityValues.clear();

                    if (!provinceValues.isEmpty())
                    {
                        cityValues = getCity(provinceValues.get(0).getPlaceid());
                        cityAdapter.notifyDataSetChanged();
                        cityAdapter.setSelectedPositionNoNotify(0, cityValues);
                        lv_city.smoothScrollToPosition(0);
                    }
                    else
                    {
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Returns seven references to one single Level object with fixed values; this is what the
     * fourth column shows.
     */
    ArrayList<Level> getl()
    {
        ArrayList<Level> ll = new ArrayList();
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


    String erji = "";
    String erjiM = "";

    /**
     * Maps each top-level entry to a Level. String concatenation turns a null id or name into
     * "null", and placetoid and placetoname are always the fixed "2" and "er".
     */
    public ArrayList<Level> getzhou()
    {
        ArrayList<Level> ll = new ArrayList();
        if (list.size() > 0)
        {
            for (leimuBean eb : list)
            {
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
     * The argument is an index into list, not an id. It must be in range and that entry's
     * second-level list must be non-null.
     */
    public ArrayList<Level> getCountry(int placetoid)
    {
        ArrayList<Level> ll = new ArrayList();
        if (list.get(placetoid).getErji().size() > 0)
        {
            for (leimuBean.ErjiBean eb : list.get(placetoid).getErji())
            {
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
     * Indexes list first by the top-level position and then by the second-level position, and
     * returns that item's third-level children as Levels.
     */
    public ArrayList<Level> getProvince(int placetoid1, int placetoid2)
    {
        ArrayList<Level> ll = new ArrayList();
        if (list.get(placetoid1).getErji().get(placetoid2).getSanji().size() > 0)
        {
            for (leimuBean.SanjiBean eb : list.get(placetoid1).getErji().get(placetoid2).getSanji())
            {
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
     * The id is not used; every call returns a new list from getl.
     */
    public ArrayList<Level> getCity(String placetoid)
    {
        ArrayList<Level> ll = new ArrayList();

        return getl();
    }

}
