/*
 * Shows the SPOC course list held by the ClassAllModel view model. Each list that spocCourseBeans
 * emits is handed to initDiff, and old and new rows are matched by course id. Each row binds its
 * bean to the item layout, and tapping it opens ClassSpocDetailsActivity with that bean.
 */
package com.obnelia.study.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.activity.ClassSpocDetailsActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ItemStudyClass2Binding;
import com.obnelia.study.model.ClassAllModel;

import java.util.Objects;

public class StudyClassAdapter2 extends BaseRecyclerViewAdapter2<ClassAllModel> {
    public StudyClassAdapter2(ClassAllModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {

        observeWhileAttached(mViewModel.spocCourseBeans, spocCourseBeans -> initDiff(spocCourseBeans));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        SpocCourseBean oldItem1 = (SpocCourseBean) oldItem;
        SpocCourseBean newItem1 = (SpocCourseBean) newItem;

        // Objects.equals treats two null ids as the same row. The casts assume that every Diff
        // item here is a SpocCourseBean.
        return Objects.equals(oldItem1.getId(), newItem1.getId());
    }


    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ClassAllModel> mActivity, int viewType) {
        return ItemStudyClass2Binding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // The bean is read from the model's current list by layout position, the same list that
        // getItemCount measures, so the index stays within that list's size.
        SpocCourseBean spocCourseBean = mViewModel.spocCourseBeans.getValue().get(holder.getLayoutPosition());
        ((ItemStudyClass2Binding) holder.mBinding).setModel(spocCourseBean);
        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The detail screen receives the whole bean under the key "data", so SpocCourseBean
            // has to remain Serializable.
            bundle.putSerializable("data", spocCourseBean);
            mActivity.startActivity(ClassSpocDetailsActivity.class, bundle);
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from the model's current value rather than from a copy held by the
        // adapter.
        return mViewModel.spocCourseBeans.getValue().size();
    }
}
