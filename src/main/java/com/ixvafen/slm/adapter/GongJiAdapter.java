/*
 * Supplies a five-page pager in which each page is a GongJiFragment created for its position and
 * titled with a fixed label. getItem creates a new fragment on each call. FragmentPagerAdapter
 * calls it only for pages the fragment manager does not already hold.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.GongJiFragment;

public class GongJiAdapter extends FragmentPagerAdapter {
    private static int PAGE_COUNT;
    private Context mContext;

    public GongJiAdapter(Context context,FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext = context;
        // PAGE_COUNT is static and shared by every instance; each constructor writes the same
        // value, five.
        PAGE_COUNT = 5;
    }
    @Override
    public Fragment getItem(int position) {
        return GongJiFragment.newInstance(position);
    }
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        switch (position) {
            case 0:
                title="全部";
                break;
            case 1:
                title="审核中";
                break;
            case 2:
                title="已上架";
                break;
            case 3:
                title="已下架";
                break;
            case 4:
                title="已驳回";
                break;
        }
        // Positions outside 0 to 4 match no case and return a null title.
        return title;
    }
}
