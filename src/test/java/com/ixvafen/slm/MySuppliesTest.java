package com.ixvafen.slm;

import static com.ixvafen.slm.testing.OrderScreens.BOSS_TEL;
import static com.ixvafen.slm.testing.OrderScreens.bookingsOn;
import static com.ixvafen.slm.testing.OrderScreens.click;
import static com.ixvafen.slm.testing.OrderScreens.list;
import static com.ixvafen.slm.testing.OrderScreens.refresh;
import static com.ixvafen.slm.testing.OrderScreens.logIn;
import static com.ixvafen.slm.testing.OrderScreens.row;
import static com.ixvafen.slm.testing.OrderScreens.rows;
import static com.ixvafen.slm.testing.OrderScreens.start;
import static com.ixvafen.slm.testing.OrderScreens.tab;
import static com.ixvafen.slm.testing.OrderScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.slm.activity.GongJiActivity;
import com.ixvafen.slm.activity.GongJiMyActivity;
import com.ixvafen.slm.activity.ZhiFuActivity;
import com.ixvafen.slm.activity.gongjilbActivity;
import com.ixvafen.slm.bean.me.gongjiBean;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.ServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/** Issue 12: my supplies and the bookings on them; supplies I hired. */
@RunWith(ServerRunner.class)
public class MySuppliesTest {

    static List<String> rentIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Object row : rows(list)) {
            ids.add(((gongjiBean.ListBean) row).getRentId());
        }
        return ids;
    }

    @Test
    public void mySuppliesByStatusAndUnlistingMovesOne() {
        logIn(Backend.VERIFIED_TEL); // 张师傅: supplies 4 and 1 listed
        GongJiActivity screen = start(GongJiActivity.class, new Intent());
        tab(screen, 2);
        assertEquals(Arrays.asList("4", "1"), rentIds(list(screen, 2)));
        click(row(list(screen, 2), 1), R.id.ann2, "确认");
        assertEquals(Arrays.asList("4"), rentIds(list(screen, 2)));
        tab(screen, 3);
        assertEquals(Arrays.asList("1"), rentIds(list(screen, 3)));
    }

    @Test
    public void agreeingToABookingPutsItInProgressForBothSides() {
        logIn(BOSS_TEL); // 张师傅 booked 王老板's supply 2, paid offline (deal_type 2)
        gongjilbActivity owner = bookingsOn("2");
        tab(owner, 1);
        View row = row(list(owner, 1), 0);
        assertEquals("张师傅", text(row, R.id.name));
        click(row, R.id.dingdanty, "是");
        tab(owner, 2);
        assertEquals("进行中", text(row(list(owner, 2), 0), R.id.skzt));

        logIn(Backend.VERIFIED_TEL);
        GongJiMyActivity hirer = start(GongJiMyActivity.class, new Intent());
        tab(hirer, 2);
        assertEquals("进行中", text(row(list(hirer, 2), 0), R.id.skzt));
    }

    @Test
    public void theHirerCancellingShowsItCancelledOnBothSides() {
        logIn(Backend.VERIFIED_TEL);
        GongJiMyActivity hirer = start(GongJiMyActivity.class, new Intent());
        tab(hirer, 1);
        click(row(list(hirer, 1), 0), R.id.dingdan, "确认取消");
        tab(hirer, 5);
        assertEquals("已取消", text(row(list(hirer, 5), 0), R.id.skzt));

        logIn(BOSS_TEL);
        gongjilbActivity owner = bookingsOn("2");
        assertEquals("已取消", text(row(list(owner, 0), 0), R.id.skzt));
    }

    @Test
    public void theHirerPaysThenConfirmsAndTheOwnerIsPaid() {
        logIn(BOSS_TEL); // 王老板 booked 张师傅's supply 1; agreed, not paid yet (deal_type 1)
        GongJiMyActivity hirer = start(GongJiMyActivity.class, new Intent());
        tab(hirer, 2);
        click(row(list(hirer, 2), 0), R.id.dingdanqr, null);
        assertEquals(ZhiFuActivity.class.getName(), shadowOf(hirer).getNextStartedActivity().getComponent().getClassName());

        Store.find("orders", "orderId", "5").put("pay_status", "2"); // paid
        refresh(list(hirer, 2));
        click(row(list(hirer, 2), 0), R.id.dingdanqr, "是");
        tab(hirer, 4);
        assertEquals("已完成", text(row(list(hirer, 4), 0), R.id.skzt));
        assertEquals("620.00", Store.member("10001").s("wallet"));
    }
}
