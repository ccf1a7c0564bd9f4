/*
 * Lists member import task records with their total and error counts. A record with errors shows a
 * preview link that opens ImportMemberErrorRecordActivityT with the record passed in a bundle.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.obnelia.study.activity.ImportMemberErrorRecordActivityT;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TaskRecordInfoBean;
import com.obnelia.study.databinding.ItemImportMemberRecordBinding;
import com.obnelia.study.model.ImportMemberRecordModelT;
import com.obnelia.study.tools.BundleTool;

import java.util.List;

public class ImportMemberRecordAdapter extends BaseRecyclerViewAdapter<ItemImportMemberRecordBinding, List<TaskRecordInfoBean>> {

    public ImportMemberRecordModelT mViewModel;

    public ImportMemberRecordAdapter(List<TaskRecordInfoBean> list, ImportMemberRecordModelT viewModel) {
        super(list);
        // The field has no initializer, so it is null here unless the base constructor set it, and
        // then the passed model is kept.
        if (mViewModel == null) {
            mViewModel = viewModel;
        }
    }

    @Override
    protected BaseRecyclerViewAdapter.ViewHolder<ItemImportMemberRecordBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new BaseRecyclerViewAdapter.ViewHolder<>(ItemImportMemberRecordBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(BaseRecyclerViewAdapter.ViewHolder<ItemImportMemberRecordBinding> holder, int position) {
        TaskRecordInfoBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        ItemImportMemberRecordBinding binding = holder.mBinding;
        // Concatenating with "" passes a String, because TextView.setText(int) would treat the
        // count as a string resource id.
        binding.tvTotalCount.setText("" + bean.getTotalCount());
        binding.tvErrorCount.setText("" + bean.getErrorCount());
        // A record with 0 errors hides the link, and one with 3 errors shows it.
        if (bean.getErrorCount() > 0) {
            binding.tvPreview.setVisibility(View.VISIBLE);
        } else {
            binding.tvPreview.setVisibility(View.GONE);
        }
        // The listener is set in both cases, but a GONE view takes no clicks, so only records with
        // errors can open the error list.
        binding.tvPreview.setOnClickListener(v -> activity.startActivity(ImportMemberErrorRecordActivityT.class, new BundleTool(bean).build()));
    }
}
