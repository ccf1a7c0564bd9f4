/*
 * Shows a list of MOOC course items, inflating one ItemMoocCourseBinding row per entry in the list
 * passed to the constructor and reading each entry by adapter position; tapping a row only shows a
 * toast saying to open this course's details.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.MoocCourseInfoBean;
import com.obnelia.study.databinding.ItemMoocCourseBinding;

import java.util.List;

/**
 * 慕课页面列表
 */
@Deprecated
public class MoocCourseAdapterT extends BaseRecyclerViewAdapter<ItemMoocCourseBinding, List<MoocCourseInfoBean>> {
    public MoocCourseAdapterT(List<MoocCourseInfoBean> homeBeanList) {
        super(homeBeanList);
    }

    @Override
    protected ViewHolder<ItemMoocCourseBinding> getItemView(Activity activity, @NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        return new ViewHolder<>(ItemMoocCourseBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemMoocCourseBinding> holder, int position) {
        MoocCourseInfoBean bean = mList.get(position);

        // The listener is reset on every bind, so a recycled row never keeps a handler from its
        // earlier position.
        holder.itemView.setOnClickListener(view -> {
            ToastUtils.show("跳转到此课程详情");
        });
    }


}
