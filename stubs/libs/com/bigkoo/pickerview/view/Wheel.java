/* Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): one picker column, a NumberPicker that
   reports every change of value, by the user or by setValue, to its OnChange. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.widget.NumberPicker;

class Wheel extends NumberPicker {

    interface OnChange {
        void changed();
    }

    private OnChange onChange;

    Wheel(Context context, int textColor, int textSizeSp) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(textColor);
            if (textSizeSp > 0) {
                setTextSize(textSizeSp * context.getResources().getDisplayMetrics().scaledDensity);
            }
        }
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fire();
            }
        });
    }

    void setOnChange(OnChange onChange) {
        this.onChange = onChange;
    }

    /** Shows these texts, as values 0 to texts.length - 1. */
    void setTexts(String[] texts) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
    }

    @Override
    public void setValue(int value) {
        super.setValue(value);
        fire();
    }

    private void fire() {
        if (onChange != null) {
            onChange.changed();
        }
    }
}
