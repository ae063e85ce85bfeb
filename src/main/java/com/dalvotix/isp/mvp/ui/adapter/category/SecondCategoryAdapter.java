/*
 * Shows second-level categories, each row holding its title, an expand/collapse control and a
 * nested three-column grid of its children built with ThirdCategoryAdapter. A collapsed row with
 * more than nine children shows only the first nine. The control only reports the category through
 * showAll; the caller must flip isShowAll and call setDatas for the row to change. Taps on grid
 * cells are passed upward unchanged as the child's id through setClick.
 */
package com.dalvotix.isp.mvp.ui.adapter.category;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.Category;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Category> datas;
    private final LayoutInflater inflater;
    private SecondCategoryLisenter lisenter;
    private Context context;

    public SecondCategoryAdapter(Context context ,List<Category> datas, SecondCategoryLisenter lisenter) {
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
        View view = inflater.inflate(R.layout.item_category_second, parent, false);
        CategoryHolder holder = new CategoryHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        CategoryHolder hol = (CategoryHolder) holder;
        final Category category = datas.get(position);
        // getChildren must not return null because its size is read below; an empty list simply
        // gives an empty grid.
        final List<Category> categories = datas.get(position).getChildren();
        hol.tvText.setText(category.getText());


        // Collapsed categories show at most the first 9 children
        final List<Category> categoryList = new ArrayList<>();
        // For example, 14 children collapsed show 9, which is three full grid rows, while expanded
        // rows show all 14. A collapsed row with 9 or fewer children shows all of them, and its
        // control still appears.
        if(!category.isShowAll()&&categories.size() > 9){
            categoryList.clear();
            for(int i = 0; i < 9; i++){
                final Category category1 = categories.get(i);
                categoryList.add(category1);
            }
        }else{
            categoryList.clear();
            categoryList.addAll(categories);
        }
        // A new inner adapter and GridLayoutManager are built on every bind over a fresh copy of
        // the children. Later changes to the children list therefore only show after this row is
        // bound again.
        ThirdCategoryAdapter adapter = new ThirdCategoryAdapter(context, categoryList, new ThirdCategoryAdapter.CategoryLisenter() {
            @Override
            public void setClick(String classesId) {
                lisenter.setClick(classesId);
            }
        });
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 3);
        hol.myRecyclerView.setLayoutManager(layoutManager);
        hol.myRecyclerView.setAdapter(adapter);


        // The label text and the arrow's 180-degree turn both follow isShowAll, so the arrow
        // points the other way once the row is expanded.
        hol.tvControl.setText(category.isShowAll() ? "收起" : "展开");
        hol.ivControl.setRotation(category.isShowAll() ? 180 : 0);
        hol.tvControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the Category object itself, so the caller can toggle its isShowAll flag
                // in place before calling setDatas.
                lisenter.showAll(category);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    class CategoryHolder extends RecyclerView.ViewHolder {

        TextView tvText;
        TextView tvControl;
        ImageView ivControl;
        RecyclerView myRecyclerView;

        public CategoryHolder(View itemView) {
            super(itemView);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
            tvControl = (TextView) itemView.findViewById(R.id.tv_control);
            ivControl = (ImageView) itemView.findViewById(R.id.iv_control);
            myRecyclerView = (RecyclerView) itemView.findViewById(R.id.my_recycler_view);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    public interface SecondCategoryLisenter{

        void setClick(String classesId);

        void showAll(Category category);
    }
}
