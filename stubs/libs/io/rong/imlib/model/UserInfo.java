/* Stand-in for RongCloud IMLib's UserInfo (the SDK is not served): a member's id and name. The stand-in's
 * screens show no avatars, so the portrait URI is not kept. */
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private final String userId;
    private final String name;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
