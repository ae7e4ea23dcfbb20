/*
 * Shows the wallet balance and Alipay account from the shared profile in DanLiBean, and opens the
 * detail, recharge, withdrawal and Alipay settings screens. The text is refreshed in three places:
 * in onCreate from the profile as it is, in onResume through gengxin's callback, and in
 * onActivityResult when a child returns result code 200. Pressing back also returns 200 to this
 * screen's own caller.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.StringUtils;

public class CongZhiTiXianActivity extends BaseActivity {
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.ye)
    TextView ye;
    @BindView(R.id.zfbzh)
    TextView zfbzh;
    @BindView(R.id.chongzhi)
    TextView chongzhi;
    @BindView(R.id.tixian)
    TextView tixian;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Last balance read from the profile; when it is empty, chushihua leaves both text views
     * unchanged.
     */
    String yue = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cong_zhi_tixian);
        ButterKnife.bind(this);
        chushihua();
    }

    /**
     * The Alipay settings screen and the recharge and withdrawal screens change the profile on the
     * server: it is read again on every return, then shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DanLiBean.getDb().gengxin(this, new Runnable() {
            @Override
            public void run() {
                chushihua();
            }
        });
    }

    void chushihua(){
        yue =  DanLiBean.getDb().getMye().getWallet();
        // Both texts are set only when the balance is non-empty; the Alipay account is written
        // even if it is empty, as long as the balance is not.
        if(!StringUtils.isEmpty(yue) ){
            ye.setText(""+yue);
            zfbzh.setText(""+DanLiBean.getDb().getMye().getAlipay());
        }

    }
    @OnClick({R.id.frag_login_iv_back,R.id.mx, R.id.chongzhi, R.id.tixian,R.id.szzfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                // Returns 200, the same code this screen's own onActivityResult treats as a cue to
                // redisplay.
                setResult(200);
                finish();
                break;
            case R.id.mx:
                Intent intent6 = new Intent(this, YuEMingXiActivity.class);
                startActivity(intent6);
                break;
            case R.id.chongzhi:
                Intent intent7 = new Intent(this, CongZhiActivity.class);
                // Recharge and withdrawal are both started with request code 200; onActivityResult
                // ignores the request code and checks only the result code.
                startActivityForResult(intent7,200);
                break;
            case R.id.tixian:
                // Withdrawal needs an Alipay account on the profile; without one, only a toast is
                // shown and no screen opens.
                if(StringUtils.isEmpty(DanLiBean.getDb().getMye().getAlipay())){
                    IsZH.getToast(this,"请前往设置,添加支付宝账号");
                }else {
                    Intent intent5 = new Intent(this, TiXianActivity.class);
                    startActivityForResult(intent5,200);
                }
                break;
            case R.id.szzfb:
                    startActivity(new Intent(this,TiXianszActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a plain back press in a child, leaves the text as
        // onResume last set it.
        if(resultCode==200){
            chushihua();
        }
    }
}
