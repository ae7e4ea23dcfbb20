/*
 * Shows one refund request passed in through the intent and lets the user agree to it or refuse
 * it. onCreate binds the views, calls CommonUtil.editTextable with false on the reason field,
 * reads the bean under "bs" and the int under "id", and then calls chushihua to fill the labels.
 * The tysq button sends the request's refund id to the agree endpoint and the fabu button sends it
 * to the noagree endpoint. Either call closes the screen only when NRUtils.getYse accepts the
 * response.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.zhuye.shouhouddBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.NRUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SH_gj_shActivity extends BaseActivity {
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
    TextView tkje;
    @BindView(R.id.iv_fmtp)
    ImageView ivFmtp;
    @BindView(R.id.iv_fmtp2)
    ImageView ivFmtp2;
    @BindView(R.id.tysq)
    TextView tysq;
    @BindView(R.id.fabu)
    TextView fabu;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.iv_yc)
    TextView ivYc;
    @BindView(R.id.lv_yc)
    LinearLayout lvYc;
    shouhouddBean nr;
    /**
     * Defaults to 0 when the intent has no "id" extra, and chushihua treats 0 as "hide the
     * agree/refuse row".
     */
    int id = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gj_sh);
        ButterKnife.bind(this);
        CommonUtil.editTextable(tkly,false);
        // When the extra is absent, nr stays null and chushihua leaves every label unfilled.
        nr= (shouhouddBean) getIntent().getSerializableExtra("bs");
        id=getIntent().getIntExtra("id",0);
        chushihua();
    }

    @OnClick({R.id.frag_login_iv_back, R.id.iv_fmtp, R.id.iv_fmtp2, R.id.tysq, R.id.fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.fabu:
                jujushenqing(nr.getRefundId());
                break;
            case R.id.tysq:
                tongyishenqing(nr.getRefundId());
                break;
        }
    }
    void chushihua(){
        if(nr!=null){
            ddbh.setText("订单编号: "+nr.getOrderId());
            xdsj.setText("下单时间: "+nr.getStart_date());
            tkly.setText(""+nr.getContent());
            // Type "0" shows getAmount and any other type shows getNum, so the same label serves
            // both kinds of request.
            if(nr.getType().equals("0")){
                tkje.setText("退款"+" ￥"+CommonUtil.Stringtodouble(nr.getAmount())+"元");
            }else{
                tkje.setText("退款"+" ￥"+CommonUtil.Stringtodouble(nr.getNum())+"元");
            }
            // The row is hidden when id is 0 and shown when id is non-zero and agree is "0"; in
            // any other case its visibility stays as the layout sets it.
            if(id==0){
                ivYc.setVisibility(View.GONE);
                lvYc.setVisibility(View.GONE);
            }else{
                if(nr.getAgree().equals("0")){
                    ivYc.setVisibility(View.VISIBLE);
                    lvYc.setVisibility(View.VISIBLE);
                }
            }
        }

    }
    /**
     * The parameter id is the refund id and hides the int field of the same name; the callbacks'
     * int id hides it again.
     */
    void  tongyishenqing(String id){
        Map<String, String> map = new HashMap<>();
        map.put("refundId", ""+id);
        NR.posts("api.php/Refund/agree", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure it shows a toast and keeps the screen open, so the user can
                // tap again.
                IsZH.getToast(SH_gj_shActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                // The screen finishes only when getYse returns true; any other response leaves it
                // open.
                if (NRUtils.getYse(SH_gj_shActivity.this, response)) {
                    IsZH.getToast(SH_gj_shActivity.this, "操作成功!");
                    finish();
                }
            }
        });
    };
    /**
     * Same flow as tongyishenqing, and it differs only in the endpoint path, so a change to one
     * usually belongs in both.
     */
    void  jujushenqing(String id){
        Map<String, String> map = new HashMap<>();
        map.put("refundId", ""+id);
        NR.posts("api.php/Refund/noagree", map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                IsZH.getToast(SH_gj_shActivity.this, R.string.login_rs_loginno);
            }

            @Override
            public void onResponse(String response, int id) {
                if (NRUtils.getYse(SH_gj_shActivity.this, response)) {
                    IsZH.getToast(SH_gj_shActivity.this, "操作成功!");
                    finish();
                }
            }
        });
    };
}
