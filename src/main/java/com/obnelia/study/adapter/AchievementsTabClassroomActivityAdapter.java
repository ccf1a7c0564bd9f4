/*
 * Fills one row per student classroom-activity record: attendance and participation counts, eleven
 * activity counters, and three scores. Which counter columns appear depends on the view model.
 * When classRoomTeachingInfoMyLiveData has no value, or isDataNull reports it empty, all eleven
 * counters are written. Otherwise each column calls isShowView with its own index, from 0 to 10,
 * and is hidden when that returns false. isQuick separately switches the pre-class and after-class
 * columns. Row clicks and selectAll keep the view model's selectedItems and selectedAll in step
 * with what is checked.
 */
package com.obnelia.study.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassroomActivityBean;
import com.obnelia.study.databinding.ItemAchievementsTabClassroomActivityBinding;
import com.obnelia.study.model.AchievementTabClassroomActivityFragmentModel;
import com.obnelia.study.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AchievementsTabClassroomActivityAdapter extends BaseRecyclerViewAdapter<ItemAchievementsTabClassroomActivityBinding, List<ClassroomActivityBean.ListBean>> {

    /**
     * Supplies isQuick, the teaching-info live data, isShowView, selectedItems and selectedAll.
     * Every bind, click and selectAll call reads it, so it must be set before the list is shown.
     */
    public AchievementTabClassroomActivityFragmentModel mViewModel;

    public AchievementsTabClassroomActivityAdapter(List<ClassroomActivityBean.ListBean> list, AchievementTabClassroomActivityFragmentModel viewModel) {
        super(list);
        mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemAchievementsTabClassroomActivityBinding> getItemView(@NonNull Activity activity, ViewGroup parent, int viewType) {
        return new AchievementsTabClassroomActivityAdapter.ViewHolder<>(ItemAchievementsTabClassroomActivityBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAchievementsTabClassroomActivityBinding> holder, int position) {

        ClassroomActivityBean.ListBean bean = mList.get(position);
        holder.mBinding.setModel(bean);

        // This runs before the counter branch. In non-quick mode the two columns start visible,
        // but isShowView(7) or isShowView(8) further down can still hide them.
        if (mViewModel.isQuick) {
            holder.mBinding.tvPreCourseRequirements.setVisibility(View.GONE);
            holder.mBinding.tvAfterClassArrangement.setVisibility(View.GONE);
        } else {
            holder.mBinding.tvPreCourseRequirements.setVisibility(View.VISIBLE);
            holder.mBinding.tvAfterClassArrangement.setVisibility(View.VISIBLE);
        }

        holder.itemView.setBackgroundColor(activity.getColor(R.color.white));

        // This is the 1-based position, so row 0 shows "1".
        holder.mBinding.tvSerialNumber.setText(String.format(Locale.CHINA, "%d", (position + 1)));
        // The student number and name are set as the bean returns them, with no "__" substitute.
        holder.mBinding.tvStudentNumber.setText(bean.getStudentNo());
        holder.mBinding.tvStudentName.setText(bean.getStudentName());
        holder.mBinding.tvAttendance.setText(String.valueOf(bean.getSignCount()));
        holder.mBinding.tvParticipation.setText(String.valueOf(bean.getPartakeCount()));
        // A missing value and a value that isDataNull treats as empty both take the show-all
        // branch. Only a present, non-empty value lets isShowView decide each column.
        if (mViewModel.classRoomTeachingInfoMyLiveData.value() == null || mViewModel.isDataNull(mViewModel.classRoomTeachingInfoMyLiveData.value())) {
            /**
             * 问题次数
             */
            holder.mBinding.tvQuestions.setText(String.valueOf(bean.getQuestionCount()));
            /**
             * 讨论次数
             */
            holder.mBinding.tvDiscuss.setText(String.valueOf(bean.getDiscussCount()));
            /**
             * 测试次数
             */
            holder.mBinding.tvTest.setText(String.valueOf(bean.getTestCount()));
            /**
             * 头脑风暴
             */
            holder.mBinding.tvBrainstorming.setText(String.valueOf(bean.getBrainCount()));
            /**
             * 分组PK
             */
            holder.mBinding.tvGroupPK.setText(String.valueOf(bean.getGrouppkCount()));
            /**
             * 问卷调查
             */
            holder.mBinding.tvQuestionnaires.setText(String.valueOf(bean.getQuestionnaireCount()));
            /**
             * 投票次数
             */
            holder.mBinding.tvVote.setText(String.valueOf(bean.getVoteCount()));
            /**
             * 课前要求次数
             */
            holder.mBinding.tvPreCourseRequirements.setText(String.valueOf(bean.getRequireBeforeCount()));
            /**
             * 课后安排次数
             */
            holder.mBinding.tvAfterClassArrangement.setText(String.valueOf(bean.getRequireAfterCount()));
            /**
             * 教学评价次数
             */
            holder.mBinding.tvTeachingEvaluation.setText(String.valueOf(bean.getTeachEvaluateCount()));
            /**
             * 自我总结次数
             */
            holder.mBinding.tvSelfSummary.setText(String.valueOf(bean.getMyselfEvaluateCount()));
        } else {
            /**
             * 问题次数
             */
            if (mViewModel.isShowView(0)) {
                // Index 0 is the question column. The indexes follow the column order down to 10
                // for the self-summary column, so moving a column means changing its index here
                // too.
                holder.mBinding.tvQuestions.setText(String.valueOf(bean.getQuestionCount()));
            } else {
                holder.mBinding.tvQuestions.setVisibility(View.GONE);
            }
            /**
             * 讨论次数
             */
            if (mViewModel.isShowView(1)) {
                // Index 1 controls the discussion counter.
                holder.mBinding.tvDiscuss.setText(String.valueOf(bean.getDiscussCount()));
            } else {
                holder.mBinding.tvDiscuss.setVisibility(View.GONE);
            }
            /**
             * 测试次数
             */
            if (mViewModel.isShowView(2)) {
                // Index 2 controls the test counter. It is separate from the test average score
                // shown further down.
                holder.mBinding.tvTest.setText(String.valueOf(bean.getTestCount()));
            } else {
                holder.mBinding.tvTest.setVisibility(View.GONE);
            }
            /**
             * 头脑风暴
             */
            if (mViewModel.isShowView(3)) {
                holder.mBinding.tvBrainstorming.setText(String.valueOf(bean.getBrainCount()));
            } else {
                holder.mBinding.tvBrainstorming.setVisibility(View.GONE);
            }
            /**
             * 分组PK
             */
            if (mViewModel.isShowView(4)) {
                // Index 4 controls the group PK counter.
                holder.mBinding.tvGroupPK.setText(String.valueOf(bean.getGrouppkCount()));
            } else {
                holder.mBinding.tvGroupPK.setVisibility(View.GONE);
            }
            /**
             * 问卷调查
             */
            if (mViewModel.isShowView(5)) {
                holder.mBinding.tvQuestionnaires.setText(String.valueOf(bean.getQuestionnaireCount()));
            } else {
                holder.mBinding.tvQuestionnaires.setVisibility(View.GONE);
            }
            /**
             * 投票次数
             */
            if (mViewModel.isShowView(6)) {
                holder.mBinding.tvVote.setText(String.valueOf(bean.getVoteCount()));
            } else {
                holder.mBinding.tvVote.setVisibility(View.GONE);
            }
            /**
             * 课前要求次数
             */
            if (mViewModel.isShowView(7)) {
                // Index 7 is one of the two columns that isQuick also hides. Either check can make
                // it GONE.
                holder.mBinding.tvPreCourseRequirements.setText(String.valueOf(bean.getRequireBeforeCount()));
            } else {
                holder.mBinding.tvPreCourseRequirements.setVisibility(View.GONE);
            }
            /**
             * 课后安排次数
             */
            if (mViewModel.isShowView(8)) {
                // Index 8 is the second column shared with the isQuick check.
                holder.mBinding.tvAfterClassArrangement.setText(String.valueOf(bean.getRequireAfterCount()));
            } else {
                holder.mBinding.tvAfterClassArrangement.setVisibility(View.GONE);
            }
            /**
             * 教学评价次数
             */
            if (mViewModel.isShowView(9)) {
                holder.mBinding.tvTeachingEvaluation.setText(String.valueOf(bean.getTeachEvaluateCount()));
            } else {
                holder.mBinding.tvTeachingEvaluation.setVisibility(View.GONE);
            }
            /**
             * 自我总结次数
             */
            if (mViewModel.isShowView(10)) {
                // Index 10 is the last counter column.
                holder.mBinding.tvSelfSummary.setText(String.valueOf(bean.getMyselfEvaluateCount()));
            } else {
                holder.mBinding.tvSelfSummary.setVisibility(View.GONE);
            }
        }
        /**
         * 课堂表现分数
         */
        String classroomPerformanceScore = DateUtils.decimalFormat("#0.00", bean.getClassroomPerformanceScore());
        // Each of the three scores goes through DateUtils.decimalFormat with the pattern "#0.00",
        // rather than String.valueOf as the counters do.
        holder.mBinding.tvClassroomPerformanceScore.setText(classroomPerformanceScore);

        /**
         * 测试平均分
         */
        String classroomTestAverage = DateUtils.decimalFormat("#0.00", bean.getTestAverageScore());
        holder.mBinding.tvClassroomTestAverage.setText(classroomTestAverage);
        /**
         * 课堂活动业绩
         */
        String achievements = DateUtils.decimalFormat("#0.00", bean.getActivityActualScore());

        // This activity score sits outside the counter branch, so it is written whether or not the
        // teaching info is present.
        holder.mBinding.tvAchievements.setText(achievements);


        /**
         * 添加事件监听
         */
        holder.mBinding.getRoot().setOnClickListener(v -> {

            // A click changes only the checkbox and selectedItems. In this adapter the bean's
            // isCheckedView flag is set only by selectAll.
            boolean newCheckState = !holder.mBinding.cbSelect.isChecked();

            holder.mBinding.cbSelect.setChecked(newCheckState);

            if (newCheckState) {
                mViewModel.selectedItems.add(bean);
            } else {
                mViewModel.selectedItems.remove(bean);
            }


            // With 5 rows, selectedAll turns true only when selectedItems holds 5 entries.
            mViewModel.selectedAll.setValue(mViewModel.selectedItems.size() == mList.size());

        });

    }

    /**
     * An empty or null list only shows the no-data toast and sets selectedAll to false, leaving
     * the current selection as it is.
     */
    public void selectAll(boolean isSelect) {

        if (mList == null || mList.size() == 0) {
            ToastUtils.show("暂无数据");
            mViewModel.selectedAll.setValue(false);
            return;
        }

        // A new list replaces the old one, so any code still holding the previous selectedItems
        // keeps its old contents.
        mViewModel.selectedItems = new ArrayList<>();
        if (isSelect) {
            mViewModel.selectedItems.addAll(mList);
        }

        for (ClassroomActivityBean.ListBean it : mList) {
            it.isCheckedView = (isSelect);
        }

        // setList receives the same list after every bean flag has been set.
        setList(mList);
    }

}
