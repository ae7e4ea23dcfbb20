/* Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): three linked wheels; the second lists
   options2.get(first choice), the third options3.get(first).get(second). Items that are IPickerViewData show
   getPickerViewText(), others their toString(). */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final Wheel wheel1;
    private final Wheel wheel2;
    private final Wheel wheel3;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    /**
     * This stub takes the title and colours straight in its constructor, whereas the library
     * builds this view from OptionsPickerBuilder's options.
     */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int dividerColor,
                             int textColor, int textSizeSp) {
        super(context, title, false, dividerColor);
        this.listener = listener;
        wheel1 = new Wheel(context, textColor, textSizeSp);
        wheel2 = new Wheel(context, textColor, textSizeSp);
        wheel3 = new Wheel(context, textColor, textSizeSp);
        for (Wheel w : new Wheel[]{wheel1, wheel2, wheel3}) {
            wheels.addView(w, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        wheel1.setOnChange(new Wheel.OnChange() {
            @Override
            public void changed() {
                List<?> column = options2 != null && wheel1.getValue() < options2.size() ? options2.get(wheel1.getValue()) : null;
                wheel2.setTexts(texts(column));
                wheel2.setValue(0);
            }
        });
        wheel2.setOnChange(new Wheel.OnChange() {
            @Override
            public void changed() {
                List<?> column = null;
                if (options3 != null && wheel1.getValue() < options3.size()) {
                    List<? extends List<?>> byFirst = options3.get(wheel1.getValue());
                    column = byFirst != null && wheel2.getValue() < byFirst.size() ? byFirst.get(wheel2.getValue()) : null;
                }
                wheel3.setTexts(texts(column));
                wheel3.setValue(0);
            }
        });
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        wheel1.setTexts(texts(options1));
        wheel1.setValue(0);
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), clickView);
        }
    }

    private static String[] texts(List<?> items) {
        if (items == null || items.isEmpty()) {
            return new String[]{""};
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }
}
