/*
 * Provides five order-status tabs. Each is a ZhaoRenFragment created from its index and the id
 * given to the constructor. The titles run from 全部 through 有人抢单, 等待同意 and 进行中 to 已完成.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.ZhaoRenFragment;

public class DetailPageAdapter  extends FragmentPagerAdapter {
    /**
     * Every page receives this same id, and it stays empty if the caller passes "".
     */
    String id="";
    private static int PAGE_COUNT ;
    private Context mContext;

    public DetailPageAdapter(Context context, FragmentManager fm,String id) {
        super(fm);
        mContext = context;
        this.id=id;
        PAGE_COUNT = 5;
    }

    @Override
    public Fragment getItem(int position) {
        // The tab index acts as the status filter that goes to the fragment together with the
        // shared id.
        return ZhaoRenFragment.newInstance(position,id);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String tabTitle=null;
        // Positions outside 0 to 4 return a null title.
        switch (position){
            case 0:
                tabTitle="全部";
                break;
            case 1:
                tabTitle="有人抢单";
                break;
            case 2:
                tabTitle="等待同意";
                break;
            case 3:
                tabTitle="进行中";
                break;
            case 4:
               tabTitle="已完成";
                break;
        }
        return tabTitle;
    }
}
