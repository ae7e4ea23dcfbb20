/* Stand-in for the XXPermissions library (com.hjq.permissions, not served): the answer to a permission
   request. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** granted: the granted permissions; isAll: every requested permission is granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** denied: the denied permissions; quick: one of them is denied for good (no system dialog any more). */
    void noPermission(List<String> denied, boolean quick);
}
