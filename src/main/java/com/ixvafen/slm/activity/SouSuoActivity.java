/*
 * Runs a keyword search screen backed by saved search history, a paged remote result list and a
 * three-level province/city/district picker. onCreate loads the saved history into the tag layout,
 * creates the list helper and requests the area tree; the search button records the term and asks
 * the list helper to reload. The list helper calls back into sendliebiao for both refresh and
 * load-more, and that request combines the keyword, page index, coordinates and either the picked
 * district or a default area. The history text, the strings list and the handler-driven tag
 * adapter must stay in step, and the picker opens only after the area tree has loaded.
 */
package com.ixvafen.slm.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.davidsu.library.listener.Listener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.MainListAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.bean.me.DiQuBean;
import com.ixvafen.slm.bean.me.ListBean;
import com.ixvafen.slm.bean.zhuye.JsonBean;
import com.ixvafen.slm.bean.zhuye.MainBean;
import com.ixvafen.slm.util.GetJsonDataUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.RecyclerViewAbstract;
import com.ixvafen.slm.util.RecyclerViewUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONArray;

/**
 * Registered with RecyclerViewUtil as both the item-click and load-more listener, so the list
 * helper calls back into loadMore here.
 */
public class SouSuoActivity extends BaseActivity implements Listener.OnItemClickListener, Listener.LoadMoreListener {

    @BindView(R.id.act_home_btn_scan)
    ImageView actHomeBtnScan;
    @BindView(R.id.frag_home_et_search)
    EditText editText;
    @BindView(R.id.act_home_btn_msg)
    TextView actHomeBtnMsg;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.ll_lsss)
    LinearLayout llLsss;
    @BindView(R.id.ll_lieb)
    FrameLayout llLieb;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.act_home_btn_scan1)
    Button actHomeBtnScan1;

    /**
     * Editor and preferences both come from the "config" store, which lishi opens; they are null
     * until lishi runs.
     */
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    /**
     * Saved history as one string in which terms are separated by three spaces, for example "tea
     * rice   ".
     */
    String history = "";
    int searchCount = 0;
    List<String> historylist = new ArrayList<>();
    /**
     * Items shown in the history tag layout; the handler rebuilds the adapter from this list each
     * time it changes.
     */
    private List<String> strings;

    String id = "";
    String lng = "";
    String lat = "";

    String order_type = "";
    String order = "asc";

    private LayoutInflater mInflater;
    private TextView tv;
    private MainListAdapter mMainListAdapter;
    RecyclerViewUtil recyclerViewUtil;
    /**
     * Area tree from the server; stays null until getshixian succeeds, and the picker indexes into
     * it with the same positions as options1Items.
     */
    List<DiQuBean> areaList;
    MainBean bean2 = new MainBean();

    /**
     * Message 1 swaps in a fresh TagAdapter over strings, so posting it after any change to
     * strings redraws the history tags.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mFlowLayout.setAdapter(new TagAdapter<String>(strings) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            tv = (TextView) mInflater.inflate(R.layout.tv_ss, mFlowLayout, false);
                            tv.setVisibility(View.VISIBLE);
                            tv.setText(s);
                            return tv;
                        }
                    });
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Area ids of the last picker choice; only ID3 is sent with the list request.
     */
    String ID1 = "";
    String ID2 = "";
    String ID3 = "";
    /**
     * Parallel picker data: entry i of options2Items lists the city names of province i, and
     * options3Items[i][c] lists the district names of that city.
     */
    private List<DiQuBean> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    /**
     * Set only when the area tree finishes parsing; the picker button checks it so the picker
     * never opens with empty data.
     */
    private boolean isLoaded = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sou_suo);
        // Binding must come before the visibility calls below, because the view fields are null
        // until then.
        ButterKnife.bind(this);
        llLieb.setVisibility(View.GONE);
        llLsss.setVisibility(View.VISIBLE);
        mInflater = LayoutInflater.from(this);

        id = getIntent().getStringExtra("id");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");

        // Must run before any search click, because it creates preferences, editor and strings,
        // which tianjiapnl uses.
        lishi();
        // Creates recyclerViewUtil, which the search and picker handlers call.
        chushihualb();

        if (areaList == null) {
            getshixian();
        }


    }

    /**
     * android.util.ArraySet, used inside tianjiapnl, exists only from API 23, so this handler
     * carries the same API requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.act_home_btn_scan, R.id.ll_sc, R.id.act_home_btn_msg, R.id.act_home_btn_scan1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sc:
                shanchu();
                break;
            case R.id.act_home_btn_scan:
                finish();
                break;
            case R.id.act_home_btn_msg:
                // The term is recorded first, and the list is reloaded even when the input is
                // empty or the term is already saved.
                tianjiapnl();
                if (!StringUtils.isEmpty(editText.getText().toString().trim())) {
                    llLsss.setVisibility(View.GONE);
                }
                recyclerViewUtil.loadData(true);
                break;
            case R.id.act_home_btn_scan1:
                // If the area request has not finished or has failed, a short notice is shown
                // instead of the picker.
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(this, "请稍等,正在初始化!", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * Refresh and pull-up both go through sendliebiao; the page to fetch comes from the helper's
     * own index.
     */
    void chushihualb() {
        recyclerViewUtil = new RecyclerViewUtil<>(getWindow().getDecorView(), this, this, this, new MainListAdapter(8, this));
        recyclerViewUtil.setRecyclerViewAbstract(new RecyclerViewAbstract() {
            @Override
            public void shuaxin(MainListAdapter mMainListAdapter) {
                sendliebiao();
            }

            @Override
            public void shangla(MainListAdapter mMainListAdapter) {
                sendliebiao();
            }
        });
    }

    /**
     * District name chosen in the picker; while empty, list requests use the cached city name or a
     * fixed default area.
     */
    String quyname = "";

    /**
     * Builds and posts one list request and hands the parsed page to recyclerViewUtil.
     */
    void sendliebiao() {
        if (!StringUtils.isEmpty(editText.getText().toString().trim())) {
            llLsss.setVisibility(View.GONE);
        }
        if (id.equals("1")) {

        }
        Map maps = new HashMap();
        maps.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        maps.put("page", "" + recyclerViewUtil.getindex());
        maps.put("keyword", "" + editText.getText().toString().trim());
        // Falls back to fixed coordinate literals when no longitude or latitude has been cached.
        maps.put("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : DanLiBean.getDb().getJwd().getJing());
        maps.put("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : DanLiBean.getDb().getJwd().getWei());
        // With no district picked, the button label and area_name use the cached city name or the
        // default literal, and area_id is sent empty.
        if (StringUtils.isEmpty(quyname)) {
            actHomeBtnScan1.setText(StringUtils.isEmpty(DanLiBean.getDb().getJwd().getCsxx()) ? "兰山区" : ("" + DanLiBean.getDb().getJwd().getCsxx()));
            maps.put("area_name", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getCsxx()) ? "兰山区" : (DanLiBean.getDb().getJwd().getCsxx()));
            maps.put("area_id", ("" + ""));
        } else {
            maps.put("area_name", quyname);
            maps.put("area_id", ID3);
        }


        NR.posts("api.php/Need/needList", maps, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On failure the footer is set to state 3, the same state loadMore uses at the
                // size cap, and the loading indicator is stopped.
                recyclerViewUtil.getMainListAdapter().setLoadMoreState(3);
                recyclerViewUtil.finishLoading();
            }

            @Override
            public void onResponse(String s, int i) {
                // The results panel replaces the history panel only when a keyword was typed, so
                // an empty search leaves history in view.
                if (!StringUtils.isEmpty(editText.getText().toString().trim())) {
                    llLieb.setVisibility(View.VISIBLE);
                    llLsss.setVisibility(View.GONE);
                }
                // The page is parsed only when NRUtils.getYse accepts the response; otherwise the
                // list is left as it was.
                if (NRUtils.getYse(SouSuoActivity.this, s)) {
                    bean2 = NRUtils.getData(s, MainBean.class);
                    List<ListBean> lb = bean2.getList();
                    recyclerViewUtil.setDataList(lb);
                }
            }
        });
    }

    /**
     * Stops paging once more than MAX_SIZE items are loaded; for example, with 36 items the footer
     * goes to state 3 and no request is made.
     */
    @Override
    public void loadMore() {
        if (recyclerViewUtil.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            recyclerViewUtil.getMainListAdapter().setLoadMoreState(3);
        } else {
            recyclerViewUtil.loadData(false);
        }
    }

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Cap on loaded rows checked by loadMore.
     */
    private static int MAX_SIZE = 35;

    /**
     * Appends the typed term to the saved history unless it is already there, then redraws the
     * tags; an empty input only shows a prompt.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    void tianjiapnl() {
        String string = preferences.getString("string", "");
        history = string;
        historylist.clear();
        if (!editText.getText().toString().trim().equals("")) {
            String aa = editText.getText().toString().trim();
            Set<String> set = new ArraySet<>();
            set.add(aa);
            historylist.add(aa);
            searchCount++;
            // Splitting on the three-space separator gives the saved terms; the " " check skips
            // the comparison when nothing meaningful is stored.
            String[] split = history.split("   ");
            if (split.length > 0 && !string.equals(" ")) {
                for (int i = 0; i < split.length; i++) {
                    // A term that is already saved ends the method early, so it is neither stored
                    // twice nor added to strings again.
                    if (split[i].trim().equals(editText.getText().toString().trim())) {
                        return;
                    }
                }
            }
            // Each term is stored with a trailing separator, so "tea   " plus "rice" becomes "tea
            // rice   ".
            history = history + aa + "   " + "";
            // historylist holds just the current term here, so this loop commits the history once
            // and appends one tag.
            for (int i = 0; i < historylist.size(); i++) {
                editor.putString("string", history).commit();
                strings.add(historylist.get(i));

            }
            // Redraws the tag layout through the handler so the new term appears.
            handler.sendEmptyMessageDelayed(1, 0);
        } else {
            Toast.makeText(this, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for confirmation, then clears the in-memory history, the tag list and the stored
     * preferences.
     */
    void shanchu() {
        AlertDialog dialog = null;
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否清空历史记录：")
                    .setNegativeButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    history = "";
                                    historylist.clear();
                                    // Clears every key in the "config" store, not only the history
                                    // entry.
                                    editor.clear().commit();
                                    strings.clear();
                                    // Redraws the tag layout, which is now empty.
                                    handler.sendEmptyMessageDelayed(1, 0);
                                }
                            }).setPositiveButton("取消", null).setCancelable(false).show();
        } else {
            dialog.show();
        }

    }

    /**
     * Opens the history store, loads the saved terms into strings and makes a tapped tag fill the
     * search box.
     */
    void lishi() {
        preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        editor = preferences.edit();
        strings = new ArrayList<>();
        // The " " default is what the check below treats as "no history saved".
        String string = preferences.getString("string", " ");
        String[] split = string.split("   ");
        // Splitting "tea   rice   " gives ["tea", "rice"], because trailing empty pieces are
        // dropped.
        if (split.length > 0 && !string.equals(" ")) {
            for (int i = 0; i < split.length; i++) {
                strings.add(split[i]);
            }
            handler.sendEmptyMessageDelayed(1, 0);
        }

        // A tapped tag only copies its text into the search box; the search runs when the search
        // button is pressed.
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                editText.setText("" + strings.get(position));
                return true;
            }
        });
    }  /////点击的是历史

    @Override
    public void onItemClick(Object data, View view, int position, int state) {

    }

    /**
     * Loads the area tree once and flattens it into the three picker lists; a failed request shows
     * a toast and leaves isLoaded false.
     */
    void getshixian() {
        Map map = new HashMap();
        NR.posts("api.php/Need/areaList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(SouSuoActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int code) {
                if (NRUtils.getYse(SouSuoActivity.this, s)) {
                    areaList = NRUtils.getDataList(s, DiQuBean.class);
                    options1Items = areaList;
                    // The lists are appended to and never cleared, which is why onCreate calls
                    // this only while areaList is null.
                    for (int i = 0; i < areaList.size(); i++) {//遍历省份
                        List<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                        List<List<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                        for (int c = 0; c < areaList.get(i).getShi().size(); c++) {//遍历该省份的所有城市
                            String CityName = areaList.get(i).getShi().get(c).getArea_name();
                            CityList.add(CityName);//添加城市
                            List<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                            // A city without districts gets one empty name, so the third wheel
                            // still has one entry; for example, two cities, one with districts a
                            // and b and one with none, give [[a, b], [""]].
                            if (areaList.get(i).getShi().get(c).getQu() == null
                                    || areaList.get(i).getShi().get(c).getQu().size() == 0) {
                                City_AreaList.add("");
                            } else {

                                List<String> sj = new ArrayList<>();
                                for (DiQuBean.ShiBean.QuBean as : areaList.get(i).getShi().get(c).getQu()) {
                                    sj.add(as.getArea_name());
                                }
                                City_AreaList.addAll(sj);
                            }
                            Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                        }
                        options2Items.add(CityList);
                        options3Items.add(Province_AreaList);
                    }
                    // Set only after every province has been added, so the picker never sees
                    // partly built lists.
                    isLoaded = true;
                }
            }
        });
    }

    /**
     * Opens the three-level picker; a choice records the area ids and district name and reloads
     * the list from the first page.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String s = options1Items.get(options1).getPickerViewText() + options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3);

                ID1 = areaList.get(options1).getArea_id();
                ID2 = areaList.get(options1).getShi().get(options2).getArea_id();
                List<DiQuBean.ShiBean.QuBean> qu = areaList.get(options1).getShi().get(options2).getQu();
                // An empty district list matches the "" placeholder in options3Items, so ID3 is
                // left empty.
                ID3 = (qu == null || qu.isEmpty()) ? "" : qu.get(options3).getArea_id();

                actHomeBtnScan1.setText("" + options3Items.get(options1).get(options2).get(options3));
                // For a city with no districts this is "", so sendliebiao falls back to the cached
                // or default area.
                quyname = options3Items.get(options1).get(options2).get(options3);
                // Reloads from the start so the new area applies to every page.
                recyclerViewUtil.loadData(true);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Reads the bundled province.json, parses it and posts MSG_LOAD_SUCCESS to mHandler whether or
     * not parsing succeeded.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");

        parseData(JsonData);
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each element of the JSON array to a JsonBean; if parsing fails, MSG_LOAD_FAILED is
     * posted and the beans read so far are returned.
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

    /**
     * MSG_LOAD_DATA starts one worker thread to parse the bundled area file, and MSG_LOAD_SUCCESS
     * sets isLoaded.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Because the thread reference is kept, repeated MSG_LOAD_DATA messages start
                    // the parse only once.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };
    private Thread thread;
}
