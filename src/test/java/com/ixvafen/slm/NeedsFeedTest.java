package com.ixvafen.slm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.slm.activity.HomeActivity;
import com.ixvafen.slm.fragment.HomeFragment;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.Lists;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Arrays;

/**
 * Issue 7: the needs tab and the screens it opens (category list, map, category picker, search, interest
 * menu, work profile). The device is in 兰山区; member 10001 is logged in.
 */
@RunWith(ServerRunner.class)
public class NeedsFeedTest {

    private HomeActivity home;

    @Before
    public void openTheNeedsTab() {
        Lists.inLinyi();
        Backend.logIn(Backend.VERIFIED_TEL, Backend.PASSWORD);
    }

    private View needsTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.settle();
        return Lists.fragment(home, HomeFragment.class).getView();
    }

    @Test
    public void feedShowsTheNeedsOfTheStyleAndDistrictAndLoadsTheNextPage() {
        for (int i = 0; i < 11; i++) {
            Lists.listing("needs", "搬家帮手" + i, "113", "10.00", "2024-01-" + (10 + i) + " 08:00:00");
        }
        View tab = needsTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        assertEquals(10, Lists.rows(list, "getName").size());
        assertEquals(Arrays.asList("空调清洗维修", "家庭保洁三小时"), Lists.rows(list, "getName").subList(0, 2));

        Lists.scrollToEnd(list);
        assertEquals(13, Lists.rows(list, "getName").size());
        assertTrue(Lists.rows(list, "getName").contains("搬家帮手0"));
        list.scrollToPosition(0);
        Taps.idle();

        Taps.tap(tab, "物品");
        Backend.settle();
        assertEquals(Arrays.asList(), Lists.rows(list, "getName"));
        Taps.tap(tab, "兰山区");
        Lists.pick(0, 0, 1);
        Backend.settle();
        assertEquals(Arrays.asList("借用电钻一天"), Lists.rows(list, "getName"));
    }
}
