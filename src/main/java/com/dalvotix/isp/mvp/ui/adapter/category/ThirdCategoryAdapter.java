/*
 * Flat list of leaf categories, each drawn as one text cell from item_category_third.
 * SecondCategoryAdapter builds one for each second-level row and shows it in a three-column grid.
 * Tapping a cell passes that category's id through CategoryLisenter. The adapter keeps no
 * selection or other state besides its list and listener.
 */
package com.dalvotix.isp.mvp.ui.adapter.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.Category;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ThirdCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Category> datas;
    private final LayoutInflater inflater;
    private ThirdCategoryAdapter.CategoryLisenter lisenter;
    private Context context;

    /**
     * Stores the list as given; SecondCategoryAdapter passes a fresh copy on each of its binds.
     */
    public ThirdCategoryAdapter(Context context ,List<Category> datas, ThirdCategoryAdapter.CategoryLisenter lisenter) {
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.lisenter = lisenter;
        this.context = context;
    }

    public void setDatas(List<Category> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_category_third, parent, false);
        ThirdCategoryAdapter.CategoryHolder holder = new ThirdCategoryAdapter.CategoryHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position ) {
        ThirdCategoryAdapter.CategoryHolder hol = (ThirdCategoryAdapter.CategoryHolder) holder;
        // Only the text is bound here; nothing else in the cell depends on the item.
        Category category = datas.get(position);
        hol.tvText.setText(category.getText());
        hol.tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from datas at tap time using the position captured at bind, so it
                // reflects whatever list the adapter holds then.
                lisenter.setClick(datas.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid.
        return datas == null ? 0 : datas.size();
    }

    class CategoryHolder extends RecyclerView.ViewHolder {

        TextView tvText;
        RecyclerView myRecyclerView;

        public CategoryHolder(View itemView) {
            super(itemView);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
            myRecyclerView = (RecyclerView) itemView.findViewById(R.id.my_recycler_view);
            AutoUtils.autoSize(itemView, 2);
        }
    }
    public interface CategoryLisenter{

        /**
         * Receives the tapped category's id as returned by getId.
         */
        void setClick(String classesId);
    }
}
