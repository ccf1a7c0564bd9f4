/*
 * Shows collected course beans from a List passed in at construction, with one inflated row per
 * bean. Each row binds its bean. The detail action only shows a toast saying this type is not
 * supported and should be viewed on the PC side. The delete action asks for confirmation before it
 * removes the bean from the list and reports it to mListenerHasData.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CollectionCourseBean;
import com.obnelia.study.databinding.ItemCollectionCourseBinding;
import com.obnelia.study.tools.UiUtils;

import java.util.List;

public class CollectionCourseAdapter extends BaseRecyclerViewAdapter<ItemCollectionCourseBinding, List<CollectionCourseBean>> {
    public CollectionCourseAdapter(List<CollectionCourseBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemCollectionCourseBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because RecyclerView attaches item views
        // itself.
        return new ViewHolder<>(ItemCollectionCourseBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemCollectionCourseBinding> viewHolder, int position) {
        CollectionCourseBean bean = mList.get(position);
        viewHolder.mBinding.setModel(bean);
        viewHolder.mBinding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("暂不支持此类型，请前往pc端查看！");
            }
        });

        viewHolder.mBinding.tvDelete.setOnClickListener(v -> {
            UiUtils.showAckDialog(activity, "确定要删除吗？", (dialogView, dialog) -> {
                // Removal happens only after the dialog confirms. The bean's current position is
                // removed from mList, the removal is animated, and then the removed bean is
                // reported to mListenerHasData.
                int index = mList.indexOf(bean);
                // indexOf matches by equals and returns -1 once the bean is no longer in the list,
                // so returning here keeps remove from throwing. For example, if the bean sat at
                // index 2 in a 5-item list, the list drops to 4 items and the rows after it move
                // up by one.
                if (index < 0) {
                    return;
                }
                mList.remove(index);
                notifyItemRemoved(index);
                mListenerHasData.itemClick(dialogView,index,bean);
            });
        });
    }
}
