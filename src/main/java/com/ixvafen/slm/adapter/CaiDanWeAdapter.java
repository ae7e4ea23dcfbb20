/*
 * Provides four tabs, each a CaiDanWeFragment created with its index. They use the same first
 * three titles as CaiDanAdapter, plus a fourth, 第三方.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.CaiDanWeFragment;

public class CaiDanWeAdapter   extends FragmentPagerAdapter {
    /**
     * This static count belongs to this class alone, so it does not touch CaiDanAdapter's
     * PAGE_COUNT. Each constructor call sets it to 4.
     */
    private static int PAGE_COUNT ;
    private Context mContext;

    public CaiDanWeAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        PAGE_COUNT = 4;
    }

    @Override
    public Fragment getItem(int position) {
        return CaiDanWeFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String tabTitle=null;
        // Positions outside 0 to 3 return a null title.
        switch (position){
            case 0:
                tabTitle="服务";
                break;
            case 1:
                tabTitle="物品";
                break;
            case 2:
                tabTitle="信息";
                break;
            case 3:
                tabTitle="第三方";
                break;
        }
        return tabTitle;
    }
}
