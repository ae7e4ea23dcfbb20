/*
 * Provides a single page, a MyPJFragment for position 0. A title is also defined for position 1,
 * but the page count of 1 means that page is never shown.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.MyPJFragment;

public class MypjAdapter extends FragmentPagerAdapter {
    /**
     * A static field set by the constructor, so every instance shares the same page count of 1.
     */
    private static int PAGE_COUNT ;
    private Context mContext;

    public MypjAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.mContext = context;
        PAGE_COUNT=1;
    }
    @Override
    public Fragment getItem(int position) {
        return MyPJFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "我的评价";
            case 1:
                return "对我的评价";
        }
        return null;
    }
}
