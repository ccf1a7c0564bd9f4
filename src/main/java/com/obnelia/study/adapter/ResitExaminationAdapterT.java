/*
 * Lists the resit exams and homework that belong to a parent item held in the view model's
 * homeworkBean. Each row shows a position, a rules line, a status label chosen by setBtnStatus
 * from the row's state and times, and approved, unapproved and unsubmitted counts. Its buttons
 * open time setting (through the launcher passed to setIntentActivityResultLauncher), a detail
 * preview chosen by question and type, three student lists, and student management. The parent's
 * exam id is sent as "oldExamId" to the student lists. The launcher must be set before the
 * set-time button is tapped.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import com.obnelia.study.R;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.AssignmentTimeSettingActivityT;
import com.obnelia.study.activity.AttachmentJobPreviewActivity;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.activity.MakeUpStudentManagementActivity;
import com.obnelia.study.activity.StudentsListActivityT;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ItemResitExaminationTBinding;
import com.obnelia.study.model.ResitExaminationActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.Date;
import java.util.List;

public class ResitExaminationAdapterT extends BaseRecyclerViewAdapter<ItemResitExaminationTBinding, List<HomeworkBean>> {
    private CourseBean courseBean;
    private ResitExaminationActivityModel mViewModel;
    /**
     * Set through setIntentActivityResultLauncher and used only by the set-time click.
     */
    private ActivityResultLauncher<Intent> launcher;

    public ResitExaminationAdapterT(List<HomeworkBean> homeworkBeans, ResitExaminationActivityModel mViewModel) {
        super(homeworkBeans);
        this.mViewModel = mViewModel;
    }

    public CourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    @Override
    protected ViewHolder<ItemResitExaminationTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder(ItemResitExaminationTBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemResitExaminationTBinding> holder, int position) {
        HomeworkBean bean = mList.get(position);

        holder.mBinding.setModel(bean);
        holder.mBinding.tvPosition.setText(String.valueOf(position + 1));
        // Requirements come first, then "|" and the question-setting method. For example, "A" and
        // "B" give "A|B"; an empty requirements value with "B" gives "|B".
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(bean.getExaminationRequirementsView()))
            builder.append(bean.getExaminationRequirementsView());
        if(!TextUtils.isEmpty(bean.getQuestionSettingMethodStr()))
            builder.append("|").append(bean.getQuestionSettingMethodStr());
        holder.mBinding.tvRules.setText(builder.toString());
        // Sends the row bean, the parent's classId and eventType 6 through the launcher so the
        // result returns to its registrant.
        holder.mBinding.tvSetTime.setOnClickListener(v -> {
            Intent intent = new Intent(activity, AssignmentTimeSettingActivityT.class);
            intent.putExtras(new BundleTool(bean)
                    .put("classId", mViewModel.homeworkBean.getClassId())
                    .put("eventType", 6).build());
            launcher.launch(intent);
        });
        // A questionSettingMethod of "3" is checked first, so document items open
        // DocumentJobsActivity even when the category and type also match the attachment case.
        holder.mBinding.tvDetail.setOnClickListener(v -> {
            if ("3".equals(bean.getQuestionSettingMethod())) {
                activity.startActivity(DocumentJobsActivity.class, new BundleTool(bean).put("eventType", 102).build());
            }else if("2".equals(bean.getCategoryId())&&"3".equals(bean.getTypeId())){
                activity.startActivity(AttachmentJobPreviewActivity.class,new BundleTool(bean).put("eventType",102).build() );
            } else {
                activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("workId", bean.getExamId()).put("eventType", 102).build());
            }
        });
        // The three student-list buttons differ only in eventType (105, 106 or 107); each passes
        // the parent's exam id as oldExamId.
        holder.mBinding.tvYesBatchJob.setOnClickListener(v -> {//学生列表
            activity.startActivity(StudentsListActivityT.class, new BundleTool(bean).put("eventType", 105).put("oldExamId", mViewModel.homeworkBean.getExamId()).build());
        });
        holder.mBinding.tvNoBatchJob.setOnClickListener(v -> {//学生列表
            activity.startActivity(StudentsListActivityT.class, new BundleTool(bean).put("eventType", 106).put("oldExamId", mViewModel.homeworkBean.getExamId()).build());
        });
        holder.mBinding.tvNoHandInHomework.setOnClickListener(v -> activity.startActivity(StudentsListActivityT.class, new BundleTool(bean).put("eventType", 107).put("oldExamId", mViewModel.homeworkBean.getExamId()).build()));
        // The bundle roles are reversed from the other buttons: the parent homeworkBean is the
        // main bundle and the row goes under "data2".
        holder.mBinding.tvStudentManagement.setOnClickListener(v -> activity.startActivity(MakeUpStudentManagementActivity.class, new BundleTool(mViewModel.homeworkBean).put("data2", bean).build()));

        setBtnStatus(holder, bean);

    }

    /**
     * Every matched branch makes the four action buttons visible and fills in the counts; only the
     * not-yet-started branch also calls Unpublished.
     */
    private void setBtnStatus(ViewHolder<ItemResitExaminationTBinding> holder, HomeworkBean bean) {
        // A state of "0" or an empty state gets a time-based label, and "1" gets the disabled
        // label. Any other state leaves the label as it was. When the current time equals the
        // start or end time exactly, no time branch matches. A start time without an end time
        // counts as started and not yet ended.
        if ("0".equals(bean.getState()) || TextUtils.isEmpty(bean.getState())) {
            // 时间未设置
            if (bean.getStartTime() == null) {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_notset);
                setBtnStates(holder);
                setCorrectStates(holder, bean);
            } else {
                if (new Date().before(bean.getStartTime())) {
                    // 时间尚未到来
                    holder.mBinding.ivStatus.setImageResource(R.mipmap.label_enable);
                    Unpublished(holder);
                    setBtnStates(holder);
                    setCorrectStates(holder, bean);
                } else {
                    if ((bean.getEndTime() == null || new Date().before(bean.getEndTime())) && new Date().after(bean.getStartTime())) {
                        // 时间已到 & 尚未结束
                        holder.mBinding.ivStatus.setImageResource(R.mipmap.label_studystate1);
                        setBtnStates(holder);
                        setCorrectStates(holder, bean);
                    } else if (bean.getEndTime() != null && new Date().after(bean.getEndTime())) {
                        // 已结束
                        holder.mBinding.ivStatus.setImageResource(R.mipmap.label_studystate2);
                        setBtnStates(holder);
                        setCorrectStates(holder, bean);
                    }
                }
            }
        } else if ("1".equals(bean.getState())) {
            // 禁用
            holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
            setBtnStates(holder);
            setCorrectStates(holder, bean);
        }
    }

    private void setScoreStatesGone(ViewHolder<ItemResitExaminationTBinding> holder, HomeworkBean bean) {
        holder.mBinding.tvDetail.setVisibility(View.GONE);
        holder.mBinding.tvYesBatchJob.setVisibility(View.GONE);
        holder.mBinding.tvNoBatchJob.setVisibility(View.GONE);
        holder.mBinding.tvNoHandInHomework.setVisibility(View.GONE);
    }

    /**
     * 设置批阅状态
     */
    private void setCorrectStates(ViewHolder<ItemResitExaminationTBinding> holder, HomeworkBean bean) {
        // Counts are formatted with String.format in the default locale.
        holder.mBinding.tvYesBatchJob.setText(String.format("已批(%d人)", bean.getApprovedNumber()));
        holder.mBinding.tvNoBatchJob.setText(String.format("未批(%d人)", bean.getUnapprovedNumber()));
        // Unsubmitted is derived as total minus unapproved minus approved; for example, 10 total,
        // 3 unapproved and 4 approved shows 3.
        holder.mBinding.tvNoHandInHomework.setText(String.format("未交(%d人)", bean.getResitTotalNumber() - bean.getUnapprovedNumber() - bean.getApprovedNumber()));
    }

    /**
     * 设置按钮状态
     */
    private void setBtnStates(ViewHolder<ItemResitExaminationTBinding> holder) {
        holder.mBinding.tvDetail.setVisibility(View.VISIBLE);
        holder.mBinding.tvYesBatchJob.setVisibility(View.VISIBLE);
        holder.mBinding.tvNoBatchJob.setVisibility(View.VISIBLE);
        holder.mBinding.tvNoHandInHomework.setVisibility(View.VISIBLE);
    }

    private void setScoreStatesGone(ViewHolder<ItemResitExaminationTBinding> holder) {
        holder.mBinding.tvDetail.setVisibility(View.GONE);
        holder.mBinding.tvYesBatchJob.setVisibility(View.GONE);
        holder.mBinding.tvNoBatchJob.setVisibility(View.GONE);
        holder.mBinding.tvNoHandInHomework.setVisibility(View.GONE);
    }


    /**
     * 未发布
     */
    private void Unpublished(ViewHolder<ItemResitExaminationTBinding> holder) {
        // Marks the row as unpublished with fixed colors and shows the set-time button; no other
        // path in this adapter resets these views.
        holder.mBinding.tvType.setText("未发布");
        holder.mBinding.tvType.setTextColor(Color.parseColor("#03499F"));
        holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#E0ECFB"));
        holder.mBinding.tvSetTime.setVisibility(View.VISIBLE);
    }
    public void setIntentActivityResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is never reused at
        // a different position.
        return position;
    }

}
