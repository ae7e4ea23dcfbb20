/*
 * A popup activity anchored to the bottom of the screen that closes when the user taps outside it.
 * onCreate binds the views, adjusts the window gravity, and copies the "id", "dj" and "dw" extras
 * into fields. Both the qx and the qd button simply finish the activity.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;

public class wjdxqtc_TanChuangActivity extends BaseActivity {

    @BindView(R.id.et_dj)
    TextView etDj;
    @BindView(R.id.et_sl)
    EditText etSl;
    @BindView(R.id.sldw)
    TextView sldw;
    @BindView(R.id.et_zje)
    TextView etZje;
    @BindView(R.id.qx)
    TextView qx;
    @BindView(R.id.qd)
    TextView qd;
    @BindView(R.id.container)
    LinearLayout container;
    String id = "";
    String dj = "";
    String dw = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hezudsao_tanchuang);
        ButterKnife.bind(this);
        // The gravity is changed on the window attributes after setContentView so that the content
        // sits at the bottom.
        getWindow().getAttributes().gravity= Gravity.CENTER_VERTICAL|Gravity.BOTTOM;  //底部对齐显示
        setFinishOnTouchOutside(true);
        // getStringExtra returns null for a missing extra, which replaces the "" defaults.
        id = getIntent().getStringExtra("id");
        dj = getIntent().getStringExtra("dj");
        dw = getIntent().getStringExtra("dw");
    }

    @OnClick({R.id.qx, R.id.qd})
    public void onViewClicked(View view) {
        // Both buttons end in finish(), so neither one returns a result to the caller.
        switch (view.getId()) {
            case R.id.qx:
                finish();
                break;
            case R.id.qd:
                finish();
                break;
        }
    }
}
