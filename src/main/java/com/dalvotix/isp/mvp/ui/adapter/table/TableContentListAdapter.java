/*
 * Shows table content as a vertical list of rows, each holding a nested horizontal list of that
 * row's TableData strings. One content listener is shared by all rows and passed down to every
 * cell adapter.
 */
package com.dalvotix.isp.mvp.ui.adapter.table;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.TableData;

import java.util.List;

/**
 * @describe: 表格内容Adapter
 */
public class TableContentListAdapter extends CommonAdapter<TableData> {
    private TableContentItemAdapter.ContentLisenter lisenter;

    public TableContentListAdapter(Context context, List<TableData> datas, TableContentItemAdapter.ContentLisenter lisenter) {
        super(context, datas);
        this.layoutId = R.layout.item_table_main;
        this.lisenter = lisenter;
    }

    @Override
    public void convert(ViewHolder holder, TableData mainData) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // A new cell adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous row's cells. The position passed down is the inherited
        // currentPosition, read at bind time.
        TableContentItemAdapter adapter = new TableContentItemAdapter(context, mainData.getData(), currentPosition, lisenter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }
}
