/*
 * Binds each member row of a rapid-course member list to the view model's memberLiveData and wires
 * that row's actions to the view model. Rows are read by layout position from the current list.
 * Empty fields show "__" after their label. Deleting a member and cancelling a competition entry
 * both reload page 1 of the member list on success, and the observer then feeds the new list to
 * initDiff. The class type of the view model's class bean decides whether the number label reads
 * 工号 or 学号, and whether the competition button's text and visibility are set.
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
 * 速成课成员管理适配
 */

public class RapidCourseMemberManagementAdapter2 extends BaseRecyclerViewAdapter2<RapidCourseMemberManagementTFragmentModel> {

    public RapidCourseMemberManagementAdapter2(RapidCourseMemberManagementTFragmentModel viewModel) {
        super(viewModel);
    }

    /**
     * 设置数据
     */
    @Override
    protected void setDataListener() {
        // Each list memberLiveData emits goes to initDiff. getItemCount and onBindViewHolder also
        // call getValue() on this LiveData, so it must hold a non-null list before the
        // RecyclerView asks for rows.
        observeWhileAttached(mViewModel.memberLiveData, this::initDiff);
    }

    /**
     * Two rows count as the same member when their ids match, even if other fields differ.
     * Objects.equals also treats two null ids as a match.
     */
    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        MemberInfoBean oldMember = (MemberInfoBean) oldItem;
        MemberInfoBean member = (MemberInfoBean) newItem;
        return Objects.equals(oldMember.getId(), member.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, RapidCourseMemberManagementTFragmentModel> activity, int viewType) {
        return ItemMemberManagementBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // The layout position indexes straight into the current list, so the adapter's rows and
        // the LiveData list have to stay in step.
        MemberInfoBean memberBean = mViewModel.memberLiveData.getValue().get(holder.getLayoutPosition());
        ItemMemberManagementBinding mBinding = (ItemMemberManagementBinding) holder.mBinding;
        mBinding.setModel(memberBean);
        // The phone label and the editor button text change together. With a phone the button
        // reads 修改手机号; with a null or empty phone the label reads "手机号：__" and the button reads
        // 添加手机号.
        if (!TextUtils.isEmpty(memberBean.getPhoneNumber()))
        {
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s", memberBean.getPhoneNumber()));
            mBinding.tvEditor.setText("修改手机号");
        } else {
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s", "__"));
            mBinding.tvEditor.setText("添加手机号");
        }

        //学生工号（班型为2是学生工号，其余为学生学号）
        if (mViewModel.spocClassBeanT.getClassType().equals("2")){
            if (!TextUtils.isEmpty(memberBean.getStudentNo())) {
                mBinding.tvStudentNumber.setText(String.format("工号：%s", memberBean.getStudentNo()));
            } else {
                mBinding.tvStudentNumber.setText(String.format("工号：%s", "__"));
            }
            mBinding.tvSetUpCompetition.setOnClickListener(view -> {
                setStudentCompetition(memberBean);
            });
        }else {
            if (!TextUtils.isEmpty(memberBean.getStudentNo())) {
                mBinding.tvStudentNumber.setText(String.format("学号：%s", memberBean.getStudentNo()));
            } else {
                mBinding.tvStudentNumber.setText(String.format("学号：%s", "__"));
            }
            // Outside class type "2", the row labels the reset-password action, shows the
            // competition button and sets its text from the member's isEntry value.
            mBinding.tvResetPassword.setText("重置密码");
            mBinding.tvSetUpCompetition.setVisibility(View.VISIBLE);
            setUpCompetitionBtnText(memberBean, mBinding.tvSetUpCompetition);
            mBinding.tvSetUpCompetition.setOnClickListener(view -> {
                setStudentCompetition(memberBean);
            });
        }

        if (!TextUtils.isEmpty(memberBean.getSchoolName())){
            mBinding.tvClassRoom.setText(String.format("所属学校：%s", memberBean.getSchoolName()));
        }else {
            mBinding.tvClassRoom.setText(String.format("所属学校：%s", "__"));
        }

        if (!TextUtils.isEmpty(memberBean.getPhoneNumber())){
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s", memberBean.getPhoneNumber()));
        }else {
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s", "__"));
        }

        if (!TextUtils.isEmpty(memberBean.getStudentUserName())){
            mBinding.tvUserName.setText(String.format("用户名：%s", memberBean.getStudentUserName()));
        }else {
            mBinding.tvUserName.setText(String.format("用户名：%s", "__"));
        }

        if (!TextUtils.isEmpty(memberBean.getStudentAvatar()))
            GlideTools.loadPhoto(memberBean.getStudentAvatar(), mBinding.ivType);
        else mBinding.ivType.setImageResource(R.mipmap.default_photo);

        // When the box is toggled, the bean is looked up at the holder's current layout position
        // rather than the bound one, and SelectAllUtils updates the selection state in
        // memberLiveData.
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, state) ->
                mViewModel.memberLiveData.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                    @Override
                    public void success(Diff bean) {
                        SelectAllUtils.changeSelect(compoundButton, mViewModel.memberLiveData, bean);
                    }
                }));
        // Deletion sends a one-element list holding this member's id, and only after the user
        // confirms the dialog.
        mBinding.tvRemove.setOnClickListener(view -> {
            List<String> userNameList = new ArrayList<>();
            userNameList.add(memberBean.getId());
            UiUtils.showDefineDialog(mActivity, mActivity.getString(R.string.sure_delete_tips), mActivity.getString(R.string.sure_delete_tips_content), (view1, dialog) -> {
                Dialog progressDialog = UiUtils.showLoading(mActivity, "正在加载，请稍候...");
                // success and the two progress callbacks post their work to the UI thread with
                // runOnUiThread. fail dismisses the loading dialog directly, after the interface's
                // default fail handling. success reloads page 1 but does not dismiss the dialog
                // itself.
                mViewModel.requestDeleteMember(userNameList, new TaskRecordCallback() {
                    @Override
                    public void success() {
                        mActivity.runOnUiThread(() -> mViewModel.requestMemberInfoList(1, true));
                    }

                    @Override
                    public void fail(TaskRecordInfoBean taskRecordInfoBean) {
                        TaskRecordCallback.super.fail(taskRecordInfoBean);
                        if (progressDialog != null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void showProgressDialog() {
                        mActivity.runOnUiThread(() -> {
                            if (progressDialog != null){
                                progressDialog.show();
                            }
                        });
                    }

                    @Override
                    public void dismissProgressDialog() {
                        mActivity.runOnUiThread(() -> {
                            if (progressDialog != null && progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                        });
                    }
                });
            }, true);
        });

        // The dialog is opened with the member's current phone. A non-empty result is bound to the
        // student id of whichever row sits at the holder's position when the dialog returns.
        mBinding.tvEditor.setOnClickListener(view -> ModifyPhoneDialog.show(mActivity, "", memberBean.getPhoneNumber(), new CallbackByT<String>() {
            @Override
            public void success(String phone) {
                if (!TextUtils.isEmpty(phone)) {
                    mViewModel.requestBindAccount(phone, mViewModel.memberLiveData.getValue().get(holder.getLayoutPosition()).getStudentId());
                }
            }
        }, -1, 3));
    }

    /**
     * 设置学生参赛资格
     * @param memberBean
     */
    private void setStudentCompetition(MemberInfoBean memberBean){
        // Only isEntry "1" takes the cancel path, which sends the request at once. Any other
        // value, including null, opens the setup dialog. Both paths first load this member into
        // the competition parameters with resetCompetitionParams.
        if (Objects.equals(memberBean.getIsEntry(), "1")){
            //设置为取消参赛
            mViewModel.resetCompetitionParams(memberBean);
            // On success a toast is shown and page 1 is reloaded, so the button text is refreshed
            // from the server's isEntry.
            mViewModel.requestSetCompetition(new Callback() {
                @Override
                public void success() {
                    ToastUtils.show("操作成功");
                    mViewModel.requestMemberInfoList(1,true);
                }
            });

        }else {
            //设置参赛的弹窗
            mViewModel.resetCompetitionParams(memberBean);
            // getCompetitionParams runs before the dialog opens, and the dialog receives the same
            // view model that holds this member's parameters.
            mViewModel.getCompetitionParams();
            SetUpCompetitionDialog.show(mActivity, mViewModel, null);

        }
    }

    /**
     * 设置参赛更改按钮内容
     */
    private void setUpCompetitionBtnText(MemberInfoBean memberBean,TextView textView){
        // A null, empty or "0" isEntry gives 设置参赛. Any other value, for example "1", gives 取消参赛.
        if (!TextUtils.isEmpty(memberBean.getIsEntry())){
            if (memberBean.getIsEntry().equals("0")) {
                textView.setText("设置参赛");
            } else {
                textView.setText("取消参赛");
            }
        }else {
            textView.setText("设置参赛");
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the current member list.
        return mViewModel.memberLiveData.getValue().size();
    }
}
