package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.GongJimylbAdapter;

/**
 * Tabs for a single supply entry. The id arrives as the "gjID" intent extra, and the screen uses
 * the activity_details layout.
 */
public class GongJimylbActivity extends AppCompatActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TextView zhongjian;
    private TextView youbian;
    private FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // bind wires only the back-button click. The views below are looked up by hand.
        ButterKnife.bind(this);
        mTabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        zhongjian = (TextView)findViewById(R.id.zhongjian);
        youbian = (TextView)findViewById(R.id.youbian);
        zhongjian.setText("我的供给");
        // INVISIBLE, not GONE, so the header keeps its right slot's space.
        youbian.setVisibility(View.INVISIBLE);
        fm = getSupportFragmentManager();
        // This is null when the caller put no "gjID". It is passed to the adapter unchecked.
        String id = getIntent().getStringExtra("gjID");
        mViewPager.setAdapter(new GongJimylbAdapter(this, fm, id));
        // Called after setAdapter so the tabs come from the adapter already set.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }
}
