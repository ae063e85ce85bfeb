/*
 * Binds a list of Order objects to item_order rows in a RecyclerView. Each row shows a fault-type
 * icon and name, a status label, and a date. A system warning shows a warning panel, and any other
 * order shows a fault description instead. onBindViewHolder reads the order's origin type, status
 * code, evaluation status and the user role stored under "user_role", then passes an int to
 * showWhat to choose which action buttons are visible. Each row click and button click goes to the
 * OrderLisener given to the constructor, along with that row's Order.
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

public class AllOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Order> datas;
    private final LayoutInflater inflater;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Holds the origin-type code of the order currently being bound. It is reassigned for every
     * non-null order before it is read, so each row's value comes only from its own order.
     */
    private String originType;
    private OrderLisener lisener;

    /**
     * Stores the given list reference and redraws every row. A null list is allowed, because
     * getItemCount then reports zero rows.
     */
    public void setDatas(List<Order> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * The image loader is not set here. It is only assigned once onCreateViewHolder runs, so it
     * stays null until the first row is created.
     */
    public AllOrderAdapter(Context context, List<Order> datas,OrderLisener lisener) {
        this.datas = datas;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.lisener = lisener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_order, parent, false);
        // Fetched again for every new holder, overwriting the fields each time. The cast requires
        // the application object to be an App, otherwise a ClassCastException is thrown.
        mAppComponent = ((App) view.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderHolder orderHolder = (OrderHolder) holder;
        // A null entry skips all binding. A recycled row bound to null therefore keeps the text,
        // visibility and listeners from its previous order.
        final Order order = datas.get(position);
        // Each lambda captures this row's order. Rebinding a recycled holder replaces all eight
        // listeners, so a click always reports the order currently shown rather than an earlier
        // one.
        if (order != null) {
            //点击详情
            orderHolder.llRecord.setOnClickListener(view -> lisener.gotoDetail(order));
            //撤销
            orderHolder.tvRevoked.setOnClickListener(view -> lisener.revoked(order));
            //未解决
            orderHolder.tvUnsolved.setOnClickListener(view -> lisener.unsolved(order));
            //已解决
            orderHolder.tvSolved.setOnClickListener(view -> lisener.solved(order));
            //评价
            orderHolder.tvEvaluation.setOnClickListener(view -> lisener.evaluation(order));
            //转待办
            orderHolder.tvTurnToDo.setOnClickListener(view -> lisener.turnTodo(order));
            //意见
            orderHolder.tvOpinion.setOnClickListener(view -> lisener.opinion(order));
            //接收
            orderHolder.tvAccepted.setOnClickListener(view -> lisener.accepted(order));
            //第一层区分，故障工单与系统预警
            if (order.getOriginType() != null) {
                // Only code "1" is treated as a system warning below. Any other code, or a missing
                // origin type, falls through to the fault-order layout.
                originType = order.getOriginType().getCode();
            } else {
                originType = null;
            }
            //设置左侧故障上面部分
            if (order.getFaultType() != null) {
                // The fault-type code picks the icon through setImageResource. When the fault type
                // is null, the else branch blanks both the text and the image, so a recycled row
                // shows no stale icon.
                orderHolder.tvRecord.setText(order.getFaultType().getName());
                setImageResource(orderHolder.ivRecord, order.getFaultType().getCode());
            } else {
                orderHolder.tvRecord.setText("");
                orderHolder.ivRecord.setImageDrawable(null);
            }
            //设置左侧故障下面部分 处理中 超单等
            if (order.getStatus() != null) {
                // With a null status, this label is left as it was, possibly holding the previous
                // order's status name.
                orderHolder.tvRecordStatus.setText(order.getStatus().getName());
            }
            //根据不同类型，显示不同的View
            if ("1".equals(originType)) {
                //系统预警
                orderHolder.tvContent.setVisibility(View.GONE);
                // Both branches set the visibility of the description and of the warning panel,
                // because a recycled holder may come from either kind of row. In the warning
                // panel, literal two-character "\n" sequences in the run state are turned into
                // real line breaks, so "up\ndown" shows on two lines.
                orderHolder.rlSystemWarn.setVisibility(View.VISIBLE);
                //设置预警地址
                orderHolder.tvAddress.setText(order.getAddress());
                //预警类型
                if (order.getWarnType() != null) {
                    // Without a warn type the label is cleared.
                    orderHolder.tvWarnType.setText(order.getWarnType().getName());
                } else {
                    orderHolder.tvWarnType.setText("");
                }
                //网管信息
                orderHolder.tvtvNetMsg.setText((order.getRunnState() != null && order.getRunnState().contains("\\n") ?
                        order.getRunnState().replace("\\n", "\n") : order.getRunnState()));
                //ip
                orderHolder.tvNetIp.setText(order.getMonitorIp());
                //时间
                orderHolder.tvDateTitle.setText("预警时间：");
            } else {
                //故障工单
                orderHolder.tvContent.setVisibility(View.VISIBLE);
                // The description is joined to its prefix with string concatenation, so a null
                // description is displayed as the text "null".
                orderHolder.rlSystemWarn.setVisibility(View.GONE);
                //故障描述
                orderHolder.tvContent.setText("故障描述：" + order.getDescription());
                //时间
                orderHolder.tvDateTitle.setText("报障时间：");
            }
            //设置时间
            orderHolder.tvDate.setText(DateUtils.getNormalDate(order.getDeclareDate()));
            // Warnings with a status code take a separate path that ignores AuthorityControlUtils
            // and evaluation status entirely. Warnings without a status code fall to the else
            // branch, like fault orders.
            if ("1".equals(originType) && order.getStatusCode() != null) {
                // Only the coach role gets buttons on warnings. Status "1" maps to layout 2, which
                // shows only the accept button. Status "2" maps to layout 6, which shows only the
                // solved button. Every other status hides all buttons.
                if ("isp_it_coach_person".equals(DataHelper.getStringSF(context, "user_role"))) {
                    //指导工程师
                    if ("1".equals(order.getStatusCode().getCode())) {
                        //待处理 状态的工单
                        showWhat(orderHolder, 2, "");
                    } else if ("2".equals(order.getStatusCode().getCode())) {
                        //超单状态的工单
                        showWhat(orderHolder, 6, "");
                    } else {
                        showWhat(orderHolder, 0, "");
                    }
                } else {
                    // Any other role, including a missing role, sees no action buttons on a
                    // warning.
                    showWhat(orderHolder, 0, "");
                }
            } else {
                int statusCode;
                if (order.getStatusCode() != null) {
                    // Integer.parseInt throws NumberFormatException if the status code is
                    // non-numeric, empty or null. AuthorityControlUtils turns the parsed code and
                    // the context into the button layout number passed to showWhat.
                    int code = Integer.parseInt(order.getStatusCode().getCode());
                    //计算按钮
                    statusCode = AuthorityControlUtils.getAuthorityCode(context, code);
                } else {
                    // With no status code, layout 0 hides every button.
                    statusCode = 0;
                }
                // A missing evaluation status, or an empty code, becomes "0". In layout 7 that
                // shows the evaluation button. For example, status layout 7 with a null evaluation
                // status gives "0", so tvEvaluation is visible.
                String evaluate;
                if (order.getEvaluateStatus() != null) {
                    if (!TextUtils.isEmpty(order.getEvaluateStatus().getCode())) {
                        evaluate = order.getEvaluateStatus().getCode();
                    } else {
                        evaluate = "0";
                    }
                } else {
                    evaluate = "0";
                }
                // The evaluate value only affects layout 7. The other cases ignore it.
                showWhat(orderHolder, statusCode, evaluate);
            }

        }
    }

    /**
     * 显示哪些按钮
     */
    private void showWhat(OrderHolder viewHolder, int status, String evaluation) {

        // Every case sets all seven buttons explicitly, so a recycled holder never keeps a button
        // from a previous order's layout. Any number outside 0 to 7 falls to default, which
        // behaves exactly like case 0.
        switch (status) {
            case 0:
                //无权限按钮
                viewHolder.tvRevoked.setVisibility(View.GONE);
                viewHolder.tvAccepted.setVisibility(View.GONE);
                viewHolder.tvTurnToDo.setVisibility(View.GONE);
                viewHolder.tvOpinion.setVisibility(View.GONE);
                viewHolder.tvUnsolved.setVisibility(View.GONE);
                viewHolder.tvSolved.setVisibility(View.GONE);
                viewHolder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 1:
                //创建
                viewHolder.tvRevoked.setVisibility(View.VISIBLE);
                viewHolder.tvAccepted.setVisibility(View.GONE);
                viewHolder.tvTurnToDo.setVisibility(View.GONE);
                viewHolder.tvOpinion.setVisibility(View.GONE);
                viewHolder.tvUnsolved.setVisibility(View.GONE);
                viewHolder.tvSolved.setVisibility(View.GONE);
                viewHolder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 2:
                //待处理
                viewHolder.tvRevoked.setVisibility(View.GONE);
                viewHolder.tvAccepted.setVisibility(View.VISIBLE);
                viewHolder.tvTurnToDo.setVisibility(View.GONE);
                viewHolder.tvOpinion.setVisibility(View.GONE);
                viewHolder.tvUnsolved.setVisibility(View.GONE);
                viewHolder.tvSolved.setVisibility(View.GONE);
                viewHolder.tvEvaluation.setVisibility(View.GONE);
                break;
            // Layout 3 is the only case that shows two buttons other than layout 5: turn-to-do and
            // opinion together.
            case 3:
                //待督办
                viewHolder.tvRevoked.setVisibility(View.GONE);
                viewHolder.tvAccepted.setVisibility(View.GONE);
                viewHolder.tvTurnToDo.setVisibility(View.VISIBLE);
                viewHolder.tvOpinion.setVisibility(View.VISIBLE);
                viewHolder.tvUnsolved.setVisibility(View.GONE);
                viewHolder.tvSolved.setVisibility(View.GONE);
                viewHolder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 4:
                //待意见
                viewHolder.tvRevoked.setVisibility(View.GONE);
                viewHolder.tvAccepted.setVisibility(View.GONE);
                viewHolder.tvTurnToDo.setVisibility(View.GONE);
                viewHolder.tvOpinion.setVisibility(View.VISIBLE);
                viewHolder.tvUnsolved.setVisibility(View.GONE);
                viewHolder.tvSolved.setVisibility(View.GONE);
                viewHolder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 5:
                //已处理
                viewHolder.tvRevoked.setVisibility(View.GONE);
                viewHolder.tvAccepted.setVisibility(View.GONE);
                viewHolder.tvTurnToDo.setVisibility(View.GONE);
                viewHolder.tvOpinion.setVisibility(View.GONE);
                viewHolder.tvUnsolved.setVisibility(View.VISIBLE);
                viewHolder.tvSolved.setVisibility(View.VISIBLE);
                viewHolder.tvEvaluation.setVisibility(View.GONE);
                break;
            // Unlike layout 5, which shows both unsolved and solved, this layout shows solved
            // alone.
            case 6:
                //超单
                viewHolder.tvRevoked.setVisibility(View.GONE);
                viewHolder.tvAccepted.setVisibility(View.GONE);
                viewHolder.tvTurnToDo.setVisibility(View.GONE);
                viewHolder.tvOpinion.setVisibility(View.GONE);
                viewHolder.tvUnsolved.setVisibility(View.GONE);
                viewHolder.tvSolved.setVisibility(View.VISIBLE);
                viewHolder.tvEvaluation.setVisibility(View.GONE);
                break;
            case 7:
                //已解决
                viewHolder.tvRevoked.setVisibility(View.GONE);
                viewHolder.tvAccepted.setVisibility(View.GONE);
                viewHolder.tvTurnToDo.setVisibility(View.GONE);
                viewHolder.tvOpinion.setVisibility(View.GONE);
                viewHolder.tvUnsolved.setVisibility(View.GONE);
                viewHolder.tvSolved.setVisibility(View.GONE);
                // An empty evaluation code hides the button, and "1" also hides it. Any other
                // non-empty value, such as the default "0", shows it.
                if (!TextUtils.isEmpty(evaluation)) {
                    if ("1".equals(evaluation)) {
                        //已经评价过了
                        viewHolder.tvEvaluation.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvEvaluation.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.tvEvaluation.setVisibility(View.GONE);
                }
                break;
            default:
                //无权限按钮
                viewHolder.tvRevoked.setVisibility(View.GONE);
                viewHolder.tvAccepted.setVisibility(View.GONE);
                viewHolder.tvTurnToDo.setVisibility(View.GONE);
                viewHolder.tvOpinion.setVisibility(View.GONE);
                viewHolder.tvUnsolved.setVisibility(View.GONE);
                viewHolder.tvSolved.setVisibility(View.GONE);
                viewHolder.tvEvaluation.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 设置图片
     */
    void setImageResource(ImageView imageView, String position) {
        // The parameter is the fault-type code, not a list position. Codes other than "0" to "3"
        // fall back to the hardware icon. A null code makes the string switch throw
        // NullPointerException.
        switch (position) {
            case "0":
                imageView.setImageResource(R.mipmap.type_hardware);//硬件
                break;
            case "1":
                imageView.setImageResource(R.mipmap.type_software);//软件
                break;
            case "2":
                imageView.setImageResource(R.mipmap.type_network);//网络
                break;
            case "3":
                imageView.setImageResource(R.mipmap.type_alert);//预警
                break;
            default:
                imageView.setImageResource(R.mipmap.type_hardware);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setDatas(null) is accepted without a crash.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Looks up every child view once per holder, so binding never repeats findViewById. The fields
     * are package-visible so the adapter methods can set them directly.
     */
    class OrderHolder extends RecyclerView.ViewHolder {

        LinearLayout llRecord;
        ImageView ivRecord;
        TextView tvRecord;
        TextView tvRecordStatus;
        RelativeLayout rlSystemWarn;
        TextView tvAddress;
        TextView tvWarnType;
        TextView tvContent;
        TextView tvDateTitle;
        TextView tvDate;
        TextView tvAccepted;
        TextView tvOpinion;
        TextView tvTurnToDo;
        TextView tvRevoked;
        TextView tvUnsolved;
        TextView tvSolved;
        TextView tvEvaluation;
        View viewTop;
        TextView tvtvNetMsg;
        TextView tvNetIp;


        public OrderHolder(View itemView) {
            super(itemView);
            llRecord = itemView.findViewById(R.id.ll_record);
            ivRecord = itemView.findViewById(R.id.iv_record);
            tvRecord = itemView.findViewById(R.id.tv_record);
            tvRecordStatus = itemView.findViewById(R.id.tv_record_status);
            //系统预警
            rlSystemWarn = itemView.findViewById(R.id.rl_system_warn);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvWarnType = itemView.findViewById(R.id.tv_warn);
            tvtvNetMsg = itemView.findViewById(R.id.tv_net_msg);
            tvNetIp = itemView.findViewById(R.id.tv_net_ip);
            //故障工单
            tvContent = itemView.findViewById(R.id.tv_content);
            tvDateTitle = itemView.findViewById(R.id.tv_date_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            //按钮
            tvRevoked = itemView.findViewById(R.id.tv_revoked);
            tvUnsolved = itemView.findViewById(R.id.tv_unsolved);
            tvSolved = itemView.findViewById(R.id.tv_solved);
            tvEvaluation = itemView.findViewById(R.id.tv_evaluation);
            viewTop = itemView.findViewById(R.id.view_top);
            tvTurnToDo = itemView.findViewById(R.id.tv_turn_to_do);
            tvOpinion = itemView.findViewById(R.id.tv_opinion);
            tvAccepted = itemView.findViewById(R.id.tv_accepted);
            // Runs once per inflated row, after all lookups, so that AutoUtils adjusts the row's
            // views before any binding happens.
            AutoUtils.autoSize(itemView, 2);
        }
    }

    /**
     * 相关点击事件回调
     */
    public interface OrderLisener {

        //点击详情
        void gotoDetail(Order order);

        //撤销
        void revoked(Order order);

        //未解决
        void unsolved(Order order);

        //已解决
        void solved(Order order);

        //评价
        void evaluation(Order order);

        //转待办
        void turnTodo(Order order);

        //意见
        void opinion(Order order);

        //接收
        void accepted(Order order);
    }
}
