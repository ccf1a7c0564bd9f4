/*
 * Renders the folder path as a row of breadcrumb chips and lets the user jump back to an earlier
 * level. The last chip is the current folder, drawn with the fillet_100px_app_main background and
 * white text, and tapping it does nothing. Tapping any other chip loads that folder's listing
 * through ResourcesModel and replaces resourcesDirBeans with it. It then trims the model's
 * breadcrumb list back to the tapped chip and calls update() and refresh() on the model.
 * ResourcesDirAdapter appends the crumbs that this adapter trims.
 */
package com.obnelia.study.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ResourcesBreadCrumbBean;
import com.obnelia.study.databinding.ItemResourcesBreadCrumbsBinding;
import com.obnelia.study.model.ResourcesModel;

import java.util.Iterator;
import java.util.List;

public class ResourcesBreadCrumbsAdapter extends BaseRecyclerViewAdapter<ItemResourcesBreadCrumbsBinding, List<ResourcesBreadCrumbBean>> {

    /**
     * Looked up once, on the first getItemView call, and reused for every later row and click.
     */
    private ResourcesModel mViewModel;

    public ResourcesBreadCrumbsAdapter(List<ResourcesBreadCrumbBean> data) {
        super(data);
    }

    @Override
    protected ViewHolder<ItemResourcesBreadCrumbsBinding> getItemView(Activity activity, ViewGroup modelParent, int modelViewType) {
        if (mViewModel == null) {
            mViewModel = getViewModel(ResourcesModel.class);
        }
        return new ViewHolder<>(ItemResourcesBreadCrumbsBinding.inflate(activity.getLayoutInflater(), modelParent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemResourcesBreadCrumbsBinding> holder, @SuppressLint("RecyclerView") int position) {
        ResourcesBreadCrumbBean resourcesBreadCrumbBean = mList.get(position);
        holder.mBinding.tvName.setText(resourcesBreadCrumbBean.name);

        // Both the highlight and the click guard below compare the bind-time position with
        // mList.size() - 1.
        if (position == mList.size() - 1) {
            holder.mBinding.tvName.setBackground(activity.getDrawableNew(R.drawable.fillet_100px_app_main));
            holder.mBinding.tvName.setTextColor(activity.getColor(R.color.white));
        } else {
            holder.mBinding.tvName.setBackground(activity.getDrawableNew(R.drawable.fillet_100px_e0ecfb));
            holder.mBinding.tvName.setTextColor(Color.parseColor("#333333"));
        }

        holder.itemView.setOnClickListener(v -> {
            if (position != mList.size() - 1) {// 点击的是最后的 忽略
                activity.mDialog.show();
                // The tapped crumb's id selects the folder to list. The dialog shown just before
                // is dismissed inside this callback once the data arrives.
                mViewModel.requestDirList(resourcesBreadCrumbBean.id, data -> {
                    mViewModel.resourcesDirBeans.setValue(data);
                    activity.mDialog.dismiss();
                    // 移除当前点击项之后的所有层级
                    Iterator<ResourcesBreadCrumbBean> iterator = mViewModel.resourcesBreadCrumbBeans.value().iterator();
                    // Entries whose index is greater than the tapped position are removed. For
                    // example, crumbs [root, A, B, C] with A tapped (position 1) keep indices 0
                    // and 1 and become [root, A]. Removal goes through the iterator, so the list
                    // can shrink while it is walked.
                    int j = 0;
                    while (iterator.hasNext()) {
                        iterator.next();
                        if (j > position) {
                            iterator.remove();
                        }
                        j++;
                    }
                    // update() runs only after trimming, so whatever it notifies sees the
                    // shortened path; refresh() follows.
                    mViewModel.resourcesBreadCrumbBeans.update();
                    mViewModel.refresh();
                });
            }

        });


    }
}
