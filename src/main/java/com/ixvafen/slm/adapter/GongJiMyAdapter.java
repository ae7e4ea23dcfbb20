/*
 * Supplies a six-page pager of GongJiMyFragment pages, one per position from 0 to 5, each titled
 * with the fixed label from the switch below. FragmentPagerAdapter asks getItem for a fragment
 * only when none is stored for that page yet.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.GongJiMyFragment;

public class GongJiMyAdapter extends FragmentPagerAdapter {
    private static int PAGE_COUNT;
    private Context mContext;

    public GongJiMyAdapter(Context context,FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext = context;
        // Static, so the count is shared across instances; every constructor writes six.
        PAGE_COUNT = 6;
    }
    @Override
    public Fragment getItem(int position) {
        return GongJiMyFragment.newInstance(position);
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
                title="待同意";
                break;
            case 2:
                title="进行中";
                break;
            case 3:
                title="已拒绝";
                break;
            case 4:
                title="已完成";
                break;
            case 5:
                title="已取消";
                break;
        }
        // Any position without a case, such as 6, gets a null title.
        return title;
    }
}
