package com.ixvafen.slm;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ixvafen.slm.util.IsZH;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IsZHTest {

    @Test
    public void resourceToastShowsTheString() {
        Context context = RuntimeEnvironment.getApplication();
        IsZH.getToast(context, R.string.login_rs_loginno);
        assertEquals(context.getString(R.string.login_rs_loginno), ShadowToast.getTextOfLatestToast());
    }
}
