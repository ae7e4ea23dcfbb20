/*
 * Provides two pages, each a MyshFragment created with its position, with one title for partial
 * refunds and one for full refunds.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.MyshFragment;

public class MyshAdapter extends FragmentPagerAdapter {
    /**
     * A static field set by the constructor, so every instance shares the same page count of 2.
     */
    private static int PAGE_COUNT ;
    private Context mContext;

    public MyshAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.mContext = context;
        PAGE_COUNT=2;
    }
    @Override
    public Fragment getItem(int position) {
        return MyshFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "部分退款";
            case 1:
                return "全部退款";
        }
        // Any position other than 0 or 1 has no title.
        return null;
    }
}
