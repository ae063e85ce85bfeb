package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.message.Message;
import com.dalvotix.isp.app.utils.DateUtils;

import java.util.List;

/**
 * Binds Message items to item_msg rows and passes row clicks to the MessageLisenter.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<Message> datas;
    private Context context;
    private MessageLisenter lisenter;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;


    public MessageAdapter(Context context, List<Message> datas, MessageLisenter lisenter) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.lisenter = lisenter;

    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row; a null list shows no rows.
     */
    public void setDatas(List<Message> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_msg, parent, false);
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        MessageHolder holder = new MessageHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageHolder messageHolder = (MessageHolder)holder;
        final Message message = datas.get(position);
        if ( message != null) {
            if (message.getFaultType() != null){
                messageHolder.tvMsgTitle.setText(message.getFaultType().getName());
                setImageResource(messageHolder.ivMsg , message.getFaultType().getCode());
            } else {
                messageHolder.tvMsgTitle.setText("");
                messageHolder.ivMsg.setImageDrawable(null);
            }
            if(message.getIsRead() != null){
                // Only an isRead code of "false", in any letter case, shows the unread dot; any
                // other code hides it.
                if ("false".equalsIgnoreCase(message.getIsRead().getCode())) {
                    messageHolder.ivPoint.setVisibility(View.VISIBLE);
                } else {
                    messageHolder.ivPoint.setVisibility(View.GONE);
                }
            }
            messageHolder.tvMsgDate.setText(DateUtils.getNormalDate(message.getPushDate()));
            messageHolder.tvMsgContent.setText(message.getText());
            // The message is captured at bind time, so a row rebound to another item sends that
            // new item on click.
            messageHolder.llMsg.setOnClickListener(view -> lisenter.goToDetail(message));
        }
    }

    /**
     * Maps a fault-type code to an icon: "0" hardware, "1" software, "2" network; any other code
     * hides the view. The code must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    void setImageResource(ImageView imageView , String code) {
        switch (code) {
            case "0":
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.type_hardware);
                break;
            case "1":
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.type_software);
                break;
            case "2":
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.type_network);
                break;
            default:
                imageView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before data arrives.
        return datas == null ? 0 : datas.size();
    }

    public class MessageHolder extends RecyclerView.ViewHolder {


        private LinearLayout llMsg;
        private ImageView ivMsg;
        private TextView tvMsgTitle;
        private ImageView ivPoint;
        private TextView tvMsgDate;
        private TextView tvMsgContent;


        public MessageHolder(View itemView) {
            super(itemView);
            llMsg = itemView.findViewById(R.id.ll_msg);
            ivMsg = itemView.findViewById(R.id.iv_msg);
            tvMsgTitle = itemView.findViewById(R.id.tv_msg_title);
            ivPoint = itemView.findViewById(R.id.iv_point);
            tvMsgDate = itemView.findViewById(R.id.tv_msg_date);
            tvMsgContent = itemView.findViewById(R.id.tv_msg_content);
        }
    }


    public interface MessageLisenter{
        void goToDetail(Message message);
    }
}
