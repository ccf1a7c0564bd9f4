/*
 * Lists attachments by file name, and tapping a row starts a download of that attachment's URL
 * through a shared BaseViewModel with a progress dialog.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AttachmentBean;
import com.obnelia.study.databinding.ItemAttachmentListBinding;

import java.util.List;

public class AttachmentListAdapter extends BaseRecyclerViewAdapter<ItemAttachmentListBinding, List<AttachmentBean>> {
    public AttachmentListAdapter(List<AttachmentBean> list) {
        super(list);
    }

    private BaseViewModel baseViewModel;

    @Override
    protected ViewHolder<ItemAttachmentListBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        // The view model is fetched once, on the first row creation, and reused by every bind, so
        // the click handler depends on getItemView having run first.
        if (baseViewModel == null) {
            baseViewModel = getViewModel(BaseViewModel.class);
        }
        return new ViewHolder<>(ItemAttachmentListBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAttachmentListBinding> holder, int position) {
        AttachmentBean attachmentBean = mList.get(position);
        holder.mBinding.tvDownload.setText(attachmentBean.fileName);
        holder.itemView.setOnClickListener(view -> {
            // Each tap builds a new ProgressDialog on the adapter's activity and hands it to
            // download with the file's URL and name.
            baseViewModel.download(attachmentBean.url, attachmentBean.fileName, new ProgressDialog(activity));
        });
    }
}
