/*
 * Lists students from the view model's studentInSmallGroupInfoBeans as read-only rows. Each row
 * shows an avatar, a marker for the signed-in user, and labelled student number, faculty, major
 * and administrative class, with "--" for each empty value. setDataListener passes every new list
 * value to initDiff, which pairs rows through areItemsTheSame on student id. Binding and
 * getItemCount read the same current list value. Unlike the two adapters whose names end in T,
 * rows here have no selection box or action handlers.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.StudentInSmallGroupInfoBean;
import com.obnelia.study.databinding.ItemStudentSmallGroupInfoBinding;
import com.obnelia.study.model.StudentsSmallGroupModel;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;

import java.util.Objects;

public class StudentSmallGroupInfoAdapter extends BaseRecyclerViewAdapter2<StudentsSmallGroupModel> {

    public StudentSmallGroupInfoAdapter(StudentsSmallGroupModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Each value the list emits is passed to initDiff to update the rows.
        mViewModel.studentInSmallGroupInfoBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldData, T newData) {
        StudentInSmallGroupInfoBean oldBean = (StudentInSmallGroupInfoBean) oldData;
        StudentInSmallGroupInfoBean newBean = (StudentInSmallGroupInfoBean) newData;
        // Rows match on student id; two null ids count as the same item under Objects.equals.
        return Objects.equals(oldBean.getStudentId(), newBean.getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, StudentsSmallGroupModel> viewModel, int position) {
        return ItemStudentSmallGroupInfoBinding.inflate(viewModel.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder) {
        ItemStudentSmallGroupInfoBinding mBinding = (ItemStudentSmallGroupInfoBinding) viewHolder.mBinding;
        // The bean comes from the list's current value at the layout position, which must be
        // inside the list.
        StudentInSmallGroupInfoBean bean = mViewModel.studentInSmallGroupInfoBeans.value().get(viewHolder.getLayoutPosition());
        mBinding.setModel(bean);

        // An image is set in both branches, so a recycled row never shows another student's
        // avatar.
        if (StringUtils.isNotEmpty(bean.getStudentAvatar())) {
            GlideTools.loadPhoto(bean.getStudentAvatar(), mBinding.ivType);
        } else {
            mBinding.ivType.setImageResource(R.mipmap.default_photo);
        }

        // The marker shows only when the id is non-empty and equals the stored user's id; the
        // emptiness check comes first, so equals never runs on an empty id.
        if (StringUtils.isNotEmpty(bean.getStudentId()) && bean.getStudentId().equals(SpUtils.SpUser.getUserInfo().getUserId())) {
            mBinding.tvWhetherItSMeOrNot.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvWhetherItSMeOrNot.setVisibility(View.GONE);
        }

        // Each text field below follows one pattern: the label plus the value, or the label plus
        // "--" when the value is empty.
        if (StringUtils.isNotEmpty(bean.getStudentNo())) {
            mBinding.tvStudentNumber.setText(String.format("学号：%s", bean.getStudentNo()));
        } else {
            mBinding.tvStudentNumber.setText(String.format("学号：%s", "--"));
        }

        if (StringUtils.isNotEmpty(bean.getFacultyName())) {
            mBinding.tvClassRoom.setText(String.format("院系：%s", bean.getFacultyName()));
        } else {
            mBinding.tvClassRoom.setText(String.format("院系：%s", "--"));
        }

        if (StringUtils.isNotEmpty(bean.getMajorName())) {
            mBinding.tvSpecialized.setText(String.format("专业：%s", bean.getMajorName()));
        } else {
            mBinding.tvSpecialized.setText(String.format("专业：%s", "--"));
        }


        // The administrative class label is filled from getStudentGrade.
        if (StringUtils.isNotEmpty(bean.getStudentGrade())) {
            mBinding.tvExecutiveClass.setText(String.format("行政班：%s", bean.getStudentGrade()));
        } else {
            mBinding.tvExecutiveClass.setText(String.format("行政班：%s", "--"));
        }
    }

    @Override
    public int getItemCount() {
        // This count uses the same list value that binding reads.
        return mViewModel.studentInSmallGroupInfoBeans.value().size();
    }
}
