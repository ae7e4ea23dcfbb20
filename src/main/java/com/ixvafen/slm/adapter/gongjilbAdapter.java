/*
 * Drives a five-page pager. Every page comes from GongJiLBFragment.newInstance, which gets the
 * page position and the id given to the constructor, and getPageTitle maps positions to fixed
 * labels.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.GongJiLBFragment;

public class gongjilbAdapter extends FragmentPagerAdapter {

    private static int PAGE_COUNT;
    private Context mContext;
    /**
     * Starts empty and is replaced by the constructor argument, which is then passed to each page.
     */
    String id="";

    public gongjilbAdapter(Context context, FragmentManager fm, String id) {
        super(fm);
        mContext = context;
        this.id=id;
        // PAGE_COUNT is static, so each new adapter rewrites the one value that all instances
        // read.
        PAGE_COUNT = 5;
    }

    @Override
    public Fragment getItem(int position) {
        return GongJiLBFragment.newInstance(position, id);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unmatched positions, such as 6 or -1, keep null and return no title.
        String CharSequence = null;
        switch (position) {
            case 0:
                CharSequence = "全    部";
                break;
            case 1:
                CharSequence = "有人雇佣";
                break;
            case 2:
                CharSequence = "进 行 中";
                break;
            case 3:
                CharSequence = "已 拒 绝";
                break;
            case 4:
                CharSequence = "已 完 成";
                break;
            case 5:
                CharSequence = "已 终 止";
                break;
        }
        return CharSequence;
    }
}
