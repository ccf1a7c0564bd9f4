/*
 * Lists the SPOC courses held in the view model's spocCourseBean LiveData and opens a course's
 * classroom on tap. setDataListener sends each new list to initDiff, which matches items by id.
 * Binding reads the bean at the holder's layout position from the same LiveData and hands it to
 * the layout through data binding. A tap starts ClassRoomBySpocActivity with the bean in a Bundle.
 */
package com.obnelia.study.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.activity.ClassRoomBySpocActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ItemCourseSpocBinding;
import com.obnelia.study.model.StandardSpocCoursesModel;

import java.util.Objects;

public class MyJoinStandardSpocCoursesAdapter2 extends BaseRecyclerViewAdapter2<StandardSpocCoursesModel> {

    public MyJoinStandardSpocCoursesAdapter2(StandardSpocCoursesModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever has no lifecycle owner, so every emitted list reaches initDiff until the
        // observer is removed.
        mViewModel.spocCourseBean.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff diff, T diff1) {
        // Items are the same when their ids are equal by Objects.equals; two null ids also match.
        return Objects.equals(((SpocCourseBean) diff).getId(), ((SpocCourseBean) diff1).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, StandardSpocCoursesModel> activity, int i) {
        return ItemCourseSpocBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // The LiveData must hold a non-null list that contains the layout position.
        SpocCourseBean bean = mViewModel.spocCourseBean.getValue().get(holder.getLayoutPosition());
        ((ItemCourseSpocBinding) holder.mBinding).setModel(bean);
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The whole bean is passed as a Serializable extra under the key "data".
            bundle.putSerializable("data", bean);
            mActivity.startActivity(ClassRoomBySpocActivity.class, bundle);
        });
    }

    @Override
    public int getItemCount() {
        // The count is the current list's size, matching the positions that binding indexes.
        return mViewModel.spocCourseBean.getValue().size();
    }
}
