/*
 * Binds a list of HomeworkBean exams into teacher-side rows. For each row it decides which status
 * image, tag colours and action buttons to show, and wires each button to a screen or to a
 * view-model request. myOnBindViewHolder first hides the result and resit buttons. Then
 * setBtnStatus compares the current time with the exam's start and end times and builds the row
 * through Unpublished, setBtnStates, setScoreStatesGone and setCorrectStates. The view model
 * serves the textbook permission check and the result export. The result launcher and the course
 * bean are read only when their buttons are tapped, so both setters must run before those taps.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.AssignmentTimeSettingActivityT;
import com.obnelia.study.activity.AttachmentJobPreviewActivity;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.activity.ResitExaminationActivity;
import com.obnelia.study.activity.ScoreActivityT;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ItemExaminationTBinding;
import com.obnelia.study.model.HomeworkFragmentSpocModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.ViewUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ExaminationAdapterT extends BaseRecyclerViewAdapter<ItemExaminationTBinding, List<HomeworkBean>> {
    /**
     * Used at tap time for the textbook permission check and for exporting examination results; it
     * is supplied once, in the constructor.
     */
    private HomeworkFragmentSpocModelT mViewModel;
    /**
     * Launches the time-setting screen so its result returns to the host. It stays null until
     * setIntentActivityResultLauncher is called, so it must be set before any set-time button is
     * tapped.
     */
    private ActivityResultLauncher<Intent> launcher;
    private CourseBean courseBean;//供成绩页面使用

    public CourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    public ExaminationAdapterT(List<HomeworkBean> imageList, HomeworkFragmentSpocModelT mViewModel) {
        super(imageList);
        this.mViewModel = mViewModel;
    }

    @Override
    protected ViewHolder<ItemExaminationTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ItemExaminationTBinding binding = ItemExaminationTBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemExaminationTBinding> holder, int position) {
        // Type 2 is written onto the list's own bean on every bind, before the bean is handed to
        // the data binding.
        HomeworkBean entity = mList.get(position);
        entity.setType(2);
        holder.mBinding.setModel(entity);
        //隐藏补考和考试结果
        holder.mBinding.tvResitExamination.setVisibility(View.GONE);
        holder.mBinding.tvExaminationResults.setVisibility(View.GONE);
        // A finished exam gets a grey tag first, but setBtnStatus runs afterwards and rewrites the
        // tag colours in every time branch it enters.
        if (entity.isFinished()) {
            holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#666666"));
            holder.mBinding.tvType.setTextColor(Color.parseColor("#FFFFFF"));
        }
        //改变按钮状态
        setBtnStatus(holder, entity);
        // Each lambda captures this row's entity, so a tap always acts on the bean bound at this
        // position.
        holder.mBinding.tvSetTime.setOnClickListener(view -> {
            Intent intent = new Intent(activity, AssignmentTimeSettingActivityT.class);
            intent.putExtras(new BundleTool(entity).put("eventType", 6).build());
            launcher.launch(intent);
        });
        //考试详情
        holder.mBinding.tvDetail.setOnClickListener((View v) -> {
                    // Method 3 bypasses the type id routing below entirely.
                    if ("3".equals(entity.getQuestionSettingMethod())) {//3 文档式
                        activity.startActivity(DocumentJobsActivity.class, new BundleTool(entity)
                                .put("eventType", 102)
                                .build());
                    } else {
                        //数字教材，需先校验权限
                        if (Objects.equals(entity.getTypeId(), "4")) {
                            // The check is asynchronous. The web view opens from the callback only
                            // when the returned string is empty, and any non-empty string is shown
                            // to the user as a message instead.
                            mViewModel.requestSZJCIsAuth(entity.getBookName(), "2", "2", new CallbackByT<String>() {
                                @Override
                                public void success(String T) {
                                    if (TextUtils.isEmpty(T)) {
                                        activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(entity)
                                                .put("workId", entity.getExamId())
                                                .put("eventType", 102)
                                                .build());
                                    } else {
                                        ToastUtils.show(T);
                                    }
                                }
                            });
                        } else if ("3".equals(entity.getTypeId())) {//附件预览
                            activity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(entity)
                                            .put("eventType", 102)
                                    .build());
                        } else {//网页端预览
                            // Every type id other than 3 and 4 lands here. It opens the same web
                            // view as the textbook path, with the exam id as workId, but with a
                            // different event type.
                            activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(entity)
                                    .put("workId", entity.getExamId())
                                    .put("eventType", 103)
                                    .build());
                        }
                    }
                }
        );
        //作业分析
        holder.mBinding.tvJobAnalysis.setOnClickListener(view -> {
            activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(entity)
                    .put("eventType", 1004)
                    .build());
        });
        //已批
        holder.mBinding.tvYesBatchJob.setOnClickListener(view -> {
            activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(entity)
                    .put("eventType", 105)
                    .put("curType", 8)
                    .build());
        });
        //未批
        holder.mBinding.tvNoBatchJob.setOnClickListener(view -> {
            if ("4".equals(entity.getTypeId())) {
                // For type id 4 the unmarked button only shows a notice and opens nothing.
                ToastUtils.show("数字教材主观题的批阅功能正在开发中，主观题批阅功能上线后再来批阅吧！");
            } else {
                activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(entity)
                        .put("eventType", 106)
                        .put("curType", 8)
                        .build());
            }
        });
        //未交
        holder.mBinding.tvNoHandInHomework.setOnClickListener(view -> {
            activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(entity)
                    .put("eventType", 107)
                    .put("curType", 8)
                    .build());
        });
        //考试结果
        holder.mBinding.tvExaminationResults.setOnClickListener(view -> {
            // A new progress dialog is created on each tap and handed to the view model together
            // with the exam id for the export.
            mViewModel.requestExportExaminationResults(entity.getExamId(), new ProgressDialog(activity));
        });
        //补考
        holder.mBinding.tvResitExamination.setOnClickListener(view -> {
            // While any papers are unmarked, the resit screen opens only after the teacher
            // confirms the dialog. With none, it opens at once with the same bundle.
            if (entity.getUnapprovedNumber() != 0) {
                UiUtils.showAckDialog(activity, "存在试卷未批学生，是否继续安排补考?", (view1, dialog) -> activity.startActivity(ResitExaminationActivity.class, new BundleTool(entity).put("eventType", 6).build()));
            } else {
                activity.startActivity(ResitExaminationActivity.class, new BundleTool(entity).put("eventType", 6).build());
            }
        });

    }

    /**
     * 确认开始和结束时间以显示不同的按钮
     *
     * @param holder
     * @param entity
     */
    private void setBtnStatus(ViewHolder<ItemExaminationTBinding> holder, HomeworkBean entity) {
        // With no start time the row is laid out like a not-yet-started exam. The only difference
        // is the image: state 1 shows the disabled label, and anything else shows the not-set
        // label instead of the enabled one.
        if (entity.getStartTime() == null) {//没有开始时间
            if ((entity.getState() != null && "1".equals(entity.getState()))) {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
            } else {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_notset);
            }
            Unpublished(holder);
            // Type id 2 rows show only the score button, and every other type shows the four
            // default buttons. The counts are refreshed either way.
            if (entity.getTypeId().equals("2")) {
                setScoreStatesGone(holder, entity);
            } else {
                setBtnStates(holder);
            }
            setCorrectStates(holder, entity);
        } else {//有开始时间，根据时间来显示需要的按钮
            // For example, with a start of 9:00 and an end of 11:00, a time of 8:30 lands here,
            // 10:00 takes the in-progress branch and 11:30 the ended branch.
            if (new Date().before(entity.getStartTime())) {//是否还没开始
                //禁用状态
                if (entity.getState() != null && entity.getState().equals("1")) {
                    holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
                } else {
                    holder.mBinding.ivStatus.setImageResource(R.mipmap.label_enable);
                }
                Unpublished(holder);
                if (entity.getTypeId().equals("2")) {
                    setScoreStatesGone(holder, entity);
                } else {
                    setBtnStates(holder);
                }
                setCorrectStates(holder, entity);
            } else if ((new Date().before(entity.getEndTime()) && new Date().after(entity.getStartTime()))) {//是否在开始结束之间
                if (entity.getState() != null && entity.getState().equals("1")) {
                    holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
                } else {
                    holder.mBinding.ivStatus.setImageResource(R.mipmap.label_enable);
                }
                // In progress uses the same blue tag colours as not-started, with its own text,
                // and the set-time button stays visible.
                holder.mBinding.tvType.setText("进行中");
                holder.mBinding.tvType.setTextColor(Color.parseColor("#03499F"));
                holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#E0ECFB"));
                holder.mBinding.tvSetTime.setVisibility(View.VISIBLE);
                if (entity.getTypeId().equals("2")) {
                    setScoreStatesGone(holder, entity);
                } else {
                    setBtnStates(holder);
                }
                setCorrectStates(holder, entity);
            } else if (new Date().after(entity.getEndTime())) {//是否已结束
                if (entity.getState() != null && entity.getState().equals("1")) {
                    holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
                } else {
                    holder.mBinding.ivStatus.setImageResource(R.mipmap.label_enable);
                }
                // In the ended case the counts are refreshed only for type ids other than 2; type
                // 2 keeps the score-only layout.
                if (entity.getTypeId().equals("2")) {
                    setScoreStatesGone(holder, entity);
                } else {
                    setBtnStates(holder);
                    setCorrectStates(holder, entity);
                }
                // This is the only place that re-shows the result and resit buttons hidden at the
                // top of myOnBindViewHolder. Types 1 and 3 get both unless state is 1. Other types
                // get only the results button unless state is 1. Type 2 also takes the other-types
                // path, so its results button, hidden by setScoreStatesGone, is shown again when
                // state is not 1.
                if ((entity.getTypeId().equals("1") || entity.getTypeId().equals("3"))) {
                    holder.mBinding.tvJobAnalysis.setVisibility(View.GONE);
                    if (entity.getState() != null && entity.getState().equals("1")) {
                        holder.mBinding.tvExaminationResults.setVisibility(View.GONE);
                        holder.mBinding.tvResitExamination.setVisibility(View.GONE);
                    } else {
                        holder.mBinding.tvExaminationResults.setVisibility(View.VISIBLE);
                        holder.mBinding.tvResitExamination.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (entity.getState() != null && entity.getState().equals("1")) {
                        holder.mBinding.tvExaminationResults.setVisibility(View.GONE);
                        holder.mBinding.tvResitExamination.setVisibility(View.GONE);
                    } else {
                        holder.mBinding.tvExaminationResults.setVisibility(View.VISIBLE);
                        holder.mBinding.tvResitExamination.setVisibility(View.GONE);
                    }
                    holder.mBinding.tvJobAnalysis.setVisibility(View.GONE);
                }
                holder.mBinding.tvType.setText("已结束");
                holder.mBinding.tvType.setTextColor(activity.getColor(R.color.white));
                holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#666666"));
                holder.mBinding.tvSetTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 只显示成绩按钮，隐藏批阅、详情、未交等按钮
     *
     * @param holder
     * @param entity
     */
    private void setScoreStatesGone(ViewHolder<ItemExaminationTBinding> holder, HomeworkBean entity) {
        // The score listener reads courseBean when tapped, not when bound. A bean set later
        // through setCourseBean therefore still reaches the score screen under data2, and before
        // that null is passed.
        holder.mBinding.tvScore.setVisibility(View.VISIBLE);
        //成绩
        holder.mBinding.tvScore.setOnClickListener(view -> {
            activity.startActivity(ScoreActivityT.class, new BundleTool(entity)
                    .put("data2", courseBean)
                    .build());
        });
        ViewUtils.getInstance().setViewGone(holder.mBinding.tvDetail, holder.mBinding.tvYesBatchJob, holder.mBinding.tvNoBatchJob, holder.mBinding.tvNoHandInHomework
                , holder.mBinding.tvResitExamination, holder.mBinding.tvExaminationResults, holder.mBinding.tvJobAnalysis);
    }

    /**
     * 修改按钮名称中的人数
     *
     * @param holder
     * @param entity
     */
    private void setCorrectStates(ViewHolder<ItemExaminationTBinding> holder, HomeworkBean entity) {
        holder.mBinding.tvYesBatchJob.setText(String.format("已批(%d人)", entity.getApprovedNumber()));
        holder.mBinding.tvNoBatchJob.setText(String.format("未批(%d人)", entity.getUnapprovedNumber()));
        // Not submitted is derived as total minus unmarked minus marked. For example, 40 students
        // with 25 marked and 10 unmarked gives 未交(5人).
        holder.mBinding.tvNoHandInHomework.setText(String.format("未交(%d人)", entity.getTotalNumber() - entity.getUnapprovedNumber() - entity.getApprovedNumber()));
    }

    /**
     * 默认显示四个按钮。
     *
     * @param holder
     */
    private void setBtnStates(ViewHolder<ItemExaminationTBinding> holder) {
        // Result and resit buttons are left untouched here; their visibility comes from the reset
        // at bind time and the ended branch.
        ViewUtils.getInstance().setViewGone(holder.mBinding.tvScore);
        ViewUtils.getInstance().setViewVisible(holder.mBinding.tvDetail, holder.mBinding.tvYesBatchJob, holder.mBinding.tvNoBatchJob, holder.mBinding.tvNoHandInHomework);
    }

    /**
     * 未开始
     *
     * @param holder
     */
    private void Unpublished(ViewHolder<ItemExaminationTBinding> holder) {
        // Shared by the no-start-time and not-yet-started cases; the caller sets the status image.
        holder.mBinding.tvType.setText("未开始");
        holder.mBinding.tvType.setTextColor(Color.parseColor("#03499F"));
        holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#E0ECFB"));
        holder.mBinding.tvSetTime.setVisibility(View.VISIBLE);
    }

    public void setIntentActivityResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position and never carries another row's layout.
        return position;
    }

}
