/*
 * Lists a student's courses from StandardCourseModel. Tapping a row opens the course details with
 * courseType 1. When that screen returns a result, the study progress it reports is written to the
 * bean at the row's current position and the list is republished. List updates go through
 * initDiff, and rows are matched by id.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.activity.ClassSpocDetailsActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ItemStudyClass2Binding;
import com.obnelia.study.model.StandardCourseModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.Objects;

public class StandardClassStuAdapter extends BaseRecyclerViewAdapter2<StandardCourseModel> {
    public StandardClassStuAdapter(@NonNull StandardCourseModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.spocCourseBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(@NonNull Diff oldItem, @NonNull T newItem) {
        SpocCourseBean oldBean = (SpocCourseBean) oldItem;
        SpocCourseBean newBean = (SpocCourseBean) newItem;
        // Courses with equal ids, including null ids, are treated as the same row.
        return Objects.equals(oldBean.getId(), newBean.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, @NonNull BaseActivity<ViewBinding, StandardCourseModel> activity, int viewType) {
        return ItemStudyClass2Binding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        SpocCourseBean bean = mViewModel.spocCourseBeans.getValue().get(holder.getLayoutPosition());
        ((ItemStudyClass2Binding) holder.mBinding).setModel(bean);
        //继续学习
        holder.itemView.setOnClickListener((view) -> {
            // The extras are built from the bean plus courseType 1. The result is observed with
            // the activity as lifecycle owner, so it is only delivered while the activity is
            // active.
            ResultManager.startActivity(mActivity, ClassSpocDetailsActivity.class, new BundleTool(bean)
                            .put("courseType", Integer.valueOf(1))
                            .build())
                    .observe(mActivity, result -> mViewModel.spocCourseBeans.getBean(holder.getAdapterPosition(), SpocCourseBean.class, updatedBean -> {
                        // When the result has no "data" extra, getIntExtra falls back to the
                        // progress of the bean captured at bind time.
                        updatedBean.setStudySpeed(result.getData().getIntExtra("data", bean.getStudySpeed()));
                        UiUtils.log("更新" + updatedBean.getStudySpeed());
                        // The list is republished after the change so the row shows the new
                        // progress.
                        mViewModel.spocCourseBeans.update();
                    }));
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.spocCourseBeans.getValue().size();
    }
}
