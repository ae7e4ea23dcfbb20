/*
 * Only forwards onCreate to BaseActivity and sets no layout or behaviour of its own.
 */
package com.ixvafen.slm.activity;

import android.os.Bundle;

import com.ixvafen.slm.base.BaseActivity;

public class QiDongYeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
