/*
 * Left-hand list of top-level Category items, one text cell per category. Each cell's look is
 * driven entirely by the item's isSelected flag, which sets background, text colour and the left,
 * top and bottom marker views. A tap only reports the cell's adapter position to CategoryLisenter.
 * The adapter does not change selection itself, so the caller must update the flags and call
 * setDatas to redraw.
 */
package com.dalvotix.isp.mvp.ui.adapter.category;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.general.Category;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FirstCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Category> datas;
    private final LayoutInflater inflater;
    private CategoryLisenter lisenter;
    private Context context;

    /**
     * The context is kept because colours are resolved from resources on every bind.
     */
    public FirstCategoryAdapter(Context context ,List<Category> datas, CategoryLisenter lisenter) {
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
        View view = inflater.inflate(R.layout.item_category_left, parent, false);
        CategoryHolder holder = new CategoryHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Both the selected and the unselected look are written on each bind, since recycled
        // holders would otherwise keep the previous item's colours and markers.
        CategoryHolder hol = (CategoryHolder) holder;
        Category category = datas.get(position);
        hol.tvText.setText(category.getText());
        boolean selected = category.isSelected();
        hol.llLayout.setBackgroundColor(ContextCompat.getColor(context,selected ? R.color.color_11 : R.color.color_9));
        ((CategoryHolder) holder).viewTop.setVisibility(selected ? View.VISIBLE : View.GONE);
        ((CategoryHolder) holder).viewBottom.setVisibility(selected ? View.VISIBLE : View.GONE);
        hol.viewLeft.setVisibility(selected?View.VISIBLE :View.GONE);
        hol.tvText.setTextColor(ContextCompat.getColor(context,selected ? R.color.color_1 : R.color.color_4));
    // The position captured at bind time is what setClick receives, despite the parameter name
    // parentId.
    hol.llLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            lisenter.setClick(position);
        }
    });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return datas == null ? 0 : datas.size();
    }

    class CategoryHolder extends RecyclerView.ViewHolder {

        LinearLayout llLayout;
        View viewLeft;
        TextView tvText;
        View viewTop;
        View viewBottom;

        public CategoryHolder(View itemView) {
            super(itemView);
            llLayout = (LinearLayout) itemView.findViewById(R.id.ll_layout);
            viewLeft = itemView.findViewById(R.id.view_left);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
            viewTop = itemView.findViewById(R.id.view_top);
            viewBottom = itemView.findViewById(R.id.view_bottom);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    public interface CategoryLisenter{

        /**
         * Called with the tapped row's adapter position.
         */
        void setClick(int parentId);
    }
}
