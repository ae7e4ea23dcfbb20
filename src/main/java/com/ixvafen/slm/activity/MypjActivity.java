/*
 * Shows the review screen as tabbed pages. MypjAdapter supplies the pages through the support
 * FragmentManager, the TabLayout is linked to the ViewPager, and the header text is set
 * afterwards. The back arrow finishes the activity.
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
import com.ixvafen.slm.adapter.MypjAdapter;
import com.ixvafen.slm.base.BaseActivity;

public class MypjActivity extends BaseActivity {
    private FragmentManager fm;
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.toubu)
    TextView toubu;
    @BindView(R.id.frag_login_tv_help)
    TextView fragLoginTvHelp;
    @BindView(R.id.sliding_tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pj);
        ButterKnife.bind(this);
        // This manager is handed to MypjAdapter, which supplies the pages.
        fm = getSupportFragmentManager();
        mViewPager.setAdapter(new MypjAdapter(this, fm));
        // setupWithViewPager builds the tabs from the adapter set just above and keeps tab taps
        // and page swipes in step.
        mTabLayout.setupWithViewPager(mViewPager);
        toubu.setText("我的评价");
    }

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }
}
