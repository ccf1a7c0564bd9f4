/*
 * Binds a list of homework items to rows and opens the matching screen for each button on a row.
 * Each bind stamps the item, shows its fields, then lets setBtnStatus pick the status label, badge
 * and visible buttons by comparing the current time with the item's start and end times. Click
 * listeners pass the item to the next activity through BundleTool with an integer eventType. The
 * time-setting button needs the launcher from setIntentActivityResultLauncher, and the score
 * screen gets whatever setCourseBean last stored.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApproveAttachmentAssignmentsActivity;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.AssignmentTimeSettingActivityT;
import com.obnelia.study.activity.AttachmentJobPreviewActivity;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.activity.ScoreActivityT;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ItemHomeworkTBinding;
import com.obnelia.study.model.HomeworkFragmentSpocModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.ViewUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class HomeworkAdapterT extends BaseRecyclerViewAdapter<ItemHomeworkTBinding, List<HomeworkBean>> {
    /**
     * Used for the detail button's type check, the authorisation request for typeId "4" items and
     * the examination result request.
     */
    private HomeworkFragmentSpocModelT mViewModel;
    private PopupWindow mPopupWindow;
    /**
     * Must be set before a time-setting button is tapped; that click calls launch on it directly,
     * so the result goes to whatever callback the caller registered.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Forwarded to ScoreActivityT under the "data2" key. Rows bound before setCourseBean is called
     * pass whatever value the field holds when the score button is clicked, because the listener
     * reads the field then.
     */
    private CourseBean courseBean;
    public void setIntentActivityResultLauncher(ActivityResultLauncher<Intent> launcher){
        this.launcher = launcher;
    }

    public HomeworkAdapterT(List<HomeworkBean> mList, HomeworkFragmentSpocModelT mViewModel) {
        super(mList);
        this.mViewModel = mViewModel;
    }



    public CourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    @Override
    protected ViewHolder<ItemHomeworkTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<ItemHomeworkTBinding>(ItemHomeworkTBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemHomeworkTBinding> holder, int position) {
        HomeworkBean homeworkBean = mList.get(position);
        // This changes the list item itself, so the type stays set on the bean after the row is
        // rebound or scrolled away.
        homeworkBean.setType(1);
        holder.mBinding.setModel(homeworkBean);
        // Hidden on every bind. Only the "ended" branch of setBtnStatus can show it again, so rows
        // in other states never keep it visible.
        holder.mBinding.tvExaminationResults.setVisibility(View.GONE);
        // setBtnStatus runs next and sets tvType's colours again in each of its four branches, so
        // this grey styling lasts only when none of those branches matches.
        if (homeworkBean.isFinished()){
            holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#666666"));
            holder.mBinding.tvType.setTextColor(Color.WHITE);
        }
        setBtnStatus(holder, homeworkBean);
        // Logs the item as JSON, then opens the time-setting screen with eventType 5 through the
        // launcher, so the caller gets the activity result.
        holder.mBinding.tvSetTime.setOnClickListener(
                (View v)
            -> {
                Log.d("YYDS", "作业详情:" + JSONObject.toJSONString(homeworkBean));
                Intent intent = new Intent(activity, AssignmentTimeSettingActivityT.class);
                intent.putExtras(new BundleTool(homeworkBean)
                        .put("eventType", 5)
                        .build());
                launcher.launch(intent);
            }
        );
        // Routing is decided at click time from questionSettingMethod first and then typeId, so
        // changes to the bean after binding still take effect.
        holder.mBinding.tvDetail.setOnClickListener(
                (View v) -> {
                    if ("3".equals(homeworkBean.getQuestionSettingMethod())) {
                        // With questionSettingMethod "3", the document screen opens only when the
                        // view model's type is 1. Any other type makes the click do nothing.
                        if (mViewModel.type == 1) {
                            // 采用文档形式处理 跳转至 DocumentJobsActivity
                            activity.startActivity(DocumentJobsActivity.class
                                    , new BundleTool(homeworkBean)
                                            .put("eventType", 102)
                                            .build());
                        }
                    } else {
                        if ("3".equals(homeworkBean.getTypeId())) {
                            activity.startActivity(AttachmentJobPreviewActivity.class
                                    , new BundleTool(homeworkBean)
                                            .put("eventType", 102)
                                            .build());
                        } else if (Objects.equals(homeworkBean.getTypeId(), "4")){
                            // For typeId "4" the view model first checks authorisation. The screen
                            // opens only from the success callback, so nothing opens until the
                            // request answers.
                            mViewModel.requestSZJCIsAuth(homeworkBean.getBookName(), "2", "2", new CallbackByT<String>() {
                                @Override
                                public void success(String s) {
                                    // An empty reply counts as permission to open the web view.
                                    // Any non-empty string is shown as a toast instead.
                                    if (TextUtils.isEmpty(s)){
                                        activity.startActivity(ApprovedTaskWebViewActivity.class
                                                , new BundleTool(homeworkBean)
                                                        .put("workId", homeworkBean.getExamId())
                                                        .put("eventType", 102)
                                                        .build());
                                    } else
                                        ToastUtils.show(s);
                                }
                            });
                        }else {
                            activity.startActivity(ApprovedTaskWebViewActivity.class
                                    , new BundleTool(homeworkBean)
                                            .put("workId", homeworkBean.getExamId())
                                            .put("eventType", 102)
                                            .build());
                        }
                    }
                }
        );
        // Opens the web view with eventType 1003. This button is hidden in every state set by
        // setBtnStatus that touches it.
        holder.mBinding.tvJobAnalysis.setOnClickListener(
                (View v)
            -> {
                activity.startActivity(ApprovedTaskWebViewActivity.class
                    ,new BundleTool(homeworkBean)
                    .put("eventType", 1003)
                    .build()
                );
            }
        );
        // Opens the web view with eventType 105 and curType 7.
        holder.mBinding.tvYesBatchJob.setOnClickListener(
                (View v)
                -> {
                    activity.startActivity(ApprovedTaskWebViewActivity.class
                            ,new BundleTool(homeworkBean)
                            .put("eventType", 105)
                            .put("curType",7)
                            .build()
                    );
                }
        );
        holder.mBinding.tvNoBatchJob.setOnClickListener(
                (View v) -> {
                    // typeId "4" items cannot be graded here; the click only shows a toast.
                    if ("4".equals(homeworkBean.getTypeId()))
                        ToastUtils.show("数字教材主观题的批阅功能正在开发中，主观题批阅功能上线后再来批阅吧！");
                    else {
                        // typeId "3" with fileExamTypeId "2" is graded per group, which matches
                        // the "组" labels from setCorrectStates. Other items open the web view with
                        // eventType 106.
                        if ("3".equals(homeworkBean.getTypeId()) && "2".equals(homeworkBean.getFileExamTypeId())) {
                            // With zero ungraded groups the grading screen is not opened; a toast
                            // says so instead.
                            if (homeworkBean.getUnapprovedNumber() == 0){
                                ToastUtils.show("暂无未批小组");
                                return;
                            }
                            activity.startActivity(ApproveAttachmentAssignmentsActivity.class,new BundleTool(homeworkBean)
                                    .build());
                        } else
                        activity.startActivity(
                                ApprovedTaskWebViewActivity.class
                                , new BundleTool(homeworkBean)
                                        .put("eventType",106)
                                        .put("curType",7)
                                        .build());
                    }

                }
        );
        // Opens the web view with eventType 107 and curType 7.
        holder.mBinding.tvNoHandInHomework.setOnClickListener(
                (View v)
-> {
                    activity.startActivity(ApprovedTaskWebViewActivity.class
                            ,new BundleTool(homeworkBean)
                            .put("eventType", 107)
                            .put("curType",7)
                            .build()
                    );
                }
        );
        holder.mBinding.tvExaminationResults.setOnClickListener(
                (View v)
                    ->{
                    // A new ProgressDialog is created on each click and handed to the view model.
                    mViewModel.requestHomeWorkResult(homeworkBean.getExamId(), homeworkBean.getExamName(), new ProgressDialog(activity));
                    }
        );
    }

    private void setBtnStatus(ViewHolder<ItemHomeworkTBinding> holder, HomeworkBean bean) {
        // The branches are tested in order: no start time, start still ahead, running (end missing
        // or still ahead), then end passed. Date.before and Date.after are strict, so at the exact
        // start or end millisecond no branch matches and the row keeps the visibilities left from
        // earlier binds.
        if (bean.getStartTime() == null) {
            //未开始
            if (bean.getState()!=null && bean.getState().equals("1")){
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
            }else {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_notset);
            }
            Unpublished(holder);
            // typeId "2" rows show only the score button and hide the detail and grading buttons;
            // every other type does the reverse. getTypeId must be non-null here because equals is
            // called on it.
            if (bean.getTypeId().equals("2")){
                setScoreStatesGone(holder, bean);
            }else {
                setBtnStates(holder);
            }
            setCorrectStates(holder, bean);
        } else if (new Date().before(bean.getStartTime())) {
            //已设置时间未开始
            jobEnabled(holder, bean);
            // A start time has been set but not reached: the badge follows the state flag, while
            // the label still reads not started.
            Unpublished(holder);
            if (bean.getTypeId().equals("2")){
                setScoreStatesGone(holder, bean);
            }else {
                setBtnStates(holder);
            }
            setCorrectStates(holder, bean);
        } else if ((bean.getEndTime() == null || new Date().before(bean.getEndTime())) && new Date().after(bean.getStartTime())) {
            //进行中
            jobEnabled(holder, bean);
            // Running rows show the blue "in progress" label. A missing end time keeps a started
            // item in this branch for good.
            holder.mBinding.tvType.setText("进行中");
            holder.mBinding.tvType.setTextColor(Color.parseColor("#03499F"));
            holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#E0ECFB"));
            holder.mBinding.tvSetTime.setVisibility(View.VISIBLE);
            if (bean.getTypeId().equals("2")){
                setScoreStatesGone(holder, bean);
            }else {
                setBtnStates(holder);
            }
            setCorrectStates(holder, bean);
        } else if (bean.getEndTime() != null && new Date().after(bean.getEndTime())) {
            //已结束
            if (bean.getState()!=null && bean.getState().equals("1")){
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
            }else {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_enable);
            }
            // The ended state is the only one that can show the examination results button. A
            // state of "1" always keeps it hidden.
            holder.mBinding.tvType.setText("已结束");
            holder.mBinding.tvType.setTextColor(activity.getColor(R.color.white));
            holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#666666"));
            holder.mBinding.tvSetTime.setVisibility(View.VISIBLE);
            // Ended typeId "2" rows skip setCorrectStates, so their graded, ungraded and
            // unsubmitted labels keep the text they had before.
            if (bean.getTypeId().equals("2")){
                setScoreStatesGone(holder, bean);
                if (bean.getState()!=null && bean.getState().equals("1")){
                    holder.mBinding.tvExaminationResults.setVisibility(View.GONE);
                }else {
                    holder.mBinding.tvExaminationResults.setVisibility(View.VISIBLE);
                }
                holder.mBinding.tvJobAnalysis.setVisibility(View.GONE);
            }else {
                if (bean.getState()!=null && bean.getState().equals("1")){
                    holder.mBinding.tvExaminationResults.setVisibility(View.GONE);
                }else {
                    // Group-graded attachment items (typeId "3", fileExamTypeId "2") never show
                    // the results button, even when they have ended.
                    if ("3".equals(bean.getTypeId())) {
                        if (!TextUtils.isEmpty(bean.getFileExamTypeId()) && "2".equals(bean.getFileExamTypeId())) {
                            holder.mBinding.tvExaminationResults.setVisibility(View.GONE);
                        }else
                            holder.mBinding.tvExaminationResults.setVisibility(View.VISIBLE);
                    }else
                        holder.mBinding.tvExaminationResults.setVisibility(View.VISIBLE);
                }
                holder.mBinding.tvJobAnalysis.setVisibility(View.GONE);
                setBtnStates(holder);
                setCorrectStates(holder, bean);
            }
        }
    }

    /**
     * Sets the "not started" label with blue text on a light blue background and shows the
     * time-setting button. The badge is left to the caller.
     */
    private void Unpublished(ViewHolder<ItemHomeworkTBinding> holder) {
        holder.mBinding.tvType.setText("未开始");
        holder.mBinding.tvType.setTextColor(Color.parseColor("#03499F"));
        holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#E0ECFB"));
        holder.mBinding.tvSetTime.setVisibility(View.VISIBLE);
    }

    /**
     * Despite its name, this shows the score button and hides the detail and three grading
     * buttons. The score click carries the item plus courseBean.
     */
    private void setScoreStatesGone(ViewHolder<ItemHomeworkTBinding> holder, HomeworkBean bean1) {
        holder.mBinding.tvScore.setVisibility(View.VISIBLE);
        holder.mBinding.tvScore.setOnClickListener(
                (View v) -> {
                   activity.startActivity(ScoreActivityT.class,new BundleTool(bean1)
                           .put("data2",courseBean)
                           .build()
                   );
                }
        );
        ViewUtils.getInstance().setViewGone(
                        holder.mBinding.tvDetail,
                        holder.mBinding.tvYesBatchJob,
                        holder.mBinding.tvNoBatchJob,
                        holder.mBinding.tvNoHandInHomework
                );
    }

    /**
     * Opposite of setScoreStatesGone: hides the score button and shows the detail and three
     * grading buttons.
     */
    private void setBtnStates(ViewHolder<ItemHomeworkTBinding> holder) {
        ViewUtils.getInstance().setViewGone(
                holder.mBinding.tvScore
        );
        ViewUtils.getInstance().setViewVisible(
                holder.mBinding.tvDetail,
                holder.mBinding.tvYesBatchJob,
                holder.mBinding.tvNoBatchJob,
                holder.mBinding.tvNoHandInHomework
        );
    }

    /**
     * The unsubmitted count is total − unapproved − approved. For example, total 30, unapproved 5
     * and approved 20 gives "未交(5人)". Group-graded attachment items use "组" (groups) instead of
     * "人" (people).
     */
    private void setCorrectStates(ViewHolder<ItemHomeworkTBinding> holder, HomeworkBean homeworkBean) {
        holder.mBinding.tvYesBatchJob.setText("3".equals(homeworkBean.getTypeId()) && "2".equals(homeworkBean.getFileExamTypeId()) ? String.format("已批(%d组)", homeworkBean.getApprovedNumber()) : String.format("已批(%d人)", homeworkBean.getApprovedNumber()));
        holder.mBinding.tvNoBatchJob.setText("3".equals(homeworkBean.getTypeId()) && "2".equals(homeworkBean.getFileExamTypeId()) ? String.format("未批(%d组)", homeworkBean.getUnapprovedNumber()) : String.format("未批(%d人)", homeworkBean.getUnapprovedNumber()));
        holder.mBinding.tvNoHandInHomework.setText("3".equals(homeworkBean.getTypeId()) && "2".equals(homeworkBean.getFileExamTypeId()) ? String.format("未交(%d组)", homeworkBean.getTotalNumber() - homeworkBean.getUnapprovedNumber() - homeworkBean.getApprovedNumber()) : String.format("未交(%d人)", homeworkBean.getTotalNumber() - homeworkBean.getUnapprovedNumber() - homeworkBean.getApprovedNumber()));
    }

    /**
     * A state of "1" shows the label_jinyong badge; any other state, including null, shows
     * label_enable.
     */
    private void jobEnabled(ViewHolder<ItemHomeworkTBinding> holder, HomeworkBean bean) {
        if (bean.getState()!=null && bean.getState().equals("1")){
            holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
        }else {
            holder.mBinding.ivStatus.setImageResource(R.mipmap.label_enable);
        }
    }

    /**
     * Each position gets its own view type. RecyclerView only reuses a holder for the same view
     * type, so a row is recycled only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
