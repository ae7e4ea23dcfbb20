/*
 * Keeps the bottom tabs and the pager in step. A tab click only moves the pager, and
 * onPageSelected alone marks the tab views selected and checks the login on the 我的 page. The tabs
 * and pages arrays share their indexes, so tab i shows pages[i]. The adapter reads both pages and
 * pageCount from the activity, and permission answers that reach the activity are handed on to
 * every attached fragment.
 */
package com.ixvafen.slm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.ixvafen.slm.R;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.contract.IHomeContract;
import com.ixvafen.slm.fragment.HomeFragment;
import com.ixvafen.slm.fragment.PersonalFragment;
import com.ixvafen.slm.fragment.WeFragment;
import com.ixvafen.slm.fragment.XShopcarFragment;
import com.ixvafen.slm.util.SharedPreferencesUtil;

/**
 * 主页: the tabs 需求 (HomeFragment), 供给 (WeFragment), 消息 (XShopcarFragment) and 我的
 * (PersonalFragment) in a pager, and the centre button that opens the publish popup.
 * XShopcarFragment closes this screen when it is built logged out, so it joins the pager only when
 * its tab is first chosen (the pager builds the pages next to the shown one). 我的 chosen logged out
 * opens the login, whose 200 reloads PersonalFragment.
 */
public class HomeActivity extends BaseActivity implements IHomeContract.IHomeView, View.OnClickListener {

    /**
     * Ordered need, rent, me, msg, matching pages, so the login check tests position 2 and the
     * page added later is index 3.
     */
    private final int[] tabs = {R.id.act_home_tab_need, R.id.act_home_tab_rent, R.id.act_home_tab_me, R.id.act_home_tab_msg};
    private ViewPager mActHomeVpContent;
    /**
     * Each slot is replaced in instantiateItem with the fragment the pager actually shows, so
     * pages[2] is the attached PersonalFragment when it starts the login.
     */
    private Fragment[] pages;
    private FragmentPagerAdapter adapter;
    /**
     * Starts at 3 so the pager never builds the messages page; it grows to 4 on the first click on
     * that tab, and only once.
     */
    private int pageCount = 3;
    private IHomeContract.IHomePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mActHomeVpContent = findViewById(R.id.act_home_vp_content);
        pages = new Fragment[]{new HomeFragment(), new WeFragment(), new PersonalFragment(),
                new XShopcarFragment(getSupportFragmentManager())};
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter returns the fragment the manager already holds under this
                // page's tag, for example after the activity was recreated, instead of calling
                // getItem. Storing it here stops the array pointing at a fragment that was never
                // attached.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                pages[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return pageCount;
            }
        };
        mActHomeVpContent.setAdapter(adapter);
        mActHomeVpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Exactly one tab ends up selected: the one whose index equals the new page.
                for (int i = 0; i < tabs.length; i++) {
                    findViewById(tabs[i]).setSelected(i == position);
                }
                // Started from the fragment so the 200 result is delivered to PersonalFragment
                // rather than to this activity.
                if (position == 2 && !SharedPreferencesUtil.getInstance().isdenglu()) {
                    pages[2].startActivityForResult(new Intent(HomeActivity.this, LoginActivity.class), 200);
                }
            }
        });
        for (int tab : tabs) {
            findViewById(tab).setOnClickListener(this);
        }
        // Set by hand because onPageSelected does not fire for the first page shown.
        findViewById(R.id.act_home_tab_need).setSelected(true);
        findViewById(R.id.act_home_tab_publish).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.act_home_tab_publish) {
            startActivity(new Intent(this, fabu_tanchuangActivity.class));
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view.getId()) {
                // The count must grow and the adapter be told before setCurrentItem; otherwise the
                // pager clamps item 3 to the last page, 2, and shows 我的 instead.
                if (i == 3 && pageCount == 3) {
                    pageCount = 4;
                    adapter.notifyDataSetChanged();
                }
                // false switches pages without the scroll animation.
                mActHomeVpContent.setCurrentItem(i, false);
            }
        }
    }

    /**
     * HomeFragment asks for the location permission through this activity; the tabs hear the answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every fragment gets the answer, so the one that asked must check requestCode itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public ViewPager getmActHomeVpContent() {
        return mActHomeVpContent;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public FragmentManager getManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void setPresenter(IHomeContract.IHomePresenter presenter) {
        this.presenter = presenter;
    }
}
