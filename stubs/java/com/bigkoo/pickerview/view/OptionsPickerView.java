// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not served: a small working
// replacement written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One to three linked columns of options: the second column lists options2Items.get(first
 * index), the third options3Items.get(first).get(second). Items show their IPickerViewData text,
 * else their toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == wheel1) {
                    fillWheel2(mPickerOptions.isRestoreItem ? 0 : wheel2.getValue());
                } else if (picker == wheel2) {
                    fillWheel3(mPickerOptions.isRestoreItem ? 0 : wheel3.getValue());
                }
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                            wheel1.getValue(), wheel2.getValue(), wheel3.getValue());
                }
            }
        };
        wheel1.setOnValueChangedListener(listener);
        wheel2.setOnValueChangedListener(listener);
        wheel3.setOnValueChangedListener(listener);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel1, this.options1Items, mPickerOptions.option1);
        fillWheel2(mPickerOptions.option2);
        fillWheel3(mPickerOptions.option3);
    }

    private void fillWheel2(int selected) {
        int first = wheel1.getValue();
        if (options2Items == null || first >= options2Items.size()) {
            wheel2.setVisibility(View.GONE);
            fill(wheel2, Collections.<T>emptyList(), 0);
        } else {
            wheel2.setVisibility(View.VISIBLE);
            fill(wheel2, options2Items.get(first), selected);
        }
        fillWheel3(mPickerOptions.isRestoreItem ? 0 : wheel3.getValue());
    }

    private void fillWheel3(int selected) {
        int first = wheel1.getValue();
        int second = wheel2.getValue();
        if (options3Items == null || first >= options3Items.size() || options3Items.get(first) == null
                || second >= options3Items.get(first).size()) {
            wheel3.setVisibility(View.GONE);
            fill(wheel3, Collections.<T>emptyList(), 0);
        } else {
            wheel3.setVisibility(View.VISIBLE);
            fill(wheel3, options3Items.get(first).get(second), selected);
        }
    }

    private void fill(NumberPicker wheel, List<T> items, int selected) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        wheel.setDisplayedValues(null);
        if (texts.isEmpty()) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setEnabled(false);
            return;
        }
        wheel.setEnabled(true);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.size() - 1);
        wheel.setDisplayedValues(texts.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(selected, texts.size() - 1)));
    }

    @Override
    protected void returnData(View v) {
        // Nothing is reported when the first column has no items, whereas the library calls the
        // listener whenever one is set.
        if (mPickerOptions.optionsSelectListener != null && !options1Items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(),
                    wheel3.getValue(), v);
        }
    }
}
