/*
 * Binds exam rows for a course: each HomeworkBean gets a status tag, a state icon, submission
 * counts and action buttons that open detail, grading, score or resit screens. On every bind the
 * row is first reset, with the result and resit buttons hidden. Then setBtnStatus compares the
 * current clock with the bean's start and end times, picks one of four layouts and calls helpers
 * for the tag, the score-only or grading buttons, and the counts. Clicks pass the bean on through
 * BundleTool with an eventType value, and two actions go through the view model: an authorisation
 * check and an export request.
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
import com.obnelia.study.model.RapidCourseHomeworkFragmentSpocModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.ViewUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Date;
import java.util.List;

public class RapidCourseExaminationAdapterT extends BaseRecyclerViewAdapter<ItemExaminationTBinding, List<HomeworkBean>> {
    private RapidCourseHomeworkFragmentSpocModelT mViewModel;
    /**
     * Set from outside and forwarded to the score screen; it is null until setCourseBean is
     * called.
     */
    private CourseBean courseBean;
    /**
     * Null until setIntentActivityResultLauncher runs; only the set-time click reads it.
     */
    private ActivityResultLauncher<Intent> launcher;

    public RapidCourseExaminationAdapterT(List<HomeworkBean> list, RapidCourseHomeworkFragmentSpocModelT viewModel) {
        super(list);
        mViewModel = viewModel;
    }

    public CourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    @Override
    protected ViewHolder<ItemExaminationTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemExaminationTBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemExaminationTBinding> holder, int position) {
        HomeworkBean bean = mList.get(position);
        // The bean's type is overwritten with 2 on every bind, before the bean is handed to the
        // binding.
        bean.setType(2);
        holder.mBinding.setModel(bean);

        // 屏蔽掉不用的按钮
        holder.mBinding.tvResitExamination.setVisibility(View.GONE);
        holder.mBinding.tvExaminationResults.setVisibility(View.GONE);
        // Finished rows get a grey tag here, but setBtnStatus runs next and may set the tag
        // colours again depending on the dates.
        if(bean.isFinished()) {
            holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#666666"));
            holder.mBinding.tvType.setTextColor(Color.WHITE);
        }

        // This must run after the buttons are hidden above, because the ended-exam branch is what
        // turns the result and resit buttons back on.
        setBtnStatus(holder, bean);

        holder.mBinding.tvSetTime.setOnClickListener(v -> {
            Intent intent = new Intent(activity, AssignmentTimeSettingActivityT.class);
            intent.putExtras(new BundleTool(bean).put("eventType", 6).build());
            // Starts the time-setting screen through the launcher so the host receives its result;
            // the launcher must already be set at this point.
            launcher.launch(intent);
        });
        holder.mBinding.tvDetail.setOnClickListener(v -> {
            // Routing order is question-setting method "3" first, then type id "3", then type id
            // "4", which needs a passing check from the view model. Any other case opens the web
            // view with the exam id.
            if ("3".equals(bean.getQuestionSettingMethod())) {
                activity.startActivity(DocumentJobsActivity.class, new BundleTool(bean).put("eventType", 102).build());
            } else if ("3".equals(bean.getTypeId())) {
                activity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(bean).put("eventType", 102).build());
            } else if ("4".equals(bean.getTypeId())) {
                mViewModel.requestSZJCIsAuth(bean.getBookName(), "2", "2", new CallbackByT<String>() {
                    @Override
                    public void success(String value) {
                        // An empty reply means the check passed and the web view opens; any
                        // non-empty reply is shown as a toast instead.
                        if (TextUtils.isEmpty(value)) {
                            activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("workId", bean.getExamId()).put("eventType", 103).build());
                        } else {
                            ToastUtils.show(value);
                        }
                    }
                });
            } else {
                activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("workId", bean.getExamId()).put("eventType", 103).build());
            }
        });

        holder.mBinding.tvJobAnalysis.setOnClickListener(v -> {
            activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("eventType", 1004).build());
        });
        holder.mBinding.tvYesBatchJob.setOnClickListener(v -> {
            activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("eventType", 105).put("curType", 8).build());
        });
        holder.mBinding.tvNoBatchJob.setOnClickListener(v -> {
            if ("4".equals(bean.getTypeId())) {
                // For type id "4" this button only shows a toast message and does not open the
                // grading screen.
                ToastUtils.show("数字教材主观题的批阅功能正在开发中，主观题批阅功能上线后再来批阅吧！");
            } else {

                activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("eventType", 106).put("curType", 8).build());
            }
        });
        holder.mBinding.tvNoHandInHomework.setOnClickListener(v -> {
            activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("eventType", 107).put("curType", 8).build());
        });
        // A new ProgressDialog is created for each export request and handed to the view model.
        holder.mBinding.tvExaminationResults.setOnClickListener(v -> mViewModel.requestExportExaminationResults(bean.getExamId(), new ProgressDialog(activity)));
        holder.mBinding.tvResitExamination.setOnClickListener(v -> {
            // If any paper is still ungraded, the user must confirm before the resit screen opens;
            // both paths pass the same extras.
            if (bean.getUnapprovedNumber() != 0) {
                UiUtils.showAckDialog(activity, "存在试卷未批学生，是否继续安排补考?", (view, dialog) -> {
                    activity.startActivity(ResitExaminationActivity.class, new BundleTool(bean).put("eventType", 6).put("is_quick_course", true).build());
                });
            } else {
                activity.startActivity(ResitExaminationActivity.class, new BundleTool(bean).put("eventType", 6).put("is_quick_course", true).build());
            }
        });
    }

    // 根据开始和截止日期设置考试进度状态
    private void setBtnStatus(ViewHolder<ItemExaminationTBinding> holder, HomeworkBean bean) {
        // The four branches are tried in order: no start time; now before start; now after start
        // with no end time or before the end; end time set and now after it. With a start at 9:00
        // and an end at 11:00, a bind at 10:00 takes the third branch and shows in progress, while
        // a bind at 12:00 takes the fourth. In every branch a state of "1" selects the
        // label_jinyong icon.
        if (bean.getStartTime() == null) {
            if (bean.getState() != null && "1".equals(bean.getState())) {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
            } else {
                // Only the no-start-time branch uses label_notset; the later branches fall back to
                // label_enable.
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_notset);
            }
            Unpublished(holder);
            // getTypeId must be non-null here because equals is called on it. Type "2" switches
            // the row to the score-only layout, and every other type gets the grading layout.
            if (bean.getTypeId().equals("2")) {
                setScoreStatesGone(holder, bean);
            } else {
                setBtnStates(holder);
            }
            // In the not-started and running branches the counts are filled even for score-only
            // rows, whose count buttons are hidden.
            setCorrectStates(holder, bean);
        } else if (new Date().before(bean.getStartTime())) {
            if (bean.getState() != null && bean.getState().equals("1")) {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
            } else {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_enable);
            }
            Unpublished(holder);
            if (bean.getTypeId().equals("2")) {
                setScoreStatesGone(holder, bean);
            } else {
                setBtnStates(holder);
            }
            setCorrectStates(holder, bean);

        } else if ((bean.getEndTime() == null || new Date().before(bean.getEndTime())) && new Date().after(bean.getStartTime())) {
            if (bean.getState() != null && bean.getState().equals("1")) {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
            } else {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_enable);
            }
            // Unlike the not-started branches, this one sets the tag text and colours itself
            // instead of calling Unpublished.
            holder.mBinding.tvType.setText("进行中");
            holder.mBinding.tvType.setTextColor(Color.parseColor("#03499F"));//进行中
            holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#E0ECFB"));//进行中
            holder.mBinding.tvSetTime.setVisibility(View.INVISIBLE);
            if (bean.getTypeId().equals("2")) {
                setScoreStatesGone(holder, bean);
            } else {
                setBtnStates(holder);
            }
            setCorrectStates(holder, bean);
        } else if (bean.getEndTime() != null && new Date().after(bean.getEndTime())) {
            if (bean.getState() != null && bean.getState().equals("1")) {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_jinyong);
            } else {
                holder.mBinding.ivStatus.setImageResource(R.mipmap.label_enable);
            }
            if (bean.getTypeId().equals("2")) {
                setScoreStatesGone(holder, bean);
            } else {
                setBtnStates(holder);
                // In the ended branch the counts are filled only for the grading layout.
                setCorrectStates(holder, bean);
            }
            // Types "1" and "3" can show both the export and resit buttons, while other types show
            // at most the export button. State "1" hides them in both cases, and the analysis
            // button stays hidden for all types.
            if (bean.getTypeId().equals("1") || bean.getTypeId().equals("3")) {
                holder.mBinding.tvJobAnalysis.setVisibility(View.GONE);
                if (bean.getState() != null && bean.getState().equals("1")) {
                    holder.mBinding.tvExaminationResults.setVisibility(View.GONE);
                    holder.mBinding.tvResitExamination.setVisibility(View.GONE);
                } else {
                    holder.mBinding.tvExaminationResults.setVisibility(View.VISIBLE);
                    holder.mBinding.tvResitExamination.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.getState() != null && bean.getState().equals("1")) {
                    holder.mBinding.tvExaminationResults.setVisibility(View.GONE);
                } else {
                    holder.mBinding.tvExaminationResults.setVisibility(View.VISIBLE);
                }
                holder.mBinding.tvResitExamination.setVisibility(View.GONE);
                holder.mBinding.tvJobAnalysis.setVisibility(View.GONE);
            }
            holder.mBinding.tvType.setText("已结束");
            // The text colour here comes from a resource, while the other branches parse hex
            // strings.
            holder.mBinding.tvType.setTextColor(activity.getColor(R.color.white));
            holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#666666"));
            holder.mBinding.tvSetTime.setVisibility(View.INVISIBLE);
        }
    }

    private void setScoreStatesGone(ViewHolder<ItemExaminationTBinding> holder, HomeworkBean j) {
        // Shows only the score button, whose click opens the score screen with the bean and the
        // current courseBean. It hides the detail, grading, resit, export and analysis buttons.
        holder.mBinding.tvScore.setVisibility(View.VISIBLE);
        holder.mBinding.tvScore.setOnClickListener(v -> {
            activity.startActivity(ScoreActivityT.class, new BundleTool(j).put("data2", courseBean).build());
        });
        ViewUtils.getInstance().setViewGone(holder.mBinding.tvDetail, holder.mBinding.tvYesBatchJob, holder.mBinding.tvNoBatchJob, holder.mBinding.tvNoHandInHomework, holder.mBinding.tvResitExamination, holder.mBinding.tvExaminationResults, holder.mBinding.tvJobAnalysis);
    }

    private void setCorrectStates(ViewHolder<ItemExaminationTBinding> holder, HomeworkBean bean) {
        holder.mBinding.tvYesBatchJob.setText(String.format("已批(%d人)", bean.getApprovedNumber()));
        holder.mBinding.tvNoBatchJob.setText(String.format("未批(%d人)", bean.getUnapprovedNumber()));
        // Students who have not handed in are the total minus both graded groups: a total of 30
        // with 12 graded and 5 ungraded gives 13.
        int num = bean.getTotalNumber() - bean.getUnapprovedNumber() - bean.getApprovedNumber();
        holder.mBinding.tvNoHandInHomework.setText(String.format("未交(%d人)", num));
    }

    private void setBtnStates(ViewHolder<ItemExaminationTBinding> holder) {
        // The reverse of setScoreStatesGone: it hides the score button and shows detail and the
        // three count buttons. The resit, export and analysis buttons are left as they were.
        ViewUtils.getInstance().setViewGone(holder.mBinding.tvScore);
        ViewUtils.getInstance().setViewVisible(holder.mBinding.tvDetail, holder.mBinding.tvYesBatchJob, holder.mBinding.tvNoBatchJob, holder.mBinding.tvNoHandInHomework);
    }

    //未开始
    private void Unpublished(ViewHolder<ItemExaminationTBinding> holder) {
        // Shared by both not-started branches. The set-time button is made invisible, so it keeps
        // its space, rather than gone.
        holder.mBinding.tvType.setText("未开始");
        holder.mBinding.tvType.setTextColor(Color.parseColor("#03499F"));
        holder.mBinding.tvType.setBackgroundColor(Color.parseColor("#E0ECFB"));
        holder.mBinding.tvSetTime.setVisibility(View.INVISIBLE);
    }

    public void setIntentActivityResultLauncher(ActivityResultLauncher<Intent> getIntentData) {
        // Must be called before any set-time click, since that click launches through this
        // launcher.
        launcher = getIntentData;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder bound at one position for a row at another.
        return position;
    }
}
