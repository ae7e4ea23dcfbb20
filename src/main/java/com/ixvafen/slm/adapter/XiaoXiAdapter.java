/*
 * Supplies a two-page ViewPager whose pages come from XiaoXiFragment.newInstance with the page
 * index. Page 0 is titled 消息 and page 1 is titled 通知.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.XiaoXiFragment;

public class XiaoXiAdapter extends FragmentPagerAdapter {
    private Context mContext;
    /**
     * Static, so every instance shares one count; each constructor call sets it to 2.
     */
    private static int PAGE_COUNT;
    public XiaoXiAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext=context;
        PAGE_COUNT=2;
    }

    @Override
    public Fragment getItem(int position) {

        return XiaoXiFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 or 1 gets a null title.
        String title=null;
        switch (position){
            case 0:
                title="消息";
                break;
            case 1:
                title="通知";
                break;
            default:
                break;
        }
        return title;
    }
}
