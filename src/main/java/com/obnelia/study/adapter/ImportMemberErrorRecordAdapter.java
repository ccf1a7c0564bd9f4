/*
 * Shows the error records of one member import and binds each TaskErrorRecordInfoBean to its row
 * only through the layout's data-binding model variable.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TaskErrorRecordInfoBean;
import com.obnelia.study.databinding.ItemImportMemberErrorRecordBinding;
import com.obnelia.study.model.ImportMemberErrorRecordModelT;

import java.util.List;

public class ImportMemberErrorRecordAdapter extends BaseRecyclerViewAdapter<ItemImportMemberErrorRecordBinding, List<TaskErrorRecordInfoBean>> {

    /**
     * Public, and not read by any code in this adapter.
     */
    public ImportMemberErrorRecordModelT mViewModel;

    public ImportMemberErrorRecordAdapter(List<TaskErrorRecordInfoBean> list, ImportMemberErrorRecordModelT viewModel) {
        super(list);
        // The field has no initializer, so it is null here unless the base constructor set it; in
        // that case the passed view model is stored.
        if (mViewModel == null) {
            mViewModel = viewModel;
        }
    }

    @Override
    protected BaseRecyclerViewAdapter.ViewHolder<ItemImportMemberErrorRecordBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new BaseRecyclerViewAdapter.ViewHolder<>(ItemImportMemberErrorRecordBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(BaseRecyclerViewAdapter.ViewHolder<ItemImportMemberErrorRecordBinding> holder, int position) {
        TaskErrorRecordInfoBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
    }
}
