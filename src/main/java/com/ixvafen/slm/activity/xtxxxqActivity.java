/*
 * Shows the detail of one message from the extras of the starting intent. After the layout is set
 * and its views are bound, chushihua fills either a text view or an image view from the "bt", "sj"
 * and "nr" extras. The image is loaded through PicassoUtil from NR.urll followed by the "sj"
 * value. The back icon closes the screen.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;

public class xtxxxqActivity extends BaseActivity {


    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.sj)
    TextView sj;
    @BindView(R.id.nr)
    TextView nr;
    @BindView(R.id.iamge)
    ImageView iamge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xtxxxx);
        // Binding has to follow setContentView so the views exist, and it has to come before
        // chushihua, which reads the bound fields.
        ButterKnife.bind(this);
        chushihua();

    }

    /**
     * The "nr" extra must be present, because equals is called on it directly.
     */
    void chushihua() {

        // "nr" equal to "1" means the message is an image whose path is passed in "sj"
        if (getIntent().getStringExtra("nr").equals("1")) {
            // Concatenating with "" shows a missing "bt" extra as the text "null" instead of
            // passing null to setText.
            bt.setText(getIntent().getStringExtra("bt") + "");


            // In image mode only the title and the image stay visible, so the date and body rows
            // are collapsed.
            sj.setVisibility(View.GONE);
            nr.setVisibility(View.GONE);
            iamge.setVisibility(View.VISIBLE);
            PicassoUtil.loadPicassoARGB_8888(xtxxxqActivity.this, NR.urll + getIntent().getStringExtra("sj"), iamge,false);
        } else {
            sj.setVisibility(View.VISIBLE);
            nr.setVisibility(View.VISIBLE);
            iamge.setVisibility(View.GONE);
            bt.setText(getIntent().getStringExtra("bt") + "");
            sj.setText(getIntent().getStringExtra("sj") + "");
            nr.setText(getIntent().getStringExtra("nr") + "");

        }
    }

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }
}
