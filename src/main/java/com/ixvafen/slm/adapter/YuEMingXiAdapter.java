/*
 * Feeds a two-page pager. getItem asks YuEMingXiFragment.newInstance for the page at each
 * position, getCount reports PAGE_COUNT, and getPageTitle labels page 0 "支出" and page 1 "收入".
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.YuEMingXiFragment;

public class YuEMingXiAdapter extends FragmentPagerAdapter {

    /**
     * Static, so every constructor call writes 2 into one value that all instances share.
     */
    private static int PAGE_COUNT;
    private Context mContext;

    public YuEMingXiAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        PAGE_COUNT = 2;
    }

    @Override
    public Fragment getItem(int position) {
        return YuEMingXiFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions other than 0 and 1 fall through the switch and get a null title.
        String CharSequence = null;
        switch (position) {
            case 0:
                CharSequence = "支出";
                break;
            case 1:
                CharSequence = "收入";
                break;
        }
        return CharSequence;
    }
}
