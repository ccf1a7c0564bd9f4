/*
 * Mirrors ResourcesDirAdapter for the SSO listing, with ResourcesSSODirBean.ListDTO rows and
 * ResourcesSSOModel. Tapping a folder locks every row through canClick and shows the tapped row's
 * progress bar while its listing is requested by id. The callback unlocks the rows and appends a
 * crumb built from the folder's file name and id. It then hides the progress bar, stores the
 * listing in resourcesDirBeans and calls refresh() on the model.
 */
package com.obnelia.study.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ResourcesBreadCrumbBean;
import com.obnelia.study.bean.ResourcesSSODirBean;
import com.obnelia.study.databinding.ItemResourcesDirSsoBinding;
import com.obnelia.study.model.ResourcesSSOModel;

import java.util.List;

public class ResourcesDirSSOAdapter extends BaseRecyclerViewAdapter<ItemResourcesDirSsoBinding, List<ResourcesSSODirBean.ListDTO>> {

    public ResourcesDirSSOAdapter(List<ResourcesSSODirBean.ListDTO> data) {
        super(data);
    }

    /**
     * Set lazily on the first getItemView call.
     */
    private ResourcesSSOModel mViewModel;

    @Override
    protected ViewHolder<ItemResourcesDirSsoBinding> getItemView(Activity activity, ViewGroup modelParent, int modelViewType) {
        if (mViewModel == null) {
            mViewModel = getViewModel(ResourcesSSOModel.class);
        }
        return new ViewHolder<>(ItemResourcesDirSsoBinding.inflate(activity.getLayoutInflater(), modelParent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemResourcesDirSsoBinding> holder, @SuppressLint("RecyclerView") int position) {
        ResourcesSSODirBean.ListDTO ListDTO = mList.get(position);
        // SSO rows are labelled by file name rather than by name.
        holder.mBinding.tvName.setText(ListDTO.getFileName());

        holder.itemView.setOnClickListener(v -> {
            // While any request is pending, every row's flag is false, so a tap only shows the
            // waiting toast.
            if (!ListDTO.canClick) {
                ToastUtils.show("正在加载，请稍后");
                return;
            }
            // All rows are locked before the request starts, and they are unlocked only inside its
            // callback.
            for (ResourcesSSODirBean.ListDTO ListDTO1 : mList) {
                ListDTO1.canClick = false;
            }
            holder.mBinding.pb.setVisibility(View.VISIBLE);
            mViewModel.requestDirList(ListDTO.getId(), data -> {
                for (ResourcesSSODirBean.ListDTO ListDTO1 : mList) {
                    ListDTO1.canClick = true;
                }
                // The crumb takes the file name and id, which ResourcesBreadCrumbsSSOAdapter uses
                // to navigate back here.
                ResourcesBreadCrumbBean resourcesBreadCrumbBean = new ResourcesBreadCrumbBean();
                resourcesBreadCrumbBean.name = ListDTO.getFileName();
                resourcesBreadCrumbBean.id = ListDTO.getId();
                mViewModel.resourcesBreadCrumbBeans.value().add(resourcesBreadCrumbBean);
                mViewModel.resourcesBreadCrumbBeans.update();

                holder.mBinding.pb.setVisibility(View.GONE);
                // The listing replaces resourcesDirBeans only after the crumb is added, then
                // refresh() is called.
                mViewModel.resourcesDirBeans.setValue(data);
                mViewModel.refresh();
            });
        });


    }
}
