/*
 * Turns a view model's list of teaching-process activity records into recycler rows, choosing one
 * of two row layouts from each record's activity type id. The constructor stores a stage string
 * that is consulted when binding. setDataListener subscribes to the list and passes each new value
 * to initDiff, while getItemCount, getItemViewType and onBindViewHolder all read the list's
 * current value by position. onBindViewHolder branches on the binding class, then an overloaded
 * setActivityImag sets the icon, and setActivityType fills the second label/value pair of two-type
 * rows; items are matched across updates by activity id.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.TeachingProcessDetaileInfoBean;
import com.obnelia.study.databinding.ItemTeachingProcessDetaileTBinding;
import com.obnelia.study.databinding.ItemTeachingProcessTwotypeDetaileTBinding;
import com.obnelia.study.model.TeachingProcessTModel;
import com.obnelia.study.tools.StringUtils;

import java.util.Locale;
import java.util.Objects;

public class TeachingProcessItemTAdapter extends BaseRecyclerViewAdapter2<TeachingProcessTModel> {

    /**
     * Stage string checked only for type-0 rows: "1" and "3" replace the title and label with
     * pre-class or after-class wording, and any other value keeps the title taken from
     * addEventMap.
     */
    private String curType;

    public TeachingProcessItemTAdapter(TeachingProcessTModel model, String type) {
        super(model);
        curType = type;
    }

    @Override
    protected void setDataListener() {
        // Every change to the detail list is handed to initDiff, so the adapter always renders
        // from the list's latest value rather than a copy.
        mViewModel.teachingProcessDetaileInfoList.observeForever(this::initDiff);
    }

    @Override
    public int getItemViewType(int position) {
        // The raw activity type id is used as the view type, so onCreateViewHolder receives it
        // directly; the list must be set and the position in range.
        return mViewModel.teachingProcessDetaileInfoList.value().get(position).getActivityTypeId();
    }


    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, TeachingProcessTModel> mActivity, int viewType) {
        ViewBinding binding = null;
        // Ids 1, 5, 6 and 7 get the two-type layout; every other id, including 0, gets the
        // single-type layout. Inflation uses the adapter's own mActivity field, not the parameter.
        if (viewType == 1 || viewType == 5 || viewType == 6 || viewType == 7) {
            binding = ItemTeachingProcessTwotypeDetaileTBinding.inflate(this.mActivity.getLayoutInflater(), parent, false);
        } else {
            binding = ItemTeachingProcessDetaileTBinding.inflate(this.mActivity.getLayoutInflater(), parent, false);
        }
        return binding;
    }


    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        TeachingProcessDetaileInfoBean bean1 = (TeachingProcessDetaileInfoBean) oldItem;
        TeachingProcessDetaileInfoBean bean2 = (TeachingProcessDetaileInfoBean) newItem;
        // Identity is the activity id; Objects.equals treats two null ids as the same item.
        return Objects.equals(bean1.getActivityId(), bean2.getActivityId());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {

        // The row's record is looked up again by layout position in the current list value, so
        // binding follows the list as it stands now.
        TeachingProcessDetaileInfoBean bean = mViewModel.teachingProcessDetaileInfoList.value().get(holder.getLayoutPosition());

        ViewBinding mBinding = holder.mBinding;

        // Branching on the binding class matches the layout picked in onCreateViewHolder, e.g.
        // type 6 yields the two-type binding and enters this branch.
        if (mBinding instanceof ItemTeachingProcessTwotypeDetaileTBinding) {
            ItemTeachingProcessTwotypeDetaileTBinding BINDING = (ItemTeachingProcessTwotypeDetaileTBinding) mBinding;
            BINDING.tvActivityName.setText(bean.getTitle());
            // Title text comes from addEventMap keyed by type id; an id with no entry gives a null
            // lookup result.
            BINDING.tvTitle.setText(mViewModel.addEventMap.get(bean.getActivityTypeId()));
            setActivityImag(BINDING, bean);
            setActivityType(BINDING.tvNumberOfParticipationLabel, bean, BINDING.tvNumberOfParticipation);
        } else if (mBinding instanceof ItemTeachingProcessDetaileTBinding) {
            ItemTeachingProcessDetaileTBinding BINDING = (ItemTeachingProcessDetaileTBinding) mBinding;

            BINDING.tvTitle.setText(mViewModel.addEventMap.get(bean.getActivityTypeId()));
            // For type 0 the record title goes into the value field under a stage label; for other
            // types the title becomes the label itself and the value field is hidden.
            if (bean.getActivityTypeId() == 0) {
                // 创建时间：	开始时间：		参与人数：
                if (curType.equals("1")) {
                    BINDING.tvCreateTimeLabel.setText("课前要求:");
                    BINDING.tvTitle.setText("课前要求");
                } else if (curType.equals("3")) {
                    BINDING.tvCreateTimeLabel.setText("课后安排:");
                    BINDING.tvTitle.setText("课后安排");
                }
                BINDING.tvCreateTime.setText(bean.getTitle());
            } else {
                BINDING.tvCreateTimeLabel.setText(bean.getTitle());
                BINDING.tvCreateTime.setVisibility(View.GONE);
            }
            // Start time falls back to creation time when it is empty.
            if (StringUtils.isEmpty(bean.getStartTime())) {
                BINDING.tvStartTime.setText(bean.getCreateTime());
            } else {
                BINDING.tvStartTime.setText(bean.getStartTime());
            }
            setActivityImag(BINDING, bean);
        }


    }

    /**
     * Fills the label/value pair of two-type rows for types 1, 5, 6 and 7; any other type leaves
     * both views as they were.
     */
    private void setActivityType(TextView tvNumberOfParticipationLabel, TeachingProcessDetaileInfoBean bean, TextView tvNumberOfParticipation) {
        int activityTypeId = bean.getActivityTypeId();
        switch (activityTypeId) {

            case 5://作业
                tvNumberOfParticipationLabel.setText("作业类型：");
                // Exam type id "1", "2" or "3" picks the homework kind, e.g. "2" shows the
                // grade-entry text; anything else shows the no-such-type text.
                if (bean.getExamTypeId().equals("1")) {
                    tvNumberOfParticipation.setText("题库作业");
                } else if (bean.getExamTypeId().equals("2")) {
                    tvNumberOfParticipation.setText("登分作业");
                } else if (bean.getExamTypeId().equals("3")) {
                    tvNumberOfParticipation.setText("附件作业");
                } else {
                    tvNumberOfParticipation.setText("没有该作业类型");
                }


                break;
            // No break here, so type 1 runs the type 7 code and also shows creation time.
            case 1://课件

            case 7://测试
                tvNumberOfParticipationLabel.setText("创建时间：");
                // Creation time is preferred and start time is the fallback, the opposite order of
                // the start-time field in onBindViewHolder.
                if (StringUtils.isEmpty(bean.getCreateTime())) {
                    tvNumberOfParticipation.setText(bean.getStartTime());
                } else {
                    tvNumberOfParticipation.setText(bean.getCreateTime());
                }
                break;
            // Exams only know ids "1" and "2"; "3", valid for homework, falls to the no-such-type
            // text here.
            case 6://考试
                tvNumberOfParticipationLabel.setText("考试类型：");
                if (bean.getExamTypeId().equals("1")) {
                    tvNumberOfParticipation.setText("题库考试");
                } else if (bean.getExamTypeId().equals("2")) {
                    tvNumberOfParticipation.setText("登分考试");
                } else {
                    tvNumberOfParticipation.setText("没有该考试类型");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the icon and, for types 0, 2, 3, 4, 9, 10 and 11, a "count/total" text, e.g. signCount
     * 12 with 40 class students shows "12/40". Types 8 and 101 to 104 get only an icon, and
     * unknown ids change nothing.
     */
    private void setActivityImag(ItemTeachingProcessDetaileTBinding BINDING, TeachingProcessDetaileInfoBean bean) {
        int activityTypeId = bean.getActivityTypeId();
        switch (activityTypeId) {
            case 0://作业布置
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_classask);
                // Locale.CHINA fixes how the digits are formatted regardless of the device locale.
                BINDING.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d",
                        bean.getRequireViewCount(), bean.getClassStudentTotalNumber()));
                break;
            case 2://签到
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_signin);
                BINDING.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d",
                        bean.getSignCount(), bean.getClassStudentTotalNumber()));
                break;
            case 3://课堂测验
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_quiz);
                BINDING.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d",
                        bean.getQuestionCount(), bean.getClassStudentTotalNumber()));
                break;
            case 4://讨论
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_discuss2);
                BINDING.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d",
                        bean.getDiscussCount(), bean.getClassStudentTotalNumber()));
                break;
            case 8://调查问卷
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_survey);
                break;
            case 9://头脑风暴
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_brainstorm);
                BINDING.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d",
                        bean.getBrainCount(), bean.getClassStudentTotalNumber()));
                break;
            case 10://PK问答
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_pk);
                BINDING.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d",
                        bean.getPkCount(), bean.getClassStudentTotalNumber()));
                break;
            case 11://投票
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_vote);
                BINDING.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d",
                        bean.getVoteCount(), bean.getClassStudentTotalNumber()));
                break;
            case 101://评价
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_evaluate);
                break;
            case 102://总结
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_summary);
                break;
            case 103://学习过程
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_study_process);
                break;
            case 104://学生表现
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_student_performance);
                break;
            default:
                break;
        }

    }

    /**
     * Two-type overload sets the icon only; the participation text for these rows is written by
     * setActivityType.
     */
    private void setActivityImag(ItemTeachingProcessTwotypeDetaileTBinding BINDING, TeachingProcessDetaileInfoBean bean) {
        int activityTypeId = bean.getActivityTypeId();
        switch (activityTypeId) {
            case 0://作业布置
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_classask);
                break;
            case 1://课件
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_courseware);
                break;
            case 5://作业
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_task_2);
                break;
            case 6://考试
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_exam);
                break;
            case 7://测试
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_test_2);
                break;
            case 8://调查问卷
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_survey);
                break;
            case 11://投票
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_vote);
                break;
            case 101://评价
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_evaluate);
                break;
            case 102://总结
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_summary);
                break;
            case 103://学习过程
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_study_process);
                break;
            case 104://学生表现
                BINDING.ivCourseware.setImageResource(R.mipmap.icon_student_performance);
                break;
            default:
                break;
        }

    }


    @Override
    public int getItemCount() {
        // Row count is the current list size, read fresh on each call, so it stays in step with
        // the positions used for binding.
        return mViewModel.teachingProcessDetaileInfoList.value().size();
    }
}
