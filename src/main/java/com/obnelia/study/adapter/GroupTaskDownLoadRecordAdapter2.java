/*
 * Shows export and download records for a group task, driven by the view model's
 * downLoadRecordResultLiveData. setDataListener subscribes to that LiveData and hands each new
 * list to initDiff, and refresh only writes a list into the same LiveData, so every update goes
 * through the diff. Each row can delete its record and then re-request the records, download the
 * file behind a new ProgressDialog, or copy the file URL to the clipboard.
 */
package com.obnelia.study.adapter;

import android.app.ProgressDialog;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.DownLoadRecordResultDocumentTaskInfoBean;
import com.obnelia.study.databinding.ItemDocumentTaskDownloadRecordBinding;
import com.obnelia.study.model.ApprovedFragmentGroupTModel;
import com.obnelia.study.tools.ClipboardUtil;

import java.util.List;
import java.util.Objects;

public class GroupTaskDownLoadRecordAdapter2 extends BaseRecyclerViewAdapter2<ApprovedFragmentGroupTModel> {

    public GroupTaskDownLoadRecordAdapter2(ApprovedFragmentGroupTModel approvedFragmentGroupTModel) {
        super(approvedFragmentGroupTModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever has no lifecycle owner, so updates keep reaching initDiff until the
        // observer is removed.
        mViewModel.downLoadRecordResultLiveData.observeForever(models -> initDiff(models));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Records match by id alone, so a record whose other fields changed still counts as the
        // same item.
        return Objects.equals(((DownLoadRecordResultDocumentTaskInfoBean) oldItem).getId(), ((DownLoadRecordResultDocumentTaskInfoBean) newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ApprovedFragmentGroupTModel> activity, int viewType) {
        return ItemDocumentTaskDownloadRecordBinding.inflate(activity.getLayoutInflater(),
                parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemDocumentTaskDownloadRecordBinding mBinding = (ItemDocumentTaskDownloadRecordBinding) holder.mBinding;

        DownLoadRecordResultDocumentTaskInfoBean mResultInfoBean = (DownLoadRecordResultDocumentTaskInfoBean) mList.get(holder.getLayoutPosition());

        mBinding.setModel(mResultInfoBean);

        // Once the delete callback runs, the list is reloaded through requestExportRecord(1,
        // null).
        mBinding.tvActionDelete.setOnClickListener(v -> mViewModel.requestDeleteHWDownLoadRecord(mResultInfoBean.getId(), () -> {
            mViewModel.requestExportRecord(1, null);
        }));

        mBinding.tvActionDownLoad.setOnClickListener(v -> mViewModel.download(mResultInfoBean.getUrl(), mResultInfoBean.getFileName(), new ProgressDialog(mActivity)));

        mBinding.tvCopyTheLink.setOnClickListener(v -> {
            ClipboardUtil.copyToClipboard(mActivity, mResultInfoBean.getUrl());
        });
    }


    public void refresh(List<DownLoadRecordResultDocumentTaskInfoBean> mList) {
        mViewModel.downLoadRecordResultLiveData.setValue(mList);
    }

    @Override
    public int getItemCount() {
        // The count is taken from the LiveData value rather than mList, so that value must be
        // non-null before the first layout pass.
        return mViewModel.downLoadRecordResultLiveData.getValue().size();
    }
}
