/*
 * Loads an order by the "id" extra and lets the user file a refund or a customer-service claim for
 * it, with a reason, an amount, a contact number and up to four photos. chushiahua fetches the
 * order into mye, and both submit paths refuse to run until it is set. cishu picks the endpoint
 * (post for 1, post2 otherwise), and the button tapped sets the types value (fabu sends 1, tjgjf
 * sends 0). A photo tap records its slot in bs, quanx checks the in-flight flag and the storage
 * permission before opening the picker, and onActivityResult compresses and uploads the chosen
 * file. The server path that comes back is stored in tp1 to tp4 for the img field.
 */
package com.ixvafen.slm.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nanchen.compresshelper.CompressHelper;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.me.DingDanxqsadBean;
import com.ixvafen.slm.bean.me.tupianBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.GlideLoader;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.PicassoUtil;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 申请退货
 */

public class SH_gj_sh_Activity extends BaseActivity {
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.zhongjian)
    TextView zhongjian;
    @BindView(R.id.cgx)
    TextView cgx;
    @BindView(R.id.ddbh)
    TextView ddbh;
    @BindView(R.id.xdsj)
    TextView xdsj;
    @BindView(R.id.tkly)
    EditText tkly;
    @BindView(R.id.tkje)
    EditText tkje;
    @BindView(R.id.tjgjf)
    TextView tjgjf;
    @BindView(R.id.iv_fmtp)
    ImageView ivFmtp;
    @BindView(R.id.iv_fmtp2)
    ImageView ivFmtp2;
    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.iv_fmtp3)
    ImageView ivFmtp3;
    @BindView(R.id.iv_fmtp4)
    ImageView ivFmtp4;
    @BindView(R.id.bftkx)
    TextView bftkx;
    @BindView(R.id.bftk)
    LinearLayout bftk;
    @BindView(R.id.qetkx)
    TextView qetkx;
    @BindView(R.id.qetk)
    LinearLayout qetk;
    @BindView(R.id.sjh)
    EditText sjh;

    DingDanxqsadBean mye;
    /**
     * 1 (the default) routes submissions to sendrefund, and any other value routes them to kefu.
     */
    int cishu = 1;
    //订单金额
    String jine = "0";
    //类型
    int type = 1;
    /**
     * The photo slot (1 to 4) of the last image tapped; each upload reads it when the upload
     * starts.
     */
    int bs = 0;
    /**
     * False while an upload is in flight; quanx refuses to open the picker until it is true again.
     */
    boolean yes = true;
    private int REQUEST_TAKE_PHOTO_PERMISSION = 1;
    private ArrayList<String> path = new ArrayList<>();
    private String getpath = "";
    //图片
    private String getpath1 = "";
    private String getpath2 = "";
    private String getpath3 = "";
    private String getpath4 = "";
    private String getpath5 = "";
    private String getpath6 = "";
    /**
     * Server paths for the four photo slots. An unfilled slot stays null and is joined as the text
     * "null", e.g. only slot 1 set gives "a.png,null,null,null".
     */
    String tp1;
    String tp2;
    String tp3;
    String tp4;
    /**
     * "1" hides the tjgjf button, and any other value shows it.
     */
    String refund_types;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gj_sh_sq);
        ButterKnife.bind(this);
        // The order request starts before cishu and refund_types are read; its callback fills mye
        // and jine later, when the response arrives.
        chushiahua();
        cishu = getIntent().getIntExtra("cishu", 1);
        refund_types = getIntent().getStringExtra("refund_types");
        if (refund_types.equals("1")) {
            tjgjf.setVisibility(View.GONE);
        } else {
            tjgjf.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.frag_login_iv_back, R.id.fabu, R.id.iv_fmtp, R.id.iv_fmtp2, R.id.iv_fmtp3, R.id.iv_fmtp4, R.id.bftk, R.id.qetk, R.id.tjgjf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.iv_fmtp:
                bs = 1;
                quanx();
                break;
            case R.id.fabu:
                // fabu submits with types 1 and tjgjf with types 0, and both use the same
                // cishu-based choice of endpoint.
                if (cishu == 1) {
                    post(1);
                } else {
                    post2(1);
                }

                break;
            case R.id.iv_fmtp2:
                bs = 2;
                quanx();
                break;
            // Partial refund: the amount field is cleared for the user to type, and type is set to
            // 1.
            case R.id.bftk:
                bftkx.setVisibility(View.VISIBLE);
                qetkx.setVisibility(View.INVISIBLE);
                tkly.setHint("填写部分退款理由");
                tkje.setText("");
                type = 1;
                break;
            case R.id.qetk:
                bftkx.setVisibility(View.INVISIBLE);
                qetkx.setVisibility(View.VISIBLE);
                tkly.setHint("填写全额退款理由");
                // Full refund copies jine into the amount field, e.g. jine "100" fills in "100".
                // Before the order loads, jine is still "0".
                tkje.setText("" + jine);
                type = 0;
                break;
            case R.id.iv_fmtp3:
                bs = 3;
                quanx();
                break;
            case R.id.iv_fmtp4:
                bs = 4;
                quanx();
                break;
            case R.id.tjgjf:

                if (cishu == 1) {
                    post(0);
                } else {
                    post2(0);
                }

                break;
        }
    }

    /**
     * Shows a blocking dialog that both callbacks dismiss. A missing "id" extra is sent as the
     * text "null", because of the "" + prefix.
     */
    void chushiahua() {
        showProcessDialog("", "请稍候", false);
        Map<String, String> maps = new HashMap<>();
        maps.put("orderId", "" + getIntent().getStringExtra("id"));
        NR.posts("api.php/Need/needorderInfo", maps, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProcessDialog();
                IsZH.getToast(SH_gj_sh_Activity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                dismissProcessDialog();
                if (NRUtils.getYse(SH_gj_sh_Activity.this, response)) {
                    mye = NRUtils.getData(response, DingDanxqsadBean.class);
                    chushihuashuj();
                }
            }
        });
    }

    /**
     * jine comes from the intent's "Amount" extra, not from the loaded order, and is set only
     * after the load succeeds.
     */
    void chushihuashuj() {
        ddbh.setText("订单编号: " + mye.getOrderId());
        xdsj.setText("下单时间: " + mye.getStart_date());
        jine = getIntent().getStringExtra("Amount");
    }

    /**
     * Preconditions, checked in this order: the order is loaded, CommonUtil.isEmpty finds a reason
     * (given its own prompt), and the amount is present and no more than jine.
     */
    void post(int fs) {
        if (mye == null) {
            IsZH.getToast(SH_gj_sh_Activity.this, R.string.login_rs_loginno);
            return;
        }
        if (!CommonUtil.isEmpty(tkly, SH_gj_sh_Activity.this, "请输入退款理由!")) {
            // Both values are parsed as double, so a non-numeric amount throws here. For
            // example, with jine "100", "120" is rejected and "100" is allowed.
            if (tkje.getText().toString().trim().isEmpty()) {
                IsZH.getToast(SH_gj_sh_Activity.this, "请输入退款金额!");
            } else if (Double.parseDouble("" + tkje.getText().toString().trim()) > Double.parseDouble(jine)) {
                IsZH.getToast(SH_gj_sh_Activity.this, "退款金额不能大于订单金额!");
            } else {
                showProcessDialog("", "请稍候", false);
                Map<String, String> map = new HashMap<>();
                map.put("memberId", ""+ SharedPreferencesUtil.getInstance().getID());
                map.put("content", ""+ tkly.getText().toString().trim());
                map.put("orderId", ""+ mye.getOrderId());
                // type is 1 for partial and 0 for full (set by bftk/qetk), types is the button
                // flag fs, and typed is the order's deal type.
                map.put("type", ""+ type);
                map.put("types", ""+ fs);
                map.put("typed", "" + mye.getDeal_type());
                map.put("img", tp1 + "," + tp2 + "," + tp3 + "," + tp4);
                map.put("num", "" + tkje.getText().toString().trim());
                map.put("contact", "" + sjh.getText().toString().trim());
                // On success it shows a toast and closes the screen; on a network error the form
                // stays filled so the user can resubmit.
                NR.posts("api.php/Refund/sendrefund", map, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProcessDialog();
                        IsZH.getToast(SH_gj_sh_Activity.this, R.string.login_rs_loginno);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissProcessDialog();
                        if (NRUtils.getYse(SH_gj_sh_Activity.this, response)) {
                            IsZH.getToast(SH_gj_sh_Activity.this, "成功");
                            finish();
                        }
                    }
                });
            }
        }
    }

    /**
     * Identical to post apart from the kefu endpoint, so field or validation changes must be made
     * in both.
     */
    void post2(int fs) {
        if (mye == null) {
            IsZH.getToast(SH_gj_sh_Activity.this, R.string.login_rs_loginno);
            return;
        }
        if (!CommonUtil.isEmpty(tkly, SH_gj_sh_Activity.this, "请输入退款理由!")) {
            if (tkje.getText().toString().trim().isEmpty()) {
                IsZH.getToast(SH_gj_sh_Activity.this, "请输入退款金额!");
            } else if (Double.parseDouble("" + tkje.getText().toString().trim()) > Double.parseDouble(jine)) {
                IsZH.getToast(SH_gj_sh_Activity.this, "退款金额不能大于订单金额!");
            } else {
                showProcessDialog("", "请稍候", false);
                Map<String, String> map = new HashMap<>();
                map.put("memberId", ""+ SharedPreferencesUtil.getInstance().getID());
                //退款理由
                map.put("content", ""+ tkly.getText().toString().trim());
                //订单编号
                map.put("orderId", ""+ mye.getOrderId());
                map.put("type", ""+ type);
                map.put("types", ""+ fs);
                map.put("typed", "" + mye.getDeal_type());
                map.put("img", tp1 + "," + tp2 + "," + tp3 + "," + tp4);
                map.put("num", "" + tkje.getText().toString().trim());
                map.put("contact", "" + sjh.getText().toString().trim());
                NR.posts("api.php/Refund/kefu", map, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProcessDialog();
                        IsZH.getToast(SH_gj_sh_Activity.this, R.string.login_rs_loginno);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissProcessDialog();
                        if (NRUtils.getYse(SH_gj_sh_Activity.this, response)) {
                            IsZH.getToast(SH_gj_sh_Activity.this, "成功");
                            finish();
                        }
                    }
                });
            }
        }
    }

    //----------------------------图片
    void quanx() {
        // This is the guard that blocks a second pick while yes is false. The tapped slot's bs has
        // already been overwritten, which is why the upload keeps its own copy.
        if (!yes) {
            IsZH.getToast(SH_gj_sh_Activity.this, "图片正在上传,请稍后!");
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                settou();
            } else {
                // On this path the tap only asks for the permission; settou is not called, so the
                // picker does not open.
                ActivityCompat
                        .requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_TAKE_PHOTO_PERMISSION);
            }
        }

    }

    void settou() {
        ImageConfig imageConfig;
        // Single selection with a camera option; both the title bar and the status bar use black,
        // with white text.
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.black))
                .titleBgColor(getResources().getColor(R.color.black))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelector/Pictures")
                .build();
        ImageSelector.open(SH_gj_sh_Activity.this, imageConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 1002 is handled, and results with any other code are ignored.
            case 1002:
                if (resultCode == RESULT_OK && data != null) {
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    // Each returned path starts its own compress-and-upload, and each upload
                    // writes into the same slot bs.
                    for (String path : pathList) {
                        showProcessDialog("", "请稍候", false);
                        File file = CompressHelper.getDefault(this).compressToFile(new File(path));

                        Map<String, String> params = new HashMap<>();
                        // Cleared before the request. It is set back to true on a network error
                        // and when any response arrives.
                        yes = false;
                        // This local copy keeps the response writing to the slot chosen when the
                        // upload began, even if a later tap changes this.bs while quanx is
                        // refusing.
                        final int bs = this.bs;
                        // The compressed file is sent under the fixed name "messenger_01.png",
                        // with no extra form fields.
                        NR.postTops("api.php/Refund/upimg", file, "messenger_01.png", params, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                IsZH.getToast(SH_gj_sh_Activity.this, R.string.login_rs_loginno);
                                yes = true;
                                dismissProcessDialog();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                dismissProcessDialog();
                                yes = true;
                                if (NRUtils.getYse(SH_gj_sh_Activity.this, response)) {
                                    tupianBean tp = NRUtils.getData(response, tupianBean.class);
                                    getpath = tp.getImage_paths();
                                    yes = true;
                                    // The returned path is stored in the slot's tp field and then
                                    // shown with the NR.urll prefix; when bs is outside 1 to 4 the
                                    // result is neither stored nor shown.
                                    if (bs == 1) {
                                        tp1 = getpath;
                                        PicassoUtil.loadPicassoARGB_8888(SH_gj_sh_Activity.this, NR.urll + getpath, ivFmtp, false);
                                    } else if (bs == 2) {
                                        tp2 = getpath;
                                        PicassoUtil.loadPicassoARGB_8888(SH_gj_sh_Activity.this, NR.urll + getpath, ivFmtp2, false);
                                    } else if (bs == 3) {
                                        tp3 = getpath;
                                        PicassoUtil.loadPicassoARGB_8888(SH_gj_sh_Activity.this, NR.urll + getpath, ivFmtp3, false);
                                    } else if (bs == 4) {
                                        tp4 = getpath;
                                        PicassoUtil.loadPicassoARGB_8888(SH_gj_sh_Activity.this, NR.urll + getpath, ivFmtp4, false);
                                    }

                                }
                            }
                        });
                    }
                    // The picker's paths are copied into path after their uploads have been
                    // started, so the list holds only the latest selection.
                    path.clear();
                    path.addAll(pathList);
                }
                break;
            default:
                break;
        }
    }
}
