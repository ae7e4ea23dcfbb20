/* Stand-in for MobSDK (com.mob, not served): the start-up call of Mob's services. The stand-in SMS service
   (cn.smssdk.SMSSDK) runs inside the app and needs no app key, so there is nothing to set up. */
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context, String appKey, String appSecret) {
    }
}
