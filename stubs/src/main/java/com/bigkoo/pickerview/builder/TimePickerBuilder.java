// Replacement for Android-PickerView (com.bigkoo.pickerview.builder): builds a TimePickerView (year, month,
// day).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o.context = context;
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) { o.layoutRes = res; o.customListener = listener; return this; }
    /**
     * Divider colour, centre label, line spacing and visible item count are stored but no view
     * here reads them, unlike Android-PickerView, which applies them to its wheels.
     */
    public TimePickerBuilder setDividerColor(int v) { o.dividerColor = v; return this; }
    public TimePickerBuilder setTextColorCenter(int v) { o.textColorCenter = v; return this; }
    public TimePickerBuilder setContentTextSize(int v) { o.textSizeContent = v; return this; }
    public TimePickerBuilder setRangeDate(Calendar start, Calendar end) { o.startDate = start; o.endDate = end; return this; }
    public TimePickerBuilder setDate(Calendar v) { o.date = v; return this; }
    public TimePickerBuilder isCenterLabel(boolean v) { o.isCenterLabel = v; return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float v) { o.lineSpacingMultiplier = v; return this; }
    public TimePickerBuilder setItemVisibleCount(int v) { o.itemsVisibleCount = v; return this; }

    public TimePickerView build() {
        return new TimePickerView(o);
    }
}
