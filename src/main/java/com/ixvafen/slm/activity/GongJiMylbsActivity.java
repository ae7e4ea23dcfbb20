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
import com.ixvafen.slm.adapter.GongJiMyAdapter;

/**
 * Same screen and adapter as GongJiMyActivity, with the same layout and title.
 */
public class GongJiMylbsActivity extends AppCompatActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TextView zhongjian;
    private TextView youbian;
    private FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // bind serves only the @OnClick back handler. The fields are found with findViewById.
        ButterKnife.bind(this);
        mTabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        zhongjian = (TextView)findViewById(R.id.zhongjian);
        youbian = (TextView)findViewById(R.id.youbian);
        zhongjian.setText("我接的供给");
        // INVISIBLE keeps the right header slot's space, unlike GONE.
        youbian.setVisibility(View.INVISIBLE);
        fm = getSupportFragmentManager();
        mViewPager.setAdapter(new GongJiMyAdapter(this, fm));
        // Runs after setAdapter so the tabs take their titles from the pager's adapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }
}
