/*
 * Supplies a ViewPager with two tab pages: getItem builds a new MyshfcFragment for whatever
 * position the pager requests, getCount reports the page total that the constructor stores in a
 * static field, and getPageTitle maps each position to a fixed tab title.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.MyshfcFragment;

public class MyshfcAdapter extends FragmentPagerAdapter {

    private Context mContext;

    /**
     * Static, so each construction writes the same count for all instances; getCount only reads
     * it.
     */
    private static int PAGE_COUNT;

    public MyshfcAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        PAGE_COUNT = 2;
    }

    @Override
    public Fragment getItem(int position) {
        return MyshfcFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String tabTitle = null;

        // Only positions 0 and 1 get text; any other position returns null.
        switch (position) {
            case 0:
                tabTitle = "部分退款";
                break;
            case 1:
                tabTitle = "全部退款";
                break;
        }

        return tabTitle;
    }
}
