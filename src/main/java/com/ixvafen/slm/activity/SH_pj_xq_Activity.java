/*
 * Shows a read-only view of an existing order rating. onCreate puts the id, name, score pf and
 * text nr from the intent extras into the views. The score is parsed as a float for the RatingBar
 * and the zsl label, and a change listener restores that score whenever the bar moves, so the user
 * cannot alter it.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.util.CommonUtil;

public class SH_pj_xq_Activity extends BaseActivity {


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
    TextView tkly;
    @BindView(R.id.qrpj)
    TextView qrpj;
    @BindView(R.id.qxtc)
    TextView qxtc;
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;

    float shuliang;
    String id = "";
    String name = "";
    String pf = "";
    String nr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gj_pj_xq);
        ButterKnife.bind(this);
        zhongjian.setText("评价详情");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        pf = getIntent().getStringExtra("pf");
        nr = getIntent().getStringExtra("nr");
        ddbh.setText("订单编号: " + id);
        gjf.setText("评价方: " + name);
        // A null or non-numeric pf makes new Float throw. The catch leaves the bar at its layout
        // default and zsl unset, and the rest of onCreate still runs.
        try {
            pjnr.setRating(new Float(pf));

            zsl.setText(CommonUtil.Stringtoint("" + pf) + "赞");
        } catch (Exception e) {

        }

        // Read-only: any change is reset to the given score
        pjnr.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Uses the same parse as onCreate, so with a bad pf the catch swallows the error
                // and the user's change stays in place.
                try {
                    pjnr.setRating(new Float(pf));

                    zsl.setText(CommonUtil.Stringtoint("" + pf) + "赞");
                } catch (Exception e) {

                }
            }
        });
        // tkly is a TextView here, unlike the EditText on SH_pj_Activity's entry screen, so the
        // text is display-only.
        tkly.setText("" + nr);

    }

    @OnClick({R.id.frag_login_iv_back, R.id.qrpj, R.id.qxtc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.qrpj:

                break;
            case R.id.qxtc:
                break;
        }
    }


}
