/*
 * Presents a settings screen whose rows each open another activity, except the version row, which
 * only shows a toast; the back icon just closes the screen. ButterKnife binds the views in
 * onCreate, and one click handler switches on the view id. The logout button asks for confirmation
 * first. On yes, it overwrites the stored user with a new Usere and finishes with result code 202
 * so the opening activity can react.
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
import com.ixvafen.slm.bean.me.Usere;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.SharedPreferencesUtil;

import zhangphil.iosdialog.widget.AlertDialog;

public class SheZhiActivity extends BaseActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.xgsjhm)
    LinearLayout xgsjhm;
    @BindView(R.id.szzfmm)
    LinearLayout szzfmm;
    @BindView(R.id.xgdlmm)
    LinearLayout xgdlmm;
    @BindView(R.id.sztxzfbzh)
    LinearLayout sztxzfbzh;
    @BindView(R.id.bbgx)
    LinearLayout bbgx;
    @BindView(R.id.act_login_tv_login)
    TextView actLoginTvLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_she_zhi);
        // This must run after setContentView, because binding looks views up in the inflated
        // layout; the @OnClick handler below is wired here as well.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.frag_login_iv_back, R.id.xgsjhm, R.id.szzfmm, R.id.xgdlmm, R.id.sztxzfbzh, R.id.bbgx, R.id.act_login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_login_iv_back:
                finish();
                break;
            case R.id.xgsjhm:
                startActivity(new Intent(this, ForgetPhoneActivity.class));
                break;
            case R.id.act_login_tv_login:
                // Nothing changes until the user confirms. The dialog texts are resolved through
                // IsZH.Transformation, and the negative button's listener is empty, so choosing no
                // only closes the dialog.
                new AlertDialog(SheZhiActivity.this).builder()
                        .setTitle("" + IsZH.Transformation(SheZhiActivity.this, R.string.sz_wxts)).setMsg("" + IsZH.Transformation(SheZhiActivity.this, R.string.sz_sfqr))
                        .setPositiveButton("" + IsZH.Transformation(SheZhiActivity.this, R.string.sz_s), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This replaces the saved user record with a freshly constructed
                                // Usere. The opening activity then receives 202 as the result of
                                // this logout.
                                SharedPreferencesUtil.getInstance().setUserBean(new Usere());
                                setResult(202);
                                finish();
                            }
                        }).setNegativeButton("" + IsZH.Transformation(SheZhiActivity.this, R.string.sz_f), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                break;
            case R.id.szzfmm:
                Intent intent = new Intent(this, MyZhiFuMiMaActivity.class);
                this.startActivity(intent);
                break;
            case R.id.xgdlmm:
                startActivity(new Intent(this, XiuGaimimaActivity.class));
                break;
            case R.id.sztxzfbzh:
                startActivity(new Intent(this, TiXianszActivity.class));
                break;
            case R.id.bbgx:
                // No check is made here; the same message is shown on every tap.
                IsZH.getToast(this, "当前已是最新版本!");
                break;

        }
    }
}
