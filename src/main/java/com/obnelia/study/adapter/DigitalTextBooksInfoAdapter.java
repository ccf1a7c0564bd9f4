/*
 * Shows a list of textbook info entries that is passed in once through the constructor and bound
 * by position. Tapping an entry's name writes that bean to the view model's
 * selectDigitalTextBookInfo, which is how the chosen entry leaves this adapter.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DigitalTextBooksInfoBean;
import com.obnelia.study.databinding.ItemDigitalTextBooksInfoBinding;
import com.obnelia.study.model.AddDigitalTextbooksActivityModel;

import java.util.List;

public class DigitalTextBooksInfoAdapter extends BaseRecyclerViewAdapter<ItemDigitalTextBooksInfoBinding, List<DigitalTextBooksInfoBean>> {

    /**
     * This is the shared activity model that receives the selected entry; it is set in the
     * constructor.
     */
    private AddDigitalTextbooksActivityModel mViewModel;

    public DigitalTextBooksInfoAdapter(List<DigitalTextBooksInfoBean> list, AddDigitalTextbooksActivityModel mViewModel) {
        super(list);
        this.mViewModel = mViewModel;
    }

    @Override
    protected ViewHolder<ItemDigitalTextBooksInfoBinding> getItemView(Activity activity, ViewGroup parent, int type) {
        return new ViewHolder<>(ItemDigitalTextBooksInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDigitalTextBooksInfoBinding> holder, int position) {
        // The bean is captured at bind time, so a later tap posts exactly the entry this row
        // shows.
        DigitalTextBooksInfoBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        // 设置点击事件
        holder.mBinding.tvName.setOnClickListener(view -> mViewModel.selectDigitalTextBookInfo.setValue(bean));
    }
}
