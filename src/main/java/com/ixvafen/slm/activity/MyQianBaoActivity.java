/*
 * Shows the wallet balance held in the DanLiBean singleton's user data, with no network call. The
 * recharge and withdraw button opens CongZhiTiXianActivity with the balance and request code 200.
 * When a result comes back with result code 200, chushihua reads the balance again.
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
import com.ixvafen.slm.util.StringUtils;

/*我的钱包*/
public class MyQianBaoActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.zhongjian)
    TextView zhongjian;
    @BindView(R.id.youbian)
    ImageView youbian;
    @BindView(R.id.ye)
    TextView ye;
    @BindView(R.id.cztx)
    TextView cztx;
    @BindView(R.id.hb)
    LinearLayout hb;
    @BindView(R.id.zc)
    LinearLayout zc;
    @BindView(R.id.jk)
    LinearLayout jk;
    @BindView(R.id.lc)
    LinearLayout lc;

    /**
     * yue holds the last balance read. It is empty until chushihua runs and is passed on to the
     * recharge screen.
     */
    String yue = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The check uses the result code 200, not the request code, so any child screen that
        // returns 200 refreshes the balance.
        if (resultCode == 200) {
            chushihua();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qian_bao);
        ButterKnife.bind(this);

        // The title is set in code as a fixed Chinese string instead of a resource.
        zhongjian.setText("我的钱包");

        chushihua();

    }

    void chushihua() {
        // The balance comes from memory, so it only changes if something else has updated the
        // singleton. An empty value leaves the text as it already is.
        yue = DanLiBean.getDb().getMye().getWallet();
        if (!StringUtils.isEmpty(yue)) {
            ye.setText("" + yue);
        }
    }

    /**
     * hb, zc, jk and lc are bound to this handler but have no case, so clicks on them do nothing.
     */
    @OnClick({R.id.frag_login_iv_back, R.id.cztx, R.id.hb, R.id.zc, R.id.jk, R.id.lc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;

            case R.id.cztx:
                Intent intent = new Intent(this, CongZhiTiXianActivity.class);
                // The balance is passed as a string, so an empty yue is sent as an empty string.
                intent.putExtra("mye", ""+yue);
                startActivityForResult(intent, 200);
                break;
        }
    }
}
