/*
 * Binds a view-model list of teacher records to import-selection rows. Each time the observed list
 * emits, setDataListener passes it to initDiff. onBindViewHolder and getItemCount then read that
 * current list by layout position. Empty text fields fall back to "__", and checkbox changes are
 * routed through SelectAllUtils against the same list.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ImportMemberTeacherInfoBean;
import com.obnelia.study.databinding.ItemImportWithTeacherBinding;
import com.obnelia.study.model.ImportMemberModelT;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class ImportMemberWithTeacherAdapter2 extends BaseRecyclerViewAdapter2<ImportMemberModelT> {

    public ImportMemberWithTeacherAdapter2(ImportMemberModelT viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Registered once at setup. Every new list value goes through initDiff, which pairs old
        // and new entries using areItemsTheSame below.
        mViewModel.importMemberTeacherInfoBeanLivaData.observeForever(gradeBeans -> initDiff(gradeBeans));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldData, T newData) {
        ImportMemberTeacherInfoBean oldBean = (ImportMemberTeacherInfoBean) oldData;
        ImportMemberTeacherInfoBean newBean = (ImportMemberTeacherInfoBean) newData;
        // Rows match by id alone, so a record that keeps its id but changes other fields counts as
        // the same row.
        return Objects.equals(oldBean.getId(), newBean.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ImportMemberModelT> activity, int viewType) {
        ItemImportWithTeacherBinding binding = ItemImportWithTeacherBinding.inflate(activity.getLayoutInflater(), parent, false);
        return binding;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // Reads the row from the live list at the holder's layout position rather than a captured
        // index, so the list must already hold an entry at that position when binding.
        ImportMemberTeacherInfoBean bean = mViewModel.importMemberTeacherInfoBeanLivaData.getValue().get(holder.getLayoutPosition());
        ItemImportWithTeacherBinding mBinding = (ItemImportWithTeacherBinding) holder.mBinding;
        mBinding.setModel(bean);
        // Each label keeps its prefix and shows "__" when the value is null or empty. For example,
        // a missing job number shows "工号：__".
        if (!TextUtils.isEmpty(bean.getJobNo())) mBinding.tvStudentNumber.setText(String.format("工号：%s", bean.getJobNo()));
        else mBinding.tvStudentNumber.setText(String.format("工号：%s", "__"));
        if (!TextUtils.isEmpty(bean.getSchoolName())) mBinding.tvClassRoom.setText(String.format("所属学校：%s", bean.getSchoolName()));
        else mBinding.tvClassRoom.setText(String.format("所属学校：%s", "__"));
        // The emptiness check and the text shown both come from getPhoneNumber.
        if (!TextUtils.isEmpty(bean.getPhoneNumber())) mBinding.tvPhoneNumber.setText(String.format("手机号：%s", bean.getPhoneNumber()));
        else mBinding.tvPhoneNumber.setText(String.format("手机号：%s", "__"));

        // Without a URL the default photo is set explicitly, so a recycled view does not keep the
        // previous row's avatar.
        if (!TextUtils.isEmpty(bean.getAvatarUrl())) GlideTools.loadPhoto(bean.getAvatarUrl(), mBinding.ivType);
        else mBinding.ivType.setImageResource(R.mipmap.default_photo);

        // The position is looked up when the box is toggled, not when the row was bound. The
        // fetched entry is handed to SelectAllUtils together with the button and the list.
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mViewModel.importMemberTeacherInfoBeanLivaData.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff diff) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.importMemberTeacherInfoBeanLivaData, diff);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        // The row count always equals the current list size, so the list value must be set before
        // the adapter is measured.
        return mViewModel.importMemberTeacherInfoBeanLivaData.getValue().size();
    }
}
