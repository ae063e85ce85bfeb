/*
 * Shows one work order as a list of rows and, depending on user role, order origin and status, a
 * bottom bar of action buttons. The id comes from the "order_id" extra, or in onResume from any
 * extra whose key equals "workOrderId" ignoring case; the presenter is asked for the detail, and
 * setData rebuilds the Solution rows for OrderDerailAdapter and picks a bar layout through
 * showWhat. Bar clicks either call the presenter with the stored id or open SolutionActivity or
 * EvaluationActivity with the id and fault type name. The adapter calls back into showBigImage for
 * image taps and call for phone numbers.
 */
package com.dalvotix.isp.mvp.ui.activity.order;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalvotix.Images.imagespickers.ImageViewActivity;
import com.dalvotix.arms.base.BaseActivity;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.utils.DataHelper;
import com.dalvotix.arms.utils.Preconditions;
import com.dalvotix.arms.utils.ToastUtils;
import com.dalvotix.arms.utils.UiUtils;
import com.dalvotix.isp.R;
import com.dalvotix.isp.app.data.response.order.OrderDetail;
import com.dalvotix.isp.app.data.response.order.Solution;
import com.dalvotix.isp.app.utils.AuthorityControlUtils;
import com.dalvotix.isp.app.utils.Utils;
import com.dalvotix.isp.app.widget.ButtonPop;
import com.dalvotix.isp.app.widget.MyLinearLayoutManager;
import com.dalvotix.isp.di.component.order.DaggerOrderDetailComponent;
import com.dalvotix.isp.di.module.order.OrderDetailModule;
import com.dalvotix.isp.mvp.contract.order.OrderDetailContract;
import com.dalvotix.isp.mvp.presenter.order.OrderDetailPresenter;
import com.dalvotix.isp.mvp.ui.adapter.ImageAdapter;
import com.dalvotix.isp.mvp.ui.adapter.OrderDerailAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View,
        ImageAdapter.ImageLisener,OrderDerailAdapter.OrderDerailLisenter{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_accepted)
    LinearLayout llAccepted;
    @BindView(R.id.tv_accepted)
    TextView tvAccepted;
    @BindView(R.id.ll_revoked)
    LinearLayout llRevoked;
    @BindView(R.id.tv_revoked)
    TextView tvRevoked;
    @BindView(R.id.ll_solved)
    LinearLayout llSolved;
    @BindView(R.id.tv_solved)
    TextView tvSolved;
    @BindView(R.id.ll_unsolved)
    LinearLayout llUnsolved;
    @BindView(R.id.tv_unsolved)
    TextView tvUnsolved;
    @BindView(R.id.ll_opinion)
    LinearLayout llOpinion;
    @BindView(R.id.tv_opinion)
    TextView tvOpinion;
    @BindView(R.id.ll_turn_to_do)
    LinearLayout llTurnToDo;
    @BindView(R.id.tv_turn_to_do)
    TextView tvTurnToDo;
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;
    @BindView(R.id.rl_page)
    RelativeLayout rlPage;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_to_be_assisted)
    LinearLayout llToBeAssisted;
    @BindView(R.id.tv_to_be_assisted)
    TextView tvToBeAssisted;
    @BindView(R.id.ll_in_assist)
    LinearLayout llInAssist;
    @BindView(R.id.tv_in_assist)
    TextView tvInAssist;
    private OrderDerailAdapter adapter;
    /**
     * The same list object is handed to the adapter at creation and again through setDatas after
     * each rebuild.
     */
    private List<Solution> datas;
    /**
     * Set from the intent, then replaced by the id of each loaded detail; every action button
     * sends this value.
     */
    private String workOrderId;
    /**
     * Only set in setData, so a navigation click before the first load passes null.
     */
    private String faultTypeName;
    public static final String ORDER_ID="order_id";
    /**
     * Extra key for a boolean; false keeps the bottom bar hidden whatever the order's status.
     */
    public static final String SHOW_BTN="showButton";
    private boolean showButton=true;//是否显示底部操作区
    /**
     * Set to "1" or "0" by setData and null until a detail loads; the solved confirmation reads it
     * to pick the presenter call.
     */
    private String originType;//报障平台类型
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject sets mPresenter, which every load and action in this class calls.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this)) 
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Views must be bound before initData touches recyclerView.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        workOrderId = getIntent().getStringExtra(ORDER_ID);
        // Defaults to true, so callers that omit the extra get the bar.
        showButton=getIntent().getBooleanExtra(SHOW_BTN,true);
        datas=new ArrayList<>();
        // The activity is passed as both listener interfaces it implements, so image taps and
        // phone taps come back to showBigImage and call.
        adapter=new OrderDerailAdapter(mActivity,datas,this,this);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        // The first load runs only online and with a non-empty id; onResume loads again whenever
        // an id is present.
        if(Utils.isNetworkConnected(mActivity)){//判断网络是否可用
            if(!TextUtils.isEmpty(workOrderId)){
                showLoading();
                mPresenter.getOrderDetail(workOrderId);
            }

        }

    }

    @Override
    public void showLoading() {
        showDialog(mActivity);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(int icon, @NonNull String message) {
        // Null or empty messages are dropped, so no blank toast appears.
        if(!TextUtils.isEmpty(message)){
            ToastUtils.show(mActivity,message,icon);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_accepted, R.id.tv_revoked, R.id.tv_solved, R.id.tv_unsolved, R.id.tv_turn_to_do, R.id.tv_opinion,R.id
            .tv_evaluation,
            R.id.tv_in_assist,R.id.tv_to_be_assisted})
    @Instrumented
    public void onClick(View view) {
        // The click is passed to VdsAgent before any handling.
        VdsAgent.onClick(this, view);
        // One intent is built per click, but only the navigation cases fill and launch it.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.tv_accepted://受理
                // Accepting goes to the presenter at once, without a confirmation popup.
                mPresenter.acceptOrder(workOrderId);
                break;
            case R.id.tv_revoked://撤销
                // The presenter is called only from btnClick; cancel leaves the order unchanged.
                new ButtonPop(mActivity, "撤销后后台将停止下单", "确认撤销", R.color.color_13, new ButtonPop.ButtonLisenter() {
                    @Override
                    public void btnClick() {
                        mPresenter.backOut(workOrderId);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_solved://已解决
                new ButtonPop(mActivity, "请确认故障已得到处理", "确认已解决", R.color.color_12, new ButtonPop.ButtonLisenter() {
                    @Override
                    public void btnClick() {
                        // New-platform orders resolve through reSolveOrder; old-platform orders,
                        // and clicks before any detail has loaded (originType still null), go
                        // through confirm.
                        if("1".equals(originType)){//新报障
                            mPresenter.reSolveOrder(workOrderId);
                        }else{
                            mPresenter.confirm(workOrderId);
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });

                break;
            case R.id.tv_unsolved://未解决
                intent.setClass(mActivity,SolutionActivity.class);
                // The three SolutionActivity cases differ only in solutionType: "feedback",
                // "transfer" or "resolve".
                intent.putExtra("solutionType","feedback");
                // The literal "fault_ty" is the same key as EvaluationActivity.FAULT_TYPE_NAME, so
                // SolutionActivity can read it the same way.
                intent.putExtra("fault_ty",faultTypeName);
                intent.putExtra(ORDER_ID,workOrderId);
                launchActivity(intent);
                break;
            case R.id.tv_turn_to_do://转办
                intent.setClass(mActivity,SolutionActivity.class);
                intent.putExtra("solutionType","transfer");
                intent.putExtra("fault_ty",faultTypeName);
                intent.putExtra(ORDER_ID,workOrderId);
                launchActivity(intent);
                break;
            case R.id.tv_opinion://处理意见
                intent.setClass(mActivity,SolutionActivity.class);
                intent.putExtra("solutionType","resolve");
                intent.putExtra("fault_ty",faultTypeName);
                intent.putExtra(ORDER_ID,workOrderId);
                launchActivity(intent);
                break;
            case R.id.tv_evaluation://评价
                intent.setClass(mActivity,EvaluationActivity.class);
                intent.putExtra(EvaluationActivity.FAULT_TYPE_NAME,faultTypeName);
                intent.putExtra(ORDER_ID,workOrderId);
                launchActivity(intent);
                break;
            default:
                break;
        }
    }

    //数据加载完成
    @Override
    public void setData(OrderDetail orderDetail) {
        // A null detail leaves both the rows and the bar as they were.
        if(orderDetail!=null){
            if(showButton){//显示底栏，先判断底栏显示类型
                // The new platform shows a bar only to the coach role, with code 2 for status "1"
                // and 6 for status "2". The old platform maps the numeric status through
                // AuthorityControlUtils. Every other case gets code 0.
                if(orderDetail.getOriginType()!=null&&"1".equals(orderDetail.getOriginType().getCode())){//新报障平台
                    originType="1";
                    // The role is read from shared preferences under "user_role".
                    if("isp_it_coach_person".equals(DataHelper.getStringSF(mActivity,"user_role"))){//辅导专员
                        // A missing status code hides the bar, as in the old-platform branch.
                        if(orderDetail.getStatusCode()!=null&&"1".equals(orderDetail.getStatusCode().getCode())){//待协助
                            showWhat(2,"");
                        }else if(orderDetail.getStatusCode()!=null&&"2".equals(orderDetail.getStatusCode().getCode())){//协助中
                            showWhat(6,"");
                        }else{
                            showWhat(0,"");
                        }
                    }else{//非辅导专员处理，不显示操作按钮
                        showWhat(0,"");
                    }
                }else{//老报障平台
                    originType="0";
                    // "1" means no evaluation yet, which code 7 needs to show the bar: a null
                    // evaluate with code 7 keeps the evaluate button visible, while an existing
                    // evaluation hides the bar.
                    String evaluateStatus;
                    if(orderDetail.getEvaluate()==null){//未评
                        evaluateStatus="1";
                    }else{//已评
                        evaluateStatus="0";
                    }
                    int code = 0;
                    if(orderDetail.getStatusCode()!=null){
                        // The status code must be integer text, since Integer.parseInt throws
                        // otherwise.
                        int status = Integer.parseInt(orderDetail.getStatusCode().getCode());
                        code=AuthorityControlUtils.getAuthorityCode(mActivity,status);
                    }else{
                        code=0;
                    }
                    showWhat(code, evaluateStatus);
                }

            }else{//不显示底部操作按钮
                showWhat(0, "");
            }
            // Rows are rebuilt from scratch in a fixed order: header, handler info, evaluation,
            // solutions, then the report details.
            datas.clear();
            // The loaded id replaces the one from the intent, so later actions send the id the
            // detail carries.
            workOrderId = orderDetail.getId();
            if(orderDetail.getFaultType()!=null&& !TextUtils.isEmpty(orderDetail.getFaultType().getName())){
                faultTypeName =orderDetail.getFaultType().getName();
            }else{
                // A missing fault type or an empty name falls back to a fixed label, so the next
                // screens always get text.
                faultTypeName ="未知错误";
            }
            Solution head=new Solution();
            head.setWorkOrderId(orderDetail.getId());//工单号
            if(orderDetail.getStatus()!=null){
                head.setStatus(orderDetail.getStatus().getName());
            }else{
                // A missing status still produces a header row, labelled "UNKNOWN".
                head.setStatus("UNKNOWN");
            }
            // itemType tells the adapter which row layout to use; each row added below sets its
            // own.
            head.setItemType("orderId");//状态列表标记为头部大单号
            datas.add(head);
            if(orderDetail.getProcessInfo()!=null){//添加处理人信息
                Solution solution2 = new Solution();
                solution2.setProcessUserName(orderDetail.getProcessInfo().getCurrentAcceptUserName());
                solution2.setMobile(orderDetail.getProcessInfo().getCurrentAcceptUserMobile());
                solution2.setItemType("ProcessInfo");
                datas.add(solution2);
            }

            if(orderDetail.getEvaluate()!=null){//添加评价内容
                Solution solution1 = new Solution();
                solution1.setEvaluate(orderDetail.getEvaluate());
                solution1.setItemType("orderEvaluate");
                datas.add(solution1);
            }
            if(orderDetail.getSolutions()!=null){
                // Solutions with type code "0" are counted first, then numbered downward in list
                // order: with three such entries the first gets 3, the next 2 and the last 1.
                // Other types are not numbered but are still added as rows.
                int size=0;
                for (Solution solution:orderDetail.getSolutions()) {
                    if(solution.getSolutionType()!=null&&"0".equals(solution.getSolutionType().getCode())){
                        size++;
                    }
                }
                for (Solution solution:orderDetail.getSolutions()) {//添加解决方案列表
                    if(solution.getSolutionType()!=null&&"0".equals(solution.getSolutionType().getCode())){
                        solution.setCount(size);
                        size--;
                    }
                    solution.setItemType("orderContent");
                    datas.add(solution);
                }
            }
            // The last row depends on origin: the new platform shows warning type, monitor IP and
            // running state; any other origin, including a null one, shows the reporter, device
            // details and pictures.
            if(orderDetail.getOriginType()!=null&&"1".equals(orderDetail.getOriginType().getCode())){//新报障
                Solution solution1 = new Solution();
                if(orderDetail.getWarnType()!=null){
                    solution1.setWarnType(orderDetail.getWarnType().getName());
                }
                solution1.setAddress(orderDetail.getAddress());
                solution1.setNetMsg(orderDetail.getRunnState());
                solution1.setProcessDate(orderDetail.getDeclareDate());
                solution1.setMonitorIp(orderDetail.getMonitorIp());
                solution1.setItemType("orderPaltform");
                datas.add(solution1);
            }else{//老报障
                Solution solution1 = new Solution();
                solution1.setProcessUserName(orderDetail.getDeclareUserName());
                solution1.setMobile(orderDetail.getDeclareUserMobile());
                solution1.setAddress(orderDetail.getAddress());
                solution1.setDescription("故障描述："+orderDetail.getDescription());
                solution1.setDeviceModel(orderDetail.getDeviceModel());
                solution1.setDeviceName(orderDetail.getDeviceName());
                solution1.setProcessDate(orderDetail.getDeclareDate());
                solution1.setPicture(orderDetail.getPicture());
                solution1.setItemType("orderSubmit");
                datas.add(solution1);
            }
            // The adapter is refreshed only after the whole list has been rebuilt.
            adapter.setDatas(datas);
        }
    }


    /**
     * 0不显示
     * 1撤销
     * 2受理
     * 3处理意见，转办
     * 4处理意见
     * 5未解决,已解决
     * 6已解决
     * 7评价
     * @param status
     */
    private void showWhat(int status, String evaluateStatus) {
        // Each visible case sets all seven button groups, so no button from an earlier call stays
        // visible.
        switch (status) {
            case 0:
                rlBottom.setVisibility(View.GONE);
                ivLine.setVisibility(View.GONE);
                break;
            case 1:
                rlBottom.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);

                llRevoked.setVisibility(View.VISIBLE);
                llAccepted.setVisibility(View.GONE);
                llTurnToDo.setVisibility(View.GONE);
                llOpinion.setVisibility(View.GONE);
                llUnsolved.setVisibility(View.GONE);
                llSolved.setVisibility(View.GONE);
                llEvaluation.setVisibility(View.GONE);
                break;
            case 2:
                rlBottom.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);

                llRevoked.setVisibility(View.GONE);
                llAccepted.setVisibility(View.VISIBLE);
                llTurnToDo.setVisibility(View.GONE);
                llOpinion.setVisibility(View.GONE);
                llUnsolved.setVisibility(View.GONE);
                llSolved.setVisibility(View.GONE);
                llEvaluation.setVisibility(View.GONE);
                break;
            case 3:
                rlBottom.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);

                llRevoked.setVisibility(View.GONE);
                llAccepted.setVisibility(View.GONE);
                llTurnToDo.setVisibility(View.VISIBLE);
                llOpinion.setVisibility(View.VISIBLE);
                llUnsolved.setVisibility(View.GONE);
                llSolved.setVisibility(View.GONE);
                llEvaluation.setVisibility(View.GONE);
                break;
            case 4:
                rlBottom.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);

                llRevoked.setVisibility(View.GONE);
                llAccepted.setVisibility(View.GONE);
                llTurnToDo.setVisibility(View.GONE);
                llOpinion.setVisibility(View.VISIBLE);
                llUnsolved.setVisibility(View.GONE);
                llSolved.setVisibility(View.GONE);
                llEvaluation.setVisibility(View.GONE);
                break;
            case 5:
                rlBottom.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);

                llRevoked.setVisibility(View.GONE);
                llAccepted.setVisibility(View.GONE);
                llTurnToDo.setVisibility(View.GONE);
                llOpinion.setVisibility(View.GONE);
                llUnsolved.setVisibility(View.VISIBLE);
                llSolved.setVisibility(View.VISIBLE);
                llEvaluation.setVisibility(View.GONE);
                break;
            case 6:
                rlBottom.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);

                llRevoked.setVisibility(View.GONE);
                llAccepted.setVisibility(View.GONE);
                llTurnToDo.setVisibility(View.GONE);
                llOpinion.setVisibility(View.GONE);
                llUnsolved.setVisibility(View.GONE);
                llSolved.setVisibility(View.VISIBLE);
                llEvaluation.setVisibility(View.GONE);
                break;
            case 7:
                // Code 7 shows the bar only when evaluateStatus is "1"; "0" or an empty status
                // hides it.
                llRevoked.setVisibility(View.GONE);
                llAccepted.setVisibility(View.GONE);
                llTurnToDo.setVisibility(View.GONE);
                llOpinion.setVisibility(View.GONE);
                llUnsolved.setVisibility(View.GONE);
                llSolved.setVisibility(View.GONE);
                llEvaluation.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(evaluateStatus)){
                    if("1".equals(evaluateStatus)){//未评
                        rlBottom.setVisibility(View.VISIBLE);
                        ivLine.setVisibility(View.VISIBLE);
                    }else{
                        rlBottom.setVisibility(View.GONE);
                        ivLine.setVisibility(View.GONE);
                    }
                }else{
                    rlBottom.setVisibility(View.GONE);
                    ivLine.setVisibility(View.GONE);
                }
                break;
            // Codes outside 0 to 7 hide the bar the same way as 0.
            default:
                rlBottom.setVisibility(View.GONE);
                ivLine.setVisibility(View.GONE);
                break;

        }
    }
    //图片点击
    @Override
    public void showBigImage(int position, ImageView imageView, List<String> datas) {
        Intent intent=new Intent(mActivity, ImageViewActivity.class);
        // The intent extra takes an ArrayList, so the adapter's list is copied into one.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.addAll(datas);
        intent.putStringArrayListExtra("images",arrayList);
        // position must be a valid index into datas; the tapped image's path is sent on its own as
        // well.
        intent.putExtra("image",datas.get(position));
        // From Lollipop on, the tapped view starts a shared element transition named "shard_view";
        // that path calls startActivity directly instead of launchActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, imageView,
                    "shard_view").toBundle());
        } else {
            launchActivity(intent);
        }
    }

    @Override
    public void call(String monile) {
        Intent intent=new Intent();
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+monile));
        launchActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extras are scanned for a key equal to "workOrderId" in any case; a match overrides
        // the id, otherwise the current one is kept.
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            Set<String> localSet = bun.keySet();
            for (String str : localSet) {
                if(str.equalsIgnoreCase("workOrderId")){
                    workOrderId= bun.getString(str);
                }
            }
        }
        // Runs on every resume, including after returning from SolutionActivity or
        // EvaluationActivity, so the shown status is fetched again.
        if(!TextUtils.isEmpty(workOrderId)){
            showLoading();
            mPresenter.getOrderDetail(workOrderId);
        }
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent makes the new extras visible to the onResume that follows, which then loads
        // the order the new intent names.
        setIntent(intent);
    }
}
