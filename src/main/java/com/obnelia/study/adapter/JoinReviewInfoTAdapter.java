/*
 * Shows students asking to join, with their review state, profile lines and avatar. Pending
 * students can be selected in bulk or reviewed one at a time. The rows come from the view model's
 * studentsReviewInfoBeans, which is observed and passed to initDiff, and students are matched by
 * student id. A pending row's checkbox feeds SelectAllUtils. Its review button opens a dialog,
 * sends that student's id to requestJoinReview and calls refresh on the view model once the
 * request succeeds. Rows that are not pending are shown unchecked and disabled, with a different
 * checkbox drawable.
 */
package com.obnelia.study.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.CompoundButtonCompat;
import androidx.viewbinding.ViewBinding;

import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.StudentSReviewInfoBeanT;
import com.obnelia.study.databinding.ItemJoinReviewInfoTBinding;
import com.obnelia.study.model.JoinReviewModel;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JoinReviewInfoTAdapter extends BaseRecyclerViewAdapter2<JoinReviewModel> {
    public JoinReviewInfoTAdapter(JoinReviewModel model) {
        super(model);
    }

    @Override
    protected void setDataListener() {
        mViewModel.studentsReviewInfoBeans.observeForever(studentSReviewInfoBeans -> {
            initDiff(studentSReviewInfoBeans);
        });
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldData, T newData) {
        // Identity is the student id, so two entries for the same student count as one item.
        StudentSReviewInfoBeanT a = (StudentSReviewInfoBeanT) oldData;
        StudentSReviewInfoBeanT b = (StudentSReviewInfoBeanT) newData;
        return Objects.equals(a.getStudentId(), b.getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, JoinReviewModel> activity, int viewType) {
        ItemJoinReviewInfoTBinding binding = ItemJoinReviewInfoTBinding.inflate(activity.getLayoutInflater(), parent, false);
        // The checkbox's original button drawable is stored in its own tag, under R.id.cbSelect,
        // when the view is created. A recycled row that was given the disabled drawable can then
        // get the original back when it later binds a pending student.
        binding.cbSelect.setTag(R.id.cbSelect, CompoundButtonCompat.getButtonDrawable(binding.cbSelect));
        return binding;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemJoinReviewInfoTBinding mBinding = (ItemJoinReviewInfoTBinding) holder.mBinding;
        StudentSReviewInfoBeanT studentSReviewInfoBeanT = mViewModel.studentsReviewInfoBeans.value().get(holder.getLayoutPosition());
        mBinding.setModel(studentSReviewInfoBeanT);
        // Only pending entries can be selected
        if (!Objects.equals(studentSReviewInfoBeanT.getState(), "0")) {
            // The box is unchecked before it is disabled, so a finished review never stays ticked
            // from an earlier bind of this view.
            mBinding.cbSelect.setChecked(false);
            mBinding.cbSelect.setEnabled(false);
            mBinding.cbSelect.setClickable(false);
            mBinding.cbSelect.setButtonDrawable(mActivity.getResources().getDrawable(R.drawable.selector_select_check_enable, null));
        } else {
            // These lines undo everything the other branch may have set on a recycled view. They
            // re-enable the box, restore the saved drawable and apply the bean's own
            // isCheckedView.
            mBinding.cbSelect.setEnabled(true);
            mBinding.cbSelect.setClickable(true);
            mBinding.cbSelect.setButtonDrawable((Drawable) mBinding.cbSelect.getTag(R.id.cbSelect));
            mBinding.cbSelect.setChecked(studentSReviewInfoBeanT.isCheckedView);
        }
        // Like the check above, a null state matches none of these branches.
        if ("0".equals(studentSReviewInfoBeanT.getState())) {
            // Only state "0" shows the review button, which matches the rows that are selectable
            // above.
            mBinding.tvStatues.setText("待审核");
            mBinding.tvReview.setVisibility(View.VISIBLE);
        } else if ("1".equals(studentSReviewInfoBeanT.getState())) {
            mBinding.tvStatues.setText("通过");
            mBinding.tvReview.setVisibility(View.GONE);
        } else if ("2".equals(studentSReviewInfoBeanT.getState())) {
            mBinding.tvStatues.setText("不通过");
            mBinding.tvReview.setVisibility(View.GONE);
        }
        // When the avatar field is empty, the default photo replaces any image left from the
        // previous bind of this view.
        if (StringUtils.isNotEmpty(studentSReviewInfoBeanT.getStudentAvatar())) {
            GlideTools.loadPhoto(studentSReviewInfoBeanT.getStudentAvatar(), mBinding.ivType);
        } else {
            mBinding.ivType.setImageResource(R.mipmap.default_photo);
        }
        // Each label line is set only when its field is non-empty, and cleared otherwise.
        if (StringUtils.isNotEmpty(studentSReviewInfoBeanT.getStudentNo())) {
            // String.format places the value after the fixed label text. Clearing the text in the
            // other branch stops a recycled view from showing another student's value.
            mBinding.tvStudentNumber.setText(String.format("学号：%s", studentSReviewInfoBeanT.getStudentNo()));
        } else {
            mBinding.tvStudentNumber.setText("");
        }
        if (StringUtils.isNotEmpty(studentSReviewInfoBeanT.getSchoolName())) {
            mBinding.tvClassRoom.setText(String.format("所属学校：%s", studentSReviewInfoBeanT.getSchoolName()));
        } else {
            mBinding.tvClassRoom.setText("");
        }
        if (StringUtils.isNotEmpty(studentSReviewInfoBeanT.getPhoneNumber())) {
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s", studentSReviewInfoBeanT.getPhoneNumber()));
        } else {
            mBinding.tvPhoneNumber.setText("");
        }

        // The position is resolved when the box changes. The bean fetched through getBean is then
        // passed to SelectAllUtils.changeSelect, together with the button and the whole list.
        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mViewModel.studentsReviewInfoBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff data) {
                    SelectAllUtils.changeSelect(buttonView, mViewModel.studentsReviewInfoBeans, data);
                }
            });
        });
        // The dialog receives the view model, and its click listener dismisses the dialog before
        // sending the request. The request list holds one id, taken from the bean captured at bind
        // time.
        mBinding.tvReview.setOnClickListener(v -> {
            UiUtils.showJoinReviewDialog(mActivity, mViewModel, new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    dialog.dismiss();
                    List<String> ids = new ArrayList<>();
                    ids.add(studentSReviewInfoBeanT.getId());
                    mViewModel.requestJoinReview(ids, new Callback() {
                        @Override
                        public void success() {
                            // refresh is called only from the success callback.
                            mViewModel.refresh();
                        }
                    });
                }
            });

        });
    }

    /**
     * This counts the same list that onBindViewHolder indexes by layout position.
     */
    @Override
    public int getItemCount() {
        return mViewModel.studentsReviewInfoBeans.value().size();
    }
}
