/*
 * Shows difficulty types from a list given at construction, each with a name and checkbox. The
 * view model's chosen beans and id string are kept in step with taps. The view model is fetched
 * once, when the first row view is created. A tap toggles the bean's check flag, adds it to or
 * removes it from selectDifficultTypeBeans and recomputes selectDifficultIds, then redraws every
 * row and calls update on the list.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DifficultInfoBean;
import com.obnelia.study.databinding.ItemSelectDifficultTypeExerciseBinding;
import com.obnelia.study.model.SelectDifficultActivityModel;

import java.util.ArrayList;
import java.util.List;

public class SelectDifficultTypeAdapter extends BaseRecyclerViewAdapter<ItemSelectDifficultTypeExerciseBinding, List<DifficultInfoBean>> {
    private SelectDifficultActivityModel mViewModel;

    public SelectDifficultTypeAdapter(List<DifficultInfoBean> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemSelectDifficultTypeExerciseBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        if (mViewModel == null) {
            mViewModel = getViewModel(SelectDifficultActivityModel.class);
        }
        return new ViewHolder<>(ItemSelectDifficultTypeExerciseBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemSelectDifficultTypeExerciseBinding> holder, int position) {
        DifficultInfoBean bean = mList.get(position);
        holder.mBinding.tvName.setText(bean.getName());
        //做出编辑模式选择
        if (mViewModel.selectDifficultIds.contains(bean.id)) {
            bean.isCheck = true;
        }
        holder.mBinding.cbCheck.setChecked(bean.isCheck);
        holder.itemView.setOnClickListener(view -> {
            if (!bean.isCheck) {
                if (mViewModel.selectDifficultTypeBeans.value() == null) {
                    List<DifficultInfoBean> strings = new ArrayList<>();
                    strings.add(bean);
                    // With no list yet, a one-element list is created and the id string is just
                    // this bean's id. Otherwise the bean is appended and getDifficultIds rebuilds
                    // the string.
                    mViewModel.selectDifficultIds = bean.id;
                    mViewModel.selectDifficultTypeBeans.setValue(strings);
                } else {
                    mViewModel.selectDifficultTypeBeans.value().add(bean);
                    mViewModel.selectDifficultIds = mViewModel.getDifficultIds();
                }
                bean.isCheck = true;
            } else {
                // With no list yet, only the id string and the flag are cleared.
                if (mViewModel.selectDifficultTypeBeans.value() == null) {
                    mViewModel.selectDifficultIds = "";
                } else {
                    mViewModel.selectDifficultTypeBeans.value().remove(bean);
                    mViewModel.selectDifficultIds = mViewModel.getDifficultIds();
                }
                bean.isCheck = false;
            }
            // Rebinding all rows makes every checkbox follow its bean's flag after the toggle.
            notifyDataSetChanged();
            mViewModel.selectDifficultTypeBeans.update();
        });
    }
}
