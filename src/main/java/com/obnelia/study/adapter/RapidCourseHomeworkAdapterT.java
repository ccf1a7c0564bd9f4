/*
 * Binds each homework item of a course to a row that shows its timing status, an enabled or
 * disabled badge and a set of action buttons, each of which opens a screen with the item bundled.
 * myOnBindViewHolder marks the item with type 1 and binds it, then setBtnStatus compares the
 * current time with the start and end times to pick a status label and choose between the score
 * button and the review group (detail, approved, unapproved, not submitted). Authorization checks
 * and result requests go through the view model passed to the constructor. The host supplies the
 * launcher and courseBean through the setters.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;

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
import com.obnelia.study.model.RapidCourseHomeworkFragmentSpocModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.ViewUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Date;
import java.util.List;

public class RapidCourseHomeworkAdapterT extends BaseRecyclerViewAdapter<ItemHomeworkTBinding, List<HomeworkBean>> {
    private RapidCourseHomeworkFragmentSpocModelT mViewModel;
    /**
     * Must be set through setIntentActivityResultLauncher before the set-time button is tapped,
     * because that click handler calls launch on it directly.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Sent to the score screen under the key "data2" by setScoreStatesGone.
     */
    private CourseBean courseBean;
    private PopupWindow mPopupWindow;

    public RapidCourseHomeworkAdapterT(List<HomeworkBean> list, RapidCourseHomeworkFragmentSpocModelT viewModel) {
        super(list);
        this.mViewModel = viewModel;
    }

    public void setIntentActivityResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }


    public CourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    @Override
    protected ViewHolder<ItemHomeworkTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // Inflated without attaching, so the parent supplies only layout parameters and the
        // RecyclerView adds the view itself.
        ViewHolder<ItemHomeworkTBinding> holder = new ViewHolder<>(ItemHomeworkTBinding.inflate(activity.getLayoutInflater(), parent, false));
        return holder;
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemHomeworkTBinding> holder, int position) {
        HomeworkBean bean = mList.get(position);
        // The list item itself is changed to type 1 before binding, so the layout sees that value.
        bean.setType(1);
        holder.mBinding.setModel(bean);

        // Each setBtnStatus branch that sets a label also resets these colours, so this grey
        // mostly shows when no branch matches.
        if (bean.isFinished()) {
            holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#666666"));
            holder.mBinding.tvType.setTextColor(Color.WHITE);
        }
        setBtnStatus(holder, bean);
        // The time-setting screen opens through the launcher with eventType 5, so its result goes
        // to the host's launcher callback and not to this adapter.
        holder.mBinding.tvSetTime.setOnClickListener(v -> {
            Intent intent = new Intent(activity, AssignmentTimeSettingActivityT.class);
            intent.putExtras(new BundleTool(bean).put("eventType", 5).build());
            launcher.launch(intent);
        });
        holder.mBinding.tvDetail.setOnClickListener(v -> {
            // Question-setting method "3" opens the document screen only when the view model's
            // type is 1. For any other type the tap does nothing.
            if ("3".equals(bean.getQuestionSettingMethod())) {
                if (mViewModel.type == 1) {
                    activity.startActivity(DocumentJobsActivity.class, new BundleTool(bean).put("eventType", 102).build());
                }
            } else {
                // Type "3" opens the attachment preview. Type "4" first asks the view model for
                // authorization. All other types open the web view with examId as workId.
                if ("3".equals(bean.getTypeId())) {
                    activity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(bean).put("eventType", 102).build());
                } else if ("4".equals(bean.getTypeId())) {
                    mViewModel.requestSZJCIsAuth(bean.getBookName(), "2", "2", new CallbackByT<String>() {
                        @Override
                        public void success(String s) {
                            // An empty reply means access is allowed. Any other text is shown as a
                            // toast and nothing opens.
                            if (TextUtils.isEmpty(s)) {
                                activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean)
                                        .put("workId", bean.getExamId())
                                        .put("eventType", 102).build());
                            } else {
                                ToastUtils.show(s);
                            }
                        }
                    });
                } else {
                    activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("workId", bean.getExamId())
                            .put("eventType", 102).build());
                }
            }
        });
        // Job analysis opens the web view with eventType 1003.
        holder.mBinding.tvJobAnalysis.setOnClickListener(v -> activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("eventType", 1003).build()));
        // The approved list uses eventType 105, curType 7 and quick mode.
        holder.mBinding.tvYesBatchJob.setOnClickListener(v -> activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("eventType", 105).put("curType", 7).put("isQuick", true).build()));
        holder.mBinding.tvNoBatchJob.setOnClickListener(v -> {
            // Type "4" items only show a message and never open a review screen.
            if ("4".equals(bean.getTypeId())) {
                ToastUtils.show("数字教材主观题的批阅功能正在开发中，主观题批阅功能上线后再来批阅吧！");
                return;
            }

            // Group attachment tasks (type "3" with fileExamTypeId "2") open the attachment
            // approval screen. When no groups are unapproved, only a toast is shown.
            if ("3".equals(bean.getTypeId()) && "2".equals(bean.getFileExamTypeId())) {
                if (bean.getUnapprovedNumber() == 0) {
                    ToastUtils.show("暂无未批小组");
                    return;
                }
                activity.startActivity(ApproveAttachmentAssignmentsActivity.class, new BundleTool(bean).build());
                return;
            }

            // All remaining types open the unapproved list with eventType 106.
            activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("eventType", 106).put("curType", 7).put("isQuick", true).build());

        });
        // The not-submitted list uses eventType 107 without quick mode.
        holder.mBinding.tvNoHandInHomework.setOnClickListener(v -> activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("eventType", 107).put("curType", 7).build()));
        holder.mBinding.tvExaminationResults.setOnClickListener(v -> {
            // A new ProgressDialog is built on each tap and handed to the view model along with
            // the exam id and name.
            mViewModel.requestHomeWorkResult(bean.getExamId(), bean.getExamName(), new ProgressDialog(activity));
        });
    }

    /**
     * Picks one of four cases: no start time, start still ahead, running (an end time of null
     * counts as open-ended), or past the end time. For example, start 9:00, end null and now 10:00
     * falls into the running case. If now equals the start time to the millisecond, no branch
     * matches and the views keep their previous state. typeId is dereferenced directly, so it must
     * be non-null.
     */
    private void setBtnStatus(ViewHolder<ItemHomeworkTBinding> holder, HomeworkBean bean) {
        // With no start time, the badge shows disabled when state is "1" and "not set" otherwise.
        if (bean.getStartTime() == null) {//未设置开始时间
            if (bean.getState() != null && bean.getState().equals("1")) {//禁止
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
            } else {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_notset);
            }
            Unpublished(holder);
            //不显示批阅按钮组
            if (bean.getTypeId().equals("2")) {
                // Type "2" shows the score button instead of the review group.
                setScoreStatesGone(holder, bean);
            } else {
                setBtnStates(holder);
            }
            setCorrectStates(holder, bean);

        } else if (new Date().before(bean.getStartTime())) {//设置了开始时间但是未开始
            // The start time is still in the future, so the status is "not started" but the badge
            // reflects the enabled state.
            jobEnabled(holder, bean);
            Unpublished(holder);
            if (bean.getTypeId().equals("2")) {
                setScoreStatesGone(holder, bean);
            } else {
                setBtnStates(holder);
            }
            setCorrectStates(holder, bean);
        } else if ((bean.getEndTime() == null || new Date().before(bean.getEndTime())) && (new Date().after(bean.getStartTime()))) {//当前时间在开始与结束时间中间
            jobEnabled(holder, bean);
            holder.mBinding.tvType.setText("进行中");
            holder.mBinding.tvType.setTextColor(Color.parseColor("#03499F"));
            holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#E0ECFB"));
            holder.mBinding.tvSetTime.setVisibility(View.INVISIBLE);
            if (bean.getTypeId().equals("2")) {
                setScoreStatesGone(holder, bean);
            } else {
                setBtnStates(holder);
            }
            setCorrectStates(holder, bean);
        } else if (bean.getEndTime() != null && new Date().after(bean.getEndTime())) { //结束时间在当前时间之前
            if (bean.getState() != null && bean.getState().equals("1")) {//禁止
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
            } else {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_enable);
            }
            holder.mBinding.tvType.setText("已结束");
            holder.mBinding.tvType.setTextColor(activity.getColor(R.color.white));
            holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#666666"));
            holder.mBinding.tvSetTime.setVisibility(View.INVISIBLE);
            // Type "2" shows the score button and hides analysis. This sub-branch never calls
            // setCorrectStates, so the review counts are not rewritten here.
            if (bean.getTypeId().equals("2")) {
                setScoreStatesGone(holder, bean);
                if (bean.getState() != null && bean.getState().equals("1")) {//是否禁止
                    holder.mBinding.tvExaminationResults.setVisibility(View.GONE);
                } else {
                    holder.mBinding.tvExaminationResults.setVisibility(View.VISIBLE);
                }
                holder.mBinding.tvJobAnalysis.setVisibility(View.GONE);
            } else {
                if (bean.getState() != null && bean.getState().equals("1")) {//是否禁止
                    holder.mBinding.tvExaminationResults.setVisibility(View.GONE);
                } else {
                    // Attachment tasks show results unless they are group tasks (fileExamTypeId
                    // "2"). An empty fileExamTypeId counts as non-group.
                    if ("3".equals(bean.getTypeId())) {//附件任务
                        if (TextUtils.isEmpty(bean.getFileExamTypeId()) || !"2".equals(bean.getFileExamTypeId())) {
                            holder.mBinding.tvExaminationResults.setVisibility(View.VISIBLE);
                        } else {
                            holder.mBinding.tvExaminationResults.setVisibility(View.GONE);
                        }
                    } else {
                        holder.mBinding.tvExaminationResults.setVisibility(View.VISIBLE);
                    }
                }


                holder.mBinding.tvJobAnalysis.setVisibility(View.GONE);
                // For other types the review group stays visible after the row ends, along with
                // the refreshed counts.
                setBtnStates(holder);
                setCorrectStates(holder, bean);
            }
        }
    }


    /**
     * 未开始
     */
    private void Unpublished(ViewHolder<ItemHomeworkTBinding> holder) {
        // Shared by both "not started" cases and uses the same colours as the in-progress label.
        holder.mBinding.tvType.setText("未开始");
        holder.mBinding.tvType.setTextColor(Color.parseColor("#03499F"));
        holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#E0ECFB"));
        holder.mBinding.tvSetTime.setVisibility(View.INVISIBLE);
    }

    /**
     * 分数按钮显示
     */
    private void setScoreStatesGone(ViewHolder<ItemHomeworkTBinding> holder, HomeworkBean bean) {
        // Shows the score button and hides detail and the three review buttons. The score screen
        // receives the item plus the current courseBean.
        holder.mBinding.tvScore.setVisibility(View.VISIBLE);
        holder.mBinding.tvScore.setOnClickListener(v -> {
            activity.startActivity(ScoreActivityT.class, new BundleTool(bean).put("data2", courseBean).build());
        });
        ViewUtils.getInstance().setViewGone(holder.mBinding.tvDetail,
                holder.mBinding.tvYesBatchJob, holder.mBinding.tvNoBatchJob, holder.mBinding.tvNoHandInHomework);
    }

    /**
     * 批阅按钮组
     */
    private void setBtnStates(ViewHolder<ItemHomeworkTBinding> holder) {
        // The reverse of setScoreStatesGone: the score button is hidden and the review group is
        // shown.
        ViewUtils.getInstance().setViewGone(holder.mBinding.tvScore);
        ViewUtils.getInstance().setViewVisible(holder.mBinding.tvDetail,
                holder.mBinding.tvYesBatchJob, holder.mBinding.tvNoBatchJob, holder.mBinding.tvNoHandInHomework);
    }

    /**
     * 设置 已批 未批 未交 人数
     */
    private void setCorrectStates(ViewHolder<ItemHomeworkTBinding> holder, HomeworkBean bean) {
        // Group attachment tasks count in groups (组), all others in people (人).
        holder.mBinding.tvYesBatchJob.setText(("3".equals(bean.getTypeId()) && "2".equals(bean.getFileExamTypeId()))
                ? String.format("已批(%d组)", bean.getApprovedNumber()) : String.format("已批(%d人)", bean.getApprovedNumber()));

        holder.mBinding.tvNoBatchJob.setText(("3".equals(bean.getTypeId()) && "2".equals(bean.getFileExamTypeId()))
                ? String.format("未批(%d组)", bean.getUnapprovedNumber()) : String.format("未批(%d人)", bean.getUnapprovedNumber()));

        // Not submitted is total minus unapproved minus approved. For example, total 30, approved
        // 12 and unapproved 5 gives 13.
        holder.mBinding.tvNoHandInHomework.setText(("3".equals(bean.getTypeId()) && "2".equals(bean.getFileExamTypeId()))
                ? String.format("未交(%d组)", bean.getTotalNumber() - bean.getUnapprovedNumber() - bean.getApprovedNumber()) : String.format("未交(%d人)", bean.getTotalNumber() - bean.getUnapprovedNumber() - bean.getApprovedNumber()));
    }

    /**
     * 决定是否开启
     */
    private void jobEnabled(ViewHolder<ItemHomeworkTBinding> holder, HomeworkBean bean) {
        // Only state "1" counts as disabled. A null or any other state shows the enabled badge.
        if (bean.getState() != null && bean.getState().equals("1")) {//禁止
            holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
        } else {
            holder.mBinding.ivStatus.setImageResource(R.mipmap.label_enable);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so the RecyclerView never reuses a holder bound
        // for one position at another.
        return position;
    }
}
