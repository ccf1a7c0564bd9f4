/*
 * Lists rapid courses from spocCourseBeans. Each row's button opens the class details screen with
 * that course bean and courseType 2. When that screen returns, its study speed is written back
 * into the matching bean, and update() republishes the list so the change reaches initDiff through
 * the same observer.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.activity.RapidLessonBuildingClassSpocDetailsActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ItemRapidCoursesSetUp2Binding;
import com.obnelia.study.model.RapidCourseSetUpModel;
import com.obnelia.study.tools.BundleTool;

import java.util.Objects;

/**
 * 速成课管理适配
 */

public class RapidCourseSetUpAdapter extends BaseRecyclerViewAdapter2<RapidCourseSetUpModel> {

    public RapidCourseSetUpAdapter(RapidCourseSetUpModel viewModel) {
        super(viewModel);
    }

    /**
     * 设置数据
     */
    @Override
    protected void setDataListener() {
        // observeForever registers without a lifecycle owner, so the observer stays attached until
        // it is removed explicitly.
        mViewModel.spocCourseBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        SpocCourseBean oldSpocCourseBean = (SpocCourseBean) oldItem;
        SpocCourseBean spocCourseBean = (SpocCourseBean) newItem;
        // Rows are matched by course id alone.
        return Objects.equals(oldSpocCourseBean.getId(), spocCourseBean.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, RapidCourseSetUpModel> activity, int viewType) {
        return ItemRapidCoursesSetUp2Binding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        SpocCourseBean spocCourseBean = mViewModel.spocCourseBeans.getValue().get(holder.getLayoutPosition());
        ItemRapidCoursesSetUp2Binding mBinding = (ItemRapidCoursesSetUp2Binding) holder.mBinding;
        mBinding.setModel(spocCourseBean);
        mBinding.tvHaveClass.setOnClickListener(view -> {
            // The observer on the returned result finds the bean by adapter position at the moment
            // the result arrives, not at bind time.
            ResultManager.startActivity(mActivity, RapidLessonBuildingClassSpocDetailsActivity.class, new BundleTool
                    (spocCourseBean).put("courseType", 2).build())
                    .observe(mActivity, result -> mViewModel.spocCourseBeans.getBean(holder.getAdapterPosition(), SpocCourseBean.class, bean -> {
                        // The "data" extra falls back to the study speed captured at bind. For
                        // example, if the row was bound with speed 40 and the result carries no
                        // "data", the speed stays 40.
                        bean.setStudySpeed(result.getData().getIntExtra("data", spocCourseBean.getStudySpeed()));
                        // update() re-emits the same list, so the observer in setDataListener
                        // diffs it and rebinds the changed row.
                        mViewModel.spocCourseBeans.update();
                    }));
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.spocCourseBeans.getValue().size();
    }
}
