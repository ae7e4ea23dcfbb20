/*
 * Shows a tabbed list for the id passed in the intent. onCreate reads the name, jg and id extras,
 * puts name and jg into the header views, builds a gongjilbAdapter for the id, and links the
 * TabLayout to the ViewPager so the tabs follow the adapter's pages. The back arrow finishes the
 * activity.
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
import com.ixvafen.slm.adapter.gongjilbAdapter;

public class gongjilbActivity extends AppCompatActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    @BindView(R.id.zhongjian)
    TextView zhongjian;
    @BindView(R.id.youbian)
    TextView youbian;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        mTabLayout = ((TabLayout) findViewById(R.id.sliding_tabs));
        mViewPager = ((ViewPager) findViewById(R.id.viewpager));
        String name = getIntent().getStringExtra("name");
        String jg = getIntent().getStringExtra("jg");
        String id = getIntent().getStringExtra("id");
        // Appending "" means a missing extra shows the text "null" instead of passing null to
        // setText.
        zhongjian.setText(name+"");
        youbian.setText(jg+"");
        fm = getSupportFragmentManager();

        // The adapter is set before setupWithViewPager, so the tabs are filled from its pages.
        mViewPager.setAdapter(new gongjilbAdapter(this, fm, id));
        mTabLayout.setupWithViewPager(mViewPager);
    }


    @OnClick(R.id.frag_login_iv_back)
    public void onViewClicked() {
        this.finish();
    }
}
