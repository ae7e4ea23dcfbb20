package com.ixvafen.slm.testing;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.slm.R;
import com.ixvafen.slm.activity.ZhaoRenActivity;
import com.ixvafen.slm.activity.gongjilbActivity;
import com.ixvafen.slm.adapter.MainListAdapter;
import com.ixvafen.slm.base.BaseActivity;
import com.ixvafen.slm.bean.DanLiBean;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The order screens as tests drive them: log in (with the profile the verification checks read),
 * start a screen, pick a tab, read a list's rows and click a row's button or a dialog's answer.
 */
public class OrderScreens {

    /** Seed member 10003 王老板 (verified): owns needs 3, 4 and supplies 2, 3. */
    public static final String BOSS_TEL = "13800138002";

    /** Logs the member in and loads the profile (DanLiBean) the way the "我的" tab does; returns the memberId. */
    public static String logIn(String tel) {
        String id = Backend.logIn(tel, Backend.PASSWORD);
        BaseActivity.context = RuntimeEnvironment.getApplication(); // as the start screen leaves it
        DanLiBean.getDb().gengxin(RuntimeEnvironment.getApplication());
        Backend.settle();
        return id;
    }

    /** The orders on one of my needs, as XuQiuDelegate's 订单管理 opens them. */
    public static ZhaoRenActivity ordersOnNeed(String needId) {
        return Screen.start(ZhaoRenActivity.class, new Intent().putExtra("id", needId).putExtra("name", "需求").putExtra("jg", "100.00/天"));
    }

    /** The bookings on one of my supplies, as GongJiDelegate's 订单管理 opens them. */
    public static gongjilbActivity bookingsOn(String rentId) {
        return Screen.start(gongjilbActivity.class, new Intent().putExtra("id", rentId).putExtra("name", "供给").putExtra("jg", "30.00/天"));
    }

    /** Shows the pager's page, pulls its list down (a page next to the shown one was loaded with it) and returns the list. */
    public static RecyclerView tab(FragmentActivity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(page);
        Backend.settle();
        refresh(list(activity, page));
        return list(activity, page);
    }

    /** The list of the pager page built for this tab (its "param" argument). */
    public static RecyclerView list(FragmentActivity activity, int page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("param", -1) == page && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no page " + page);
    }

    /** Pulls the list down (refresh) and waits. */
    public static void refresh(RecyclerView list) {
        ((TwinklingRefreshLayout) list.getParent()).startRefresh();
        Backend.settle();
    }

    public static List<?> rows(RecyclerView list) {
        return ((MainListAdapter) list.getAdapter()).getDataList();
    }

    /** The shown row for data index i (laid out first). */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks the row's view id, answers the dialog it opens (if answer is not null) and waits. */
    public static void click(View row, int id, String answer) {
        Taps.click(row.findViewById(id));
        if (answer != null) {
            Taps.tapInDialog(answer);
        }
        Backend.settle();
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
