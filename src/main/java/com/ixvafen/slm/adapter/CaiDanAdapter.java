/*
 * Provides three tabs, each a CaiDanFragment created with its tab index. The titles are 服务, 物品 and
 * 信息.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.CaiDanFragment;

public class CaiDanAdapter  extends FragmentPagerAdapter {
    /**
     * The field is static, so every instance shares it, and each constructor call sets it back to
     * 3.
     */
    private static int PAGE_COUNT ;
    private Context mContext;

    public CaiDanAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        PAGE_COUNT = 3;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
        return CaiDanFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String tabTitle=null;
        // Any position other than 0 to 2 leaves the title null.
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

        }
        return tabTitle;
    }
}
