/*
 * Shows the students of a group from the view model's studentInSmallGroupInfoBeans, each row with
 * an avatar, a marker for the signed-in user, student number, phone number, a selection box and
 * two actions. One action opens RapidCourseNotInSmallGroupDialog to move the student. The other
 * asks for confirmation, then calls requestStudentInGroup to remove the student. Each action shows
 * a toast on success and calls refresh, so the reloaded list reaches initDiff through the observer
 * registered in setDataListener. Binding reads each bean by layout position from the list's
 * current value, the same list getItemCount counts.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.StudentInSmallGroupInfoBean;
import com.obnelia.study.databinding.ItemStudentSmallGroupInfoTBinding;
import com.obnelia.study.dialog.RapidCourseNotInSmallGroupDialog;
import com.obnelia.study.model.StudentsSmallGroupModelT;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StudentSmallGroupInfoAdapterT extends BaseRecyclerViewAdapter2<StudentsSmallGroupModelT> {

    public StudentSmallGroupInfoAdapterT(StudentsSmallGroupModelT viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Every new list value is handed to initDiff, which updates the rows using
        // areItemsTheSame.
        mViewModel.studentInSmallGroupInfoBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldData, T newData) {
        StudentInSmallGroupInfoBean oldBean = (StudentInSmallGroupInfoBean) oldData;
        StudentInSmallGroupInfoBean newBean = (StudentInSmallGroupInfoBean) newData;
        // Rows match on student id; Objects.equals also treats two null ids as equal.
        return Objects.equals(oldBean.getStudentId(), newBean.getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, StudentsSmallGroupModelT> viewModel, int position) {
        return ItemStudentSmallGroupInfoTBinding.inflate(viewModel.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder) {
        ItemStudentSmallGroupInfoTBinding mBinding = (ItemStudentSmallGroupInfoTBinding) viewHolder.mBinding;
        // The layout position must index the current list value, or the get call fails.
        StudentInSmallGroupInfoBean bean = mViewModel.studentInSmallGroupInfoBeans.value().get(viewHolder.getLayoutPosition());
        mBinding.setModel(bean);

        // Both branches set an image, so a recycled row cannot keep an older avatar.
        if (StringUtils.isNotEmpty(bean.getStudentAvatar())) {
            GlideTools.loadPhoto(bean.getStudentAvatar(), mBinding.ivType);
        } else {
            mBinding.ivType.setImageResource(R.mipmap.default_photo);
        }

        // The marker shows only for a non-empty id equal to the user id from SpUtils.
        if (StringUtils.isNotEmpty(bean.getStudentId()) && bean.getStudentId().equals(SpUtils.SpUser.getUserInfo().getUserId())) {
            mBinding.tvWhetherItSMeOrNot.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvWhetherItSMeOrNot.setVisibility(View.GONE);
        }

        // Empty values fall back to "--" after the label.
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

        // The bean is looked up at the position current when the box changes, then handed to
        // SelectAllUtils.changeSelect with the box and the list.
        mBinding.ckBox.setOnCheckedChangeListener((compoundButton, aBoolean) -> {
            mViewModel.studentInSmallGroupInfoBeans.getBean(viewHolder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff diff) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.studentInSmallGroupInfoBeans, diff);
                }
            });
        });

        mBinding.tvMoveGroup.setOnClickListener(view -> {
            // The dialog gets a one-element list holding the bean's getId value.
            List<String> studentIds = new ArrayList<>();
            studentIds.add(bean.getId());

            // This passes 2 where the not-in-group adapter passes 1; false and the view model are
            // passed the same way in both.
            RapidCourseNotInSmallGroupDialog.show(mActivity,
                    2,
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

        // Removal waits for the confirmation dialog; nothing is requested unless its listener
        // fires.
        mBinding.tvRemove.setOnClickListener(view -> UiUtils.showAckDialog(mActivity,
                "是否确认从此分组中移除？",
                new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View v, LDialog dialog) {
                // The request gets a one-element list holding the bean's getId value, the same
                // value the move dialog receives.
                List<String> studentIds = new ArrayList<>();
                studentIds.add(bean.getId());

                // null is passed as the second argument. Only a successful callback shows the
                // toast and calls refresh, so the row stays until the reloaded list arrives.
                mViewModel.requestStudentInGroup(studentIds, null, new Callback() {
                    @Override
                    public void success() {
                        ToastUtils.show("移除成功");
                        mViewModel.refresh();
                    }
                });
            }
        }));
    }

    @Override
    public int getItemCount() {
        // This count reads the list value that binding indexes, which keeps every bound position
        // in range.
        return mViewModel.studentInSmallGroupInfoBeans.value().size();
    }
}
