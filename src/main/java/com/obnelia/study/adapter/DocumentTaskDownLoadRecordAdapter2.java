/*
 * Lists download or export records held in ApprovedFragmentTModel.downLoadRecordResultLiveData,
 * and rows are matched by id when diffing. When homeworkBean typeId is "3", rows offer delete, and
 * download and copy use getUrl. Every other typeId hides delete and uses getFileUrl. refresh only
 * sets the LiveData, and the observer then applies the list through initDiff.
 */
package com.obnelia.study.adapter;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.DownLoadRecordResultDocumentTaskInfoBean;
import com.obnelia.study.databinding.ItemDocumentTaskDownloadRecordBinding;
import com.obnelia.study.model.ApprovedFragmentTModel;
import com.obnelia.study.tools.ClipboardUtil;

import java.util.List;
import java.util.Objects;

/**
 * Rows come from downLoadRecordResultLiveData. The observer uses observeForever and is removed while
 * the list view is detached from its window; every new value runs initDiff.
 */
public class DocumentTaskDownLoadRecordAdapter2 extends BaseRecyclerViewAdapter2<ApprovedFragmentTModel> {

    public DocumentTaskDownLoadRecordAdapter2(ApprovedFragmentTModel model) {
        super(model);
    }

    @Override
    protected void setDataListener() {
        observeWhileAttached(mViewModel.downLoadRecordResultLiveData, beans -> initDiff(beans));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // The casts assume the list holds only DownLoadRecordResultDocumentTaskInfoBean. Any other
        // Diff type throws ClassCastException.
        DownLoadRecordResultDocumentTaskInfoBean oldPerson = (DownLoadRecordResultDocumentTaskInfoBean) oldItem;
        DownLoadRecordResultDocumentTaskInfoBean newPerson = (DownLoadRecordResultDocumentTaskInfoBean) newItem;
        return Objects.equals(oldPerson.getId(), newPerson.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ApprovedFragmentTModel> activity, int viewType) {
        return ItemDocumentTaskDownloadRecordBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {

        ItemDocumentTaskDownloadRecordBinding mBinding = (ItemDocumentTaskDownloadRecordBinding) holder.mBinding;
        // The bean is read at the holder's layout position when the holder is bound.
        DownLoadRecordResultDocumentTaskInfoBean bean = (DownLoadRecordResultDocumentTaskInfoBean) mList.get(holder.getLayoutPosition());

        mBinding.setModel(bean);

        // typeId "3" is the only case where a row can be deleted, and the listener is set only in
        // that branch.
        if (Objects.equals(mViewModel.homeworkBean.getTypeId(), "3")) {
            mBinding.tvActionDelete.setVisibility(View.VISIBLE);
            // Passes a callback that runs requestExportRecord(1, null), which the model invokes
            // after handling the delete.
            mBinding.tvActionDelete.setOnClickListener(view -> mViewModel.requestDeleteHWDownLoadRecord(bean.getId(), () -> {
                mViewModel.requestExportRecord(1, null);
            }));
        } else {
            mBinding.tvActionDelete.setVisibility(View.GONE);
        }

        mBinding.tvActionDownLoad.setOnClickListener(view -> {
            if (Objects.equals(mViewModel.homeworkBean.getTypeId(), "3")) {
                // Each tap creates a new ProgressDialog for the model's download to use.
                mViewModel.download(bean.getUrl(), bean.getFileName(), new ProgressDialog(mActivity));
            } else {
                mViewModel.download(bean.getFileUrl(), bean.getFileName(), new ProgressDialog(mActivity));
            }

        });

        mBinding.tvCopyTheLink.setOnClickListener(view -> {
            if (Objects.equals(mViewModel.homeworkBean.getTypeId(), "3")) {
                ClipboardUtil.copyToClipboard(mActivity, bean.getUrl());
            } else {
                ClipboardUtil.copyToClipboard(mActivity, bean.getFileUrl());
            }

        });
    }

    /**
     * LiveData.setValue must run on the main thread. The list reaches the rows only through the
     * observer's initDiff.
     */
    public void refresh(List<DownLoadRecordResultDocumentTaskInfoBean> newStudents) {
        mViewModel.downLoadRecordResultLiveData.setValue(newStudents);
    }

    @Override
    public int getItemCount() {
        // The LiveData must already hold a list when RecyclerView asks for the count, because a
        // null value throws NullPointerException here.
        return mViewModel.downLoadRecordResultLiveData.getValue().size();
    }
}
