/*
 * Shows a list of work orders in a RecyclerView, one item_order row per Order, and passes taps on
 * a row or its action buttons to an OrderLisener along with that order. For each row,
 * onBindViewHolder fills in the fault type icon and name, the status, either a system-warning
 * block or a fault description, and the declare date. It then picks a numeric case that showWhat
 * turns into the visibility of seven action buttons. For orders whose origin code is "1", the case
 * comes from the stored user role and the status code; for all other orders it comes from
 * AuthorityControlUtils and the evaluate status. The originType field is scratch state that is
 * rewritten at the start of every bind.
 */
package com.dalvotix.isp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.arms.base.App;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.order.Order;
import com.dalvotix.isp.app.utils.AuthorityControlUtils;
import com.dalvotix.isp.app.utils.DateUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Order> datas;
    private final LayoutInflater inflater;
    /**
     * Receives every click callback; it is called without a null check, so it must be set before
     * rows are tapped.
     */
    private OrderLisener lisener;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    /**
     * Origin code of the order currently being bound. It is overwritten on each onBindViewHolder
     * call, so it only holds meaning during that call.
     */
    private String originType;

    /**
     * Keeps the caller's list itself, so later edits to that list appear only after a notify call
     * or setDatas.
     */
    public OrderAdapter(Context context, List<Order> datas, OrderLisener lisener) {
        this.datas=datas;
        this.inflater=LayoutInflater.from(context);
        this.lisener=lisener;
        this.context=context;
    }

    /**
     * Swaps in a new list and redraws every row. A null list is allowed, because getItemCount
     * treats it as empty.
     */
    public void setDatas(List<Order> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= inflater.inflate(R.layout.item_order,parent,false);
        // Casts the application context to App, so the hosting application must be an App; this
        // runs again for every new holder.
        mAppComponent = ((App) v.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        return new OrderHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderHolder orderHolder = (OrderHolder) holder;
        // A null entry binds nothing, so a recycled holder keeps the text, visibility and
        // listeners of the order it showed before.
        final Order order = datas.get(position);
        if(order!=null) {
            // Listeners are reattached on every bind so each lambda captures the order now at this
            // position, not the one a recycled view showed earlier.
            orderHolder.llRecord.setOnClickListener((v) -> {
                lisener.gotoDetail(order);
            });
            orderHolder.tvRevoked.setOnClickListener((v) -> {
                lisener.revoked(order);
            });
            orderHolder.tvUnsolved.setOnClickListener((v) -> {
                lisener.unsolved(order);
            });
            orderHolder.tvSolved.setOnClickListener((v) -> {
                lisener.solved(order);
            });
            orderHolder.tvEvaluation.setOnClickListener((v) -> {
                lisener.evaluation(order);
            });
            orderHolder.tvTurnToDo.setOnClickListener((v) -> {
                lisener.turnTodo(order);
            });
            orderHolder.tvOpinion.setOnClickListener((v) -> {
                lisener.opinion(order);
            });
            orderHolder.tvAccepted.setOnClickListener((v) -> {
                lisener.accepted(order);
            });
            // Reset to null when there is no origin type, so the previous row's "1" cannot carry
            // over into this row's checks.
            if (order.getOriginType() != null) {
                originType = order.getOriginType().getCode();
            } else {
                originType = null;
            }
            //问题类型
            if (order.getFaultType() != null) {
                orderHolder.tvRecord.setText(order.getFaultType().getName());
                // The code must not be null, because switching on a null String throws
                // NullPointerException.
                setImageResource(orderHolder.ivRecord, order.getFaultType().getCode());
            } else {
                orderHolder.tvRecord.setText("");
                // Cleared explicitly so a recycled row does not keep the icon and name of an
                // earlier order.
                orderHolder.ivRecord.setImageDrawable(null);
            }
            //工单状态
            if (order.getStatus() != null) {
                orderHolder.tvRecordStatus.setText(order.getStatus().getName());
            }
            //1 为系统告警
            if ("1".equals(originType)) {
                orderHolder.tvContent.setVisibility(View.GONE);
                orderHolder.rlSystemWarn.setVisibility(View.VISIBLE);
                orderHolder.tvAddress.setText(order.getAddress());
                if (order.getWarnType() != null) {
                    orderHolder.tvWarnType.setText(order.getWarnType().getName());
                } else {
                    orderHolder.tvWarnType.setText("");
                }
                // Turns the two-character sequence backslash-n in the stored text into real line
                // breaks; for example, the run state "down\nretry" is shown on two lines. A null
                // run state is passed through unchanged.
                orderHolder.tvtvNetMsg.setText(order.getRunnState() != null && order.getRunnState().contains("\\n") ? order.getRunnState().replace("\\n", "\n") : order.getRunnState());
                orderHolder.tvNetIp.setText(order.getMonitorIp());
                orderHolder.tvDateTitle.setText("预警时间：");
            } else {
                orderHolder.tvContent.setVisibility(View.VISIBLE);
                orderHolder.rlSystemWarn.setVisibility(View.GONE);
                // A null description is shown as the literal text "null" after the label, because
                // string concatenation converts null that way.
                orderHolder.tvContent.setText("故障描述：" + order.getDescription());
                orderHolder.tvDateTitle.setText("报障时间：");
            }

            orderHolder.tvDate.setText(DateUtils.getNormalDate(order.getDeclareDate()));

            // System-warning orders ignore authority codes. Only a user whose stored "user_role"
            // equals "isp_it_coach_person" gets buttons: status "1" gives case 2 (accept), status
            // "2" gives case 6 (solved only), and any other status gives case 0 (none). Every
            // other role gets case 0.
            if ("1".equals(originType) && order.getStatusCode() != null) {
                boolean isITCoach = "isp_it_coach_person".equals(DataHelper.getStringSF(context, "user_role"));
                if (isITCoach) {
                    if ("1".equals(order.getStatusCode().getCode())) {
                        showWhat(orderHolder, 2, "");
                    } else if ("2".equals(order.getStatusCode().getCode())) {
                        showWhat(orderHolder, 6, "");
                    } else {
                        showWhat(orderHolder, 0, "");
                    }
                } else {
                    showWhat(orderHolder, 0, "");
                }
            } else {
                // Stays 0, meaning no buttons, when the order has no status code.
                int caseState = 0;
                if (order.getStatusCode() != null) {
                    // 控件状态
                    int statusCode = Integer.parseInt(order.getStatusCode().getCode());
                    caseState = AuthorityControlUtils.getAuthorityCode(context, statusCode);
                }
                // Defaults to "0" when the evaluate status or its code is missing or empty; with
                // case 7, that default shows the evaluation button.
                String isEvaluation = "0";
                if (order.getEvaluateStatus() != null) {
                    isEvaluation = !TextUtils.isEmpty(order.getEvaluateStatus().getCode())
                            ? order.getEvaluateStatus().getCode() : "0";
                }
                showWhat(orderHolder, caseState, isEvaluation);
            }
        }

    }

    /**
     * Maps a fault type code to its icon: "0" hardware, "1" software, "2" network, "3" alert. Any
     * other code falls back to the hardware icon.
     */
    void setImageResource(ImageView imageView,String position){
        switch (position){
            case "0":
                imageView.setImageResource(R.mipmap.type_hardware);
                break;
            case "1":
                imageView.setImageResource(R.mipmap.type_software);
                break;
            case "2":
                imageView.setImageResource(R.mipmap.type_network);
                break;
            case "3":
                imageView.setImageResource(R.mipmap.type_alert);
                break;
                default:
                    imageView.setImageResource(R.mipmap.type_hardware);
        }
    }

    /*
		 * 隐藏显示撤销/评价/转交/意见/接单/未完成/完成 等
		 */
    private void showWhat(OrderHolder holder, int caseState, String isEvaluation) {
        // Every case sets all seven buttons, so a recycled row never keeps a button from its
        // previous binding. Case 0 and unknown values hide them all. Cases 1, 2, 4 and 6 show one
        // button each; cases 3 and 5 show two.
        switch (caseState) {
            case 0:
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 1://撤销
                holder.tvRevoked.setVisibility(View.VISIBLE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 2://接单
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.VISIBLE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 3://转派/意见
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.VISIBLE);
                holder.tvOpinion.setVisibility(View.VISIBLE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 4://意见
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.VISIBLE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 5:// 未完成/完成
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.VISIBLE);
                holder.tvSolved.setVisibility(View.VISIBLE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 6:// 完成
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.VISIBLE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
            // The only case that reads isEvaluation: the button shows for any non-empty value
            // other than "1". For example, "0" shows it, while "1", "" and null hide it.
            case 7:// 评价 控制评价的显示隐藏
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(isEvaluation)) {
                    if ("1".equals(isEvaluation)) {
                        holder.tvEvaluation.setVisibility(View.GONE);
                    } else {
                        holder.tvEvaluation.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.tvEvaluation.setVisibility(View.GONE);
                }
                break;
            default:
                holder.tvRevoked.setVisibility(View.GONE);
                holder.tvAccepted.setVisibility(View.GONE);
                holder.tvTurnToDo.setVisibility(View.GONE);
                holder.tvOpinion.setVisibility(View.GONE);
                holder.tvUnsolved.setVisibility(View.GONE);
                holder.tvSolved.setVisibility(View.GONE);
                holder.tvEvaluation.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which lets the adapter be built before data arrives.
        return datas==null?0:datas.size();
    }

    /**
     * Looks up every view of item_order once when the holder is created, so binds can reach them
     * without repeated findViewById calls.
     */
    class OrderHolder extends RecyclerView.ViewHolder{
        LinearLayout llRecord;
        ImageView ivRecord;
        TextView tvRecord;
        TextView tvRecordStatus;
        RelativeLayout rlSystemWarn;
        TextView tvAddress;
        TextView tvWarnType;
        TextView tvtvNetMsg;
        TextView tvNetIp;
        TextView tvContent;
        TextView tvDateTitle;
        TextView tvDate;
        TextView tvRevoked;
        TextView tvUnsolved;
        TextView tvSolved;
        TextView tvEvaluation;
        TextView tvTurnToDo;
        TextView tvOpinion;
        TextView tvAccepted;
        public OrderHolder(View itemView) {
            super(itemView);
            llRecord = itemView.findViewById(R.id.ll_record);
            ivRecord = itemView.findViewById(R.id.iv_record);
            tvRecord = itemView.findViewById(R.id.tv_record);
            tvRecordStatus = itemView.findViewById(R.id.tv_record_status);
            rlSystemWarn = itemView.findViewById(R.id.rl_system_warn);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvWarnType = itemView.findViewById(R.id.tv_warn);
            tvtvNetMsg = itemView.findViewById(R.id.tv_net_msg);
            tvNetIp = itemView.findViewById(R.id.tv_net_ip);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvDateTitle = itemView.findViewById(R.id.tv_date_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvRevoked = itemView.findViewById(R.id.tv_revoked);
            tvUnsolved = itemView.findViewById(R.id.tv_unsolved);
            tvSolved = itemView.findViewById(R.id.tv_solved);
            tvEvaluation = itemView.findViewById(R.id.tv_evaluation);
            tvTurnToDo = itemView.findViewById(R.id.tv_turn_to_do);
            tvOpinion = itemView.findViewById(R.id.tv_opinion);
            tvAccepted = itemView.findViewById(R.id.tv_accepted);
            // Runs after all views are looked up, so the autolayout helper applies to the item
            // view and its finished child tree.
            AutoUtils.autoSize(itemView, 2);
        }
    }

    /**
     * One method per clickable control: gotoDetail for the row body and one for each action
     * button. Each receives the order bound at the time of the tap.
     */
    public interface OrderLisener{
        void gotoDetail(Order order);
        void revoked(Order order);
        void solved(Order order);
        void unsolved(Order order);
        void evaluation(Order order);
        void turnTodo(Order order);
        void opinion(Order order);
        void accepted(Order order);
    }
}
