// Stand-in for AirCalendarView (com.blanke.lib.view): a month calendar on which a range of days is picked by tapping its first and last day; the range is reported to the listener.
package com.blanke.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class AirCalendarView extends FrameLayout {

    public interface OnSelectedDayListener {
        /** Called on every tap: the first tap of a range reports that day as both start and end. */
        void onDaySelected(Calendar startDay, Calendar endDay);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_END = 0xFF3F8CF0;
    private static final int COLOR_RANGE = 0xFFD6E6FB;
    private static final int COLOR_TEXT = 0xFF333333;

    private OnSelectedDayListener listener;
    /** The first day of the month shown. */
    private final Calendar month = Calendar.getInstance();
    private Calendar startDay;
    private Calendar endDay;
    private final TextView title;
    private final TextView[] cells = new TextView[42];

    public AirCalendarView(Context context) {
        this(context, null);
    }

    public AirCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startOfDay(month);
        month.set(Calendar.DAY_OF_MONTH, 1);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = cell(context, "<", pad);
        prev.setOnClickListener(v -> showMonth(-1));
        title = cell(context, "", pad);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView next = cell(context, ">", pad);
        next.setOnClickListener(v -> showMonth(1));
        header.addView(prev, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(header);

        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK_DAYS) {
            TextView t = cell(context, name, pad);
            t.setTextColor(Color.GRAY);
            week.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(week);

        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final int index = row * 7 + col;
                TextView t = cell(context, "", pad);
                t.setOnClickListener(v -> onDayClick(index));
                cells[index] = t;
                line.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            root.addView(line);
        }
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        render();
    }

    public void setOnSelectedDayListener(OnSelectedDayListener listener) {
        this.listener = listener;
    }

    /** Clears the picked range. */
    public void cancelDaySelected() {
        startDay = null;
        endDay = null;
        render();
    }

    private static TextView cell(Context context, String text, int pad) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, pad, pad, pad);
        t.setTextColor(COLOR_TEXT);
        return t;
    }

    private static void startOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    private void showMonth(int delta) {
        month.add(Calendar.MONTH, delta);
        render();
    }

    /** Index in the 6x7 grid of the month's first day (weeks start on Sunday). */
    private int firstCell() {
        return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private void onDayClick(int index) {
        int day = index - firstCell() + 1;
        if (day < 1 || day > month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return;
        }
        Calendar picked = (Calendar) month.clone();
        picked.set(Calendar.DAY_OF_MONTH, day);
        if (startDay == null || endDay != null) {
            startDay = picked;
            endDay = null;
        } else if (picked.before(startDay)) {
            endDay = startDay;
            startDay = picked;
        } else {
            endDay = picked;
        }
        render();
        if (listener != null) {
            Calendar end = endDay != null ? endDay : startDay;
            listener.onDaySelected((Calendar) startDay.clone(), (Calendar) end.clone());
        }
    }

    private void render() {
        title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        int first = firstCell();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        long start = startDay == null ? Long.MAX_VALUE : startDay.getTimeInMillis();
        long end = endDay == null ? start : endDay.getTimeInMillis();
        Calendar c = (Calendar) month.clone();
        for (int i = 0; i < cells.length; i++) {
            TextView t = cells[i];
            int day = i - first + 1;
            if (day < 1 || day > days) {
                t.setText("");
                t.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            c.set(Calendar.DAY_OF_MONTH, day);
            long time = c.getTimeInMillis();
            t.setText(String.valueOf(day));
            if (time == start || time == end) {
                t.setBackgroundColor(COLOR_END);
                t.setTextColor(Color.WHITE);
            } else if (time > start && time < end) {
                t.setBackgroundColor(COLOR_RANGE);
                t.setTextColor(COLOR_TEXT);
            } else {
                t.setBackgroundColor(Color.TRANSPARENT);
                t.setTextColor(COLOR_TEXT);
            }
        }
    }
}
