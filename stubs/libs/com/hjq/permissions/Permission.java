/* Stand-in for the XXPermissions library (com.hjq.permissions, not served): the permission groups the app
   asks for. */
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final class Group {
        public static final String[] CAMERA = {Manifest.permission.CAMERA};
    }
}
