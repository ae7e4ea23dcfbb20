/*
 * Shows "my requirements" as tabs: a ViewPager filled by XuQuOKAdapter with the "gjID" intent
 * extra, kept in step with a TabLayout. The back image finishes the activity. After setup it opens
 * LoginActivity for result with request 200 when the user is not logged in. It then finishes with
 * a toast unless the stored member's Is_ok equals 2.
 */
package com.ixvafen.slm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.XuQuOKAdapter;
import com.ixvafen.slm.bean.DanLiBean;
import com.ixvafen.slm.util.IsZH;
import com.ixvafen.slm.util.SharedPreferencesUtil;

public class XuQiuOKActivity extends AppCompatActivity {

    @BindView(R.id.frag_login_iv_back)
    ImageView fragLoginIvBack;
    /**
     * Only the back image is bound through ButterKnife; these views are looked up with
     * findViewById in onCreate.
     */
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FragmentManager fm;
    private TextView zhongjian;
    private TextView youbian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailok);
        ButterKnife.bind(this);
        mTabLayout=(TabLayout)findViewById(R.id.sliding_tabs) ;
        mViewPager=(ViewPager)findViewById(R.id.viewpager) ;
        zhongjian=(TextView) findViewById(R.id.zhongjian);
        youbian=(TextView) findViewById(R.id.youbian);
        zhongjian.setText("我的需求");

        // gjID is null when the extra is absent and is passed unchanged to the adapter.
        final String gjID = getIntent().getStringExtra("gjID");
        // INVISIBLE keeps the right header's space in the layout while hiding it.
        youbian.setVisibility(View.INVISIBLE);
        fm=getSupportFragmentManager();
        mViewPager.setAdapter(new XuQuOKAdapter(this,fm,gjID));
        mTabLayout.setupWithViewPager(mViewPager); // make sure tab selected and viewpaper scroll is synchronize!

        fragLoginIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (!SharedPreferencesUtil.getInstance().isdenglu()) {
            IsZH.getToast(this, R.string.login_dl1);
            startActivityForResult(new Intent(XuQiuOKActivity.this,LoginActivity.class),200);
        }

        // This check runs even after LoginActivity has been started. Any Is_ok other than 2, for
        // example 1, shows the toast and closes this screen.
        if(DanLiBean.getDb().getMye().getIs_ok()!=2
         ){
            IsZH.getToast(XuQiuOKActivity.this, "通过认证后才可以操作");
            finish();
        }
    }
}
