/*
 * Collects identity and company details plus up to six photos for an approval request, optionally
 * prefilled from a MyHomeBean passed in the intent extra "mye". Each photo row sets the slot
 * number bs, checks storage permission, then opens a single-image picker. The picked file is
 * compressed and uploaded at once with that slot as its type, and the returned path is shown in
 * the matching ImageView. The text fields are validated in touzi and sent by cz, which finishes
 * with result 200 once NRUtils.getYse accepts the reply. Gender, company size and birth date are
 * filled through pop-up choosers rather than typed.
 */
package com.ixvafen.slm.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nanchen.compresshelper.CompressHelper;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.MyHomeBean;
import com.ixvafen.slm.bean.me.tupianBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.GlideLoader;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.ActionSheetDialog;

public class ShenQingActivity extends BaseActivity {
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.zhongjian)
    TextView zhongjian;
    @BindView(R.id.youbian)
    ImageView youbian;
    @BindView(R.id.et_xm)
    EditText etXm;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.et_csrq)
    TextView etCsrq;
    @BindView(R.id.et_sfzhm)
    EditText etSfzhm;
    @BindView(R.id.et_gsmc)
    EditText etGsmc;
    @BindView(R.id.et_gsgm)
    TextView etGsgm;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.iv_sfzz)
    ImageView ivSfzz;
    @BindView(R.id.ll_sfzz)
    LinearLayout llSfzz;
    @BindView(R.id.iv_sfzf)
    ImageView ivSfzf;
    @BindView(R.id.ll_sfzf)
    LinearLayout llSfzf;
    @BindView(R.id.iv_scsfz)
    ImageView ivScsfz;
    @BindView(R.id.ll_scsfz)
    LinearLayout llScsfz;
    @BindView(R.id.iv_gsyyzz)
    ImageView ivGsyyzz;
    @BindView(R.id.ll_gsyyzz)
    LinearLayout llGsyyzz;
    @BindView(R.id.iv_zyzgzm1)
    ImageView ivZyzgzm1;
    @BindView(R.id.ll_zyzgzm1)
    LinearLayout llZyzgzm1;
    @BindView(R.id.iv_zyzgzm2)
    ImageView ivZyzgzm2;
    @BindView(R.id.ll_zyzgzm2)
    LinearLayout llZyzgzm2;
    @BindView(R.id.tv_scsfz)
    TextView tvScsfz;
    @BindView(R.id.tv_gsyyzz)
    TextView tvGsyyzz;
    /**
     * Holds the photo slot chosen by the last tap: 1 to 6 map to ivSfzz, ivSfzf, ivScsfz,
     * ivGsyyzz, ivZyzgzm1 and ivZyzgzm2. It stays 0 until a row is tapped and keeps its value
     * across the permission and picker round-trips, which is how onActivityResult knows the target
     * slot.
     */
    int bs=0;
    /**
     * This is the record passed in by the caller and may be null, in which case the form starts
     * empty.
     */
    MyHomeBean mye;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqc);
        ButterKnife.bind(this);
        zhongjian.setText("申请认证");
        // getSerializableExtra gives null when no "mye" extra was supplied, and chushihua checks
        // for that.
        mye =(MyHomeBean)getIntent().getSerializableExtra("mye");
        chushihua();
    }

    void chushihua(){
        if (mye!=null) {
            // Sex code 1 shows 男 and any other value, including 0, shows 女.
            tvXingbie.setText(mye.getSex()==1?"男":"女");
            etXm.setText(mye.getTrueName());
            etCsrq.setText(mye.getBirthday());
            etSfzhm.setText(mye.getCard());
            etGsmc.setText(mye.getCompany_name());
            etGsgm.setText(mye.getCompany_size());
            // Each image is loaded only when its stored path is non-empty, with that path appended
            // to NR.urll.
            if (!StringUtils.isEmpty(mye.getCard_frond())) {
                PicassoUtil.loadPicassoARGB_8888(ShenQingActivity.this, NR.urll+mye.getCard_frond(), ivSfzz, new boolean[]{false});
            }
            if (!StringUtils.isEmpty(mye.getCard_reverse())) {
                PicassoUtil.loadPicassoARGB_8888(ShenQingActivity.this, NR.urll+mye.getCard_reverse(), ivSfzf, new boolean[]{false});
            }
            if (!StringUtils.isEmpty(mye.getCard_head())) {
                PicassoUtil.loadPicassoARGB_8888(ShenQingActivity.this, NR.urll+mye.getCard_head(), ivScsfz, new boolean[]{false});
            }
            if (!StringUtils.isEmpty(mye.getCompany_licence())) {
                PicassoUtil.loadPicassoARGB_8888(ShenQingActivity.this, NR.urll+mye.getCompany_licence(), ivGsyyzz, new boolean[]{false});
            }
            if (!StringUtils.isEmpty(mye.getWork_image1())) {
                PicassoUtil.loadPicassoARGB_8888(ShenQingActivity.this, NR.urll+mye.getWork_image1(), ivZyzgzm1, new boolean[]{false});
            }
            if (!StringUtils.isEmpty(mye.getWork_image2())) {
                PicassoUtil.loadPicassoARGB_8888(ShenQingActivity.this, NR.urll+mye.getWork_image2(), ivZyzgzm2, new boolean[]{false});
            }
        }
    }

    /**
     * Checks the six text fields in screen order and toasts only the first empty one. For example,
     * with the name filled and gender blank, only the gender prompt appears. cz runs only when all
     * six are non-empty after trimming; photos are not checked here.
     */
    void touzi() {
       String name=etXm.getText().toString().trim();
       String xingbie=tvXingbie.getText().toString().trim();
       String csrq=etCsrq.getText().toString().trim();
       String sfzhm=etSfzhm.getText().toString().trim();
       String gsmc=etGsmc.getText().toString().trim();
       String gsgm=etGsgm.getText().toString().trim();
       if (StringUtils.isEmpty(name)){
           IsZH.getToast(ShenQingActivity.this,"请输入姓名");
       }else if (StringUtils.isEmpty(xingbie)){
           IsZH.getToast(ShenQingActivity.this,"请输入性别");
       }else if (StringUtils.isEmpty(csrq)){
           IsZH.getToast(ShenQingActivity.this,"请输入出生日期");
       }else if (StringUtils.isEmpty(sfzhm)){
           IsZH.getToast(ShenQingActivity.this,"请输入身份证号码");
       }else if (StringUtils.isEmpty(gsmc)){
           IsZH.getToast(ShenQingActivity.this,"请输入公司名称");
       }else if (StringUtils.isEmpty(gsgm)){
           IsZH.getToast(ShenQingActivity.this,"请输入公司规模");
       }else {
           cz();
       }
    }

    void cz(){
        // The fields are read again rather than passed in, so cz relies on touzi having just
        // validated the same views.
        String name=etXm.getText().toString().trim();
        String xingbie=tvXingbie.getText().toString().trim();
        String csrq=etCsrq.getText().toString().trim();
        String sfzhm=etSfzhm.getText().toString().trim();
        String gsmc=etGsmc.getText().toString().trim();
        String gsgm=etGsgm.getText().toString().trim();
        // Photos are not part of this request, because each was already uploaded on its own in
        // onActivityResult. Sex is sent as the displayed text, not as the numeric code read in
        // chushihua.
        Map<String, String> map = new HashMap<String, String>();
        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
        map.put("sex", "" + xingbie);
        map.put("birthday", ""+csrq);
        map.put("trueName", ""+name);
        map.put("card", ""+sfzhm);
        map.put("company_name", ""+gsmc);
        map.put("company_size", ""+gsgm);
        NR.posts("api.php/User/saveUserCheck", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(ShenQingActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                // The success toast, result 200 and finish happen only when NRUtils.getYse accepts
                // the reply; otherwise the screen stays open with the entered data.
                if (NRUtils.getYse(ShenQingActivity.this, response)) {
                    IsZH.getToast(ShenQingActivity.this, "提交成功,请等待审核");
                    setResult(200);
                    finish();
                }
            }
        });
    }

    /**
     * This request code is matched in onRequestPermissionsResult to tell this permission request
     * apart from others.
     */
    private int REQUEST_TAKE_PHOTO_PERMISSION = 1;

    /**
     * If write-storage permission is already granted, the picker opens at once. Otherwise the
     * system prompt is shown, and the picker opens later from onRequestPermissionsResult if the
     * user grants it.
     */
    void quanx(){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            settou();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_TAKE_PHOTO_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        if (requestCode == REQUEST_TAKE_PHOTO_PERMISSION) {
            // An empty grantResults array counts as a denial, so the picker never opens without a
            // positive answer.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                settou();
            } else {
                Toast.makeText(this, "CAMERA PERMISSION DENIED", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Holds the paths returned by the last pick; they are fed back to the picker as its
     * already-selected list and replaced after each result.
     */
    private ArrayList<String> path = new ArrayList<>();
    void settou(){
        // mutiSelect with a maximum size of 1 lets the user choose one image or take a photo, so
        // the result list normally holds a single path.
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                // GlideLoader 可用自己用的缓存库
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.black))
                .titleBgColor(getResources().getColor(R.color.black))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                // 开启多选
                .mutiSelect()
                // 多选时的最大数量
                .mutiSelectMaxSize(1)
                // 开启拍照功能
                .showCamera()
                // 已选择的图片路径
                .pathList(path)
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .build();
        ImageSelector.open(this, imageConfig);   // 开启图片选择器
    }
    private String getpath="";
    private String getpath1="";
    private String getpath2="";
    private String getpath3="";
    private String getpath4="";
    private String getpath5="";
    private String getpath6="";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 1002, RESULT_OK and non-null data is handled, so
        // cancelling the picker leaves every slot unchanged.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            // 获取返回的图片列表
            List<String> pathList = data.getStringArrayListExtra("select_result");
            for (String path : pathList) {
                // Each chosen image is compressed to a new file before upload. The upload starts
                // immediately instead of waiting for the form's submit button.
                File file = CompressHelper.getDefault(this).compressToFile(new File(path));
                final int bs = this.bs;
                Map<String, String> map = new HashMap<String, String>();
                map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
                // The type field carries the slot number: for example, tapping the row for
                // ivGsyyzz sets bs to 4 and sends type 4. The file name passed along is
                // "messenger_01.png" for every slot.
                map.put("type", "" +bs);
                NR.postTops("api.php/User/uploadImage", file, "messenger_01.png", map, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        IsZH.getToast(ShenQingActivity.this, R.string.login_rs_loginno);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (NRUtils.getYse(ShenQingActivity.this, response)) {
                            // The reply is parsed into tupianBean only after the success check.
                            // Its image path fills the matching getpath field and, appended to
                            // NR.urll, is loaded into that slot's ImageView.
                            tupianBean tp=NRUtils.getData(response,tupianBean.class);
                             // bs is captured when the request is sent, so the image lands in
                             // the slot it was uploaded for even if another slot is tapped
                             // before the upload returns.
                             getpath =tp.getImage_path();
                             // A slot value outside 1 to 6 updates only getpath and leaves every
                             // numbered field and view as it was.
                             if (bs==1) {
                                 getpath1 = getpath;
                                 PicassoUtil.loadPicassoARGB_8888(ShenQingActivity.this,NR.urll + getpath, ivSfzz, new boolean[]{false});
                             }else if (bs==2){
                                 getpath2 = getpath;
                                 PicassoUtil.loadPicassoARGB_8888(ShenQingActivity.this,NR.urll + getpath, ivSfzf, new boolean[]{false});
                             }else if (bs==3){
                                 getpath3 = getpath;
                                 PicassoUtil.loadPicassoARGB_8888(ShenQingActivity.this,NR.urll + getpath, ivScsfz, new boolean[]{false});
                             }else if (bs==4){
                                 getpath4 = getpath;
                                 PicassoUtil.loadPicassoARGB_8888(ShenQingActivity.this,NR.urll + getpath, ivGsyyzz, new boolean[]{false});
                             }else if (bs==5){
                                 getpath5 = getpath;
                                 PicassoUtil.loadPicassoARGB_8888(ShenQingActivity.this,NR.urll + getpath, ivZyzgzm1, new boolean[]{false});
                             }else if (bs==6){
                                 getpath6 = getpath;
                                 PicassoUtil.loadPicassoARGB_8888(ShenQingActivity.this,NR.urll + getpath, ivZyzgzm2, new boolean[]{false});
                             }

                        }
                    }
                });
            }
            // This runs right after the uploads are started, not after they finish.
            this.path.clear();
            this.path.addAll(pathList);
        }
    }

    /**
     * The six ll_ rows pick photos, while tv_xingbie, et_csrq and et_gsgm open choosers instead of
     * taking typed input.
     */
    @OnClick({R.id.frag_login_iv_back, R.id.act_login_tv_login, R.id.tv_xingbie, R.id.et_csrq, R.id.et_gsgm
    , R.id.ll_sfzz, R.id.ll_sfzf, R.id.ll_scsfz, R.id.ll_gsyyzz, R.id.ll_zyzgzm1, R.id.ll_zyzgzm2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                // Going back also returns 200, so the caller receives the same code whether or not
                // anything was submitted.
                setResult(200);
                finish();
                break;
            case R.id.act_login_tv_login:
                touzi();
                break;
            case R.id.tv_xingbie:
                setxingbie();
                break;
            case R.id.et_csrq:
                // The date picker opens on the current date each time, not on the date already
                // shown in etCsrq.
                Calendar c = Calendar.getInstance();
                showDatePickerDialog(this, 1, etCsrq, c);
                break;
            case R.id.et_gsgm:
                setrenshu();
                break;
            case R.id.ll_sfzz:
                bs=1;
                quanx();
                break;
            case R.id.ll_sfzf:
                bs=2;
                quanx();
                break;
            case R.id.ll_scsfz:
                bs=3;
                quanx();
                break;
            case R.id.ll_gsyyzz:
                bs=4;
                quanx();
                break;
            case R.id.ll_zyzgzm1:
                bs=5;
                quanx();
                break;
            case R.id.ll_zyzgzm2:
                bs=6;
                quanx();
                break;
        }
    }

    /**
     * Writes the label resolved by IsZH.Transformation into tvXingbie, and that text is what cz
     * later sends as sex.
     */
    void setxingbie() {
        new ActionSheetDialog(this).builder()
                .settxt_cancel(IsZH.Transformation(ShenQingActivity.this, R.string.my_qx))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("" + IsZH.Transformation(ShenQingActivity.this, R.string.my_nan), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvXingbie.setText("" +IsZH.Transformation(ShenQingActivity.this, R.string.my_nan));
                    }
                })
                .addSheetItem("" + IsZH.Transformation(ShenQingActivity.this, R.string.my_nu), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvXingbie.setText("" + IsZH.Transformation(ShenQingActivity.this, R.string.my_nu));
                    }
                })
                .show();
    }

    /**
     * The five fixed options and etGsgm are handed to CommonUtil.IOSTanChuang; whatever text
     * etGsgm then holds is sent as is as company_size by cz.
     */
    void setrenshu(){
        List<String> items = new ArrayList<String>();
        items.add("1-10");
        items.add("10-50");
        items.add("50-100");
        items.add("100以上");
        items.add("200以上");
        CommonUtil.IOSTanChuang(items, etGsgm, ShenQingActivity.this);
    }

    /**
     * Being static, it needs only an activity, a target view and a starting calendar; the chosen
     * date replaces the view's text.
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. The parts are not zero-padded, so month
                // index 2 with day 7 is written as year-3-7.
                tv.setText(year + "-" + (monthOfYear+1) + "-" + dayOfMonth);
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
