/*
 * Supplies a single-page ViewPager holding a XuQiuOKxxFragment built from the page index and the
 * memberId given to the constructor. The page title is 全    部, with the spaces kept.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.XuQiuOKxxFragment;

public class XuQuOKxxAdapter extends FragmentPagerAdapter {
    private Context mContext;
    /**
     * Static and shared by all instances; the constructor sets it to 1, so the pager shows only
     * position 0.
     */
    private static int PAGE_COUNT;

    /**
     * Stays "" unless the constructor passes another value, and it is handed unchanged to the page
     * fragment.
     */
    String memberId = "";
    public XuQuOKxxAdapter(Context context, FragmentManager fm,String memberId) {

        super(fm);
        mContext=context;
        this.memberId=memberId;
        PAGE_COUNT=1;
    }

    @Override
    public Fragment getItem(int position) {

        return XuQiuOKxxFragment.newInstance(position,memberId);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title=null;
        // Only position 0 has a title; any other position gets null.
        switch (position){
            case 0:
                title="全    部";
                break;
            default:
                break;
        }
        return title;
    }
}
