/*
 * Lists homework export and download records from the view model's downLoadRecordResultLiveData,
 * which setDataListener observes forever and passes to initDiff. Each row can delete its record
 * and then call the view model's refresh. A row can also download the file behind a new
 * ProgressDialog or copy the file URL to the clipboard.
 */
package com.obnelia.study.adapter;

import android.app.ProgressDialog;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.DownLoadRecordResultInfoBean;
import com.obnelia.study.databinding.ItemHomeworkDownloadRecordBinding;
import com.obnelia.study.model.HomeWorkDownLoadRecordActivityModel;
import com.obnelia.study.tools.ClipboardUtil;

import java.util.Objects;

public class HomeWorkDownLoadRecordAdapter2 extends BaseRecyclerViewAdapter2<HomeWorkDownLoadRecordActivityModel> {

    public HomeWorkDownLoadRecordAdapter2(HomeWorkDownLoadRecordActivityModel downLoadRecordActivityModel) {
        super(downLoadRecordActivityModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.downLoadRecordResultLiveData.observeForever(models -> initDiff(models));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Two records are the same item when their ids match, whatever their other fields hold.
        return Objects.equals(((DownLoadRecordResultInfoBean) oldItem).getId(), ((DownLoadRecordResultInfoBean) newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, HomeWorkDownLoadRecordActivityModel> activity, int viewType) {
        return ItemHomeworkDownloadRecordBinding.inflate(activity.getLayoutInflater(),
                parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemHomeworkDownloadRecordBinding mBinding = (ItemHomeworkDownloadRecordBinding) holder.mBinding;

        // The bean is read from mList while getItemCount reads the LiveData value, so every
        // position counted there must also exist in mList.
        DownLoadRecordResultInfoBean mResultInfoBean = (DownLoadRecordResultInfoBean) mList.get(holder.getLayoutPosition());

        mBinding.setModel(mResultInfoBean);

        // refresh is passed as the completion callback, so the list reloads only after the delete
        // request calls back.
        mBinding.tvActionDelete.setOnClickListener(v -> mViewModel.requestDeleteHWDownLoadRecord(mResultInfoBean.getId(), () -> mViewModel.refresh()));

        mBinding.tvActionDownLoad.setOnClickListener(v -> mViewModel.download(mResultInfoBean.getUrl(), mResultInfoBean.getFileName(), new ProgressDialog(mActivity)));

        mBinding.tvCopyTheLink.setOnClickListener(v -> {
            ClipboardUtil.copyToClipboard(mActivity, mResultInfoBean.getUrl());
        });


    }

    @Override
    public int getItemCount() {
        // getValue() must be non-null by the first layout pass, otherwise this throws.
        return mViewModel.downLoadRecordResultLiveData.getValue().size();
    }
}
