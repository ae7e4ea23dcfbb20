/*
 * Lists the after-sales orders the user has applied for. It inflates the same activity_my_sh
 * layout as My_sh_Activity but sets its own title and takes its pages from MyshfcAdapter. The
 * TabLayout is linked to the ViewPager to build the tabs, and the back arrow finishes the
 * activity.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.MyshfcAdapter;
import com.ixvafen.slm.base.BaseActivity;

public class My_sh_fc_Activity extends BaseActivity {
    private FragmentManager fm;
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.zhongjian)
    TextView zhongjian;
    @BindView(R.id.youbian)
    ImageView youbian;
    @BindView(R.id.sliding_tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sh);
        ButterKnife.bind(this);
        // This manager is handed to MyshfcAdapter, which supplies the tab pages.
        fm = getSupportFragmentManager();
        zhongjian.setText("我申请的售后订单");
        mViewPager.setAdapter(new MyshfcAdapter(this, fm));
        // setupWithViewPager builds the tabs from the adapter set just above and keeps tab taps
        // and page swipes in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }
    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
       finish();
    }
}
