/*
 * Lists learning-process activities read straight from the view model's learningProcess list and
 * picks an icon for each activity type. The adapter keeps no list of its own: the item count and
 * each row's data come from the view model whenever they are asked for. That list must therefore
 * be updated before the adapter is notified.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.databinding.ItemLearningProcessBinding;
import com.obnelia.study.model.LearningProcessActivityModel;

public class LearningProcessAdapter extends BaseRecyclerViewAdapter2<LearningProcessActivityModel> {
    public LearningProcessAdapter(LearningProcessActivityModel viewModel) {
        super(viewModel);
    }

    @Override
    public int getItemCount() {
        // The count is read from the live list on every call, and nothing is cached.
        return mViewModel.learningProcess.value().size();
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, LearningProcessActivityModel> mActivity, int viewType) {


        return ItemLearningProcessBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemLearningProcessBinding mBinding = ((ItemLearningProcessBinding) holder.mBinding);
        // Rows are looked up by layout position from the same list that getItemCount reads.
        mBinding.setModel(mViewModel.learningProcess.getValue().get(holder.getLayoutPosition()));
        int image;
        String type = (mViewModel.learningProcess.getValue().get(holder.getLayoutPosition()).getActivityType());
        // A switch on a String compares with equals, so a null type throws NullPointerException
        // here.
        switch (type) {
            case "签到":
                image = R.mipmap.icon_signin;
                break;
            case "提问":
                image = R.mipmap.icon_quiz;
                break;
            case "讨论":
                image = R.mipmap.icon_discuss2;
                break;
            case "投票":
                image = R.mipmap.icon_vote;
                break;
            case "头脑风暴":
                image = R.mipmap.icon_brainstorm;
                break;
            case "小组PK":
                image = R.mipmap.icon_pk;
                break;
            case "测验":
                image =R.mipmap.icon_test_2;
                break;
            case "作业":
                image = R.mipmap.icon_task_2;
                break;
            case "考试":
                image = R.mipmap.icon_exam;
                break;
            case "自我总结":
                image =R.mipmap.icon_summary;
                break;
            case "课件":
                image = R.mipmap.icon_courseware;
                break;
            case "课堂评价":
                image = R.mipmap.icon_evaluate;
                break;
            case "问卷调查":
                image = R.mipmap.icon_survey;
                break;
            // Any type not matched above falls back to the quiz icon, the same icon used for "提问".
            default:
                image = R.mipmap.icon_quiz;
                break;
        }
        mBinding.ivType.setImageDrawable(mActivity.getDrawableNew(image));

    }

    @Override
    protected void setDataListener() {

    }
}
