// Replacement for Android-PickerView (com.bigkoo.pickerview.view): picks a day within the range date
// (year, month and day wheels); returnData() hands the chosen date to the listener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar now = Calendar.getInstance();
        start = options.startDate != null ? options.startDate : yearsFrom(now, -100);
        end = options.endDate != null ? options.endDate : yearsFrom(now, 100);
        // Only year, month and day wheels are built, whereas Android-PickerView can also show
        // hour, minute and second wheels when asked to.
        year = addWheel();
        month = addWheel();
        day = addWheel();
        NumberPicker.Formatter twoDigits = v -> String.format(java.util.Locale.ROOT, "%02d", v);
        month.setFormatter(twoDigits);
        day.setFormatter(twoDigits);
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        Calendar date = options.date != null ? options.date : now;
        year.setValue(date.get(Calendar.YEAR));
        updateRanges(date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener changed = (p, o, n) -> updateRanges(month.getValue(), day.getValue());
        year.setOnValueChangedListener(changed);
        month.setOnValueChangedListener(changed);
    }

    private static Calendar yearsFrom(Calendar c, int years) {
        Calendar r = (Calendar) c.clone();
        r.add(Calendar.YEAR, years);
        return r;
    }

    /** Limits month and day to the range for the chosen year and month, keeping the wanted values where allowed. */
    private void updateRanges(int wantMonth, int wantDay) {
        int y = year.getValue();
        int minMonth = y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        month.setMinValue(minMonth);
        month.setMaxValue(maxMonth);
        month.setValue(Math.max(minMonth, Math.min(wantMonth, maxMonth)));
        int m = month.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int minDay = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMinValue(minDay);
        day.setMaxValue(maxDay);
        day.setValue(Math.max(minDay, Math.min(wantDay, maxDay)));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue());
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), contentContainer);
    }
}
