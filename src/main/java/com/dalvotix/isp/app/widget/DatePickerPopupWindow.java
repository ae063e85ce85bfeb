/*
 * Shows a bottom popup with two wheels, year and month, limited to a range that ends at a given
 * year and month, and reports the picked pair to a listener. setCurrentDate works out the start of
 * the range from a month distance, fills both wheels through createYear and createMonth, and
 * preselects the last entry of each. Scrolling the year wheel rebuilds the month wheel for that
 * year and resets the picked month to its first entry, while scrolling the month wheel only
 * updates the picked month. The confirm button hands over pickerYear and pickerMonth, and the
 * cancel button calls cancel.
 */
package com.dalvotix.isp.app.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.widget.loopview.LoopView;

import java.util.ArrayList;

/**
 * 年月选择控件
 */
public class DatePickerPopupWindow extends PopupWindow {
    private  LoopView loopView;
    private  ArrayList<String> startYears;
    /**
     * Bounds of the selectable range, filled by setCurrentDate; createMonth uses them to decide
     * which months a picked year offers.
     */
    private  int startYear, startMonth, endYear, endMonth;
    private  LoopView loopView1;
    /**
     * Month labels currently on loopView1; the month listener indexes into this list, so it is
     * replaced whenever the year listener rebuilds that wheel.
     */
    private  ArrayList<String> startMonths;
    private ArrayList<String> endYears, endMonths;
    private TextView tvCancel, tvAgree;
    private View conentView;
    /**
     * The pair delivered on confirm, kept in step by the wheel listeners and reset to the range
     * end by setCurrentDate.
     */
    private int pickerYear, pickerMonth;

    public DatePickerPopupWindow(Activity mActivity, final DateRangePickerListener listener){
        conentView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_date_picker, null);
        tvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        tvAgree = (TextView) conentView.findViewById(R.id.tv_agree);
        loopView = (LoopView) conentView.findViewById(R.id.loopView);
        loopView1 = (LoopView) conentView.findViewById(R.id.loopView1);
        setContentView(conentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A drawable with colour 0 gives the popup a transparent background behind the inflated
        // layout.
        ColorDrawable dw = new ColorDrawable(0000000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPopupwindow);
        // The year listener reads startYears, which only setCurrentDate fills, so that method has
        // to run before the user can scroll.
        loopView.setListener(index -> {
            pickerYear = Integer.parseInt(startYears.get(index));
            // Months for the picked year: with a range from July 2017 to March 2019, picking 2018
            // yields 1..12 and picking 2019 yields 1..3.
            startMonths = createMonth(loopView1, startYear, pickerYear, endYear, startMonth, endMonth);
            // createMonth returns an empty list for a year outside the range; the guard then keeps
            // the previous picked month.
            if (startMonths != null && startMonths.size() > 0) {
                pickerMonth = Integer.parseInt(startMonths.get(0));
            }
        });
        loopView1.setListener(index -> pickerMonth =  Integer.parseInt(startMonths.get(index)));
        tvAgree.setOnClickListener(view -> listener.confirm(pickerYear, pickerMonth));
        tvCancel.setOnClickListener(view -> listener.cancel());

    }

    /**
     * 设置是否循环滚动
     */
    public void setIsLoop(boolean isLoop){
        if(!isLoop){
            loopView.setNotLoop();
            loopView1.setNotLoop();
        }
    }

    /**
     * 决定LoopView的可见条目数
     */
    public void setItemsVisibleCount(int count) {
        // Each wheel gets two more than requested, so a count of 5 passes 7 to both wheels.
        count = count + 2;
        loopView.setItemsVisibleCount(count);
        loopView1.setItemsVisibleCount(count);
    }

    /**
     * 设置初始位置
     */
    public void setInitPosition(int position) {
        loopView.setInitPosition(position);
        loopView1.setInitPosition(position);
    }

    /**
     * 可选范围从2017年7月开始，到当前年月为止
     */
    public void setCurrentDate(int currentYear2017, int currentMonth){
         // Months from July 2017 to the given date, e.g. March 2019 gives (2019 - 2017) * 12 + 3 -
         // 7 = 20.
         int targetDistance =  (currentYear2017 - 2017) * 12 + currentMonth - 7;
         setCurrentDate(currentYear2017, currentMonth, targetDistance);
    }

    /**
     * @param year 结束年份，原则上是当前年份
     * @param month 结束月份，原则上是当前月份
     * @param targetDistance 开始年月与结束年月相差的月数
     */
    public void setCurrentDate(int year, int month, int targetDistance) {
        this.endYear = year;
        this.endMonth = month;
        // Splits the distance into whole years and leftover months; 20 months gives 1 year and 8
        // months.
        int totalYear = targetDistance/12;
        int remainder = targetDistance%12;
        // 说明需要跨年
        if(remainder >= month){
            totalYear += 1;
            startMonth = 12 + month - remainder;
        }else{
            // Same-year case: September 2017 with distance 2 gives start month 7.
            startMonth = month - remainder;
        }
        startYear = year - totalYear;
        startYears = createYear(loopView, startYear, year);
        startMonths = createMonth(loopView1, startYear, year, year, startMonth, month);
        // Positions are set after createYear and createMonth because those reset each wheel to
        // index 0; both wheels move to their last entry, the end year and month, matching
        // pickerYear and pickerMonth.
        loopView.setCurrentPosition(startYears.size() - 1);
        // 单独设置初始位置
        loopView.setInitPosition(startYears.size() - 1);
        loopView1.setCurrentPosition(startMonths.size() - 1);
        loopView1.setInitPosition(startMonths.size() - 1);
        pickerYear = endYear;
        pickerMonth = endMonth;
    }

    /**
     * Fills a wheel with each year from startYear to endYear inclusive and scrolls it to the first
     * entry; the returned list is what the listeners index into.
     */
    private ArrayList<String> createYear(LoopView loopView, final int startYear, final int endYear) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = startYear; i <= endYear; i++) {
            list.add(String.valueOf(i));
        }
        loopView.setItems(list);
        loopView.setCurrentPosition(0);
        return list;
    }

    /**
     * Months offered for currentYear: startMonth..12 in the first year, or startMonth..endMonth
     * when the range is a single year; 1..12 in years strictly between; 1..endMonth in the last
     * year. A year outside the range leaves the wheel untouched and returns an empty list.
     */
    private ArrayList<String> createMonth(LoopView loopView, final int startYear, final int currentYear, final int endYear,  int startMonth, int endMonth) {
        ArrayList<String> list = new ArrayList<>();
        if (currentYear >= startYear && currentYear <= endYear) {
            if (currentYear == startYear) {
                if(startYear != endYear){
                    for (int i = startMonth; i <= 12; i++) {
                        list.add(String.valueOf(i));
                    }
                }else{
                    // 开始年份==结束年份
                    for (int i = startMonth; i <= endMonth; i++) {
                        list.add(String.valueOf(i));
                    }
                }
            } else if (currentYear > startYear && currentYear < endYear) {
                for (int i = 1; i <= 12; i++) {
                    list.add(String.valueOf(i));
                }
            } else {
                // Reached only when currentYear equals endYear and differs from startYear.
                for (int i = 1; i <= endMonth; i++) {
                    list.add(String.valueOf(i));
                }
            }
            // Only a year inside the range replaces the wheel's items, which also scrolls it back
            // to the first entry.
            loopView.setItems(list);
            loopView.setCurrentPosition(0);
        }
        return list;
    }

    /**
     * 选择结果回调
     */
    public  interface DateRangePickerListener {
        /**
         * Receives the picked year and month when the confirm button is tapped.
         */
        void confirm(int endYear, int endMonth);
        void cancel();
    }

}
