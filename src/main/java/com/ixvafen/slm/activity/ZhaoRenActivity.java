/*
 * Shows a detail screen with tabbed pages. It reads the name, jg and id intent extras, puts name
 * and jg into the two title text views, and creates a DetailPageAdapter for the ViewPager from id.
 * It then links the TabLayout to the pager so that tabs and pages follow each other.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.DetailPageAdapter;

public class ZhaoRenActivity extends AppCompatActivity {
    /**
     * Unlike the other screens here it extends AppCompatActivity directly. Its views are bound
     * through ZhaoRenActivity_ViewBinding.
     */
    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;


    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FragmentManager fm;

    @BindView(R.id.zhongjian)
    TextView zhongjian;
    @BindView(R.id.youbian)
    TextView youbian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        // These two views are looked up by hand after ButterKnife.bind, because they carry no
        // @BindView.
        mTabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        String name = getIntent().getStringExtra("name");
        String jg = getIntent().getStringExtra("jg");
        String id = getIntent().getStringExtra("id");

        // Concatenating with "" shows the text "null" when an extra is missing, instead of
        // throwing.
        zhongjian.setText("" + name);

        youbian.setText("" + jg);
        //        tab的设计
        fm = getSupportFragmentManager();
        // id is given to the adapter together with the support FragmentManager, so the pages are
        // built for this id.
        mViewPager.setAdapter(new DetailPageAdapter(this, fm, id));
//    这个函数主要是将页标题和多页视图联动起来
        mTabLayout.setupWithViewPager(mViewPager);
//在设定后,如果pageradapter中没有实现getPageTitle函数,就会出现在tablayout上名字没有出现默认情况

    }

    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        finish();
    }
}
