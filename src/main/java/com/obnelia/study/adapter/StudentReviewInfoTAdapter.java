/*
 * Shows the students held by the review model as rows with an avatar, student number, school and
 * phone, plus a checkbox for selecting rows. setDataListener subscribes to the model's list and
 * hands each new list to initDiff, which matches old and new rows by student id through
 * areItemsTheSame. Binding, getItemCount and the checkbox callback all read the same model list,
 * and they look rows up by the holder's layout position. A change to a checkbox looks the row up
 * again and passes it to SelectAllUtils together with the whole list.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.StudentSReviewInfoBeanT;
import com.obnelia.study.databinding.ItemStudentReviewInfoTBinding;
import com.obnelia.study.model.StudentsReviewTModel;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class StudentReviewInfoTAdapter extends BaseRecyclerViewAdapter2<StudentsReviewTModel> {
    public StudentReviewInfoTAdapter(StudentsReviewTModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Each list the model publishes goes straight to initDiff from the base class, so the
        // adapter itself never copies or stores rows.
        mViewModel.studentsReviewInfoBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Two rows count as the same student when their student ids are equal; Objects.equals also
        // treats two null ids as a match.
        return Objects.equals(((StudentSReviewInfoBeanT) oldItem).getStudentId(), ((StudentSReviewInfoBeanT) newItem).getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, StudentsReviewTModel> activity, int viewType) {
        return ItemStudentReviewInfoTBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemStudentReviewInfoTBinding mBinding = (ItemStudentReviewInfoTBinding) holder.mBinding;
        StudentSReviewInfoBeanT studentsReviewInfoBean = mViewModel.studentsReviewInfoBeans.value().get(holder.getLayoutPosition());
        mBinding.setModel(studentsReviewInfoBean);

        // With no avatar url the default picture is set explicitly, so a recycled row does not
        // keep the previous student's photo.
        if (StringUtils.isNotEmpty(studentsReviewInfoBean.getStudentAvatar())){
            GlideTools.loadPhoto(studentsReviewInfoBean.getStudentAvatar(),mBinding.ivType);
        }else {
            mBinding.ivType.setImageResource(R.mipmap.default_photo);
        }
        // Empty fields clear the text, so a recycled row never shows the old student's number,
        // school or phone.
        if (StringUtils.isNotEmpty(studentsReviewInfoBean.getStudentNo())){
            mBinding.tvStudentNumber.setText(String.format("学号：%s", studentsReviewInfoBean.getStudentNo()));
        } else {
            mBinding.tvStudentNumber.setText("");
        }
        if (StringUtils.isNotEmpty(studentsReviewInfoBean.getSchoolName())){
            mBinding.tvClassRoom.setText(String.format("所属学校：%s",studentsReviewInfoBean.getSchoolName()));
        } else {
            mBinding.tvClassRoom.setText("");
        }
        if (StringUtils.isNotEmpty(studentsReviewInfoBean.getPhoneNumber())){
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s",studentsReviewInfoBean.getPhoneNumber()));
        } else {
            mBinding.tvPhoneNumber.setText("");
        }
        // The position is read when the box changes, not when the row is bound, so the bean
        // fetched is the one at the row's place at that moment even if items have moved since
        // binding.
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> mViewModel.studentsReviewInfoBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff diff) {
                SelectAllUtils.changeSelect(compoundButton, mViewModel.studentsReviewInfoBeans, diff);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return mViewModel.studentsReviewInfoBeans.value().size();
    }
}
