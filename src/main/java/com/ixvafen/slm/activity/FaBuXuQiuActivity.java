/*
 * Drives a publish form. onCreate looks up the views, sends all taps to onClick, then calls
 * chushihua to prefill and getshixian to load the area tree in the background. Choices made
 * through xuanze, the category screen, the image upload and the area picker are collected in
 * values, while typed fields are read straight from the views when fabu builds the request. fabu
 * copies values, adds the text fields and the location, lets tianjia add its own keys, and posts
 * to url(). chushihua, buchong, tianjia, idKey, url and bs are the points a subclass overrides to
 * reuse the form for another record type.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.bean.me.DiQuBean;
import com.ixvafen.slm.bean.me.myxuqBean;
import com.ixvafen.slm.bean.me.tupianBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.GlideLoader;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;
import com.nanchen.compresshelper.CompressHelper;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import zhangphil.iosdialog.widget.ActionSheetDialog;

/**
 * 发布需求（api.php/Need/addNeed）。带 "xuqiu"（myxuqBean.ListBean）打开时修改那条需求：
 * 没有改的项不发送，服务器保留原值。发布成功后打开 FaBuChengGongActivity。
 */
public class FaBuXuQiuActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Labels shown in the pick dialogs. What is sent is the picked index plus xuanze's first, so
     * reordering an entry changes the code sent for it; DANWEI, JYLX and FANGSHI count from 1 and
     * SEX from 0.
     */
    static final String[] DANWEI = {"月", "天", "时", "次", "工时", "条"};
    static final String[] JYLX = {"担保交易", "传统交易"};
    static final String[] FANGSHI = {"人上门", "人携物上门", "需求方上门取物", "当面沟通", "线上交易"};
    static final String[] SEX = {"男女不限", "男", "女"};

    EditText etName, etPrice, etNum, etAddress, etContent;
    TextView tvStyle, tvDanwei, tvJylx, tvFangshi, tvSex, tvStart, tvStop, tvArea;
    ImageView ivImage;
    /**
     * Seven day boxes, filled in onCreate from cb_xq1 to cb_xq7 in that order; this class fills
     * them but never reads their state.
     */
    CheckBox[] week = new CheckBox[7];
    /** 要发送的值；修改时没有动过的项保持 ""。 */
    Map<String, String> values = new HashMap<>();
    /**
     * Empty means a new record. A non-empty id, set by chushihua from the passed record, makes
     * fabu skip validation and is sent under idKey().
     */
    String id = "";
    /**
     * Province tree from areaList; it stays null until that request succeeds, and showPickerView
     * will not open while it is null.
     */
    List<DiQuBean> areas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu);
        etName = findViewById(R.id.et_bt);
        etPrice = findViewById(R.id.et_jg);
        etNum = findViewById(R.id.et_sl);
        etAddress = findViewById(R.id.et_xxdz);
        etContent = findViewById(R.id.et_nr);
        tvStyle = findViewById(R.id.tv_fl);
        tvDanwei = findViewById(R.id.tv_dw);
        tvJylx = findViewById(R.id.tv_jylx);
        tvFangshi = findViewById(R.id.tv_fs);
        tvSex = findViewById(R.id.tv_xb);
        tvStart = findViewById(R.id.tv_kssj);
        tvStop = findViewById(R.id.tv_jssj);
        tvArea = findViewById(R.id.tv_dq);
        ivImage = findViewById(R.id.iv_tp);
        int[] weekIds = {R.id.cb_xq1, R.id.cb_xq2, R.id.cb_xq3, R.id.cb_xq4, R.id.cb_xq5, R.id.cb_xq6, R.id.cb_xq7};
        for (int i = 0; i < 7; i++) {
            week[i] = findViewById(weekIds[i]);
        }
        // Every listed view must exist in activity_fabu, because a missing one comes back null and
        // setOnClickListener on it would throw.
        for (View v : new View[]{findViewById(R.id.frag_login_iv_back), findViewById(R.id.tv_fb), tvStyle, tvDanwei,
                tvJylx, tvFangshi, tvSex, tvStart, tvStop, tvArea, ivImage}) {
            v.setOnClickListener(this);
        }
        // Runs after all views are found because the prefill writes into them; the area request
        // starts after it.
        chushihua();
        getshixian();
    }

    /** 需求：标题、性别、数量、起止日期；修改时填入原来的值。 */
    void chushihua() {
        ((TextView) findViewById(R.id.zhongjian)).setText("发布需求");
        findViewById(R.id.ll_xq).setVisibility(View.GONE);
        myxuqBean.ListBean xq = (myxuqBean.ListBean) getIntent().getSerializableExtra("xuqiu");
        if (xq != null) {
            id = xq.getNeedId();
            tiantian(xq.getName(), xq.getStyle_name(), xq.getPrice(), xq.getPrice_type(), xq.getDeal_type(), xq.getFangshi());
            // Sex is an int index into SEX, and any value outside 0 to 2 leaves the text blank.
            // values gets no sex key here, so an unchanged sex is not sent on edit.
            tvSex.setText(xq.getSex() >= 0 && xq.getSex() < 3 ? SEX[xq.getSex()] : "");
            tvStart.setText(xq.getStart_date());
            tvStop.setText(xq.getStop_date());
        }
    }

    /**
     * Fills the fields shared by the need and supply records. priceType and dealType are 1-based
     * codes: priceType "2" shows DANWEI[1], 天, while 0 or anything above the list size shows
     * blank. Only the view texts change, and values stays empty, so unchanged choices are not
     * sent.
     */
    void tiantian(String name, String styleName, String price, String priceType, int dealType, String fangshi) {
        etName.setText(name);
        tvStyle.setText(styleName);
        etPrice.setText(price);
        int dw = CommonUtil.Stringtoint(priceType);
        tvDanwei.setText(dw > 0 && dw <= DANWEI.length ? DANWEI[dw - 1] : "");
        tvJylx.setText(dealType > 0 && dealType <= JYLX.length ? JYLX[dealType - 1] : "");
        tvFangshi.setText(fangshi);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.tv_fl:
                // Uses request code 200, but onActivityResult checks for result code 200, not this
                // request code.
                startActivityForResult(new Intent(this, FuWuFanWeiActivity.class), 200);
                break;
            case R.id.tv_dw:
                // Sent codes count from 1, so picking 天 (index 1) stores price_type "2".
                xuanze(tvDanwei, DANWEI, "price_type", 1);
                break;
            case R.id.tv_jylx:
                xuanze(tvJylx, JYLX, "deal_type", 1);
                break;
            case R.id.tv_fs:
                xuanze(tvFangshi, FANGSHI, "trade_mode", 1);
                break;
            case R.id.tv_xb:
                // Sex counts from 0, matching the SEX positions, so 男女不限 stores "0".
                xuanze(tvSex, SEX, "sex", 0);
                break;
            case R.id.tv_kssj:
            case R.id.tv_jssj:
                // Both date texts share one picker. The tapped TextView is passed so the chosen
                // date lands in it, and tianjia later reads that text.
                ShenQingActivity.showDatePickerDialog(this, 1, (TextView) v, Calendar.getInstance());
                break;
            case R.id.tv_dq:
                showPickerView();
                break;
            case R.id.iv_tp:
                // Single selection; the result returns through onActivityResult with
                // IMAGE_REQUEST_CODE.
                ImageSelector.open(this, new ImageConfig.Builder(new GlideLoader()).singleSelect().build());
                break;
            case R.id.tv_fb:
                // Validation and sending both happen inside fabu; this click only starts it.
                fabu();
                break;
        }
    }

    /** 选一项：显示文字，key 记选中的序号（从 first 起数）。 */
    void xuanze(final TextView tv, final String[] items, final String key, final int first) {
        // Cancelable, so dismissing the sheet leaves both the text and values unchanged.
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder().setCancelable(true);
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            dialog.addSheetItem(items[i], ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    tv.setText(items[index]);
                    // index is copied into a final variable because the listener runs later. For
                    // example, with JYLX and first 1, tapping 传统交易 (index 1) stores deal_type "2".
                    values.put(key, "" + (index + first));
                }
            });
        }
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matched on the result code alone: the category screen must finish with 200 and carry id
        // and name extras.
        if (resultCode == 200 && data != null) {
            values.put("styleId", data.getStringExtra("id"));
            tvStyle.setText(data.getStringExtra("name"));
        } else if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            if (paths == null || paths.isEmpty()) {
                return;
            }
            // Only the first selected path is used, and the file is compressed before upload.
            File file = CompressHelper.getDefault(this).compressToFile(new File(paths.get(0)));
            Map<String, String> map = new HashMap<>();
            map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
            map.put("type", "8");
            NR.postTops("api.php/User/uploadImage", file, "messenger_01.png", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    IsZH.getToast(FaBuXuQiuActivity.this, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String s, int i) {
                    // image_path is stored only on success, so after a failed upload the form
                    // keeps whatever path it had before.
                    if (NRUtils.getYse(FaBuXuQiuActivity.this, s)) {
                        String path = NRUtils.getData(s, tupianBean.class).getImage_path();
                        values.put("image_path", path);
                        // The preview is loaded from the server copy at NR.urll + path, not from
                        // the local file.
                        PicassoUtil.loadPicassoARGB_8888(FaBuXuQiuActivity.this, NR.urll + path, ivImage, new boolean[]{false});
                    }
                }
            });
        }
    }

    /** 新发布时每项都要填；修改时只发送填了的项。 */
    void fabu() {
        // An empty id means a new record, and only then is every field checked.
        boolean xin = StringUtils.isEmpty(id);
        // The checks run left to right and stop at the first empty one. buchong sits between them
        // so a subclass's extra checks run before the area and address checks.
        if (xin && (CommonUtil.isEmpty(etName, this, "请输入标题") || CommonUtil.isEmpty(tvStyle, this, "请选择分类")
                || CommonUtil.isEmpty(etPrice, this, "请输入价格") || CommonUtil.isEmpty(tvDanwei, this, "请选择单位")
                || CommonUtil.isEmpty(tvJylx, this, "请选择交易方式") || CommonUtil.isEmpty(tvFangshi, this, "请选择服务方式")
                || buchong() || CommonUtil.isEmpty(tvArea, this, "请选择地区")
                || CommonUtil.isEmpty(etAddress, this, "请输入详细地址"))) {
            return;
        }
        // Starts from the picked codes. Keys that were never picked are absent, so on edit those
        // items are not sent and the server keeps them.
        Map<String, String> map = new HashMap<>(values);
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        // For a new record the id is sent as an empty string under idKey().
        map.put(idKey(), id);
        map.put("name", etName.getText().toString().trim());
        map.put("price", etPrice.getText().toString().trim());
        // Unlike the picked codes, these texts are sent on every call, including edits, with
        // whatever the views hold.
        map.put("fangshi", tvFangshi.getText().toString());
        map.put("address", etAddress.getText().toString().trim());
        map.put("content", etContent.getText().toString().trim());
        // When the stored longitude or latitude is empty, the fixed fallback coordinates are sent
        // in its place.
        map.put("lng", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getJing()) ? "118.3526460069" : DanLiBean.getDb().getJwd().getJing());
        map.put("lat", StringUtils.isEmpty(DanLiBean.getDb().getJwd().getWei()) ? "35.1101439187" : DanLiBean.getDb().getJwd().getWei());
        // Subclass keys are added last, so they replace any same-named key copied from values.
        tianjia(map);
        // Not cancelable; both callbacks dismiss it.
        showProcessDialog("", "请稍候", false);
        NR.posts(url(), map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissProcessDialog();
                IsZH.getToast(FaBuXuQiuActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String s, int i) {
                dismissProcessDialog();
                // When getYse returns false, the activity stays open with the form intact for
                // another try.
                if (NRUtils.getYse(FaBuXuQiuActivity.this, s)) {
                    IsZH.getToast(FaBuXuQiuActivity.this, "发布成功");
                    Intent intent = new Intent(FaBuXuQiuActivity.this, FaBuChengGongActivity.class);
                    // bs tells the success screen which kind of record was published: "1" here and
                    // "2" from the supply subclass.
                    intent.putExtra("bs", bs());
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /** 需求另要的项：数量、起止日期（true = 有没填的）。 */
    boolean buchong() {
        // true means a field is missing. The checks short-circuit, so only the first missing
        // field's message is used.
        return CommonUtil.isEmpty(etNum, this, "请输入数量") || CommonUtil.isEmpty(tvStart, this, "请选择开始日期")
                || CommonUtil.isEmpty(tvStop, this, "请选择结束日期");
    }

    /**
     * Read from the views at send time, so on edit these three keys are always sent.
     */
    void tianjia(Map<String, String> map) {
        map.put("num", etNum.getText().toString().trim());
        map.put("start_date", tvStart.getText().toString());
        map.put("stop_date", tvStop.getText().toString());
    }

    String idKey() {
        return "needId";
    }

    String url() {
        return "api.php/Need/addNeed";
    }

    String bs() {
        return "1";
    }

    void getshixian() {
        // Errors are ignored, which leaves areas null; showPickerView then retries the request.
        NR.posts("api.php/Need/areaList", new HashMap(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String s, int i) {
                if (NRUtils.getYse(FaBuXuQiuActivity.this, s)) {
                    // Assigned only on success, which is what lets the picker open.
                    areas = NRUtils.getDataList(s, DiQuBean.class);
                }
            }
        });
    }

    /** 省、市、区三列；选中的区的 area_id 随发布发送。 */
    void showPickerView() {
        // Refuses to open until the area list arrives, and restarts the request in case the first
        // one failed.
        if (areas == null) {
            IsZH.getToast(this, "请稍等,正在初始化!");
            getshixian();
            return;
        }
        // Builds label lists parallel to areas: shi.get(p).get(c) is city c of province p, and
        // qu.get(p).get(c).get(d) is district d of that city.
        final List<List<String>> shi = new ArrayList<>();
        final List<List<List<String>>> qu = new ArrayList<>();
        for (DiQuBean p : areas) {
            List<String> s = new ArrayList<>();
            List<List<String>> q = new ArrayList<>();
            for (DiQuBean.ShiBean c : p.getShi()) {
                s.add(c.getArea_name());
                List<String> d = new ArrayList<>();
                for (DiQuBean.ShiBean.QuBean x : c.getQu()) {
                    d.add(x.getArea_name());
                }
                q.add(d);
            }
            shi.add(s);
            qu.add(q);
        }
        // The selection comes back as indexes into the three lists, so the district is read from
        // areas with the same o1, o2 and o3.
        OptionsPickerView pv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int o1, int o2, int o3, View v) {
                DiQuBean.ShiBean.QuBean x = areas.get(o1).getShi().get(o2).getQu().get(o3);
                // Only the district's id is sent; the province and city names are used just for
                // the display text.
                values.put("area_id", x.getArea_id());
                // Province, city and district names are joined with no separator.
                tvArea.setText(areas.get(o1).getPickerViewText() + shi.get(o1).get(o2) + x.getArea_name());
            }
        }).setTitleText("城市选择").build();
        // The area beans are passed directly as the first column, and the city and district
        // columns use the label lists built above.
        pv.setPicker(areas, shi, qu);
        pv.show();
    }
}
