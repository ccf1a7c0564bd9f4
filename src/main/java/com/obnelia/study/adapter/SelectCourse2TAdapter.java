/*
 * Lists the courses in the view model's spocCourseList, numbers rows from 1 and lets the user pick
 * one course. Each new list value goes to initDiff, matched by course id, while item and count
 * come from the current value. A tap clears every course's check flag, marks the tapped one
 * through getBean, writes its name into the supplied TextView and refreshes the list. If its id
 * differs from selectCourseInfo's, it becomes the new selection and isShow is set.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ItemSelectCourseBinding;
import com.obnelia.study.model.TrainingQuestionBankActivityModel;
import com.obnelia.study.view.CallbackByT;

import java.util.List;
import java.util.Objects;

/**
 * 选择课程
 */
public class SelectCourse2TAdapter extends BaseRecyclerViewAdapter2<TrainingQuestionBankActivityModel> {

    private final TextView textview;

    public SelectCourse2TAdapter(TrainingQuestionBankActivityModel mViewModel, TextView textview) {
        super(mViewModel);
        this.textview = textview;
    }

    @Override
    protected void setDataListener() {
        mViewModel.spocCourseList.observeForever((Observer<List<SpocCourseBean>>) this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        return Objects.equals(((SpocCourseBean) oldItem).getCourseId(), ((SpocCourseBean) newItem).getCourseId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, TrainingQuestionBankActivityModel> activity, int viewType) {
        return ItemSelectCourseBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        SpocCourseBean bean = mViewModel.spocCourseList.value().get(holder.getLayoutPosition());
        ItemSelectCourseBinding mBinding = (ItemSelectCourseBinding) holder.mBinding;
        mBinding.setModel(bean);
        // getLayoutPosition is zero-based, so the first row reads 1.
        mBinding.tvPosition.setText(String.valueOf(holder.getLayoutPosition() + 1));
        holder.itemView.setOnClickListener(v -> {
            List<SpocCourseBean> list = mViewModel.spocCourseList.value();
            // Clearing every flag first leaves only the bean marked in the getBean callback as
            // checked.
            for (SpocCourseBean courseBean : list) {
                courseBean.setCheck(false);
            }
            mBinding.ckCourse.setChecked(true);
            mViewModel.spocCourseList.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff data) {
                    SpocCourseBean currentBean = (SpocCourseBean) data;
                    currentBean.setCheck(true);
                    textview.setText("选择课程：" + bean.getCourseName());
                    mViewModel.spocCourseList.update();
                }
            });
            //第一次进入或者第二次更换
            if (!mViewModel.selectCourseInfo.value().getCourseId().equals(bean.getCourseId())) {
                // isShow is raised and selectCourseInfo replaced only when the course id changes,
                // so tapping the already selected course does not set the value again.
                mViewModel.isShow = true;
                mViewModel.selectCourseInfo.setValue(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.spocCourseList.value().size();
    }
}
