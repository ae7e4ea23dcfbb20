/*
 * Shows a screen where the user rates a finished order with a RatingBar and a text, then posts the
 * rating to the server. onCreate fills the order id and name from the intent extras and mirrors
 * the bar's rating into shuliang and the zsl label. pingjia validates the text and the rating,
 * then sends memberId, orderId, content and a type derived from shuliang through NR.posts. It
 * closes the screen only when NRUtils.getYse accepts the reply.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.LogUtils;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SH_pj_Activity extends BaseActivity {


    @BindView(R.id.zhongjian)
    TextView zhongjian;
    @BindView(R.id.youbian)
    ImageView youbian;
    @BindView(R.id.ddbh)
    TextView ddbh;
    @BindView(R.id.gjf)
    TextView gjf;
    @BindView(R.id.pjnr)
    RatingBar pjnr;
    @BindView(R.id.zsl)
    TextView zsl;
    @BindView(R.id.tkly)
    EditText tkly;
    @BindView(R.id.qrpj)
    TextView qrpj;
    @BindView(R.id.qxtc)
    TextView qxtc;
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;

    /**
     * Last rating read from the bar in its change listener; pingjia sends it as the type field.
     */
    float shuliang;
    String id = "";
    String name = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gj_pj);
        ButterKnife.bind(this);
        zhongjian.setText("确认已完成服务好评");
        // Both extras are read once here; id appears in the header and later becomes orderId in
        // the request.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        ddbh.setText("订单编号: " + id);
        gjf.setText("供给方: " + name);

        pjnr.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Reads the bar instead of using the rating argument, and both hold the same value
                // here. The label shows CommonUtil.Stringtoint applied to the string form, such as
                // "3.0".
                shuliang = pjnr.getRating();

                zsl.setText(CommonUtil.Stringtoint("" + shuliang) + "个");
            }
        });

    }

    /**
     * Reached through the debounced listeners set up in the ViewBinding class; the switch picks
     * the action by the clicked view's id.
     */
    @OnClick({R.id.frag_login_iv_back, R.id.qrpj, R.id.qxtc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.qrpj:

                pingjia();
                break;
            case R.id.qxtc:
                break;
        }
    }

    void pingjia() {
        if (CommonUtil.isEmpty(tkly, this, "请输入好评内容!")) {
            // isEmpty already shows the hint
        } else if (pjnr.getRating() < 1f) {
            IsZH.getToast(this, "请选择好评分数!");
        }  else {
            // The dialog is dismissed in both onError and onResponse, so every request that shows
            // it also hides it.
            showProcessDialog("", "请稍候", false);
            Map<String, String> map = new HashMap<>();
            map.put("memberId", "" + SharedPreferencesUtil.getInstance().getID());
            map.put("orderId", "" + id);
            map.put("content", "" + tkly.getText().toString().trim());
            map.put("type", "" + CommonUtil.Stringtoint("" + shuliang));

            NR.posts("api.php/Refund/assess", map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    dismissProcessDialog();
                    IsZH.getToast(SH_pj_Activity.this, R.string.login_rs_loginno);
                }

                @Override
                public void onResponse(String s, int id) {
                    dismissProcessDialog();
                    LogUtils.i("xxxxx", s + "");
                    // When getYse rejects the reply, the dialog is gone but the screen stays open
                    // for another try.
                    if (NRUtils.getYse(SH_pj_Activity.this, s)) {
                        IsZH.getToast(SH_pj_Activity.this, "操作成功");
                        finish();
                    }
                }
            });

        }
    }

}
