/*
 * Lists the activities of one teaching process, using two row layouts chosen by activity type id.
 * getItemViewType returns that id and onCreateViewHolder maps ids 1, 5, 6 and 7 to the two-type
 * layout and every other id to the detail layout. onBindViewHolder then branches on the binding
 * class: the two-type branch fills name, title, icon and a type-specific label/value pair, while
 * the detail branch fills title, label, time, icon and a participation ratio. Titles come from the
 * model's addEventMap keyed by type id, and rows are diffed by activity id through initDiff
 * whenever teachingProcessDetaileInfoList emits.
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

/**
 * 教学过程信息适配器
 */

public class LearningRecordsItemAdapter extends BaseRecyclerViewAdapter2<TeachingProcessTModel> {


    /**
     * Only "1" and "3" have an effect, and only for rows with type id 0, where they select the
     * before-class or after-class wording; any other value leaves the layout's own label and the
     * addEventMap title in place.
     */
    private String curType;

    /**
     * curType is fixed for the adapter's lifetime; a different process stage needs a new adapter.
     */
    public LearningRecordsItemAdapter(TeachingProcessTModel teachingProcessTModel, String curType) {
        super(teachingProcessTModel);
        this.curType = curType;
    }

    @Override
    protected void setDataListener() {
        // Every list this LiveData emits is passed to initDiff, with no lifecycle owner, so
        // updates keep arriving for as long as the LiveData lives.
        mViewModel.teachingProcessDetaileInfoList.observeForever(this::initDiff);
    }

    //根据activityType 加载布局
    @Override
    public int getItemViewType(int position) {
        // The type id itself is the view type, so recycled holders are reused only for rows with
        // the same type id.
        return mViewModel.teachingProcessDetaileInfoList.value().get(position).getActivityTypeId();
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, TeachingProcessTModel> activity, int viewType) {
        // 1:预习材料 5:作业 6:考试 7:测试
        if (viewType == 1 || viewType == 5 || viewType == 6 || viewType == 7) {
            // Returned for ids 1, 5, 6 and 7, which onBindViewHolder recognises by this binding
            // class.
            return ItemTeachingProcessTwotypeDetaileTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        }
        // Every other id, including 0 and 101 to 104, uses the detail layout.
        return ItemTeachingProcessDetaileTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }


    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Rows are matched by activity id, not by position, so a reordered list moves rows instead
        // of rebinding them all.
        return Objects.equals(((TeachingProcessDetaileInfoBean) oldItem).getActivityId(), ((TeachingProcessDetaileInfoBean) newItem).getActivityId());
    }


    @Override
    public void onBindViewHolder(ViewHolder holder) {

        // The row's bean is looked up by its current layout position in the list's present value.
        TeachingProcessDetaileInfoBean teachingProcessDetaileInfoBean = mViewModel.teachingProcessDetaileInfoList.value().get(holder.getLayoutPosition());
        /**
         * 1 预习材料
         * 5 作业
         * 6 考试
         * 7 测试
         */

        if (holder.mBinding instanceof ItemTeachingProcessTwotypeDetaileTBinding) {
            ItemTeachingProcessTwotypeDetaileTBinding itemTwoTypeDetailBinding = (ItemTeachingProcessTwotypeDetaileTBinding) holder.mBinding;
            itemTwoTypeDetailBinding.tvActivityName.setText(teachingProcessDetaileInfoBean.getTitle());
            // The heading text is whatever addEventMap holds for this type id.
            itemTwoTypeDetailBinding.tvTitle.setText(mViewModel.addEventMap.get(teachingProcessDetaileInfoBean.getActivityTypeId()));
            setActivityImag(itemTwoTypeDetailBinding, teachingProcessDetaileInfoBean);
            // Passes the label and value views so setActivityType can fill them with the homework
            // type, exam type or creation time.
            setActivityType(itemTwoTypeDetailBinding.tvNumberOfParticipationLabel, teachingProcessDetaileInfoBean, itemTwoTypeDetailBinding.tvNumberOfParticipation);
        } else if (holder.mBinding instanceof ItemTeachingProcessDetaileTBinding) {
            ItemTeachingProcessDetaileTBinding itemDetailBinding = (ItemTeachingProcessDetaileTBinding) holder.mBinding;
            // Set first so that type 0 rows can overwrite it below.
            itemDetailBinding.tvTitle.setText(mViewModel.addEventMap.get(teachingProcessDetaileInfoBean.getActivityTypeId()));
            if (teachingProcessDetaileInfoBean.getActivityTypeId() == 0) {
                // For example, with curType "3" a type 0 row shows the after-class label and
                // heading, and its title text moves into tvCreateTime.
                if (curType.equals("1")) {
                    itemDetailBinding.tvCreateTimeLabel.setText("课前要求:");
                    itemDetailBinding.tvTitle.setText("课前要求");

                } else if (curType.equals("3")) {
                    itemDetailBinding.tvCreateTimeLabel.setText("课后安排:");
                    itemDetailBinding.tvTitle.setText("课后安排");

                }
                itemDetailBinding.tvCreateTime.setText(teachingProcessDetaileInfoBean.getTitle());

            } else {
                // For non-zero types the title goes into the label view and the separate time view
                // is hidden.
                itemDetailBinding.tvCreateTimeLabel.setText(teachingProcessDetaileInfoBean.getTitle());
                itemDetailBinding.tvCreateTime.setVisibility(View.GONE);


            }
            //创建时间
            if (StringUtils.isEmpty(teachingProcessDetaileInfoBean.getStartTime())) {
                // Falls back to the creation time when the start time is empty, so the row still
                // shows a time.
                itemDetailBinding.tvStartTime.setText(teachingProcessDetaileInfoBean.getCreateTime());
            } else {
                itemDetailBinding.tvStartTime.setText(teachingProcessDetaileInfoBean.getStartTime());

            }

            setActivityImag(itemDetailBinding, teachingProcessDetaileInfoBean);
        }

    }

    /**
     * 设置活动类型
     *
     * @param tvNumberOfParticipationLabel
     * @param teachingProcessDetaileInfoBean
     * @param tvNumberOfParticipation
     */
    private void setActivityType(TextView tvNumberOfParticipationLabel, TeachingProcessDetaileInfoBean teachingProcessDetaileInfoBean, TextView tvNumberOfParticipation) {
        /**
         * activityTypeId 为5是作业 ,作业类型:examTypeId  1题库 ,2 登分 3 附件
         * activityTypeId 为6是考试 ,考试类型:examTypeId  1题库 ,2 登分
         * activityTypeId 为1、7 显示创建时间
         */
        switch (teachingProcessDetaileInfoBean.getActivityTypeId()) {
            // Reached only from the two-type branch, so the type id here is always 1, 5, 6 or 7.
            case 5:
                tvNumberOfParticipationLabel.setText("作业类型：");
                // examTypeId is compared as a string, and any value other than the listed ones
                // shows the "no such type" text rather than leaving the field blank.
                if (teachingProcessDetaileInfoBean.getExamTypeId().equals("1")) {
                    tvNumberOfParticipation.setText("题库作业");
                } else if (teachingProcessDetaileInfoBean.getExamTypeId().equals("2")) {
                    tvNumberOfParticipation.setText("登分作业");
                } else if (teachingProcessDetaileInfoBean.getExamTypeId().equals("3")) {
                    tvNumberOfParticipation.setText("附件作业");
                } else {
                    tvNumberOfParticipation.setText("没有该作业类型");
                }
                break;
            // Exam rows know only types "1" and "2"; "3", which exists for homework, falls to the
            // "no such type" text here.
            case 6:

                tvNumberOfParticipationLabel.setText("考试类型：");
                if (teachingProcessDetaileInfoBean.getExamTypeId().equals("1")) {
                    tvNumberOfParticipation.setText("题库考试");
                } else if (teachingProcessDetaileInfoBean.getExamTypeId().equals("2")) {
                    tvNumberOfParticipation.setText("登分考试");
                } else {
                    tvNumberOfParticipation.setText("没有该考试类型");
                }
                break;
            case 1:    //  预习材料
            case 7:  //测试
                // Fallback order is the reverse of the detail branch: creation time first, start
                // time only when creation time is empty.
                tvNumberOfParticipationLabel.setText("创建时间：");
                if (StringUtils.isEmpty(teachingProcessDetaileInfoBean.getCreateTime())) {
                    tvNumberOfParticipation.setText(teachingProcessDetaileInfoBean.getStartTime());
                } else {
                    tvNumberOfParticipation.setText(teachingProcessDetaileInfoBean.getCreateTime());
                }
                break;

        }


    }

    // 设置参与人数 及 活动图标
    private void setActivityImag(ItemTeachingProcessDetaileTBinding itemDetailBinding, TeachingProcessDetaileInfoBean teachingProcessDetaileInfoBean) {
        // Sets the icon and, where a count exists, a "count/class total" ratio; for example a
        // sign-in count of 28 in a class of 30 shows "28/30". Ids with no case keep the layout's
        // icon and text.
        switch (teachingProcessDetaileInfoBean.getActivityTypeId()) {
            case 0://课前要求  要查看人数/ 学生总人数
                itemDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_classask);
                // Locale.CHINA fixes the digit formatting regardless of the device locale.
                itemDetailBinding.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d", teachingProcessDetaileInfoBean.getRequireViewCount(), teachingProcessDetaileInfoBean.getClassStudentTotalNumber()));

                break;

            case 2://签到 参与人数 /总人数
                itemDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_signin);
                itemDetailBinding.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d", teachingProcessDetaileInfoBean.getSignCount(), teachingProcessDetaileInfoBean.getClassStudentTotalNumber()));

                break;
            case 3:  //课堂测试  参与人数 /总人数
                itemDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_quiz);
                itemDetailBinding.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d", teachingProcessDetaileInfoBean.getQuestionCount(), teachingProcessDetaileInfoBean.getClassStudentTotalNumber()));

                break;
            case 4:   // 讨论  参与人数 /总人数
                itemDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_discuss2);
                itemDetailBinding.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d", teachingProcessDetaileInfoBean.getDiscussCount(), teachingProcessDetaileInfoBean.getClassStudentTotalNumber()));

                break;

            case 8: //调查问卷 提交人数/总人数
                // Only the icon is set for this type, so the participation text keeps the layout's
                // value.
                itemDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_survey);

                break;
            case 9: //头脑风暴 参与人数 /总人数
                itemDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_brainstorm);
                itemDetailBinding.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d", teachingProcessDetaileInfoBean.getBrainCount(), teachingProcessDetaileInfoBean.getClassStudentTotalNumber()));

                break;
            case 10://pk抢答
                itemDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_pk);
                itemDetailBinding.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d", teachingProcessDetaileInfoBean.getPkCount(), teachingProcessDetaileInfoBean.getClassStudentTotalNumber()));//参加pk学生人数/班级学生总人数

                break;
            case 11://投票
                itemDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_vote);
                itemDetailBinding.tvNumberOfParticipation.setText(String.format(Locale.CHINA, "%d/%d", teachingProcessDetaileInfoBean.getVoteCount(), teachingProcessDetaileInfoBean.getClassStudentTotalNumber()));
                break;
            case 101://评价
                // Types 101 to 104 set only an icon and no ratio.
                itemDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_evaluate);

                break;
            case 102://课堂小结
                itemDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_summary);
                break;

            case 103://学习过程
                itemDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_study_process);

                break;
            case 104://学生表现
                itemDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_student_performance);

                break;
        }
    }


    // 设置活动图标
    private void setActivityImag(ItemTeachingProcessTwotypeDetaileTBinding itemTwoTypeDetailBinding, TeachingProcessDetaileInfoBean teachingProcessDetaileInfoBean) {
        // Sets only the icon; the participation value for this layout is filled by
        // setActivityType, not here.
        switch (teachingProcessDetaileInfoBean.getActivityTypeId()) {
            case 0://课前要求
                itemTwoTypeDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_classask);


                break;

            case 1://预习材料
                itemTwoTypeDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_courseware);


                break;

            case 5:  //作业 完成人数 /总人数  布局中已完成设置
                itemTwoTypeDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_task_2);


                break;
            case 6://考试 作答人数/总人数  布局中已完成设置
                itemTwoTypeDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_exam);

                break;
            case 7:  //测试 作答人数 /总人数   布局中已完成设置
                itemTwoTypeDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_test_2);

                break;

            case 8: //调查问卷
                itemTwoTypeDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_survey);


                break;
            case 11://投票
                itemTwoTypeDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_vote);
                break;
            case 101://评价
                itemTwoTypeDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_evaluate);

                break;
            case 102://课堂小结
                itemTwoTypeDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_summary);
                break;

            case 103://学习过程
                itemTwoTypeDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_study_process);
                break;
            case 104://学生表现
                itemTwoTypeDetailBinding.ivCourseware.setImageResource(R.mipmap.icon_student_performance);

                break;
        }
    }


    @Override
    public int getItemCount() {
        // The count is the size of the current list, the same list getItemViewType and
        // onBindViewHolder index into.
        return mViewModel.teachingProcessDetaileInfoList.value().size();
    }

}
