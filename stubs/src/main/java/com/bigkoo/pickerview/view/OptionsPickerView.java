// Replacement for Android-PickerView (com.bigkoo.pickerview.view): picks one item, or an item and one of
// its sub-items; returnData() hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<? extends List<? extends T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel2.setVisibility(android.view.View.GONE);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> showSubItems(newVal, 0));
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        this.options2Items = options2Items;
        setLabels(wheel1, labels(options1Items), mPickerOptions.option1);
        showSubItems(wheel1.getValue(), 0);
    }

    private void showSubItems(int option1, int option2) {
        if (options2Items == null) return;
        setLabels(wheel2, labels(option1 < options2Items.size() ? options2Items.get(option1) : null), option2);
    }

    private static String[] labels(List<?> items) {
        if (items == null) return new String[0];
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return labels;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int option2 = options2Items == null ? 0 : wheel2.getValue();
            // The third index is always 0 here, since only two wheels exist, whereas
            // Android-PickerView can offer a third linked level.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), option2, 0, contentContainer);
        }
    }
}
