/*
 * Backs a ViewPager with three pages: getItem makes a QiDongYeFragment for each position the pager
 * asks for, getCount returns the static total of 3 set by the constructor, and getPageTitle labels
 * positions 0 to 2 with fixed titles.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.QiDongYeFragment;

public class QiDongYeAdapter extends FragmentPagerAdapter {

    private Context mContext;

    private static int PAGE_COUNT;

    public QiDongYeAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        // Static, so each new adapter rewrites the count read by all instances.
        PAGE_COUNT = 3;
    }

    @Override
    public Fragment getItem(int position) {
        return QiDongYeFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String tabTitle = null;

        // Positions 0 to 2 cover the 3 pages from getCount; any other position returns null.
        switch (position) {
            case 0:
                tabTitle = "no1";
                break;
            case 1:
                tabTitle = "no2";
                break;
            case 2:
                tabTitle = "no3";
                break;
        }

        return tabTitle;
    }
}
