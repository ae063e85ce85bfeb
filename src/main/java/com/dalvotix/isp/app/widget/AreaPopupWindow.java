/*
 * Shows a full-width popup that lists OfficeMap rows in a vertical RecyclerView, or an empty-state
 * layout when there are none. The constructor inflates and sets up the window, then passes the
 * first list to updateDates. Tapping a row sends the chosen OfficeMap to the
 * AreaPopupWindowListener given at construction. Later calls to updateDates replace the rows in
 * the existing adapter.
 */
package com.dalvotix.isp.app.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.address.OfficeMap;
import com.dalvotix.isp.mvp.ui.adapter.AreaAdapter;

import java.util.List;

public class AreaPopupWindow extends PopupWindow {

    private AreaAdapter adapter;

    private View conentView;
    private RecyclerView recyclerView;
    private LinearLayout llEmpty;
    private AreaPopupWindowListener listener;

    /**
     * A null or empty list is ignored and the current rows stay. The first non-empty list, whether
     * from the constructor or later, creates the adapter and shows the list.
     */
    public void updateDates(List<OfficeMap> mDatas) {
        if (mDatas != null && mDatas.size() > 0) {
            if (adapter == null) {
                // The cast relies on conentView having been inflated from an Activity, as the
                // constructor does. The click callback reads the listener field each time a row is
                // tapped.
                adapter = new AreaAdapter((Activity) conentView.getContext(), mDatas, officeMap -> {
                    listener.area(officeMap);
                });
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(conentView.getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(adapter);
                llEmpty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                // A later non-empty list goes into the existing adapter, and visibility is left as
                // it is.
                adapter.setDatas(mDatas);
            }
        }
    }

    public AreaPopupWindow(Activity mActivity, final AreaPopupWindowListener listener, List<OfficeMap> mDatas) {
        // Set first because updateDates, called below, builds the adapter whose click callback
        // reads this field.
        this.listener = listener;
        conentView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_area, null);
        recyclerView = (RecyclerView) conentView.findViewById(R.id.recyclerView);
        llEmpty = (LinearLayout) conentView.findViewById(R.id.ll_empty);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A transparent ColorDrawable(0) background is set together with outside-touchable, the
        // usual pairing that lets a touch outside the popup dismiss it.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        updateDates(mDatas);
        // The visibility choice is repeated here so a null or empty list shows ll_empty, which
        // updateDates never does.
        if (mDatas == null || mDatas.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public interface AreaPopupWindowListener {

        void area(OfficeMap map);

    }
}
