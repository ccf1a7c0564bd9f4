/*
 * Shows members offered for import from an enterprise, each with a row number, staff number, unit
 * and phone, plus a checkbox wired to a select-all helper. Rows are read straight from the view
 * model's importMemberFromEnterprise value. Each new list goes to initDiff, areItemsTheSame
 * matches rows by id, and getItemCount and onBindViewHolder both index the same current list.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ImportMemberInfoBean;
import com.obnelia.study.databinding.ItemImportFromEnterpriseBinding;
import com.obnelia.study.model.ImportMemberModelT;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class ImportMemberFromEnterpriseAdapter2 extends BaseRecyclerViewAdapter2<ImportMemberModelT> {
    public ImportMemberFromEnterpriseAdapter2(ImportMemberModelT viewModel) {
        super(viewModel);
    }


    @Override
    protected void setDataListener() {
        mViewModel.importMemberFromEnterprise.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff bean1, T bean2) {
        ImportMemberInfoBean b1 = (ImportMemberInfoBean) bean1;
        ImportMemberInfoBean b2 = (ImportMemberInfoBean) bean2;
        // Objects.equals counts two rows with null ids as the same item, and a bean with an id
        // never matches one without.
        return Objects.equals(b1.getId(), b2.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ImportMemberModelT> mActivity, int viewType) {
        return ItemImportFromEnterpriseBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // The row is looked up by the holder's layout position in the current list and is not kept
        // from an earlier bind.
        ImportMemberInfoBean bean = mViewModel.importMemberFromEnterprise.getValue().get(holder.getLayoutPosition());
        ItemImportFromEnterpriseBinding mBinding = (ItemImportFromEnterpriseBinding) holder.mBinding;
        mBinding.setModel(bean);
        // One-based, so the row at layout position 2 shows "3".
        mBinding.tvPosition.setText(String.valueOf(holder.getLayoutPosition() + 1));
        // Each of the three fields falls back to "__" when it is null or empty, so a member with
        // no phone shows the label followed by "__".
        if (!TextUtils.isEmpty(bean.getSchoolNumber())) {
            mBinding.tvStudentNumber.setText(String.format("工号：%s", bean.getSchoolNumber()));
        } else {
            mBinding.tvStudentNumber.setText(String.format("工号：%s", "__"));
        }
        if (!TextUtils.isEmpty(bean.getSchoolName())) {
            mBinding.tvClassRoom.setText(String.format("所属单位：%s", bean.getSchoolName()));
        } else {
            mBinding.tvClassRoom.setText(String.format("所属单位：%s", "__"));
        }
        if (!TextUtils.isEmpty(bean.getPhoneNumber())) {
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s", bean.getPhoneNumber()));
        } else {
            mBinding.tvPhoneNumber.setText(String.format("手机号：%s", "__"));
        }
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) ->
                mViewModel.importMemberFromEnterprise.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                    @Override
                    public void success(Diff diff) {
                        SelectAllUtils.changeSelect(compoundButton, mViewModel.importMemberFromEnterprise, diff);
                    }
                }));
    }

    @Override
    public int getItemCount() {
        return mViewModel.importMemberFromEnterprise.getValue().size();
    }
}
