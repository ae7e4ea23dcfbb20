/* Stand-in for the ImageSelector library (com.yancy.imageselector, not served): opens the picking screen.
   The chosen paths come back to the activity's onActivityResult under request code 1002, as an
   ArrayList<String> extra named ImageSelectorActivity.EXTRA_RESULT ("select_result"). */
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {

    public static final int IMAGE_REQUEST_CODE = 1002;

    public static void open(Activity activity, ImageConfig config) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.EXTRA_CONFIG, config);
        activity.startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }
}
