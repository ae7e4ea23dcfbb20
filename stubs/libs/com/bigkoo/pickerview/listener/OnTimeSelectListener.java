/* Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): called with the chosen time and the view passed to show(View). */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
