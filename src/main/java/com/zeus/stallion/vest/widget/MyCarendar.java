/*
 * A month calendar view that inflates a layout with previous and next buttons, a title and a
 * 7-column grid, and fills the grid with one CalendarData item per day of the shown month. year
 * and month (1-based) are the shared state: the buttons change them, refreshCalendar rebuilds the
 * items, and the listener receives the new month as the year followed by a two-digit month. Sign
 * records given to setSignData are matched to days by timestamp, which marks those days as signed
 * and copies their count. A tap is reported only when the tapped cell is today.
 */
package com.zeus.stallion.vest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.mvvm.model.CalendarData;
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyCarendar extends FrameLayout {

    public int year;
    public int month;
    public TextView titleText;
    public FrameLayout leftButton;
    public FrameLayout rightButton;
    public RecyclerView recyclerView;
    public ItemListAdapter adapter;
    public List<CalendarData> signData;
    public List<MultiItemEntity> dayItems = new ArrayList<>();
    public DateSelectListener listener;

    // 定义日期选择监听器
    public interface DateSelectListener {
        void onDateSelected(String date);

        void onTodaySelected(); // 当前日期被选中时的回调
    }

    public MyCarendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // signData must exist before initView, because initView calls refreshCalendar, which reads
        // it through findSignData.
        signData = new ArrayList<>();
        initView(context, attributeSet);
    }

    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.my_carender, this);
        leftButton = findViewById(R.id.img_left);
        rightButton = findViewById(R.id.img_right);
        titleText = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ItemListAdapter();
        recyclerView.setAdapter(adapter);
        Date now = TimeUtils.getNowDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 keeps month in 1..12 throughout this class.
        month = calendar.get(Calendar.MONTH) + 1;
        leftButton.setOnClickListener(this::prevMonth);
        rightButton.setOnClickListener(this::nextMonth);
        refreshCalendar();
        adapter.setOnItemClickListener(this::onItemClick);
    }
    /**
     * 刷新日历视图
     */
    public final void refreshCalendar() {
        Date now = TimeUtils.getNowDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        int todayYear = calendar.get(Calendar.YEAR);
        int todayMonth = calendar.get(Calendar.MONTH) + 1;
        int todayDay = calendar.get(Calendar.DAY_OF_MONTH);

        titleText.setText(year + "年" + month + "月");
        int daysInMonth = getDaysInMonth(year, month);

        dayItems.clear();
        // Day 1 always fills the first grid cell; no leading cells are added for the weekday.
        for (int i = 1; i <= daysInMonth; i++) {
            // An item is flagged as today only when year, month and day all match the current
            // date.
            CalendarData calendarData = new CalendarData(0, 0, false, null, year == todayYear && month == todayMonth && i == todayDay);
            calendarData.setDay(String.valueOf(i));
            // Each day rescans every sign record, so the cost grows with days times records.
            CalendarData calendarData1 = findSignData(year, month, i);
            if (calendarData1 != null) {
                calendarData.setNum(calendarData1.getNum());
                calendarData.setSign(true);
            }
            dayItems.add(calendarData);
        }
        adapter.setList(dayItems);
    }


    /**
     * Sets day 1, then rolls DAY_OF_MONTH back by one. A roll wraps within the month without
     * changing it, so this lands on the last day: a leap-year February gives 29 and a June gives
     * 30.
     */
    public final int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Going back from month 1 gives 0, which wraps to December of the year before. Other months
     * are zero-padded for the listener, so month 3 is sent as the year followed by "03".
     */
    private void prevMonth(View view) {
        month--;
        if (month == 0) {
            year--;
            month = 12;
            refreshCalendar();
            if (listener != null) {
                // In the wrap case month is 12, so the literal matches the format of the other
                // branch.
                listener.onDateSelected(year + "12");
            }
        } else {
            refreshCalendar();
            if (listener != null) {

                if (month >= 10) {
                    listener.onDateSelected(year + "" + month);
                } else {
                    listener.onDateSelected(year + "0" + month);
                }
            }
        }

    }


    /**
     * Mirrors prevMonth: going past 12 wraps to January of the next year, sent as the year
     * followed by "01".
     */
    private void nextMonth(View view) {
        month++;
        if (month > 12) {
            year++;
            month = 1;
            refreshCalendar();
            if (listener != null) {
                listener.onDateSelected(year + "01");
            }
        } else {
            refreshCalendar();
            if (listener != null) {
                if (month >= 10) {
                    listener.onDateSelected(year + "" + month);
                } else {
                    listener.onDateSelected(year + "0" + month);
                }
            }
        }

    }

    /**
     * The day text is compared with today's day number as a string. Because year and month are
     * those of the shown month, the same day number in another month is ignored. Cells other than
     * today trigger nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CalendarData giftListData = (CalendarData) adapter.getData().get(position);
        Date now = TimeUtils.getNowDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        int todayYear = calendar.get(Calendar.YEAR);
        int todayMonth = calendar.get(Calendar.MONTH) + 1;
        int todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        if (todayYear == year && todayMonth == month && giftListData.getDay().equals(todayDay + "")) {
            if (listener != null) {
                // 如果点击了当前日期，立即回调 onTodaySelected()
                listener.onTodaySelected();
            }
        }
    }


    /**
     * Converts each record's millisecond time to a local calendar date and returns the first
     * record on the given day, or null. Records near midnight depend on the device time zone.
     */
    public final CalendarData findSignData(int year, int month, int day) {
        if (signData.isEmpty()) {
            return null;
        }
        Iterator iterator = signData.iterator();
        while (iterator.hasNext()) {
            CalendarData calendarData = (CalendarData) iterator.next();
            Date date = TimeUtils.millis2Date(calendarData.getTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int signYear = calendar.get(Calendar.YEAR);
            int signMonth = calendar.get(Calendar.MONTH) + 1;
            int signDay = calendar.get(Calendar.DAY_OF_MONTH);
            if (year == signYear && month == signMonth && signDay == day) {
                return calendarData;
            }
        }
        return null;
    }

    /**
     * The records are copied into the view's own list, so later changes to the caller's list have
     * no effect until setSignData is called again; the grid is then rebuilt.
     */
    public void setSignData(List<CalendarData> signData) {
        this.signData.clear();
        this.signData.addAll(signData);
        refreshCalendar();
    }
    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }
}
