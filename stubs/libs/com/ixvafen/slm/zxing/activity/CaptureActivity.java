/* Stand-in for the ZXing camera scanner screen that the app carried in its zxing.activity package (the
   source is not in the tree, and a camera is a device): it "scans" the text given by the system property
   slm.scan, else by the intent's extra "codedContent", and hands it back at once as the scanner did
   (RESULT_OK, extra "codedContent"). With no text it returns RESULT_CANCELED and no data. */
package com.ixvafen.slm.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = System.getProperty("slm.scan", getIntent().getStringExtra("codedContent"));
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
        }
        finish();
    }
}
