/*
 * Lists a student's SPOC courses from the class model and keeps each row's study progress up to
 * date. Rows are diffed by course id whenever the model publishes a new list. Tapping a row starts
 * ClassSpocDetailsActivity through ResultManager with the course in a bundle. When a result comes
 * back, the course at the row's current position takes the returned progress, and the model's list
 * is told to update.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.activity.ClassSpocDetailsActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ItemStudyClass2Binding;
import com.obnelia.study.model.ClassAllModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.Objects;

public class StudyClassStuAdapter extends BaseRecyclerViewAdapter2<ClassAllModel> {

    public StudyClassStuAdapter(ClassAllModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.spocCourseBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        return Objects.equals(((SpocCourseBean) oldItem).getId(), ((SpocCourseBean) newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ClassAllModel> activity, int viewType) {
        return ItemStudyClass2Binding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        SpocCourseBean bean = mViewModel.spocCourseBeans.getValue().get(holder.getLayoutPosition());
        ItemStudyClass2Binding cast = (ItemStudyClass2Binding) holder.mBinding;
        cast.setModel(bean);
        holder.itemView.setOnClickListener(v -> {
            ResultManager.startActivity(mActivity, ClassSpocDetailsActivity.class, new BundleTool(bean).build()).observe(mActivity, activityResult -> {
                //刷新
                mViewModel.spocCourseBeans.getBean(holder.getAdapterPosition(), SpocCourseBean.class, currentBean -> {
                    // If the result carries no "data" int, the progress from bind time is kept: a
                    // returned 60 sets 60, and a missing extra leaves the old value in place.
                    currentBean.setStudySpeed(activityResult.getData().getIntExtra("data",bean.getStudySpeed()));
                    UiUtils.log("更新"+currentBean.getStudySpeed());
                    // The bean was changed in place, so update is called afterwards to signal the
                    // list holder about the new progress.
                    mViewModel.spocCourseBeans.update();
                });

            });
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.spocCourseBeans.getValue().size();
    }
}
