/*
 * Runs a booking form, shown as a bottom-anchored window, that collects a quantity, a start and
 * end date, a daily service time range and a service address, then posts them as an order. On
 * creation it builds two date/time pickers and starts fetching the region tree for the address
 * picker. It turns the user away when they are not logged in or when the held member record's
 * getIs_ok() is not 2. The two time pickers share the sjbs flag, set by the click that opens them,
 * which picks the date or clock format written back into the tapped field. Region data is
 * flattened into three parallel option lists, isLoaded gates the address picker until they are
 * filled, and submitting validates every field in order before posting to
 * api.php/Rent/addRentOrder.
 */
package com.ixvafen.slm.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.bean.me.DiQuBean;
import com.ixvafen.slm.bean.zhuye.JsonBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.GetJsonDataUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;

public class LjYY_TanChuangActivity extends BaseActivity {


    /**
     * Message codes understood by mHandler: the first asks it to start the asset-parsing worker,
     * the other two report that worker's outcome.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Form fields: tvKsrq and tvGzsjfw hold start and end dates as yyyy-MM-dd, tvKsfwsj and
     * tvJsfwsj hold start and end clock times as HH:mm, tvFwdz holds the picked region text and
     * etXxdz the street detail.
     */
    @BindView(R.id.et_sl)
    EditText etSl;
    @BindView(R.id.tv_ksrq)
    TextView tvKsrq;
    @BindView(R.id.tv_gzsjfw)
    TextView tvGzsjfw;
    @BindView(R.id.tv_ksfwsj)
    TextView tvKsfwsj;
    @BindView(R.id.tv_jsfwsj)
    TextView tvJsfwsj;
    @BindView(R.id.tv_fwdz)
    TextView tvFwdz;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.ljqd)
    TextView ljqd;
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Holds the gjID intent extra, which queding sends as rentId; the user's own id is read from
     * SharedPreferencesUtil instead.
     */
    String memberId = "";
    String needId = "";
    /**
     * Format mode for the time pickers: "1" writes yyyy-MM-dd and anything else writes HH:mm; each
     * click handler sets it just before show, so the callback formats for the field it opened.
     */
    String sjbs = "";
    /**
     * Area ids of the province, city and district last chosen in the address picker; ID3 is empty
     * when the chosen city has no districts.
     */
    String ID1 = "";
    String ID2 = "";
    String ID3 = "";

    /**
     * Built once in onCreate: pvTime picks a day and pvTime2 a clock time; a click before they
     * exist only shows a wait toast.
     */
    private TimePickerView pvTime;
    private TimePickerView pvTime2;
    List<DiQuBean> areaList;
    /**
     * Worker that parses the assets region file; kept in a field so MSG_LOAD_DATA starts it at
     * most once.
     */
    private Thread thread;

    /**
     * Three parallel levels for the address picker: options2Items.get(p) lists the city names of
     * province p and options3Items.get(p).get(c) the district names of city c, so each index
     * triple the picker returns maps straight back into areaList.
     */
    private List<DiQuBean> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    private boolean isLoaded = false;//显示数据前确保三级选项数据存在
    /**
     * MSG_LOAD_DATA starts the asset-parsing worker, MSG_LOAD_SUCCESS marks the picker data ready
     * and MSG_LOAD_FAILED is ignored; the worker posts here instead of writing isLoaded from its
     * own thread.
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
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yy_tanchuang);
        ButterKnife.bind(this);
        // Anchors this activity's window to the bottom of the screen, and setFinishOnTouchOutside
        // closes it when the user taps outside that window.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(true);
        memberId = getIntent().getStringExtra("gjID");
        // Pickers are built and the region request is started before the login and verification
        // checks, so they run even when the activity is about to close.
        getshijian();
        getshijian2();
        getshixian();
        // A user who is not logged in is sent to LoginActivity with request code 200; execution
        // still continues to the verification check below.
        if (!SharedPreferencesUtil.getInstance().isdenglu()) {
            IsZH.getToast(this, R.string.login_dl1);
            Intent intent = new Intent(this, LoginActivity.class);// 登录界面
            startActivityForResult(intent, 200);
        }
        // Unless getIs_ok() on the held member record returns 2, a toast is shown and the activity
        // finishes, whether or not the login screen was just opened.
        if (DanLiBean.getDb().getMye().getIs_ok() != 2) {
            IsZH.getToast(this, "通过认证后才可以操作");
            finish();
        }
    }

    /**
     * Both date fields open pvTime and both time fields open pvTime2; passing the tapped TextView
     * to show makes the picker hand that same view back to onTimeSelect, which is how one picker
     * fills two fields.
     */
    @OnClick({R.id.tv_ksrq, R.id.tv_gzsjfw, R.id.tv_ksfwsj, R.id.tv_jsfwsj, R.id.tv_fwdz, R.id.ljqd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ksrq:
                if (pvTime != null) {
                    sjbs = "1";
                    pvTime.show(tvKsrq);
                } else {
                    Toast.makeText(this, "请稍等,正在初始化!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_gzsjfw:
                if (pvTime != null) {
                    sjbs = "1";
                    pvTime.show(tvGzsjfw);
                } else {
                    Toast.makeText(this, "请稍等,正在初始化!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_ksfwsj:
                if (pvTime2 != null) {
                    sjbs = "2";
                    pvTime2.show(tvKsfwsj);
                } else {
                    Toast.makeText(this, "请稍等,正在初始化!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_jsfwsj:
                if (pvTime2 != null) {
                    sjbs = "2";
                    pvTime2.show(tvJsfwsj);
                } else {
                    Toast.makeText(this, "请稍等,正在初始化!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_fwdz:

                // Refuses with a wait toast until the region lists have been loaded.
                showPickerView();

                break;
            case R.id.ljqd:
                queding();
                break;
        }
    }

    /**
     * Checks the seven fields in screen order and stops at the first empty one with its own
     * message, so a tap shows at most one validation toast.
     */
    void queding() {
        if (CommonUtil.isEmpty(etSl, this, "请输入数量")) {
            return;
        }
        if (CommonUtil.isEmpty(tvKsrq, this, "请选择开始日期")) {
            return;
        }
        if (CommonUtil.isEmpty(tvGzsjfw, this, "请选择结束日期")) {
            return;
        }
        if (CommonUtil.isEmpty(tvKsfwsj, this, "请输入开始服务时间")) {
            return;
        }
        if (CommonUtil.isEmpty(tvJsfwsj, this, "请输入结束服务时间")) {
            return;
        }
        if (CommonUtil.isEmpty(tvFwdz, this, "请选择服务地址")) {
            return;
        }
        if (CommonUtil.isEmpty(etXxdz, this, "请输入详细地址")) {
            return;
        }
        // Rejects an end date earlier than the start date; if getDistanceDays throws, the error is
        // swallowed and the order is still sent.
        try {
            if (CommonUtil.getDistanceDays(tvKsrq.getText().toString(), tvGzsjfw.getText().toString()) < 0) {
                IsZH.getToast(this, "开始时间不能大于结束时间");
                return;
            }
        } catch (Exception e) {

        }
        // Request body: memberId is the logged-in user's id, rentId is the gjID extra, and
        // time_range joins the two clock fields, so 09:00 and 18:00 become "09:00-18:00".
        Map map = new HashMap();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("rentId", memberId + "");
        map.put("num", "" + etSl.getText().toString().trim());

        map.put("start_date", "" + tvKsrq.getText().toString());
        map.put("stop_date", "" + tvGzsjfw.getText().toString());
        map.put("time_range", tvKsfwsj.getText().toString() + "-" + tvJsfwsj.getText().toString());
        // Region text and street detail are joined with no separator into one address string.
        map.put("address", tvFwdz.getText().toString() + etXxdz.getText().toString());

        NR.posts("api.php/Rent/addRentOrder", map, new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int i) {
                IsZH.getToast(LjYY_TanChuangActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                // Only when NRUtils.getYse accepts the response is the success toast shown and the
                // window closed; otherwise the form stays open for another try.
                if (NRUtils.getYse(LjYY_TanChuangActivity.this, s)) {
                    IsZH.getToast(LjYY_TanChuangActivity.this, "预约成功");
                    finish();
                }
            }
        });
    }

    //时间选择器
    public void getshijian() {
        // Day picker: the builder only configures it, and the dialog setup below must run after
        // build because it needs the created dialog.
        pvTime = new TimePickerBuilder(LjYY_TanChuangActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                TextView tv = (TextView) v;
                // When CommonUtil.dateDiff2 of the chosen day's yyyy-MM-dd text is positive the
                // choice is refused with a toast and the field keeps its old value.
                if (CommonUtil.dateDiff2(getTime(date)) > 0) {
                    IsZH.getToast(LjYY_TanChuangActivity.this, "时间不能小于当前时间");
                } else {
                    if (sjbs.equals("1")) {
                        tv.setText(LjYY_TanChuangActivity.this.getTime(date));
                    } else {
                        tv.setText(LjYY_TanChuangActivity.this.getTime2(date));
                    }
                    Log.i("pvTime", "onTimeSelect");
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)
                .build();

        // Because isDialog(true) was set, the picker lives in its own dialog; its content is
        // stretched to full width at the bottom and its window slides in from below, matching this
        // activity's bottom placement.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    public void getshijian2() {
        pvTime2 = new TimePickerBuilder(LjYY_TanChuangActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                TextView tv = (TextView) v;
                // Both clock fields are compared after every pick in time mode, so changing either
                // one can clear the end time.
                if (sjbs.equals("1")) {
                    tv.setText(LjYY_TanChuangActivity.this.getTime(date));
                } else {
                    tv.setText(LjYY_TanChuangActivity.this.getTime2(date));
                    if (!StringUtils.isEmpty(tvKsfwsj.getText().toString()) && !StringUtils.isEmpty(tvJsfwsj.getText().toString())) {
                        pdsj(tvKsfwsj.getText().toString(), tvJsfwsj.getText().toString());
                    }
                }
                Log.i("pvTime", "onTimeSelect");
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})// 只显示时分
                .isDialog(true)
                .build();

        // Same full-width, bottom-anchored dialog setup as the day picker.
        Dialog mDialog = pvTime2.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime2.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Parses both HH:mm strings on the same base day and clears the end field unless it is
     * strictly later: 09:00 to 08:30 gives a positive difference and 09:00 to 09:00 gives zero,
     * both cleared, while 09:00 to 18:00 is negative and kept; unparsable input is ignored.
     */
    void pdsj(String sj, String sj2) {
        SimpleDateFormat sd = new SimpleDateFormat("HH:mm");
        long qin = 0;
        try {
            qin = sd.parse(sj).getTime() - sd.parse(sj2).getTime();

            if (qin >= 0) {
                IsZH.getToast(this, "结束工作时间必须大于开始工作时间");
                tvJsfwsj.setText("");
            }
        } catch (Exception e) {

        }
    }

    /*日期时间转换*/
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A fresh formatter on each call, using the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private String getTime2(Date date) {//可根据需要自行截取数据显示
        // Clock text such as 09:05, the same pattern pdsj parses back.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }


    /**
     * 获取省市区数据
     */
    void getshixian() {
        // Posts an empty body to fetch the region tree; on success it fills the three option lists
        // and marks them loaded.
        Map map = new HashMap();
        NR.posts("api.php/Need/areaList", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                IsZH.getToast(LjYY_TanChuangActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int id) {
                if (NRUtils.getYse(LjYY_TanChuangActivity.this, s)) {
                    areaList = NRUtils.getDataList(s, DiQuBean.class);

                    // options1Items becomes the very same list object as areaList, so level-one
                    // indices and areaList indices agree.
                    options1Items = areaList;


                    for (int i = 0; i < areaList.size(); i++) {//遍历省份
                        List<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                        List<List<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                        for (int c = 0; c < areaList.get(i).getShi().size(); c++) {//遍历该省份的所有城市
                            String CityName = areaList.get(i).getShi().get(c).getArea_name();
                            CityList.add(CityName);//添加城市
                            List<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                            //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                            if (areaList.get(i).getShi().get(c).getQu() == null || areaList.get(i).getShi().get(c).getQu().size() == 0) {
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

                        /**
                         * 添加城市数据
                         */

                        options2Items.add(CityList);

                        /**
                         * 添加地区数据
                         */

                        options3Items.add(Province_AreaList);
                    }


                    // Set only after all three levels are built, so the picker is never offered
                    // partly filled lists.
                    isLoaded = true;


                }
            }
        });

    }

    /**
     * 地区选择器
     */
    private void showPickerView() {// 弹出选择器
        // isLoaded can be set either by the area request or by the handler's MSG_LOAD_SUCCESS.
        if (!isLoaded) {
            Toast.makeText(this, "请稍等,正在初始化!", Toast.LENGTH_SHORT).show();
            return;
        }

        // A new options picker is built on every tap, so it always reflects the current lists.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);

                ID1 = areaList.get(options1).getArea_id();
                ID2 = areaList.get(options1).getShi().get(options2).getArea_id();
                List<DiQuBean.ShiBean.QuBean> qu = areaList.get(options1).getShi().get(options2).getQu();
                // For a city without districts options3 points at the placeholder name, so ID3
                // falls back to empty instead of indexing qu.
                ID3 = qu == null || qu.isEmpty() ? "" : qu.get(options3).getArea_id();

                tvFwdz.setText(tx);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs on the worker started by MSG_LOAD_DATA: reads province.json from assets, parses it and
     * reports back through mHandler; MSG_LOAD_SUCCESS is sent even after parseData has queued
     * MSG_LOAD_FAILED, so isLoaded still ends up true.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each element of the JSON array to a JsonBean with Gson; on the first error it
     * queues MSG_LOAD_FAILED and returns what was parsed before it, so a bad third element leaves
     * a list of two. A non-object element makes optJSONObject return null, which also lands in the
     * catch.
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
