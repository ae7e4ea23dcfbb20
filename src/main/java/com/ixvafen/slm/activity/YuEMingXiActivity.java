/*
 * Balance-detail screen. onCreate inflates a tabbed layout, sets its title, fills the ViewPager
 * from YuEMingXiAdapter and links the tab strip; the back button just finishes the activity.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.YuEMingXiAdapter;
import com.ixvafen.slm.base.BaseActivity;

/**
 * 余额明细: the expense and income tabs (YuEMingXiAdapter). Shares its layout with My_sh_Activity.
 */
public class YuEMingXiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sh);
        ((TextView) findViewById(R.id.zhongjian)).setText("余额明细");
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter gets the support FragmentManager, so its pages are fragments. The TabLayout
        // is linked only after the adapter is set, which lets it take its tabs from the adapter's
        // page titles.
        viewPager.setAdapter(new YuEMingXiAdapter(this, getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.sliding_tabs)).setupWithViewPager(viewPager);
        findViewById(R.id.frag_login_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
