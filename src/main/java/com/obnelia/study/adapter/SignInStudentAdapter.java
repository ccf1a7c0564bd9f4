/*
 * Shows each signed-in student's name and avatar. A tap on the sign-in area is passed to the base
 * adapter's item listener, if one is set.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.SignInStudentBean;
import com.obnelia.study.databinding.ItemClassInStudentBinding;
import com.obnelia.study.tools.GlideTools;

import java.util.List;

public class SignInStudentAdapter extends BaseRecyclerViewAdapter<ItemClassInStudentBinding, List<SignInStudentBean>> {
    public SignInStudentAdapter(List<SignInStudentBean> list) {
        super(list);
    }

    @Override
    protected BaseRecyclerViewAdapter.ViewHolder<ItemClassInStudentBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new BaseRecyclerViewAdapter.ViewHolder<>(ItemClassInStudentBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassInStudentBinding> holder, int position) {
        SignInStudentBean bean = mList.get(position);

        holder.mBinding.tvUerName.setText(bean.getStudentName());
        GlideTools.loadPhoto(bean.getStudentAvatar(), holder.mBinding.ivHeadPortrait);

        holder.mBinding.llSignIn.setOnClickListener((view) -> {
            // When no item listener is registered, the tap does nothing.
            if (mListener != null) {
                // The root view and the position captured at bind time are passed on.
                mListener.itemClick(holder.mBinding.getRoot(), position);
            }
        });
    }
}
