/* Stand-in for the old WeChat SDK's MMApplicationContext (com.tencent.mm.sdk.platformtools, not in the
   served OpenSDK): holds the application Context, set once at start (Application.onCreate). */
package com.tencent.mm.sdk.platformtools;

import android.content.Context;

public final class MMApplicationContext {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        MMApplicationContext.context = context;
    }
}
