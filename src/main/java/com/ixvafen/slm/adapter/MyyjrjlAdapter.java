/*
 * Supplies a ViewPager with tab pages: getItem creates a MyyjrjlFragment for the requested
 * position, getCount returns the static page total that the constructor sets to 1, and
 * getPageTitle turns a position into a fixed tab title.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.MyyjrjlFragment;

public class MyyjrjlAdapter extends FragmentPagerAdapter {

    private Context mContext;

    private static int PAGE_COUNT;

    public MyyjrjlAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        // Static field, so this assignment sets the count shared by every instance of the class.
        PAGE_COUNT = 1;
    }

    @Override
    public Fragment getItem(int position) {
        return MyyjrjlFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Stays null for any position the switch does not list.
        String tabTitle = null;

        switch (position) {
            case 0:
                tabTitle = "我邀请的企业";
                break;
            case 1:
                tabTitle = "我邀请的个人";
                break;
        }

        return tabTitle;
    }
}
