/*
 * Turns a list of Solution records into the rows of one work order's detail screen, using several
 * row types. getItemViewType passes each record's itemType string through getMyItemViewType to get
 * one of six view-type constants, or UNKNOWN for any other string. onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder picks its bind branch by the holder's class.
 * Phone taps go out through the OrderDerailLisenter given to the constructor. Picture strings are
 * split on "|" into a horizontal list backed by an ImageAdapter that shares the constructor's
 * ImageLisener, and setDatas swaps the list and redraws every row.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.order.Evaluate;
import com.dalvotix.isp.app.data.response.order.Solution;
import com.dalvotix.isp.app.utils.DateUtils;
import com.dalvotix.isp.app.widget.ratinbar.MyRatingBar;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：工单详情adapter
 */
public class OrderDerailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** 未知item*/
    private static final int UNKNOWN = -1;
    /** 工单 id item*/
    private static final int ORDER_ID = 1;
    /** 受理人信息 item*/
    private static final int ORDER_PROCESSINFO = 2;
    /** 工单评价 item*/
    private static final int ORDER_EVALUATE = 3;
    /** 工单内容 item*/
    private static final int ORDER_CONTENT = 4;
    /** 报障信息 item*/
    private static final int ORDER_SUBMIT = 5;
    /** 平台预警信息 item*/
    private static final int ORDER_PLATFORM = 6;
    /**
     * Backing list, which may be null: getItemCount reports zero rows for null, so getItemViewType
     * and onBindViewHolder, which index it directly, are only called for positions below that
     * count.
     */
    private List<Solution> datas;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Reassigned each time a row with pictures is bound, so it only ever holds the ImageAdapter
     * built most recently.
     */
    private ImageAdapter adapter;
    private OrderDerailLisenter lisenter;
    /**
     * Read once, under the shared-preferences key "user_role", when the adapter is constructed.
     */
    private String userRoler;
    /**
     * 类描述：工单监听事件
     */
    public interface OrderDerailLisenter {

        /**
         *打电话监听事件
         */
        void call(String s);
    }

    /**
     * The context is kept for building inflated views, the per-row ImageAdapters and their layout
     * managers, and it is also used for the preference read.
     */
    public OrderDerailAdapter(Context context, List<Solution> datas, OrderDerailLisenter lisenter, ImageAdapter.ImageLisener listener) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.lisenter = lisenter;
        // Stored in the field declared further down and handed unchanged to every ImageAdapter
        // created while binding pictures.
        this.imageLisener = listener;
        userRoler = DataHelper.getStringSF(context, "user_role");
    }

    /**
     * Replaces the reference without copying, then notifyDataSetChanged rebinds all visible rows
     * because the adapter has no record of which rows changed.
     */
    public void setDatas(List<Solution> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The record at this position must not be null, since getItemType is called on it before
        // any null check.
        Solution solution = datas.get(position);
        return getMyItemViewType(solution.getItemType());
    }

    /**
     * Comparisons are exact and case-sensitive, with the constant on the left so a null itemType
     * falls through to UNKNOWN instead of throwing. For example, "orderContent" gives 4, but
     * "OrderContent" gives -1.
     */
    private int getMyItemViewType(String itemType) {
        if ("orderId".equals(itemType)) {
            return ORDER_ID;
        } else if ("ProcessInfo".equals(itemType)) {
            return ORDER_PROCESSINFO;
        } else if ("orderEvaluate".equals(itemType)) {
            return ORDER_EVALUATE;
        } else if ("orderContent".equals(itemType)) {//处理工单,无人处理,转办
            return ORDER_CONTENT;
        } else if ("orderSubmit".equals(itemType)) {
            return ORDER_SUBMIT;
        } else if ("orderPaltform".equals(itemType)) {
            return ORDER_PLATFORM;
        } else {
            return UNKNOWN;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mholder;
        View contentView;
        switch (viewType) {
            case ORDER_ID:
                contentView = inflater.inflate(R.layout.item_order_detail_id, parent, false);
                mholder = new OrderDerailIdHolder(contentView);
                break;
            case ORDER_PROCESSINFO:
                contentView = inflater.inflate(R.layout.item_order_processinfo, parent, false);
                mholder = new OrderDerailProcessinfoIdHolder(contentView);
                break;
            case ORDER_EVALUATE:
                contentView = inflater.inflate(R.layout.item_order_detail_evaluate, parent, false);
                mholder = new OrderDerailEvaluateHolder(contentView);
                break;
            case ORDER_CONTENT://处理工单,无人处理,转办
                contentView = inflater.inflate(R.layout.item_order_detail_content, parent, false);
                mholder = new OrderDerailContentHolder(contentView);
                break;
            case ORDER_SUBMIT:
                contentView = inflater.inflate(R.layout.item_order_detail_submit, parent, false);
                mholder = new OrderDerailSubmitHolder(contentView);
                break;
            case ORDER_PLATFORM:
                contentView = inflater.inflate(R.layout.item_order_detail_platform, parent, false);
                mholder = new OrderPlatFormHolder(contentView);
                break;

            // UNKNOWN and any other unlisted type get the item_unknow layout with an empty holder,
            // so an unrecognised record still takes a row that onBindViewHolder leaves untouched.
            default:
                contentView = inflater.inflate(R.layout.item_unknow, parent, false);
                mholder = new UnknownHolder(contentView);
                break;
        }
        return mholder;
    }

    /**
     * Row for ORDER_ID: shows the work order id and its status text.
     */
    public class OrderDerailIdHolder extends RecyclerView.ViewHolder {
        TextView tvOrderId;
        TextView tvStatus;

        public OrderDerailIdHolder(View itemView) {
            super(itemView);
            tvOrderId = (TextView) itemView.findViewById(R.id.tv_order_id);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    public class OrderDerailProcessinfoIdHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvPhoneInfo;

        public OrderDerailProcessinfoIdHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvPhoneInfo = (TextView) itemView.findViewById(R.id.tv_phone_info);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    /**
     * llEvaluate wraps the three rating bars and the date so the whole block can be shown or
     * hidden as one.
     */
    public class OrderDerailEvaluateHolder extends RecyclerView.ViewHolder {

        LinearLayout llEvaluate;
        MyRatingBar ratingBarEffectiveness;
        MyRatingBar ratingBarSpeed;
        MyRatingBar ratingBarAttitude;
        TextView tvDate;

        public OrderDerailEvaluateHolder(View itemView) {
            super(itemView);
            llEvaluate = (LinearLayout) itemView.findViewById(R.id.ll_evaluate);
            ratingBarEffectiveness = (MyRatingBar) itemView.findViewById(R.id.rating_bar_effectiveness);
            ratingBarSpeed = (MyRatingBar) itemView.findViewById(R.id.rating_bar_speed);
            ratingBarAttitude = (MyRatingBar) itemView.findViewById(R.id.rating_bar_attitude);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    /**
     * Besides its text fields this holder owns a nested RecyclerView that lists the record's
     * pictures horizontally.
     */
    public class OrderDerailContentHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private TextView tvPhoneInfo;
        private TextView tvDescription;
        private TextView tvDate;
        private RecyclerView recyclerView;

        public OrderDerailContentHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvPhoneInfo = (TextView) itemView.findViewById(R.id.tv_phone_info);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    /**
     * Each device title view is paired with its value view so that both can be hidden together
     * when the value is empty.
     */
    public class OrderDerailSubmitHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private TextView tvPhoneInfo;
        private TextView tvAddress;
        private TextView tvDeviceNameTitle;
        private TextView tvDeviceName;
        private TextView tvDeviceModeTitle;
        private TextView tvDeviceMode;
        private TextView tvDescription;
        private TextView tvDate;
        private RecyclerView recyclerView;

        public OrderDerailSubmitHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvPhoneInfo = (TextView) itemView.findViewById(R.id.tv_phone_info);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvDeviceNameTitle = (TextView) itemView.findViewById(R.id.tv_device_name_title);
            tvDeviceName = (TextView) itemView.findViewById(R.id.tv_device_name);
            tvDeviceModeTitle = (TextView) itemView.findViewById(R.id.tv_device_mode_title);
            tvDeviceMode = (TextView) itemView.findViewById(R.id.tv_device_mode);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_description);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    /**
     * 异常报警  预警信息
     */
    public class OrderPlatFormHolder extends RecyclerView.ViewHolder {
        /**
         * Unlike the other detail rows, this one has no phone view and no picture list.
         */
        private TextView tvTitle;
        private TextView tvAddress;
        private TextView tvWarn;
        private TextView tvNetStatusName;
        private TextView tvIp;
        private TextView tvDate;

        public OrderPlatFormHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvWarn = (TextView) itemView.findViewById(R.id.tv_warn);
            tvNetStatusName = (TextView) itemView.findViewById(R.id.tv_netstatus);
            tvIp = (TextView) itemView.findViewById(R.id.tv_ip);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            AutoUtils.autoSize(itemView, 2);
        }
    }

    /**
     * Binds nothing; it exists so that unrecognised item types still get a valid holder.
     */
    public class UnknownHolder extends RecyclerView.ViewHolder {

        public UnknownHolder(View itemView) {
            super(itemView);
        }
    }

    private ImageAdapter.ImageLisener imageLisener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // The branch is chosen by the holder's class rather than by the view type, which relies on
        // onCreateViewHolder pairing each type with exactly one holder class.
        Solution solution = datas.get(position);
        if (holder1 instanceof OrderDerailIdHolder) {//工单id
            OrderDerailIdHolder holder = (OrderDerailIdHolder) holder1;
            // When the record is null, the recycled holder keeps whatever text an earlier bind
            // left in it.
            if (solution != null) {
                holder.tvOrderId.setText(solution.getWorkOrderId());
                holder.tvStatus.setText(solution.getStatus());
            }
        } else if (holder1 instanceof OrderDerailProcessinfoIdHolder) {//受理人信息
            OrderDerailProcessinfoIdHolder holder = (OrderDerailProcessinfoIdHolder) holder1;
            holder.tvTitle.setText("受理人：" + solution.getProcessUserName());
            //联系电话信息
            if (!TextUtils.isEmpty(solution.getMobile())) {
                holder.tvPhoneInfo.setVisibility(View.VISIBLE);
                holder.tvPhoneInfo.setText(solution.getMobile());
                // The lambda captures this bind's record, so a tap sends that record's mobile
                // string to lisenter.call. The listener is only reachable while the view is
                // visible.
                holder.tvPhoneInfo.setOnClickListener(view -> {
                    lisenter.call(solution.getMobile());//拨打电话
                });
            } else {
                // Visibility is set on both paths because a recycled holder may still be VISIBLE
                // from a record that had a number.
                holder.tvPhoneInfo.setVisibility(View.GONE);
            }
        } else if (holder1 instanceof OrderDerailEvaluateHolder) {//工单评价
            OrderDerailEvaluateHolder holder = (OrderDerailEvaluateHolder) holder1;
            // The whole rating block is hidden when there is no Evaluate. Timeliness, response and
            // attitude map to the effectiveness, speed and attitude bars, as EvaluationActivity stores them.
            if (solution != null && solution.getEvaluate() != null) {
                // Setting VISIBLE explicitly undoes a GONE left by an earlier bind of the same
                // recycled holder.
                holder.llEvaluate.setVisibility(View.VISIBLE);
                Evaluate evaluate = solution.getEvaluate();
                holder.ratingBarEffectiveness.setRating(evaluate.getTimeliness());
                holder.ratingBarSpeed.setRating(evaluate.getResponse());
                holder.ratingBarAttitude.setRating(evaluate.getAttitude());
                holder.tvDate.setText("评价时间:" + DateUtils.getNormalDate(evaluate.getCreatedDate()));
            } else {
                holder.llEvaluate.setVisibility(View.GONE);
            }
        } else if (holder1 instanceof OrderDerailContentHolder) {//处理工单,无人处理,转办
            OrderDerailContentHolder holder = (OrderDerailContentHolder) holder1;
            if (solution != null) {
                // The title stays an empty string when the record has no solution type.
                String titleStr = "";
                if (solution.getSolutionType() != null) {
                    String type = solution.getSolutionType().getCode();
                    // The title is derived from the solution type's code and the processor's name
                    // through the switch in getTitleTypeString.
                    titleStr = getTitleTypeString(type,solution.getProcessUserName());
                }
                //联系电话信息
                if (!TextUtils.isEmpty(solution.getMobile())) {
                    holder.tvPhoneInfo.setText(solution.getMobile());
                    holder.tvPhoneInfo.setVisibility(View.VISIBLE);
                } else {
                    holder.tvPhoneInfo.setVisibility(View.GONE);
                }
                // The click listener is attached even when the phone view is GONE; it simply
                // receives no taps then.
                holder.tvPhoneInfo.setOnClickListener(view -> {
                    lisenter.call(solution.getMobile());//拨打电话
                });
                holder.tvTitle.setText(titleStr);
                //解决方案类型0-已解决;1-未解决;2-转办
                if (solution.getSolutionType() != null && "0".equals(solution.getSolutionType().getCode())) {//已解决
                    holder.tvDescription.setText("处理意见：" + solution.getDescription());
                } else {
                    holder.tvDescription.setText(solution.getDescription());
                }

                holder.tvDate.setText(DateUtils.getNormalDate(solution.getProcessDate()));
                String pictures = solution.getPicture();
                // A null or empty picture string hides the list; any other string, even a lone
                // "|", shows it.
                if (TextUtils.isEmpty(pictures) || pictures.length() <= 0) {
                    holder.recyclerView.setVisibility(View.GONE);
                } else {
                    holder.recyclerView.setVisibility(View.VISIBLE);
                    // A fresh URL list, ImageAdapter and horizontal layout manager are built on
                    // every bind, so a recycled holder never keeps another row's images.
                    List<String> imageUrls = new ArrayList<>();
                    // For example, "a.jpg|b.jpg" fills imageUrls with "a.jpg" and "b.jpg", in that
                    // order.
                    spliteStr(imageUrls, pictures);
                    adapter = new ImageAdapter(context, imageUrls, imageLisener);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    holder.recyclerView.setLayoutManager(linearLayoutManager);
                    holder.recyclerView.setAdapter(adapter);
                }
            }
        } else if (holder1 instanceof OrderDerailSubmitHolder) {//报障信息
            OrderDerailSubmitHolder holder = (OrderDerailSubmitHolder) holder1;
            if (solution != null) {
                // The listener is set before the visibility decision, so it is present whether or
                // not the number is shown.
                holder.tvPhoneInfo.setOnClickListener(view -> {
                    lisenter.call(solution.getMobile());//拨打电话
                });
                //联系电话信息
                if (!TextUtils.isEmpty(solution.getMobile())) {
                    holder.tvPhoneInfo.setText(solution.getMobile());
                    holder.tvPhoneInfo.setVisibility(View.VISIBLE);
                } else {
                    holder.tvPhoneInfo.setVisibility(View.GONE);
                }
                String titleStr = "报障信息：" + solution.getProcessUserName();
                holder.tvTitle.setText(titleStr);
                holder.tvAddress.setText(solution.getAddress());

                // Each empty value hides both its title and its value. Both directions are set on
                // every bind so that recycled holders are correct.
                boolean isEmptyDeviceName = TextUtils.isEmpty(solution.getDeviceName());
                boolean isEmptyDeviceMode = TextUtils.isEmpty(solution.getDeviceModel());
                holder.tvDeviceNameTitle.setVisibility(isEmptyDeviceName ? View.GONE : View.VISIBLE);
                holder.tvDeviceName.setVisibility(isEmptyDeviceName ? View.GONE : View.VISIBLE);
                holder.tvDeviceModeTitle.setVisibility(isEmptyDeviceMode ? View.GONE : View.VISIBLE);
                holder.tvDeviceMode.setVisibility(isEmptyDeviceMode ? View.GONE : View.VISIBLE);
                holder.tvDeviceName.setText(solution.getDeviceName());
                holder.tvDeviceMode.setText(solution.getDeviceModel());
                holder.tvDescription.setText(solution.getDescription());
                holder.tvDate.setText("报障时间:" + DateUtils.getNormalDate(solution.getProcessDate()));

                String pictures = solution.getPicture();
                if (TextUtils.isEmpty(pictures) || pictures.length() <= 0) {
                    holder.recyclerView.setVisibility(View.GONE);
                } else {
                    holder.recyclerView.setVisibility(View.VISIBLE);
                    List<String> imageUrls = new ArrayList<>();
                    spliteStr(imageUrls, pictures);
                    adapter = new ImageAdapter(context, imageUrls, imageLisener);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    holder.recyclerView.setLayoutManager(linearLayoutManager);
                    holder.recyclerView.setAdapter(adapter);
                }
            }
        } else if (holder1 instanceof OrderPlatFormHolder) {
            OrderPlatFormHolder holder = (OrderPlatFormHolder) holder1;
            // This row always gets a fixed title and, unlike the other rows, has no null check on
            // the record.
            holder.tvTitle.setText("预警信息");
            //地址 位置信息
            holder.tvAddress.setText(solution.getAddress());
            //异常报警预警类型
            holder.tvWarn.setText(solution.getWarnType());
            // Replaces every two-character backslash-n sequence in the message with a real newline
            // so the TextView breaks lines. For example, the text down\nslow shows on two lines. A
            // null message is passed straight through.
            holder.tvNetStatusName.setText(solution.getNetMsg() != null && solution.getNetMsg().contains("\\n") ? solution.getNetMsg().replace("\\n", "\n") : solution.getNetMsg());
            holder.tvIp.setText(solution.getMonitorIp());
            holder.tvDate.setText("预警时间:" + DateUtils.getNormalDate(solution.getProcessDate()));
        }

    }

    /*
     * 获取标题
     */
    String getTitleTypeString(String type,String name) {
        // A switch on a String throws NullPointerException for a null type, so the type code must
        // be non-null. For example, ("2", "X") gives "转办描述：X", ("1", "X") ignores the name, and an
        // unlisted code returns just the name.
        String titleStr ="";
        switch (type) {
            case "0"://已解决
                titleStr = "处理意见：" + name;
                break;
            case "1"://未解决
                titleStr = "未解决反馈意见";
                break;
            case "2"://转办
                titleStr = "转办描述：" + name;
                break;
            default:
                titleStr =  name;
                break;
        }
        return titleStr;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as an empty one.
        return datas == null ? 0 : datas.size();
    }

    // 按 "|" 拆分图片地址
    private void spliteStr(List<String> imageUrls, String str) {
        // Each call takes off the text before the first "|" and recurses on the rest, so the depth
        // equals the number of separators. For example, "a|b|c" adds "a", "b", "c", "a||b" keeps
        // an empty middle entry, and a trailing "|" adds a final "".
        if (str.contains("|")) {
            int separatorIndex = str.indexOf("|");
            String url = str.substring(0, separatorIndex);
            imageUrls.add(url);
            spliteStr(imageUrls, str.substring(separatorIndex + 1));
        } else {
            imageUrls.add(str);
        }
    }

}
