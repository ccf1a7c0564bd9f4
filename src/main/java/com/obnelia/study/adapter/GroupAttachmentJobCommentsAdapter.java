/*
 * Shows one group-attachment job comment per list entry: each row's layout is inflated from its
 * data-binding class. The row is then bound by handing the whole comment bean to the layout, which
 * reads its fields through binding expressions.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.GroupAttachmentJobCommentInfoBean;
import com.obnelia.study.databinding.ItemGroupAttachmentJobCommentInfoBinding;

import java.util.List;

public class GroupAttachmentJobCommentsAdapter extends BaseRecyclerViewAdapter<ItemGroupAttachmentJobCommentInfoBinding, List<GroupAttachmentJobCommentInfoBean>> {


    public GroupAttachmentJobCommentsAdapter(List<GroupAttachmentJobCommentInfoBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemGroupAttachmentJobCommentInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // The false flag defers attaching the inflated view to the RecyclerView.
        return new ViewHolder<>(ItemGroupAttachmentJobCommentInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemGroupAttachmentJobCommentInfoBinding> holder, int position) {
        // mList comes from the base class; position must lie within its range or get throws.
        GroupAttachmentJobCommentInfoBean reviewCommentBean = mList.get(position);
        ItemGroupAttachmentJobCommentInfoBinding binding = holder.mBinding;
        // The layout reads what it shows from this bean, so changing the displayed fields means
        // editing the layout's binding expressions.
        binding.setBean(reviewCommentBean);
        // Uses the base class's activity field as lifecycle owner, so observable data in the
        // layout bindings updates only while that activity's lifecycle is active.
        binding.setLifecycleOwner(activity);
    }
}
