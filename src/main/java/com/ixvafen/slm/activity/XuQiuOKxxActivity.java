/*
 * Builds the same tabbed "my requirements" screen as XuQiuOKActivity from the same layout, but
 * fills the ViewPager with XuQuOKxxAdapter and the "gjID" extra. It wires no back button and does
 * no login or verification check.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.XuQuOKxxAdapter;

public class XuQiuOKxxActivity extends AppCompatActivity {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FragmentManager fm;
    private TextView zhongjian;
    private TextView youbian;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailok);
        mTabLayout=(TabLayout)findViewById(R.id.sliding_tabs) ;
        mViewPager=(ViewPager)findViewById(R.id.viewpager) ;
        zhongjian=(TextView) findViewById(R.id.zhongjian);
        youbian=(TextView) findViewById(R.id.youbian);
        zhongjian.setText("我的需求");
        // Null when the caller supplies no "gjID" extra; the adapter receives it as is.
        final String gjID = getIntent().getStringExtra("gjID");
        // Hides the right header while leaving its space in the layout.
        youbian.setVisibility(View.INVISIBLE);
        fm=getSupportFragmentManager();
        mViewPager.setAdapter(new XuQuOKxxAdapter(this,fm,gjID));
        mTabLayout.setupWithViewPager(mViewPager); // make sure tab selected and viewpaper scroll is synchronize!

    }
}
