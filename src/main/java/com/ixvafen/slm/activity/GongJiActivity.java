/*
 * Gives a ViewPager a GongJiAdapter built on this activity's support fragment manager, then lets
 * the TabLayout mirror the adapter's pages. The title bar gets a fixed title, a hidden right-hand
 * view and a back arrow that finishes the screen.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.GongJiAdapter;

/**
 * 我的供给: my supplies (Rent/myRent), by the supply's status, one tab per GongJiAdapter page;
 * laid out as GongJiMyActivity.
 */
public class GongJiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ((TextView) findViewById(R.id.zhongjian)).setText("我的供给");
        // INVISIBLE rather than GONE keeps the view's space in the title bar's layout.
        findViewById(R.id.youbian).setVisibility(View.INVISIBLE);
        findViewById(R.id.frag_login_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // setupWithViewPager creates one tab per adapter page and takes each tab's text from the
        // adapter's getPageTitle.
        viewPager.setAdapter(new GongJiAdapter(this, getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.sliding_tabs)).setupWithViewPager(viewPager);
    }
}
