/*
 * Provides five pages, each a MyXuQiuFragment created with its page position, under fixed titles
 * for positions 0 to 4.
 */
package com.ixvafen.slm.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvafen.slm.fragment.MyXuQiuFragment;

public class MyXuQuAdapter extends FragmentPagerAdapter {
    /**
     * A static field set in the constructor, so every instance shares the same page count of 5.
     */
    private static int PAGE_COUNT ;
    private Context mContext;

    public MyXuQuAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.mContext = context;
        PAGE_COUNT=5;
    }
    @Override
    public Fragment getItem(int position) {
        return MyXuQiuFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "全    部";
            case 1:
                return "有人邀请";
            case 2:
                return "等待同意";
            case 3:
                return "进 行 中";
            case 4:
                return "已 完 成";
        }
        // Any position outside 0–4 has no title.
        return null;
    }
}
