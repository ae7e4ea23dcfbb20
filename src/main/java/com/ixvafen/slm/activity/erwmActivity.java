/*
 * Shows a QR code for a registration link. onCreate sets the header title, builds the link from
 * NR.urll and the member id held in SharedPreferencesUtil, encodes it into a 200×200 bitmap, and
 * shows it in erwm. The back arrow closes the screen.
 */
package com.ixvafen.slm.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.util.NR;
import com.ixvafen.slm.util.SharedPreferencesUtil;
import com.ixvafen.slm.util.ZXingUtils;

public class erwmActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.zhongjian)
    TextView zhongjian;
    @BindView(R.id.youbian)
    ImageView youbian;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.erwm)
    ImageView erwm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erwm);
        ButterKnife.bind(this);
        zhongjian.setText("二维码邀请");
        // For member id 42, the encoded text is NR.urll + "api.php/detail/regist/memberId/42", and
        // the two 200 arguments set the bitmap size.
        Bitmap mBitmap = ZXingUtils.createQRImage(NR.urll + "api.php/detail/regist/memberId/" + SharedPreferencesUtil.getInstance().getID(), 200, 200);
        erwm.setImageBitmap(mBitmap);
    }

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }
}
