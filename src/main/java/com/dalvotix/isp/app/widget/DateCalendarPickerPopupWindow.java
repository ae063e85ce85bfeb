/*
 * Shows a full-width popup with a range calendar and cancel and confirm buttons. The calendar's
 * selection callback stores the latest start and end days in fields. Confirm passes whatever is
 * stored to DatePickerListener.confirm, so both are null if no range was ever picked. Cancel
 * notifies the listener and clears the calendar's selection.
 */
package com.dalvotix.isp.app.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blanke.lib.view.AirCalendarView;
import com.dalvotix.isp.R;

import java.util.Calendar;

public class DateCalendarPickerPopupWindow extends PopupWindow {

    private AirCalendarView calendarView;
    private TextView tvCancel;
    private TextView tvAgree;

    private View conentView;

    private Calendar startDay;
    private Calendar endDay;

    public DateCalendarPickerPopupWindow(Activity mActivity, final DatePickerListener listener) {
        conentView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_date_calendar_picker, null);
        tvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        tvAgree = (TextView) conentView.findViewById(R.id.tv_agree);
        calendarView = (AirCalendarView) conentView.findViewById(R.id.calendarView);
        // Overwrites both fields on every selection, so confirm always sees the most recent range.
        calendarView.setOnSelectedDayListener((startDay, endDay) -> {
            this.startDay = startDay;
            this.endDay = endDay;
        });
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        tvCancel.setOnClickListener(v -> {
            listener.cancel();
            // Only the calendar's highlight is cleared; startDay and endDay keep their values, so
            // a later confirm still passes them.
            calendarView.cancelDaySelected();
        });
        // This handler does not dismiss the popup.
        tvAgree.setOnClickListener(v -> listener.confirm(startDay, endDay));
    }

    public interface DatePickerListener {

        void cancel();

        void confirm(Calendar startTime, Calendar endTime);

    }
}
