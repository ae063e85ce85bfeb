/*
 * Shows a bottom popup with four wheels, start year, start month, end year and end month, and
 * reports the chosen range to a listener. setDateRange stores the outer bounds, preselects the
 * start year and month for both ends, and fills all four wheels through createYear and
 * createMonth. Each wheel listener rewrites the shared pick fields and rebuilds the wheels that
 * depend on it: a new start year resets the start month and both end wheels, a new start month
 * rebuilds the end months, and a new end year rebuilds the end months and takes their first entry.
 * Confirm passes the four pick fields, and cancel calls cancel.
 */
package com.dalvotix.isp.app.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.widget.loopview.LoopView;

import java.util.ArrayList;

public class DateRangePickerPopupWindow extends PopupWindow {
    private  LoopView loopView;
    private TextView tvCancel, tvAgree;
    private LoopView loopView1, loopView2, loopView3;
    private  ArrayList<String> startYears;
    private  ArrayList<String> startMonths;
    private ArrayList<String> endYears, endMonths;
    private View conentView;
    /**
     * Outer bounds given to setDateRange; every wheel's items lie within them.
     */
    private  int startYear, startMonth, endYear, endMonth;
    //记录全局选中的结果
    private int pickStartYear, pickStartMonth , pickEndYear, pickEndMonth;
    private Activity mActivity;

    public DateRangePickerPopupWindow(Activity mActivity, final DateRangePickerListener listener){
        this.mActivity = mActivity;
        conentView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_date_range_picker, null);
        tvCancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        tvAgree = (TextView) conentView.findViewById(R.id.tv_agree);
        loopView = (LoopView) conentView.findViewById(R.id.loopView);
        loopView1 = (LoopView) conentView.findViewById(R.id.loopView1);
        loopView2 = (LoopView) conentView.findViewById(R.id.loopView2);
        loopView3 = (LoopView) conentView.findViewById(R.id.loopView3);
        setContentView(conentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A drawable with colour 0 gives the popup a transparent background.
        ColorDrawable dw = new ColorDrawable(0000000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPopupwindow);
        loopView.setListener(index -> {

            // Moving the start year also sets the end year to it, so the end side restarts from
            // the new start.
            pickStartYear = pickEndYear = Integer.parseInt(startYears.get(index));
            startMonths = createMonth(loopView1, startYear, pickStartYear, endYear, startMonth, endMonth);
            if (startMonths != null && startMonths.size() > 0) {
                pickStartMonth = pickEndMonth = Integer.parseInt(startMonths.get(0));
            }
            // 重新设置了开始年份，需要重置结束年份的范围
            endYears = createYear(loopView2, pickStartYear, endYear);
            // With bounds July 2017 to May 2019, picking start year 2017 gives start months 7..12
            // and end months 7..12; picking 2019 gives 1..5 for both, with month 1 picked.
            endMonths = createMonth(loopView3, startYear, pickStartYear,  endYear, pickStartMonth, endMonth);
        });
        loopView1.setListener(index -> {

            pickStartMonth =  Integer.parseInt(startMonths.get(index));
            // End months use the picked start as lower bound: with start September 2017, an end
            // year of 2017 offers 9..12 and an end year of 2019 offers 1..5.
            endMonths = createMonth(loopView3, pickStartYear, pickEndYear,  endYear, pickStartMonth, endMonth);
            // In the same year the end month follows the start month; otherwise it takes the first
            // end month offered.
            if(pickStartYear == pickEndYear){
                pickEndMonth = pickStartMonth;
            } else {
                pickEndMonth = Integer.parseInt(endMonths.get(0));
            }
        });
        loopView2.setListener(index -> {
            pickEndYear = Integer.parseInt(endYears.get(index));
            // End years start at pickStartYear, so an end year equal to the start offers months
            // from pickStartMonth, a year strictly between the start pick and the upper bound
            // offers 1..12, and the upper bound year offers 1..endMonth.
            endMonths = createMonth(loopView3, pickStartYear, pickEndYear, endYear, pickStartMonth,endMonth);
            // 结束年份改变，结束月份重置为第一项
            pickEndMonth = Integer.parseInt(endMonths.get(0));
        });
        // Indexes endMonths, the list last built for loopView3.
        loopView3.setListener(index -> pickEndMonth =Integer.parseInt(endMonths.get(index)));
        tvAgree.setOnClickListener(view -> listener.confirm(pickStartYear, pickStartMonth, pickEndYear,pickEndMonth));
        tvCancel.setOnClickListener(view -> listener.cancel());
    }

    /**
     * 设置是否循环滚动
     */
    public void setIsLoop(boolean isLoop){
        if(!isLoop){
            loopView.setNotLoop();
            loopView1.setNotLoop();
            loopView2.setNotLoop();
            loopView3.setNotLoop();
        }
    }

    /**
     * 决定LoopView的可见条目数
     */
    public void setItemsVisibleCount(int count) {
        // Each of the four wheels gets two more than requested, so 5 passes 7.
        count = count + 2;
        loopView.setItemsVisibleCount(count);
        loopView1.setItemsVisibleCount(count);
        loopView2.setItemsVisibleCount(count);
        loopView3.setItemsVisibleCount(count);
    }

    /**
     * 设置初始位置
     */
    public void setInitPosition(int position) {
        loopView.setInitPosition(position);
        loopView1.setInitPosition(position);
        loopView2.setInitPosition(position);
        loopView3.setInitPosition(position);
    }

    /**
     * @param startYear 开始年份
     * @param startMonth 开始月份
     * @param endYear 结束年份，原则上是当前年份
     * @param endMonth 结束月份，原则上是当前月份
     */
    public void setDateRange(int startYear, int startMonth, int endYear, int endMonth) {
        // Must run before the wheels are scrolled, since every listener indexes the lists built
        // here.
        this.startYear =startYear;
        this.startMonth = startMonth;
        this.endYear = endYear;
        this.endMonth = endMonth;
        // 默认选中开始年月
        pickEndYear = startYear;
        pickStartYear = startYear;
        pickEndMonth  = startMonth;
        pickStartMonth = startMonth;
        // 防止系统时间有问题
        if(endYear < startYear || (endYear == startYear && endMonth< startMonth)){
            ToastUtils.show(mActivity, "系统时间有误，请重新设定时间", R.mipmap.tip_error);
            return;
        }
        // All four wheels start at their first entry, matching the picks set above: for July 2017
        // to May 2019, both year wheels list 2017..2019 and both month wheels 7..12.
        startYears = createYear(loopView, startYear, endYear);
        startMonths = createMonth(loopView1, startYear, startYear,  endYear, startMonth, endMonth);
        endYears = createYear(loopView2, startYear, endYear);
        endMonths = createMonth(loopView3, startYear, startYear,  endYear, startMonth, endMonth);
    }

    /**
     * Fills a wheel with each year from startYear to endYear inclusive and scrolls it to the first
     * entry; the listeners index into the returned list.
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
     * Months for currentYear: from startMonth in the first year, ending at 12 or, for a
     * single-year range, at endMonth; 1..12 in between; 1..endMonth in the last year. Outside the
     * range the wheel is left as is and an empty list is returned.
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
                for (int i = 1; i <= endMonth; i++) {
                    list.add(String.valueOf(i));
                }
            }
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
         * Delivers the four picked values when confirm is tapped.
         */
        void confirm(int startYear, int startMonth, int endYear, int endMonth);
        void cancel();
    }

}
