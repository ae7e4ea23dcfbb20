/*
 * Launches the app from its launcher intent with the device placed in the seeded district. It
 * pages through the first-run guide and continues from its third page's button to the home screen.
 * It then waits for the home list to fill, visits three tabs, and finally captures the screen that
 * the last tab starts. show prints each screen's visible view tree and draws it into a numbered
 * PNG, while print recurses through the tree. Native graphics mode makes drawing produce real
 * pixels rather than blank bitmaps.
 */
package com.ixvafen.slm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.slm.fragment.HomeFragment;
import com.ixvafen.slm.testing.Backend;
import com.ixvafen.slm.testing.Lists;
import com.ixvafen.slm.testing.ServerRunner;
import com.ixvafen.slm.testing.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: `mvn -q test -Dtest=LaunchApp`. With the stand-in server running it launches the
 * manifest's launcher activity from the launcher's intent (the device placed in 兰山区, where the seed's
 * listings are), taps through the first-run guide to
 * HomeActivity and its tabs, prints each screen's view tree and writes it as a PNG under
 * target/screens/. (Kept out of the default test run by its name.)
 */
@RunWith(ServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /**
     * Counts screenshots across show calls, so file names sort in capture order, starting with 01.
     */
    private int shot;

    @Test
    public void launch() throws Exception {
        Lists.inLinyi();
        FragmentActivity splash = StartTest.launch();
        ViewPager guide = splash.findViewById(R.id.viewpager);
        for (int page = 0; page < guide.getAdapter().getCount(); page++) {
            guide.setCurrentItem(page, false);
            Taps.idle();
            show(splash, "guide-" + (page + 1));
        }
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so
        // position 2 is the third guide page. Its detail_info button leads to the home screen.
        splash.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":2")
                .getView().findViewById(R.id.detail_info).performClick();
        FragmentActivity home = Taps.next(splash);
        RecyclerView needs = Lists.fragment(home, HomeFragment.class).getView().findViewById(R.id.recyclerView);
        // More than one item means that needs have arrived from the server, not only the list's
        // first row.
        Backend.until(() -> needs.getAdapter().getItemCount() > 1);
        show(home, "home-needs");
        for (String tab : new String[]{"供给", "我的", "消息"}) {
            Taps.tap(home, tab);
            Backend.settle();
            show(home, "home-" + tab);
        }
        // The last tab tapped starts a further screen, which is captured under the name "login".
        show(Taps.next(home), "login");
    }

    private void show(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + name + ")");
        print(decor, "  ");
        // The decor view must already be laid out, because createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The counter is raised before formatting, so the first capture becomes "01-guide-1.png".
        File file = new File("target/screens", String.format("%02d-%s.png", ++shot, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + file);
    }

    private static void print(View v, String indent) {
        // Invisible or gone views are skipped together with their whole subtrees.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids in package 0x7f, the app's own resources, are named: for example 0x7f0a0012 >>>
        // 24 equals 0x7f. The check for a positive id excludes NO_ID (-1), and framework ids are
        // left unnamed.
        String id = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        // Text is printed only for a TextView whose text is not empty.
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
