/* Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): wheels for year, month, day, hour, minute
   and second (those setType shows), starting at the current time; hidden fields keep the current time's values. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * In this stub the years are fixed at 1900 to 2100 and the start is always now; the library's
     * builder can change both with setRangDate and setDate.
     */
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final Wheel[] columns = new Wheel[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, final OnTimeSelectChangeListener changeListener,
                          boolean[] type, boolean isDialog) {
        super(context, null, isDialog, 0xFFD5D5D5);
        this.listener = listener;
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            columns[i] = new Wheel(context, 0xFF000000, 0);
            columns[i].setMinValue(RANGES[i][0]);
            columns[i].setMaxValue(RANGES[i][1]);
            columns[i].setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            if (type[i]) {
                wheels.addView(columns[i]);
                TextView unit = new TextView(context);
                unit.setText(UNITS[i]);
                wheels.addView(unit);
            }
        }
        fixDays();
        for (Wheel w : columns) {
            w.setOnChange(new Wheel.OnChange() {
                @Override
                public void changed() {
                    fixDays();
                    if (changeListener != null) {
                        changeListener.onTimeSelectChanged(getTime());
                    }
                }
            });
        }
    }

    private void fixDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(columns[0].getValue(), columns[1].getValue() - 1, 1);
        columns[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(columns[0].getValue(), columns[1].getValue() - 1, columns[2].getValue(),
                columns[3].getValue(), columns[4].getValue(), columns[5].getValue());
        return c.getTime();
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onTimeSelect(getTime(), clickView);
        }
    }
}
