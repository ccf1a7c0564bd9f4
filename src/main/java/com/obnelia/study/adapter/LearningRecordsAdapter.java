/*
 * Shows a list of learning records, each with an icon chosen by its activity type. The model's
 * learningProcess list is both the source of rows and the change feed: setDataListener forwards
 * each new list to the base class's initDiff, and areItemsTheSame matches records by id.
 * onBindViewHolder and getItemCount read the current list value directly on each call, so that
 * value must hold a non-null list before the list asks for rows.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.LearningRecordsBean;
import com.obnelia.study.databinding.ItemRapidLessonLearningRecordsBinding;
import com.obnelia.study.model.LearningRecordsFragmentSpocModel;

import java.util.Objects;

/**
 * 学习记录adpter
 */

public class LearningRecordsAdapter extends BaseRecyclerViewAdapter2<LearningRecordsFragmentSpocModel> {


    /**
     * The model passed here becomes mViewModel, whose learningProcess list drives both binding and
     * item count.
     */
    public LearningRecordsAdapter(LearningRecordsFragmentSpocModel activityModel) {
        super(activityModel);
    }

    @Override
    protected void setDataListener() {

        // observeForever delivers every later list regardless of any lifecycle owner, and each one
        // is handed to the base class's initDiff.
        mViewModel.learningProcess.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Records with equal ids count as the same row even if other fields changed, and
        // Objects.equals also treats two null ids as equal.
        return Objects.equals(((LearningRecordsBean) oldItem).getId(), ((LearningRecordsBean) newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, LearningRecordsFragmentSpocModel> activity, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return ItemRapidLessonLearningRecordsBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemRapidLessonLearningRecordsBinding mBinding = (ItemRapidLessonLearningRecordsBinding) holder.mBinding;
        // The row's record is looked up by its current layout position in the list's present value
        // and bound whole to the layout's model variable.
        mBinding.setModel(mViewModel.learningProcess.getValue().get(holder.getLayoutPosition()));
        mViewModel.learningProcess.getValue().get(holder.getLayoutPosition()).getActivityType();

        int activityTypeId = mViewModel.learningProcess.getValue().get(holder.getLayoutPosition()).getActivityTypeId();
        // Starts as the quiz icon, so any id with no case below, such as 0 or 17, shows the same
        // icon as id 3.
        int type = R.mipmap.icon_quiz;
        switch (activityTypeId) {
            case 1:    //预习材料
                type = R.mipmap.icon_courseware;
                break;
            case 2://签到
                type = R.mipmap.icon_signin;
                break;

            case 3:  //课堂测试
                type = R.mipmap.icon_quiz;
                break;
            case 4:   // 讨论
                type = R.mipmap.icon_discuss2;
                break;

            case 5:  //作业
                type = R.mipmap.icon_task_2;
                break;
            case 6://考试
                type = R.mipmap.icon_exam;
                break;
            case 7:  //测试
                type = R.mipmap.icon_test_2;
                break;
            case 8: //调查问卷
                type = R.mipmap.icon_survey;
                break;
            case 9: //头脑风暴
                type = R.mipmap.icon_brainstorm;
                break;
            case 10://pk抢答
                type = R.mipmap.icon_pk;
                break;
            case 11://投票
                type = R.mipmap.icon_vote;
                break;
            case 12://实时反馈
                type = R.mipmap.icon_course_digit;
                break;
            case 13://资源上传
                type = R.mipmap.icon_upload_type;
                break;
            case 14://资源分享
                type = R.mipmap.icon_resource_type;
                break;
            case 15://评价
                type = R.mipmap.icon_evaluate;
                break;
            case 16://课堂小结
                type = R.mipmap.icon_summary;
                break;

        }
        // The drawable is resolved through the hosting activity's getDrawableNew from the resource
        // id picked above.
        mBinding.ivType.setImageDrawable(mActivity.getDrawableNew(type));

    }


    @Override
    public int getItemCount() {
        // The count is the size of the list's current value, so it always matches the list that
        // binding indexes into.
        return mViewModel.learningProcess.value().size();
    }


}
