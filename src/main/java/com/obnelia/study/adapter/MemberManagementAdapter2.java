/*
 * Binds each row of a member-management list to the MemberInfoBean at that position in the view
 * model's memberLiveData, and wires the row's actions. setDataListener observes that LiveData and
 * sends each new list to initDiff, which matches old and new rows by id through areItemsTheSame.
 * Binding and getItemCount both read the LiveData's current value, so it must hold a non-null list
 * before the list is laid out. Delete, remove, competition and phone actions call requests on the
 * view model. Their success paths re-request page 1 of the member list, and the result returns
 * through the same observer.
 */
package com.obnelia.study.adapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.MemberInfoBean;
import com.obnelia.study.bean.TaskRecordInfoBean;
import com.obnelia.study.databinding.ItemMemberManagementBinding;
import com.obnelia.study.dialog.ModifyPhoneDialog;
import com.obnelia.study.dialog.SetUpCompetitionDialog;
import com.obnelia.study.model.MemberManagementTFragmentModel;
import com.obnelia.study.model.RapidCourseMemberManagementTFragmentModel;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.TaskRecordCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 人员管理
 */
public class MemberManagementAdapter2 extends BaseRecyclerViewAdapter2<MemberManagementTFragmentModel> {

    public MemberManagementAdapter2(MemberManagementTFragmentModel viewModel) {
        super(viewModel);
    }

    /**
     * observeForever has no lifecycle owner, so this registration stays until it is removed; every
     * list the LiveData emits is passed to initDiff.
     */
    @Override
    protected void setDataListener() {
        ((MemberManagementTFragmentModel) mViewModel).memberLiveData.observeForever(this::initDiff);
    }

    /**
     * Rows are the same item when their ids match. Objects.equals also treats two null ids as
     * equal, so two id-less members would diff as one item.
     */
    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        MemberInfoBean oldBean = (MemberInfoBean) oldItem;
        MemberInfoBean newBean = (MemberInfoBean) newItem;
        return Objects.equals(oldBean.getId(), newBean.getId());
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the item view itself.
     */
    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, MemberManagementTFragmentModel> activity, int viewType) {
        return ItemMemberManagementBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder) {
        // The bean is read by the holder's layout position rather than a passed index; the list
        // must contain that index.
        MemberInfoBean bean = ((MemberManagementTFragmentModel) mViewModel).memberLiveData.getValue().get(viewHolder.getLayoutPosition());
        ItemMemberManagementBinding mBinding = (ItemMemberManagementBinding) viewHolder.mBinding;
        mBinding.setModel(bean);
        // The shown number is 1-based: position 0 displays "1".
        mBinding.tvPosition.setText(String.valueOf(viewHolder.getLayoutPosition() + 1));

        // Class type "2" labels the number as 工号; any other value uses 学号 and also shows the
        // competition button with text taken from the entry state. getClassType must not be null,
        // since equals is called on it.
        if (((MemberManagementTFragmentModel) mViewModel).spocClassBeanT.getClassType().equals("2")) {
            if (!TextUtils.isEmpty(bean.getStudentNo())) {
                mBinding.tvStudentNumber.setText(String.format("工号：%s", bean.getStudentNo()));
            } else {
                mBinding.tvStudentNumber.setText(String.format("工号：%s", "__"));
            }
            // In this branch a click on the competition button runs the same flow as in the other
            // branch.
            mBinding.tvSetUpCompetition.setOnClickListener(v -> {
                setStudentCompetition(bean);
            });
        } else {
            if (!TextUtils.isEmpty(bean.getStudentNo())) {
                mBinding.tvStudentNumber.setText(String.format("学号：%s", bean.getStudentNo()));
            } else {
                mBinding.tvStudentNumber.setText(String.format("学号：%s", "__"));
            }
            mBinding.tvResetPassword.setText("重置密码");
            mBinding.tvSetUpCompetition.setVisibility(View.VISIBLE);
            // The button text follows bean.getIsEntry(); see setUpCompetitionBtnText.
            setUpCompetitionBtnText(bean, mBinding.tvSetUpCompetition);
            mBinding.tvSetUpCompetition.setOnClickListener(v -> {
                setStudentCompetition(bean);
            });
        }
        // School, phone, user name and number all use the same pattern: a null or empty value
        // shows the "__" placeholder instead.
        if (!TextUtils.isEmpty(bean.getSchoolName())) {
            mBinding.tvClassRoom.setText(String.format("所属学校：%s", bean.getSchoolName()));
        } else {
            mBinding.tvClassRoom.setText(String.format("所属学校：%s", "__"));
        }

        // Whether a phone number exists also decides the edit button's label, 修改手机号 or 添加手机号; the
        // same button opens the phone dialog below.
        if (!TextUtils.isEmpty(bean.getPhoneNumber())) {
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s", bean.getPhoneNumber()));
            mBinding.tvEditor.setText("修改手机号");
        } else {
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s", "__"));
            mBinding.tvEditor.setText("添加手机号");
        }

        if (!TextUtils.isEmpty(bean.getStudentUserName())) {
            mBinding.tvUserName.setText(String.format("用户名：%s", bean.getStudentUserName()));
        } else {
            mBinding.tvUserName.setText(String.format("用户名：%s", "__"));
        }

        // With no avatar the default image is set explicitly, so a recycled row does not keep the
        // previous member's photo.
        if (!TextUtils.isEmpty(bean.getStudentAvatar())) {
            GlideTools.loadPhoto(bean.getStudentAvatar(), mBinding.ivType);
        } else {
            mBinding.ivType.setImageResource(R.mipmap.default_photo);
        }

        // On a check change, the item at the row's current layout position is fetched through
        // memberLiveData.getBean. It is then handed with the checkbox and the LiveData to
        // SelectAllUtils.changeSelect.
        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ((MemberManagementTFragmentModel) mViewModel).memberLiveData.getBean(viewHolder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff bean) {
                    SelectAllUtils.changeSelect(buttonView, ((MemberManagementTFragmentModel) mViewModel).memberLiveData, bean);
                }
            });
        });
        // requestDeleteMember takes a list, so the single id is wrapped in one. Nothing is sent
        // until the confirmation dialog is accepted, and the loading dialog is created only then.
        mBinding.tvDelete.setOnClickListener(v -> {
            List data = new ArrayList<>();
            data.add(bean.getId());
            UiUtils.showDefineDialog(mActivity, mActivity.getString(R.string.sure_delete_tips), mActivity.getString(R.string.sure_delete_tips_content), (view, dialog) -> {
                Dialog progressDialog = UiUtils.showLoading(mActivity, "正在加载，请稍候...");
                ((MemberManagementTFragmentModel) mViewModel).requestDeleteMember(data, new TaskRecordCallback() {
                    @Override
                    public void success() {
                        // Re-requesting page 1 with true reloads the list; the new value reaches
                        // this adapter through the memberLiveData observer.
                        mActivity.runOnUiThread(() -> {
                            ((MemberManagementTFragmentModel) mViewModel).requestMemberInfoList(1, true);
                        });
                    }

                    @Override
                    public void showProgressDialog() {
                        // Dialog show and dismiss are posted with runOnUiThread so they run on the
                        // main thread wherever the callback is invoked.
                        mActivity.runOnUiThread(() -> {
                            if (progressDialog != null) {
                                progressDialog.show();
                            }
                        });
                    }

                    @Override
                    public void dismissProgressDialog() {
                        mActivity.runOnUiThread(() -> {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void fail(TaskRecordInfoBean recordInfo) {
                        // The interface's default fail handling runs first; then the loading
                        // dialog is dismissed if it is still showing.
                        TaskRecordCallback.super.fail(recordInfo);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }, true);
        });
        // The remove button runs the same confirm, delete and refresh sequence as the delete
        // button, with the same dialog texts and the same request.
        mBinding.tvRemove.setOnClickListener(v -> {
            List data = new ArrayList<>();
            data.add(bean.getId());
            UiUtils.showDefineDialog(mActivity, mActivity.getString(R.string.sure_delete_tips), mActivity.getString(R.string.sure_delete_tips_content), (view, dialog) -> {
                Dialog progressDialog = UiUtils.showLoading(mActivity, "正在加载，请稍候...");
                ((MemberManagementTFragmentModel) mViewModel).requestDeleteMember(data, new TaskRecordCallback() {
                    @Override
                    public void success() {
                        mActivity.runOnUiThread(() -> {
                            ((MemberManagementTFragmentModel) mViewModel).requestMemberInfoList(1, true);
                        });
                    }

                    @Override
                    public void showProgressDialog() {
                        mActivity.runOnUiThread(() -> {
                            if (progressDialog != null) {
                                progressDialog.show();
                            }
                        });
                    }

                    @Override
                    public void dismissProgressDialog() {
                        mActivity.runOnUiThread(() -> {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void fail(TaskRecordInfoBean recordInfo) {
                        TaskRecordCallback.super.fail(recordInfo);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }, true);
        });
        // The dialog opens with the current number. A non-empty result is bound to the studentId
        // of the bean read again from the LiveData at the row's current layout position.
        mBinding.tvEditor.setOnClickListener(v -> {
            ModifyPhoneDialog.show(mActivity, "", bean.getPhoneNumber(), new CallbackByT<String>() {
                @Override
                public void success(String phoneNum) {
                    if (!TextUtils.isEmpty(phoneNum)) {
                        // 修改手机号
                        ((MemberManagementTFragmentModel) mViewModel).requestBindAccount(phoneNum, ((MemberManagementTFragmentModel) mViewModel).memberLiveData.getValue().get(viewHolder.getLayoutPosition()).getStudentId());
                    }
                }
            }, -1, 3);
        });
    }

    /**
     * Maps the entry flag to the button label. Null, empty or "0" gives 设置参赛; any other value,
     * such as "1", gives 取消参赛.
     */
    private void setUpCompetitionBtnText(MemberInfoBean bean, TextView tv) {
        if (!TextUtils.isEmpty(bean.getIsEntry())) {
            if (bean.getIsEntry().equals("0")) {
                tv.setText("设置参赛");
            } else {
                tv.setText("取消参赛");
            }
        } else
            tv.setText("设置参赛");
    }

    /**
     * 设置学生参赛
     */
    private void setStudentCompetition(MemberInfoBean bean) {
        RapidCourseMemberManagementTFragmentModel model = new RapidCourseMemberManagementTFragmentModel();
        // An entry flag of "1" means the member is entered, so the click cancels through this
        // adapter's view model. Any other value, including null, opens the setup dialog driven by
        // the separate model built above.
        if (Objects.equals(bean.getIsEntry(), "1")) {
            // 取消参赛
            mViewModel.resetCompetitionParams(bean);
            // Parameters are reset from this member before the request is sent; on success a toast
            // is shown and page 1 is reloaded.
            mViewModel.requestSetCompetition(new Callback() {
                @Override
                public void success() {
                    ToastUtils.show("操作成功");
                    ((MemberManagementTFragmentModel) mViewModel).requestMemberInfoList(1, true);
                }
            });
        } else {
            // 设置参赛
            model.spocClassBeanT = ((MemberManagementTFragmentModel) mViewModel).spocClassBeanT;
            // The separate model receives the current class bean, resets its parameters from the
            // member and loads competition parameters before the dialog opens; a successful dialog
            // reloads page 1.
            model.resetCompetitionParams(bean);
            model.getCompetitionParams();
            SetUpCompetitionDialog.show(mActivity, model, new Callback() {
                @Override
                public void success() {
                    ((MemberManagementTFragmentModel) mViewModel).requestMemberInfoList(1, true);
                }
            });
        }
    }

    /**
     * Flips the entry status: "0" sends "1", any other value sends "0". getIsEntry must not be
     * null here, because equals is called on it directly.
     */
    private void setUpCompetition(MemberInfoBean bean) {
        String status;
        if (bean.getIsEntry().equals("0")) {
            status = "1";
        } else {
            status = "0";
        }
        mViewModel.requestSetUpCompetition(bean.getId(), status, new Callback() {
            @Override
            public void success() {
                ((MemberManagementTFragmentModel) mViewModel).requestMemberInfoList(1, true);
            }
        });
    }

    /**
     * The count is the size of the LiveData's current list, so it matches the rows that
     * onBindViewHolder indexes.
     */
    @Override
    public int getItemCount() {
        return ((MemberManagementTFragmentModel) mViewModel).memberLiveData.getValue().size();
    }
}
