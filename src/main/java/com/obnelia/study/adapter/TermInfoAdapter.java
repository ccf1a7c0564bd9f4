/*
 * Lists terms by name and lets the user pick one. A term that TermUtils.disabledTerm reports as
 * disabled is greyed out and cannot be picked. Other terms are dark grey, or blue when their id
 * matches the selectTermId of whichever model the adapter was built with. A tap on an enabled term
 * writes its name and id into the SetTimeTModel's assignment bean when that model is present, then
 * reports the tap to the item listener.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TermInfoBean;
import com.obnelia.study.databinding.ItemTermInfoLayoutBinding;
import com.obnelia.study.model.AllClassTModel;
import com.obnelia.study.model.SetTimeTModel;
import com.obnelia.study.tools.TermUtils;

import java.util.List;

public class TermInfoAdapter extends BaseRecyclerViewAdapter<ItemTermInfoLayoutBinding, List<TermInfoBean>> {

    private SetTimeTModel setTimeModel;
    private AllClassTModel mViewModel;

    public TermInfoAdapter(List<TermInfoBean> arrayList, SetTimeTModel setTimeModel) {
        super(arrayList);
        this.setTimeModel = setTimeModel;
    }

    public TermInfoAdapter(List<TermInfoBean> arrayList, AllClassTModel mViewModel) {
        super(arrayList);
        this.mViewModel = mViewModel;
    }

    @Override
    protected ViewHolder<ItemTermInfoLayoutBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemTermInfoLayoutBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemTermInfoLayoutBinding> holder, int position) {
        TermInfoBean termInfoBean = mList.get(position);
        holder.mBinding.tvTermName.setText(termInfoBean.getTermName());
        // The same disabledTerm check with the same arguments guards the click handler, so the
        // grey colour and the refusal to select always agree.
        if (TermUtils.disabledTerm(termInfoBean.getTermCode(), 0, 3)) {
            holder.mBinding.tvTermName.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.mBinding.tvTermName.setTextColor(Color.parseColor("#333333"));
            // AllClassTModel is checked first; getId() must be non-null because equals is called
            // on it.
            if (mViewModel!=null) {
                if (termInfoBean.getId().equals(mViewModel.selectTermId)) {
                    holder.mBinding.tvTermName.setTextColor(Color.parseColor("#1C90FF"));
                } else {
                    holder.mBinding.tvTermName.setTextColor(Color.parseColor("#333333"));
                }
            } else if (setTimeModel != null) {
                if (termInfoBean.getId().equals(setTimeModel.selectTermId)) {
                    holder.mBinding.tvTermName.setTextColor(Color.parseColor("#1C90FF"));
                } else {
                    holder.mBinding.tvTermName.setTextColor(Color.parseColor("#333333"));
                }
            }
        }

        holder.mBinding.getRoot().setOnClickListener(view -> {
            if (TermUtils.disabledTerm(termInfoBean.getTermCode(), 0, 3)) {
                ToastUtils.show("当前学期不可选");
                return;
            }
            // The model's value is changed in place, then update() republishes it so observers of
            // assignmentTImeInfoBean see the new term.
            if (setTimeModel != null) {
                setTimeModel.assignmentTImeInfoBean.value().setTermName(termInfoBean.getTermName());
                setTimeModel.assignmentTImeInfoBean.value().setTermId(termInfoBean.getId());
                setTimeModel.assignmentTImeInfoBean.update();
            }
            // Reached only for enabled terms; a disabled term returns after the toast and never
            // notifies mListener.
            mListener.itemClick(view, position);
        });
    }
}
