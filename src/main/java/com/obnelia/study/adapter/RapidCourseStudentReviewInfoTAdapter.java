/*
 * Binds the students in a rapid-course review list from studentsReviewInfoBeans. Each row shows
 * the avatar, student number, school and phone, and a checkbox whose state is kept in the same
 * LiveData through SelectAllUtils. Each new list reaches initDiff through the observer registered
 * in setDataListener.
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
import com.obnelia.study.model.RapidCourseStudentsReviewTModel;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

/**
 * 学生信息管理列表
 */
public class RapidCourseStudentReviewInfoTAdapter extends BaseRecyclerViewAdapter2<RapidCourseStudentsReviewTModel> {

    public RapidCourseStudentReviewInfoTAdapter(RapidCourseStudentsReviewTModel viewModel) {
        super(viewModel);
    }

    /**
     * 设置数据
     */
    @Override
    protected void setDataListener() {
        // observeForever has no lifecycle owner, so this observer stays registered until it is
        // removed explicitly.
        mViewModel.studentsReviewInfoBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        StudentSReviewInfoBeanT oldStudentSReviewInfoBean = (StudentSReviewInfoBeanT) oldItem;
        StudentSReviewInfoBeanT studentsReviewInfoBean = (StudentSReviewInfoBeanT) newItem;
        // Rows are matched by student id, not by any record id, so two entries for the same
        // student count as one item.
        return Objects.equals(oldStudentSReviewInfoBean.getStudentId(), studentsReviewInfoBean.getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, RapidCourseStudentsReviewTModel> activity, int viewType) {
        return ItemStudentReviewInfoTBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemStudentReviewInfoTBinding mBinding = (ItemStudentReviewInfoTBinding) holder.mBinding;
        // The row is taken by layout position from the list returned by value(), so that list must
        // match what the adapter last diffed.
        StudentSReviewInfoBeanT studentBean = mViewModel.studentsReviewInfoBeans.value().get(holder.getLayoutPosition());
        mBinding.setModel(studentBean);
        //学生头像
        if (StringUtils.isNotEmpty(studentBean.getStudentAvatar()))
            GlideTools.loadPhoto(studentBean.getStudentAvatar(), mBinding.ivType);
        else mBinding.ivType.setImageResource(R.mipmap.default_photo);

        // For an empty student number, school or phone, the text is cleared so the view shows
        // nothing for it.
        if (StringUtils.isNotEmpty(studentBean.getStudentNo())) {
            //学号
            mBinding.tvStudentNumber.setText(String.format("学号：%s", studentBean.getStudentNo()));
        } else mBinding.tvStudentNumber.setText("");

        // Without a school name the label is cleared rather than given a placeholder.
        if (StringUtils.isNotEmpty(studentBean.getSchoolName())) {
            //所属学校名称
            mBinding.tvClassRoom.setText(String.format("所属学校：%s", studentBean.getSchoolName()));
        } else mBinding.tvClassRoom.setText("");

        // Without a phone number the phone label is cleared as well.
        if (StringUtils.isNotEmpty(studentBean.getPhoneNumber())) {
            //手机号
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s", studentBean.getPhoneNumber()));
        } else mBinding.tvPhoneNumber.setText("");

        //选项
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, state) ->
                mViewModel.studentsReviewInfoBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                    @Override
                    public void success(Diff bean) {
                        SelectAllUtils.changeSelect(compoundButton, mViewModel.studentsReviewInfoBeans, bean);
                    }
                }));
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list returned by value().
        return mViewModel.studentsReviewInfoBeans.value().size();
    }
}
