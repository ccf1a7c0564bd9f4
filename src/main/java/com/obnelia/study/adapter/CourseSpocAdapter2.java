/*
 * Lists SPOC courses from the view model's spocCourseBean LiveData, passing every emitted list to
 * initDiff and matching items by id. Each row binds its course to the item layout. A tap opens
 * ClassRoomBySpocActivity with the course stored under "data" for users whose type is "1" or who
 * are teachers; everyone else gets a not-allowed toast.
 */
package com.obnelia.study.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.ClassRoomBySpocActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ItemCourseSpocBinding;
import com.obnelia.study.model.CourseSpocModel;
import com.obnelia.study.tools.SpUtils;

import java.util.Objects;

public class CourseSpocAdapter2 extends BaseRecyclerViewAdapter2<CourseSpocModel> {

    public CourseSpocAdapter2(CourseSpocModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever has no lifecycle owner, so this observer stays registered until
        // removeObserver is called on the LiveData.
        mViewModel.spocCourseBean.observeForever(spocCourseBeans -> initDiff(spocCourseBeans));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Two rows count as the same item when their ids are equal; Objects.equals also treats two
        // null ids as equal.
        return Objects.equals(((SpocCourseBean) oldItem).getId(), ((SpocCourseBean) newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, CourseSpocModel> activity, int viewType) {
        return ItemCourseSpocBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // The course is looked up by layout position in the list the LiveData holds right now,
        // which is the same list getItemCount sizes.
        SpocCourseBean bean = mViewModel.spocCourseBean.getValue().get(holder.getLayoutPosition());
        ((ItemCourseSpocBinding) holder.mBinding).setModel(bean);
        holder.itemView.setOnClickListener(v -> {
            // Comparing from the literal "1" side keeps a null user type from throwing, and either
            // test alone grants entry.
            if ("1".equals(SpUtils.SpUser.getUserInfo().getUserType()) || SpUtils.SpUser.isTeacher()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                mActivity.startActivity(ClassRoomBySpocActivity.class, bundle);
            } else {
                ToastUtils.show(mActivity.getResources().getString(R.string.not_allowed_to_enter));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.spocCourseBean.getValue().size();
    }
}
