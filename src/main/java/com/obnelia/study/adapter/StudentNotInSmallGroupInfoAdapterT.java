/*
 * Shows students from the view model's studentInSmallGroupInfoBeans list as rows with an avatar, a
 * marker for the signed-in user, student number, phone number, a selection box and a button that
 * opens a grouping dialog. setDataListener hands each new list value to initDiff, which matches
 * old and new rows through areItemsTheSame on student id. Binding and getItemCount both read the
 * list's current value. When the dialog reports success, refresh on the view model reloads the
 * list, and the observer diffs the new value in.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.StudentInSmallGroupInfoBean;
import com.obnelia.study.databinding.ItemStudentNotInSmallGroupInfoTBinding;
import com.obnelia.study.dialog.RapidCourseNotInSmallGroupDialog;
import com.obnelia.study.model.StudentsSmallGroupModelT;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StudentNotInSmallGroupInfoAdapterT extends BaseRecyclerViewAdapter2<StudentsSmallGroupModelT> {

    public StudentNotInSmallGroupInfoAdapterT(StudentsSmallGroupModelT viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Every value the list emits goes to initDiff, so the rows follow the view model's data.
        mViewModel.studentInSmallGroupInfoBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldData, T newData) {
        StudentInSmallGroupInfoBean oldBean = (StudentInSmallGroupInfoBean) oldData;
        StudentInSmallGroupInfoBean newBean = (StudentInSmallGroupInfoBean) newData;
        // Rows match on student id alone; Objects.equals counts two null ids as equal and one null
        // id as different.
        return Objects.equals(oldBean.getStudentId(), newBean.getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, StudentsSmallGroupModelT> viewModel, int position) {
        return ItemStudentNotInSmallGroupInfoTBinding.inflate(viewModel.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder) {
        ItemStudentNotInSmallGroupInfoTBinding mBinding = (ItemStudentNotInSmallGroupInfoTBinding) viewHolder.mBinding;
        // The bean is read from the current list value at the layout position, so that position
        // must lie inside the list when the row binds.
        StudentInSmallGroupInfoBean bean = mViewModel.studentInSmallGroupInfoBeans.value().get(viewHolder.getLayoutPosition());
        mBinding.setModel(bean);

        // Both branches set an image, so a recycled view never keeps the previous student's
        // avatar.
        if (StringUtils.isNotEmpty(bean.getStudentAvatar())) {
            GlideTools.loadPhoto(bean.getStudentAvatar(), mBinding.ivType);
        } else {
            mBinding.ivType.setImageResource(R.mipmap.default_photo);
        }

        // The marker shows only for a non-empty id equal to the user id from SpUtils; the
        // emptiness check runs first, so an empty id never reaches equals.
        if (StringUtils.isNotEmpty(bean.getStudentId()) && bean.getStudentId().equals(SpUtils.SpUser.getUserInfo().getUserId())) {
            mBinding.tvWhetherItSMeOrNot.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvWhetherItSMeOrNot.setVisibility(View.GONE);
        }

        // An empty value falls back to "--" after the label, so the label always appears.
        if (StringUtils.isNotEmpty(bean.getStudentNo())) {
            mBinding.tvStudentNumber.setText(String.format("学号：%s", bean.getStudentNo()));
        } else {
            mBinding.tvStudentNumber.setText(String.format("学号：%s", "--"));
        }

        if (StringUtils.isNotEmpty(bean.getPhoneNumber())) {
            mBinding.tvClassRoom.setText(String.format("手机号：%s", bean.getPhoneNumber()));
        } else {
            mBinding.tvClassRoom.setText(String.format("手机号：%s", "--"));
        }

        // The position is read again when the box changes, not fixed at bind time, so a row that
        // has moved resolves its current bean; getBean passes that bean to
        // SelectAllUtils.changeSelect along with the box and the list.
        mBinding.ckBox.setOnCheckedChangeListener((compoundButton, aBoolean) -> {
            mViewModel.studentInSmallGroupInfoBeans.getBean(viewHolder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff diff) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.studentInSmallGroupInfoBeans, diff);
                }
            });
        });

        mBinding.tvGroup.setOnClickListener(view -> {
            // The dialog gets a one-element list that holds the bean's getId value, not its
            // student id.
            List<String> studentIds = new ArrayList<>();
            studentIds.add(bean.getId());

            // The value 1 and the flag false go to the dialog as they are; the move adapter passes
            // 2 to the same dialog.
            RapidCourseNotInSmallGroupDialog.show(mActivity,
                    1,
                    false,
                    studentIds,
                    mViewModel,
                    new Callback() {
                        @Override
                        public void success() {
                            ToastUtils.show("分组成功");
                            mViewModel.refresh();
                        }
                    });
        });
    }

    @Override
    public int getItemCount() {
        // This count reads the same list value as binding, so a bound position cannot run past the
        // count.
        return mViewModel.studentInSmallGroupInfoBeans.value().size();
    }
}
