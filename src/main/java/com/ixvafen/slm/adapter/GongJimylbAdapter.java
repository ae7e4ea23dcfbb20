/*
 * Backs a pager with a single page: a GongJimylbFragment for position 0, which also receives the
 * member id given to the constructor. Its title is a fixed label.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.GongJimylbFragment;

public class GongJimylbAdapter extends FragmentPagerAdapter {
    private static int PAGE_COUNT;
    private Context mContext;
    String memberId = "";
    public GongJimylbAdapter(Context context, FragmentManager fragmentManager, String memberId) {
        super(fragmentManager);
        mContext = context;
        // Stored so that getItem can hand it to every fragment it creates.
        this.memberId = memberId;
        PAGE_COUNT = 1;
    }
    @Override
    public Fragment getItem(int position) {
        return GongJimylbFragment.newInstance(position,memberId);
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
        }
        // Only position 0 has a title; any other position returns null.
        return title;
    }
}
