/*
 * Lists departments by faculty name and highlights, in blue, the one whose id equals the view
 * model's selectDepartmentId. A tap reports only the view and position through mListener, so the
 * listener looks up the item itself.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AffiliatedInstitutionInfoBean;
import com.obnelia.study.databinding.ItemTermInfoLayoutBinding;
import com.obnelia.study.model.AddNewGradesTModel;

import java.util.List;

/**
 * 院系列表
 */
public class DepartmentInfoAdapter extends BaseRecyclerViewAdapter<ItemTermInfoLayoutBinding, List<AffiliatedInstitutionInfoBean>> {

    /**
     * Shared view model whose selectDepartmentId is read on each bind. Changing that id shows up
     * only after rows are rebound.
     */
    private AddNewGradesTModel mViewModel;

    public DepartmentInfoAdapter(List<AffiliatedInstitutionInfoBean> list, AddNewGradesTModel mViewModel) {
        super(list);
        this.mViewModel = mViewModel;
    }


    @Override
    protected BaseRecyclerViewAdapter.ViewHolder<ItemTermInfoLayoutBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new BaseRecyclerViewAdapter.ViewHolder<>(ItemTermInfoLayoutBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(BaseRecyclerViewAdapter.ViewHolder<ItemTermInfoLayoutBinding> holder, int position) {
        AffiliatedInstitutionInfoBean mData = mList.get(position);
        holder.mBinding.tvTermName.setText(mData.getFacultyName());
        // equals is called on selectDepartmentId, so it must be non-null before any row binds.
        // Both branches set a colour, so a reused row never keeps a stale highlight.
        if(mViewModel.selectDepartmentId.equals(mData.getId())) {
            holder.mBinding.tvTermName.setTextColor(Color.parseColor("#1C90FF"));
        } else {
            holder.mBinding.tvTermName.setTextColor(Color.parseColor("#333333"));
        }
        holder.mBinding.getRoot().setOnClickListener(v -> {
            mListener.itemClick(v, position);
        });
    }
}
