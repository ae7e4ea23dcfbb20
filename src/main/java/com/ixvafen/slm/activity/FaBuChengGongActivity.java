/*
 * Shows a confirmation screen titled 发布动态 whose button opens one of two list screens, chosen by
 * the "bs" extra the caller passed in.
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

public class FaBuChengGongActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.zhongjian)
    TextView zhongjian;
    @BindView(R.id.youbian)
    ImageView youbian;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.ckddzt)
    TextView ckddzt;
    /**
     * Set from the "bs" intent extra in onCreate. The value "1" selects XuQiuActivity in
     * onViewClicked, and any other value selects GongJiActivity.
     */
    String bs="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_chenggon);
        ButterKnife.bind(this);
        bs=getIntent().getStringExtra("bs");
        zhongjian.setText("发布动态");


    }

    @OnClick({R.id.frag_login_iv_back, R.id.ckddzt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.ckddzt:
                if (bs.equals("1")){
                    startActivity(new Intent(this, XuQiuActivity.class));
                }else {
                    startActivity(new Intent(this, GongJiActivity.class));
                }
                // Finishing after starting the list screen takes this confirmation off the back
                // stack, so pressing back from the list does not return here.
                finish();
                break;

        }
    }
}
