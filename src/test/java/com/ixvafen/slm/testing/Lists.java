package com.ixvafen.slm.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.ixvafen.slm.R;
import com.ixvafen.slm.adapter.MainListAdapter;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Row;
import stubserver.Store;

/**
 * The browse screens as tests use them: the device placed in the seed's district (兰山区, Linyi), a tab's
 * fragment, the rows a paged list holds, scrolling to its end, picking in the option picker, and tapping
 * a map's marker cards.
 */
public class Lists {

    /** The location stand-in reports Linyi's 兰山区 (the seed's listings are there). */
    public static void inLinyi() {
        System.setProperty("slm.lat", "35.1101");
        System.setProperty("slm.lng", "118.3526");
        System.setProperty("slm.district", "兰山区");
    }

    /** After a test: lets the last answers arrive and puts the location stand-in back to its default. */
    public static void done() {
        Backend.settle();
        for (String k : new String[]{"slm.lat", "slm.lng", "slm.district"}) {
            System.clearProperty(k);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The value of getter (e.g. "getName") of every row the list's adapter holds. */
    public static List<String> rows(RecyclerView list, String getter) {
        List<String> out = new ArrayList<>();
        try {
            for (Object row : ((MainListAdapter) list.getAdapter()).getDataList()) {
                Method m = row.getClass().getMethod(getter);
                out.add(String.valueOf(m.invoke(row)));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }

    /** Scrolls to the list's last row (its load-more footer) and waits for the page it asks for. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        frame();
        Backend.settle();
    }

    /** Lets a frame pass (layouts that wait for one, e.g. list rows after new data). */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * On a map screen: waits for this many markers (still as many after a while), taps them in turn
     * until the card (the view with id card) shows the text, and taps the text.
     */
    public static void tapMarkerCard(Activity map, int markers, int card, String text) throws Exception {
        MapView view = map.findViewById(R.id.map);
        Backend.until(() -> view.getMap().getMarkers().size() == markers);
        Thread.sleep(300);
        Taps.idle();
        assertEquals(markers, view.getMap().getMarkers().size());
        for (Marker m : view.getMap().getMarkers()) {
            Taps.click(view.findViewWithTag(m));
            if (Taps.find(map.findViewById(card), text) != null) {
                break;
            }
        }
        Taps.tap(map, text);
    }

    /** In the option picker shown last, sets its columns to these positions and confirms. */
    public static void pick(int... positions) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(root, wheels);
        for (int i = 0; i < positions.length; i++) {
            wheels.get(i).setValue(positions[i]);
        }
        Taps.tapInDialog("确定");
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A listed need or supply (store "needs" / "rents") of member 10003 in 兰山区. */
    public static Row listing(String store, String name, String styleId, String price, String createTime) {
        Row n = new Row().with("memberId", "10003").with("name", name).with("styleId", styleId).with("price", price)
                .with("price_type", "2").with("deal_type", "1").with("fangshi", "人上门").with("sex", "0").with("num", "1")
                .with("lat", "35.1050").with("lng", "118.3480").with("area_id", "235").with("status", "2")
                .with("create_time", createTime).with("week", new ArrayList<String>());
        return Store.add(store, store.equals("needs") ? "needId" : "rentId", n);
    }
}
