/*
 * This is a search screen. It keeps a local history of search terms, shows them as tags, and loads
 * pages of rental entries from the server, filtered by keyword, location and an optionally picked
 * area. The history lives in the "config" SharedPreferences under the key "string", as terms
 * joined by three spaces. lishi loads it at creation, tianjiapnl appends to it and shanchu wipes
 * it. Each of these changes posts MSG_LOAD_DATA to handler, which rebuilds the tag adapter. Both
 * the refresh and the load-more callbacks of recyclerUtil run sendliebiao, and the area picker
 * opens only once isLoaded has been set.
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
import com.ixvafen.slm.bean.me.xuQiuBean;
import com.ixvafen.slm.bean.zhuye.JsonBean;
import com.ixvafen.slm.util.GetJsonDataUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.LogUtils;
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

/**搜索页面*/
public class SouSuozActivity extends BaseActivity implements Listener.OnItemClickListener, Listener.LoadMoreListener {
    /**
     * These views are assigned by SouSuozActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate. They are null before that and after unbind.
     */
    @BindView(R.id.act_home_btn_scan)
    ImageView actHomeBtnScan;
    @BindView(R.id.act_home_btn_scan1)
    Button actHomeBtnScan1;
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

    /**
     * Both are created in lishi, so tianjiapnl and shanchu depend on lishi having run first.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * This mirrors the stored history string, in which terms are separated by exactly three
     * spaces.
     */
    String history = "";
    int searchCount = 0;
    private LayoutInflater mInflater;
    private TextView tv;

    RecyclerViewUtil recyclerUtil;
    private MainListAdapter mMainListAdapter;

    /**
     * This list backs the tag flow layout, so a tag click position indexes straight into it.
     */
    private List<String> strings;
    List<String> historylist = new ArrayList<>();
    /**
     * These come from the launching Intent in onCreate, and getStringExtra yields null for any
     * extra that is absent.
     */
    String id = "";
    String lng = "";
    String lat = "";
    /**
     * loadMore stops paging once the adapter holds more than this many rows; for example, at 36
     * rows it sets load-more state 3 instead of loading.
     */
    private static int MAX_SIZE = 35;

    String order_type = "";
    String order = "asc";


    /**
     * This holds the most recently parsed list response.
     */
    xuQiuBean bean2 = new xuQiuBean();

    private static final int MSG_LOAD_DATA = 1;
    /**
     * The Handler is created with the activity, so it runs on the main thread. On MSG_LOAD_DATA it
     * installs a fresh TagAdapter over strings, so the tags show the list's current contents.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    mFlowLayout.setAdapter(new TagAdapter<String>(strings) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            // Each tag is inflated from tv_ss without attaching it, because the
                            // flow layout adds the returned view itself.
                            tv = (TextView) mInflater.inflate(R.layout.tv_ss,
                                    mFlowLayout, false);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sou_suo);
        ButterKnife.bind(this);
        // The history panel starts visible and the result list hidden; the list is revealed only
        // after a response arrives while the keyword is non-empty.
        llLieb.setVisibility(View.GONE);
        llLsss.setVisibility(View.VISIBLE);
        mInflater = LayoutInflater.from(this);
        id = getIntent().getStringExtra("id");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");

        // areas starts null on a new activity, so the area tree is always requested here.
        lishi();
        chushihualb();
        if (areas == null) {
            getshixian();
        }

    }

    /**
     * The API level M requirement comes from tianjiapnl, which uses android.util.ArraySet.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.ll_sc, R.id.act_home_btn_scan, R.id.act_home_btn_msg, R.id.act_home_btn_scan1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sc:
                shanchu();
                break;
            case R.id.act_home_btn_scan:
                finish();
                break;
            case R.id.act_home_btn_msg:
                // The term is saved to history first. An empty keyword only shows a toast, but the
                // list is still requested.
                tianjiapnl();
                if (!StringUtils.isEmpty(editText.getText().toString().trim())) {
                    llLsss.setVisibility(View.GONE);
                }
                recyclerUtil.loadData(true);
                break;
            case R.id.act_home_btn_scan1:
                // The picker needs the option lists, which are ready only after the area response
                // has been parsed.
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(SouSuozActivity.this, "请稍等,正在初始化!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * This builds the list helper from the window's decor view, with this activity as its
     * item-click and load-more listener. Pull-to-refresh (shuaxin) and pull-up (shangla) both
     * fetch through sendliebiao, and the page number comes from recyclerUtil.getindex.
     */
    void chushihualb() {
        recyclerUtil =
                new RecyclerViewUtil
                        <>(getWindow().getDecorView(), SouSuozActivity.this, this, this, new MainListAdapter(10, SouSuozActivity.this));
        recyclerUtil.setRecyclerViewAbstract(new RecyclerViewAbstract() {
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
     * This builds the POST parameters for one page. The keyword is trimmed, and the coordinates
     * come from the DanLiBean singleton, with fixed fallback strings used when they are empty.
     */
    void sendliebiao() {
        if (!StringUtils.isEmpty(editText.getText().toString().trim())) {
            llLsss.setVisibility(View.GONE);

        }
        Map maps = new HashMap();
        if (id.equals("1")) {
        }
        maps.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        maps.put("page", "" + recyclerUtil.getindex());
        maps.put("keyword", "" + editText.getText().toString().trim());
        maps.put("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : DanLiBean.getDb().getJwd().getJing());
        maps.put("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : DanLiBean.getDb().getJwd().getWei());

        // With no area picked, the stored city name (or a fixed default name) is both shown on the
        // area button and sent, with an empty area_id. Otherwise the picked district name and ID3
        // are sent.
        if (StringUtils.isEmpty(quyname)) {
            actHomeBtnScan1.setText(StringUtils.isEmpty(DanLiBean.getDb().getJwd().getCsxx()) ? "兰山区" : "" + DanLiBean.getDb().getJwd().getCsxx());
            maps.put("area_name", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getCsxx()) ? "兰山区" : DanLiBean.getDb().getJwd().getCsxx());
            maps.put("area_id", "");
        } else {
            maps.put("area_name", quyname);
            maps.put("area_id", ID3);
        }


        NR.posts("api.php/Rent/rentList", maps, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed request sets load-more state 3, the same value loadMore uses at the
                // cap, and ends the loading indicator.
                recyclerUtil.getMainListAdapter().setLoadMoreState(3);
                recyclerUtil.finishLoading();
            }

            @Override
            public void onResponse(String s, int i) {
                LogUtils.i("xxxxx1", "OK" + s);
                if (!StringUtils.isEmpty(editText.getText().toString().trim())) {
                    llLieb.setVisibility(View.VISIBLE);
                    llLsss.setVisibility(View.GONE);

                }
                // Parsing happens only when NRUtils.getYse accepts the response, and the page's
                // entries are then handed to the list helper.
                if (NRUtils.getYse(SouSuozActivity.this, s)) {
                    bean2 = NRUtils.getData(s, xuQiuBean.class);
                    List<xuQiuBean.ListBean> lb = bean2.getList();
                    recyclerUtil.setDataList(lb);
                }

            }
        });
    }

    @Override
    public void loadMore() {
        if (recyclerUtil.getMainListAdapter().getDataList().size() > MAX_SIZE) {
            recyclerUtil.getMainListAdapter().setLoadMoreState(3);
        } else {
            recyclerUtil.loadData(false);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    void tianjiapnl() {
        String string = preferences.getString("string", "");
        history = string;
        historylist.clear();
        String aa = "";
        if (!editText.getText().toString().trim().equals("")) {
            aa = editText.getText().toString().trim();
            Set<String> set = new ArraySet<String>();
            set.add(aa);
            historylist.add(aa);
            searchCount++;
            // The read here defaults to "", which splits to a single empty entry that cannot match
            // a non-empty keyword.
            String[] split = history.split("   ");
            if (split.length > 0 && !string.equals(" ")) {
                for (int i = 0; i < split.length; i++) {
                    if (split[i].trim().equals(editText.getText().toString().trim()))
                        return;
                }
            }
            // The trailing separator is safe because String.split drops trailing empty strings, so
            // the next split yields only the terms.
            history = history + aa + "   ";

            // historylist was cleared above and holds only this term, so this commits the history
            // and adds one tag.
            for (int i = 0; i < historylist.size(); i++) {
                editor.putString("string", history).commit();
                strings.add(historylist.get(i));
            }
            handler.sendEmptyMessageDelayed(MSG_LOAD_DATA, 0);
        } else {
            Toast.makeText(this, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * This asks for confirmation before clearing. The negative button does the clearing, while the
     * positive button has no listener and just dismisses the dialog.
     */
    void shanchu() {
        AlertDialog dialog = null;
        if (dialog == null)
            dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("是否清空历史记录：")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            history = "";
                            historylist.clear();
                            // editor.clear() removes every key in the "config" preferences, not
                            // just the history entry.
                            editor.clear().commit();
                            strings.clear();
                            handler.sendEmptyMessageDelayed(MSG_LOAD_DATA, 0);
                        }
                    })
                    .setPositiveButton("取消", null).setCancelable(false).show();
        else
            dialog.show();

    }


    /**
     * This opens the "config" preferences and turns the stored history into tags. The default " "
     * marks a missing history and skips parsing; a stored "a   b   " yields the tags "a" and "b".
     */
    void lishi() {
        preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        editor = preferences.edit();
        strings = new ArrayList<>();

        String string = preferences.getString("string", " ");
        String[] split = string.split("   ");
        if (split.length > 0 && !string.equals(" ")) {
            for (int i = 0; i < split.length; i++) {
                strings.add(split[i]);
            }
            handler.sendEmptyMessageDelayed(MSG_LOAD_DATA, 0);
        }
        // Tapping a tag only copies its text into the search box; the search itself still needs
        // the search button.
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                editText.setText("" + strings.get(position));
                return true;
            }
        });
    }


    @Override
    public void onItemClick(Object o, View view, int type, int position) {

    }


    /**
     * This is the province-level area tree from the server, and it stays null until the first
     * successful response.
     */
    List<DiQuBean> areas;

    /**
     * This requests the area tree and fills three index-aligned picker lists: provinces, city
     * names per province, and district names per city. A city without districts gets a single ""
     * entry so the third column still has an item. For example, a province whose second city has
     * no districts adds [[d1, d2], [""]] to options3Items.
     */
    void getshixian() {
        Map map = new HashMap();
        NR.posts("api.php/Need/areaList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(SouSuozActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int requestId) {
                if (NRUtils.getYse(SouSuozActivity.this, s)) {
                    areas = NRUtils.getDataList(s, DiQuBean.class);
                    options1Items = areas;
                    for (int i = 0; i < areas.size(); i++) {
                        ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                        List<List<String>> Province_AreaList = new ArrayList<>();
                        for (int c = 0; c < areas.get(i).getShi().size(); c++) {
                            String CityName = areas.get(i).getShi().get(c).getArea_name();
                            CityList.add(CityName);

                            ArrayList<String> City_AreaList = new ArrayList<>();
                            if (areas.get(i).getShi().get(c).getQu() == null ||
                                    areas.get(i).getShi().get(c).getQu().size() == 0) {
                                City_AreaList.add("");
                            } else {
                                List<String> sj = new ArrayList<>();
                                for (DiQuBean.ShiBean.QuBean as : areas.get(i).getShi().get(c).getQu()) {
                                    sj.add(as.getArea_name());
                                }
                                City_AreaList.addAll(sj);

                            }
                            Province_AreaList.add(City_AreaList);
                        }
                        options2Items.add(CityList);
                        options3Items.add(Province_AreaList);
                    }


                    isLoaded = true;
                }
            }
        });

    }

    /**
     * These hold the area ids of the picked province, city and district.
     */
    String ID1 = "";
    String ID2 = "";
    String ID3 = "";

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = options1Items.get(options1).getPickerViewText() +
                        options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);

                ID1 = areas.get(options1).getArea_id();
                ID2 = areas.get(options1).getShi().get(options2).getArea_id();
                List<DiQuBean.ShiBean.QuBean> qu = areas.get(options1).getShi().get(options2).getQu();
                // Picking the "" placeholder of a district-less city leaves ID3 empty, since that
                // placeholder has no matching district object.
                ID3 = (qu == null || qu.isEmpty()) ? "" : qu.get(options3).getArea_id();

                actHomeBtnScan1.setText("" + options3Items.get(options1).get(options2).get(options3));
                // When the placeholder "" is picked, quyname stays empty, so sendliebiao falls
                // back to the default area name.
                quyname = options3Items.get(options1).get(options2).get(options3);
                recyclerUtil.loadData(true);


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
     * These are the picker's three columns, kept index-aligned by getshixian.
     */
    private List<DiQuBean> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    /**
     * This is set true by getshixian's success path or by MSG_LOAD_SUCCESS, and it gates opening
     * the picker.
     */
    private boolean isLoaded = false;

    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private Thread thread;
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

    String quyname = "";

    /**
     * This reads province.json from assets and parses it, then signals success through mHandler so
     * that isLoaded is set on the handler's thread.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        parseData(JsonData);//用Gson 转成实体

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);


    }

    /**
     * Each array element goes through Gson into a JsonBean. On any exception, the entries parsed
     * so far are returned and MSG_LOAD_FAILED is posted.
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
}
