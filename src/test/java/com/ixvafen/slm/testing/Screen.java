package com.ixvafen.slm.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.slm.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Driving a screen in tests: let its delayed refresh and the server's answers run, find views by
 * the text they show, click and type into the latest dialog.
 */
public class Screen {

    /** Starts the screen with the intent and lets it load. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        load();
        return a;
    }

    /** Starts the screen `from` has just asked for, with its intent. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /** Lets the screens' 100 ms refresh delay pass, waits for the answers and lays the views out. */
    public static void load() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Clicks the view and lets the app answer. */
    public static void click(View v) {
        v.performClick();
        load();
    }

    /** The first TextView (or Button, EditText) under root whose text contains s, else null. */
    public static TextView text(View root, String s) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), s);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The list row (the RecyclerView's child) that holds the view. */
    public static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    public static TextView text(Activity a, String s) {
        return text(a.getWindow().getDecorView(), s);
    }

    /** The latest dialog's view with this id. */
    public static <T extends View> T inDialog(int id) {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
    }

    /** Types the text into the pay-password dialog (act_address_change_text) and confirms it. */
    public static void password(String text) {
        ((TextView) inDialog(R.id.write_et_content)).setText(text);
        click(inDialog(R.id.write_btn_send));
    }
}
