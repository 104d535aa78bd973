// Replacement for Android-PickerView (com.bigkoo.pickerview.builder): builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Each setter writes one field of a single PickerOptions, and build passes that same object to the
 * view.
 */
public class OptionsPickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o.context = context;
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) { o.layoutRes = res; o.customListener = listener; return this; }
    public OptionsPickerBuilder setTitleText(String v) { o.textContentTitle = v; return this; }
    public OptionsPickerBuilder setSubmitColor(int v) { o.textColorConfirm = v; return this; }
    public OptionsPickerBuilder setCancelColor(int v) { o.textColorCancel = v; return this; }
    public OptionsPickerBuilder setTextColorCenter(int v) { o.textColorCenter = v; return this; }
    public OptionsPickerBuilder setTextColorOut(int v) { o.textColorOut = v; return this; }
    public OptionsPickerBuilder setDividerColor(int v) { o.dividerColor = v; return this; }
    public OptionsPickerBuilder setContentTextSize(int v) { o.textSizeContent = v; return this; }
    public OptionsPickerBuilder setItemVisibleCount(int v) { o.itemsVisibleCount = v; return this; }
    public OptionsPickerBuilder setLineSpacingMultiplier(float v) { o.lineSpacingMultiplier = v; return this; }
    public OptionsPickerBuilder isDialog(boolean v) { o.isDialog = v; return this; }
    public OptionsPickerBuilder setSelectOptions(int option1) { o.option1 = option1; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
