/*
 * Shows the students of a resit examination as a list, one row per student bean, backed by the
 * shared view model's resitExaminationStudentsLiveData. Updates from that live data go to the base
 * class's initDiff, and two rows count as the same item when their student IDs match. Each row
 * shows its 1-based position. Checkbox changes are passed to SelectAllUtils together with the bean
 * fetched for that row's position.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ResitExaminationStudentsBean;
import com.obnelia.study.databinding.ItemResitExaminationStudentsBinding;
import com.obnelia.study.model.ResitExaminationActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class ResitExaminationStudentsAdapter extends BaseRecyclerViewAdapter2<ResitExaminationActivityModel>  {

    public ResitExaminationStudentsAdapter(ResitExaminationActivityModel model) {
        super(model);
    }

    @Override
    protected void setDataListener() {
        // Observed while the list view is attached to its window.
        observeWhileAttached(mViewModel.resitExaminationStudentsLiveData, this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff date1, T date2) {
        ResitExaminationStudentsBean oldData = (ResitExaminationStudentsBean) date1;
        ResitExaminationStudentsBean newData = (ResitExaminationStudentsBean) date2;
        // Objects.equals keeps a null student ID from throwing, so two beans that both lack an ID
        // count as the same item.
        return Objects.equals(oldData.getStudentId(), newData.getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup viewGroup, BaseActivity<ViewBinding, ResitExaminationActivityModel> activity, int viewType) {
        // Passing false leaves attaching the row view to the parent to the RecyclerView itself.
        return ItemResitExaminationStudentsBinding.inflate(mActivity.getLayoutInflater(), viewGroup, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemResitExaminationStudentsBinding mBinding = (ItemResitExaminationStudentsBinding) holder.mBinding;
        mBinding.setModel((ResitExaminationStudentsBean) mList.get(holder.getLayoutPosition()));
        // Layout position is zero-based, so the first row reads 1 and the fifth reads 5.
        mBinding.tvPosition.setText(String.valueOf(holder.getLayoutPosition() + 1));

        mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The position is read when the box changes, not when the row was bound, so the bean
            // fetched matches where the row sits now.
            mViewModel.resitExaminationStudentsLiveData.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff bean) {
                    SelectAllUtils.changeSelect(buttonView, mViewModel.resitExaminationStudentsLiveData, bean);
                }
            });
        });


    }

    @Override
    public int getItemCount() {
        // The count comes from the live data's current list rather than mList, which
        // onBindViewHolder reads rows from.
        return mViewModel.resitExaminationStudentsLiveData.value().size();
    }
}
