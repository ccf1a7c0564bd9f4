/*
 * Shows a list of question-bank course entries, binding each bean to its row layout through data
 * binding. Tapping a row's name hands the chosen bean to the shared MyQuestionBankActivityModel,
 * both as the plain selectCourseInfo field and through changeCourseId, so observers of that model
 * react to the selection.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CourseInQuestionBankInfoBean;
import com.obnelia.study.databinding.ItemCourseQuestionBankBinding;
import com.obnelia.study.model.MyQuestionBankActivityModel;

import java.util.List;

public class CourseInQuestionBankAdapter extends BaseRecyclerViewAdapter<ItemCourseQuestionBankBinding, List<CourseInQuestionBankInfoBean>>{
    private MyQuestionBankActivityModel mViewModel;
    /**
     * The view model is held for the adapter's lifetime and written to from every row's click
     * handler.
     */
    public CourseInQuestionBankAdapter(List<CourseInQuestionBankInfoBean> beans, MyQuestionBankActivityModel viewModel) {
        super(beans);
        mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemCourseQuestionBankBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemCourseQuestionBankBinding.inflate(activity.getLayoutInflater(),parent,false));    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemCourseQuestionBankBinding> holder, int position) {
        CourseInQuestionBankInfoBean courseInfoBean = mList.get(position);
        holder.mBinding.setModel(courseInfoBean);
        // selectCourseInfo is assigned before setValue, so code reacting to changeCourseId already
        // finds the same bean in the field.
        holder.mBinding.tvName.setOnClickListener(v->{
            mViewModel.selectCourseInfo = courseInfoBean;
            mViewModel.changeCourseId.setValue(courseInfoBean);
        });
    }
}
