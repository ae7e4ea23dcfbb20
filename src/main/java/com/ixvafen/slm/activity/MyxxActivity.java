/*
 * Member profile editing screen: it fills avatar, nickname, birthday and sex from a MyHomeBean
 * passed in the intent extra "mye", lets the user change each one, and posts the result to the
 * server. The avatar path lives in getpath, which is seeded from the bean and replaced after each
 * successful upload in onActivityResult; tj later sends it as image_head. Picking an avatar goes
 * quanx, then the permission callback if needed, then settou, then onActivityResult. Saving runs
 * baocun's checks before tj, and both back and a successful save set result code 200 before
 * finishing.
 */
package com.ixvafen.slm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.ixvafen.slm.bean.me.YonghuUser;
import com.ixvafen.slm.bean.me.tupianBean;
import com.ixvafen.slm.util.GlideLoader;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import zhangphil.iosdialog.widget.ActionSheetDialog;

/*
 *会员信息
 */
public class MyxxActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.act_person_details_iv_head)
    CircleImageView actPersonDetailsIvHead;
    @BindView(R.id.act_person_details_ln_head)
    LinearLayout actPersonDetailsLnHead;
    @BindView(R.id.act_person_details_tv_huiyan_name)
    TextView actPersonDetailsTvHuiyanName;
    @BindView(R.id.act_person_details_ln_huiyuan_name)
    LinearLayout actPersonDetailsLnHuiyuanName;
    @BindView(R.id.act_person_details_tv_nick_name)
    TextView actPersonDetailsTvNickName;
    @BindView(R.id.act_person_details_ln_nick_name)
    LinearLayout actPersonDetailsLnNickName;
    @BindView(R.id.act_person_details_tv_sex)
    TextView actPersonDetailsTvSex;
    @BindView(R.id.act_person_details_ln_sex)
    LinearLayout actPersonDetailsLnSex;
    @BindView(R.id.tv_chushengriqi)
    TextView tvChushengriqi;//出生日期
    @BindView(R.id.ll_chushengriqi)
    LinearLayout llChushengriqi;//生日日期所在的布局
    @BindView(R.id.xgmm)
    TextView xgmm;

    private YonghuUser yh;
    /**
     * Profile data from the launching intent; when it is null the views stay blank and getpath
     * stays empty, so an avatar must be uploaded before saving.
     */
    MyHomeBean mye;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myxx);
        // Binding must happen before chushihua, which writes into the bound views.
        ButterKnife.bind(this);
        mye = (MyHomeBean) getIntent().getSerializableExtra("mye");
        chushihua();
    }

    /**
     * Copies the bean into the views: a null nickname or birthday shows as empty text, sex 1 shows
     * 男 and any other value shows 女.
     */
    void chushihua() {
        if (mye != null) {
            getpath = mye.getImage_head();
            // NR.urll is prepended to the stored head path to form the address the image is loaded
            // from.
            PicassoUtil.loadPicassoARGB_8888(this, NR.urll + getpath, actPersonDetailsIvHead, false);
            actPersonDetailsTvHuiyanName.setText(mye.getNickName() == null ? "" : mye.getNickName() + "");
            tvChushengriqi.setText(mye.getBirthday() == null ? "" : mye.getBirthday() + "");
            actPersonDetailsTvSex.setText(mye.getSex() == 1 ? "男" : "女");
        }

    }

    /**
     * One handler serves every clickable row and dispatches on the clicked view's id.
     */
    @OnClick({R.id.ll_chushengriqi, R.id.frag_login_iv_back, R.id.frag_login_tv_help, R.id.act_person_details_ln_head, R.id.act_person_details_ln_huiyuan_name, R.id.act_person_details_ln_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back://返回
                // Result code 200 is set on back as well as after a successful save.
                setResult(200);
                finish();
                break;
            case R.id.frag_login_tv_help://提交
                baocun();
                break;
            case R.id.act_person_details_ln_head://头像
                quanx();
                break;
            case R.id.act_person_details_ln_huiyuan_name://昵称
                // bs 1 tells showMyDialog to write the entered text into the nickname view.
                showMyDialog(IsZH.Transformation(MyxxActivity.this, R.string.my_nc), 1, "确定");
                break;
            case R.id.act_person_details_ln_sex://性别
                setxingbie();
                break;
            case R.id.ll_chushengriqi:
                // The picker opens on the current date each time, not on the date already shown.
                Calendar c = Calendar.getInstance();
                showDatePickerDialog(MyxxActivity.this, 1, tvChushengriqi, c);
                break;
        }
    }

    /**
     * Checks run in the order avatar, sex, nickname, birthday; only the first missing item is
     * reported, and tj runs only when all four pass.
     */
    void baocun() {
        if (!StringUtils.isEmpty(getpath)) {
            if (StringUtils.isEmpty(actPersonDetailsTvSex.getText().toString().trim())) {
                IsZH.getToast(MyxxActivity.this, "请选择性别");
            } else if (StringUtils.isEmpty(actPersonDetailsTvHuiyanName.getText().toString())) {
                IsZH.getToast(MyxxActivity.this, "请输入昵称");
            } else if (StringUtils.isEmpty(tvChushengriqi.getText().toString())) {
                IsZH.getToast(MyxxActivity.this, "请选择出生日期");
            } else {
                tj();
            }
        } else {
            IsZH.getToast(MyxxActivity.this, "请上传头像");
        }
    }

    /**
     * Calendar months are 0-based, hence the +1, and parts are not zero-padded: year Y with
     * monthOfYear 2 and dayOfMonth 5 is shown as "Y-3-5".
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                //将页面TextView的显示更新为最新的时间
                tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

    }


    //选择性别
    void setxingbie() {
        // Each choice writes a localized label into the sex view; tj later sends "1" only when
        // that text is exactly 男 and "2" otherwise.
        new ActionSheetDialog(this).builder()
                .settxt_cancel(IsZH.Transformation(MyxxActivity.this, R.string.my_qx))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("" + IsZH.Transformation(MyxxActivity.this, R.string.my_nan), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                actPersonDetailsTvSex.setText("" + IsZH.Transformation(MyxxActivity.this, R.string.my_nan));
                            }
                        })
                .addSheetItem("" + IsZH.Transformation(MyxxActivity.this, R.string.my_nu), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                actPersonDetailsTvSex.setText("" + IsZH.Transformation(MyxxActivity.this, R.string.my_nu));
                            }
                        }).show();

    }


    /**
     * Kept as fields so the send button's listener can dismiss the same dialog it belongs to.
     */
    AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    /**
     * @param names
     * @param bs    用于区分逻辑标识
     * @param msg
     */
    String showMyDialog(String names, final int bs, String msg) {
        final String[] name = {""};
        // The builder comes from the base class; the custom layout is set on it before show()
        // creates the dialog.
        builder = super.showAlertDialog(null, null, true);
        View v = LayoutInflater.from(MyxxActivity.this).inflate(R.layout.act_address_change_text, null);
        builder.setView(v);
        alertDialog = builder.show();
        final EditText mDiscussEr = v.findViewById(R.id.write_et_content);
        TextView mTvTile = v.findViewById(R.id.writer_tv_title);
        // Title and hint are built by putting a localized word in front of the field name passed
        // in.
        mTvTile.setText(IsZH.Transformation(this, R.string.lt_xg) + names);
        mDiscussEr.setHint(IsZH.Transformation(this, R.string.my_qsr) + names);
        Button mSendBtn = v.findViewById(R.id.write_btn_send);
        mSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the text is applied; empty input is written as it
                // is, and baocun later rejects an empty nickname.
                dismissAlertDialog(alertDialog);
                String text = mDiscussEr.getText().toString();
                // Only bs 1 is handled; any other value just closes the dialog.
                switch (bs) {
                    case 1://昵称
                        actPersonDetailsTvHuiyanName.setText(text + "");
                        break;
                }
            }
        });
        return name[0];
    }

    /******************权限******************/
    private int REQUEST_TAKE_PHOTO_PERMISSION = 1;

    //存储权限
    void quanx() {
        // Write-storage permission gates the image selector; when it is missing, the answer to the
        // request arrives in onRequestPermissionsResult under REQUEST_TAKE_PHOTO_PERMISSION.
        int i = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (i == PackageManager.PERMISSION_GRANTED) {
            settou();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_TAKE_PHOTO_PERMISSION);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_TAKE_PHOTO_PERMISSION) {
            // Only the first result is checked, matching the single permission requested; an empty
            // array, as on a cancelled request, counts as denial.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                settou();
            } else {
                Toast.makeText(this, "CAMERA PERMISSION DENIED", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /*******************选择图片*******************/
    @SuppressLint("NewApi")
    private ArrayList<String> path = new ArrayList<>();

    /**
     * Sets up the selector for single selection with a camera entry, passing the earlier selection
     * in path as its path list.
     */
    void settou() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(this.getResources().getColor(R.color.black))
                .titleBgColor(this.getResources().getColor(R.color.black))
                .titleSubmitTextColor(this.getResources().getColor(R.color.white))
                .titleTextColor(this.getResources().getColor(R.color.white))
                .mutiSelect()
                .mutiSelectMaxSize(1)
                .showCamera()
                .pathList(path)
                .filePath("/ImageSelector/Pictures")
                .build();
        ImageSelector.open(this, imageConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 is handled here; other results go only to the base class.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                if (data != null){
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    // Each chosen image is compressed and uploaded on its own; the selector is
                    // limited to one, so normally a single upload runs.
                    for (String path : pathList) {
                        File largeFile = new File(path);
                        File file = CompressHelper.getDefault(this).compressToFile(largeFile);
                        Map<String, String> map = new HashMap<String, String>();
                        // memberId comes from stored preferences, and type "7" is sent with every
                        // avatar upload.
                        map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
                        map.put("type", "7");
                        NR.postTops("api.php/User/uploadImage", file, "messenger_01.png", map, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                IsZH.getToast(MyxxActivity.this, R.string.login_rs_loginno);
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // Only on a successful response does the returned path replace
                                // getpath and the avatar reload; on any failure getpath keeps its
                                // previous value.
                                if (NRUtils.getYse(MyxxActivity.this, response)) {//成功，返回数据
                                    tupianBean tp = NRUtils.getData(response, tupianBean.class);
                                    getpath = tp.getImage_path();
                                    PicassoUtil.loadPicassoARGB_8888(MyxxActivity.this, NR.urll + getpath, actPersonDetailsIvHead, false);
                                }
                            }
                        });
                    }
                    // The selection is recorded as soon as the uploads are started, not after they
                    // finish.
                    this.path.clear();
                    this.path.addAll(pathList);
                }


            }
        }


    }

    /**
     * Empty until chushihua or an upload sets it; baocun refuses to save while it is empty.
     */
    private String getpath = "";
    File file = new File("");

    //提交
    void tj() {
        // Values are read from the views, not from the bean, so unchanged fields are sent back as
        // they were loaded.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", SharedPreferencesUtil.getInstance().getID() + "");
        map.put("nickName", actPersonDetailsTvHuiyanName.getText().toString().trim() + "");
        map.put("birthday", tvChushengriqi.getText().toString().trim() + "");
        map.put("image_head", getpath);
        // Mirrors chushihua's mapping: exactly 男 becomes "1" and any other text becomes "2".
        if (actPersonDetailsTvSex.getText().toString().trim().equals("男")) {
            map.put("sex", "1");
        } else {
            map.put("sex", "2");
        }
        // The progress dialog is dismissed first in both callbacks.
        showProcessDialog("", "请稍候", false);
        NR.posts("api.php/User/changeInfo", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProcessDialog();
                IsZH.getToast(MyxxActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                dismissProcessDialog();
                // On a rejected response the screen stays open; only success sets 200 and
                // finishes.
                if (NRUtils.getYse(MyxxActivity.this, response)) {//成功，返回数据
                    IsZH.getToast(MyxxActivity.this, "保存成功");
                    setResult(200);
                    finish();
                }

            }
        });

    }


}
