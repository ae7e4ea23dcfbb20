/*
 * Tabbed screen: a TabLayout is linked to a ViewPager whose pages come from MyyjrjlAdapter, and
 * the back icon closes it.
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
import com.ixvafen.slm.adapter.MyyjrjlAdapter;
import com.ixvafen.slm.base.BaseActivity;

public class MyyjrjlActivity extends BaseActivity {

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
    private FragmentManager fm;

    int id = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tuan_dui);
        ButterKnife.bind(this);
        // The adapter works with the support fragment manager; tabs are created from its pages
        // when setupWithViewPager runs after the adapter is set.
        fm = getSupportFragmentManager();
        mViewPager.setAdapter(new MyyjrjlAdapter(this, fm));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        //返回
        finish();
    }
}
