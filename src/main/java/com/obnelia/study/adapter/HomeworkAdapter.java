/*
 * Lists homework items and binds each HomeworkBean to its row. Items whose type id is not "2" get
 * a detail link that opens InformationConfirmationSpocActivity with the bean. The isQuick flag is
 * false unless set through the second constructor, and it is written onto the bean just before
 * that screen opens.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.obnelia.study.activity.InformationConfirmationSpocActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ItemHomeworkBinding;
import com.obnelia.study.tools.BundleTool;

import java.util.List;
import java.util.Objects;

public class HomeworkAdapter extends BaseRecyclerViewAdapter<ItemHomeworkBinding, List<HomeworkBean>> {

    private boolean isQuick = false;

    public HomeworkAdapter(List<HomeworkBean> mList) {
        super(mList);
    }

    public HomeworkAdapter(List<HomeworkBean> mList,boolean isQuick) {
        super(mList);
        this.isQuick = isQuick;
    }

    @Override
    protected ViewHolder<ItemHomeworkBinding> getItemView(Activity activity, ViewGroup viewGroup, int i) {
        return new ViewHolder<>(ItemHomeworkBinding.inflate(activity.getLayoutInflater(),
                viewGroup,
                false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemHomeworkBinding> holder, int position) {
        HomeworkBean bean = mList.get(position);
        // Every bound bean is set to type 1 before binding, and the change is made on the list's
        // own item.
        bean.setType(1);

        holder.mBinding.setModel(bean);

        if (Objects.equals(bean.getTypeId(), "2")) {
            // INVISIBLE rather than GONE keeps the detail view's space in the layout, so the row
            // lines up with the rows that show it.
            holder.mBinding.tvDetail.setVisibility(View.INVISIBLE);
        } else {
            holder.mBinding.tvDetail.setVisibility(bean.getStatusUnFinishView());

            holder.mBinding.tvDetail.setOnClickListener(
                    v -> {
                        bean.setQuick(isQuick);
                        activity.startActivity(InformationConfirmationSpocActivity.class, new BundleTool(bean).build());

                    });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are never shared
        // between positions.
        return position;
    }
}
