/*
 * Fills each row with a student's avatar, name and student number from a list of
 * CourseStudentLearnedDetaileInfoBean. The avatar goes through GlideTools.loadPhoto, and the rows
 * have no click handling.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CourseStudentLearnedDetaileInfoBean;
import com.obnelia.study.databinding.ItemStudentUnlearnedDetaileInfoBinding;
import com.obnelia.study.model.CourseNoLearningStatisticsStudentsTModel;
import com.obnelia.study.tools.GlideTools;

import java.util.List;

public class CourseUnLearnedStudentsInfoTAdapter extends BaseRecyclerViewAdapter<ItemStudentUnlearnedDetaileInfoBinding, List<CourseStudentLearnedDetaileInfoBean>> {
    public CourseUnLearnedStudentsInfoTAdapter(List<CourseStudentLearnedDetaileInfoBean> mList, CourseNoLearningStatisticsStudentsTModel viewModel) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemStudentUnlearnedDetaileInfoBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStudentUnlearnedDetaileInfoBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudentUnlearnedDetaileInfoBinding> holder, int position) {
        CourseStudentLearnedDetaileInfoBean bean = mList.get(position);
        // A null entry is skipped, so that row's views keep whatever they held before this bind.
        if (bean != null) {
            // An empty avatar shows the default photo, not the one a recycled row showed before.
            GlideTools.loadPhoto(bean.getStudentAvatar(), holder.mBinding.ivPhoto);
            holder.mBinding.tvStuName.setText(bean.getStudentName());
            holder.mBinding.tvStuNo.setText(bean.getStudentNo());
        }
    }
}
