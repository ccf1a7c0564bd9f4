/*
 * Lists attachment files and starts a download of a file's original URL when its row is tapped.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.ItemSpocAnnexBinding;

import java.util.List;

public class SpocAnnexAdapter extends BaseRecyclerViewAdapter<ItemSpocAnnexBinding, List<FileUrlBean>> {
   private BaseViewModel mViewModel;
    public SpocAnnexAdapter(List<FileUrlBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemSpocAnnexBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        // The view model is fetched once, on the first row created, so it is set before any bind
        // attaches the click handler that uses it.
        if(mViewModel == null)
            mViewModel = getViewModel(BaseViewModel.class);
        return new ViewHolder<>(ItemSpocAnnexBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemSpocAnnexBinding> holder, int position) {

        FileUrlBean fileUrlBean = mList.get(position);
            holder.mBinding.setModel(fileUrlBean);
        holder.itemView.setOnClickListener(view -> {
            // Each tap builds a new progress dialog on the host activity and passes it with the
            // file name to save under.
            mViewModel.download(fileUrlBean.getOssOriUrl(), fileUrlBean.getFileName(), new ProgressDialog(activity));
        });
    }

}
