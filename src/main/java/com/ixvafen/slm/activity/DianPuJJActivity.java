/*
 * Shows one seller's details and lets the user call the seller. onCreate inflates the layout,
 * binds the views, reads a SellerInfoBean from the intent extra sellerInfoBean, and passes it to
 * chushihua to fill the image and text fields. onViewClicked handles the back image, which closes
 * the screen, and the ll_bddh row, which dials the seller's phone when one is set.
 */
package com.ixvafen.slm.activity;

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
import com.ixvafen.slm.bean.shangpin.SellerInfoBean;
import com.ixvafen.slm.util.CommonUtil;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.PicassoUtil;

public class DianPuJJActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.iv_toux)
    ImageView ivToux;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_haop)
    TextView tvHaop;
    @BindView(R.id.tv_szd)
    TextView tvSzd;
    @BindView(R.id.tv_fss)
    TextView tvFss;
    @BindView(R.id.tv_bddp)
    TextView tvBddp;
    @BindView(R.id.ll_bddh)
    LinearLayout llBddh;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    /**
     * Taken from the launching intent; it may be null, and both chushihua and the click handler
     * check for that.
     */
    private SellerInfoBean sellerInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dian_pu_jj);
        ButterKnife.bind(this);
        // getSerializableExtra returns null when the extra is absent, which leaves every view with
        // its layout defaults.
        sellerInfoBean = (SellerInfoBean) getIntent().getSerializableExtra("sellerInfoBean");
        chushihua();
    }

    /**
     * Fills the views only when a bean is present. The "" + prefix turns each value into text, so
     * a null getter result shows as the word null, except for praise rate, which falls back to
     * 100%.
     */
    void chushihua(){
        if (sellerInfoBean!=null){
            // The image URL is NR.url followed by the seller's relative image path.
            PicassoUtil.loadPicassoARGB_8888(this, NR.url + sellerInfoBean.getSeller_img(), ivToux, new boolean[]{false});
            tvName.setText("" + sellerInfoBean.getSeller_name());
            if (sellerInfoBean.getPraise_rate() == null) {
                tvHaop.setText("100%");
            } else {
                tvHaop.setText("" + sellerInfoBean.getPraise_rate());
            }
            tvSzd.setText("" + sellerInfoBean.getSeller_address());
            tvMs.setText("" + sellerInfoBean.getSeller_describe());
            tvFss.setText("" + sellerInfoBean.getFans_num());
            tvBddp.setText("" + sellerInfoBean.getSeller_phone());
        }
    }
    @OnClick({R.id.frag_login_iv_back, R.id.ll_bddh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.ll_bddh:
                // Dials only for a non-null, non-empty phone; otherwise tapping the row does
                // nothing.
                if (sellerInfoBean != null && sellerInfoBean.getSeller_phone() != null
                        && !sellerInfoBean.getSeller_phone().equals("")) {
                    CommonUtil.callPhone(DianPuJJActivity.this, "" + sellerInfoBean.getSeller_phone());
                }
                break;
        }
    }


}
