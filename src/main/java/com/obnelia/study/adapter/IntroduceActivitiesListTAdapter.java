/*
 * Shows introduce activities from AddIntroduceActivitiesActivityModel.activitiesLiveData as
 * numbered rows with a selection checkbox. An anonymous observer registered with observeForever
 * sends each new list to initDiff, and binding reads a row's item from the LiveData's current
 * value by layout position. Checkbox changes look the item up through the LiveData's getBean and
 * hand it to SelectAllUtils. There is no delete or reload path here.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.IntroduceActivitiesInfoBean;
import com.obnelia.study.databinding.ItemIntroduceActivitiesInfoListBinding;
import com.obnelia.study.model.AddIntroduceActivitiesActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.List;
import java.util.Objects;

public class IntroduceActivitiesListTAdapter extends BaseRecyclerViewAdapter2<AddIntroduceActivitiesActivityModel> {

    public IntroduceActivitiesListTAdapter(AddIntroduceActivitiesActivityModel mModel) {
        super(mModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever ties the observer to no lifecycle, so it keeps receiving lists until
        // removeObserver is called on it.
        mViewModel.activitiesLiveData.observeForever(new Observer<List<IntroduceActivitiesInfoBean.ActivityListVoDTO>>() {
            @Override
            public void onChanged(List<IntroduceActivitiesInfoBean.ActivityListVoDTO> list) {
                initDiff(list);
            }
        });
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldData, T newData) {
        IntroduceActivitiesInfoBean.ActivityListVoDTO oldBean = (IntroduceActivitiesInfoBean.ActivityListVoDTO) oldData;
        IntroduceActivitiesInfoBean.ActivityListVoDTO newBean = (IntroduceActivitiesInfoBean.ActivityListVoDTO) newData;
        // ActivityListVoDTO rows match by id, and two null ids count as a match.
        return Objects.equals(oldBean.getId(), newBean.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, AddIntroduceActivitiesActivityModel> mActivity, int viewType) {
        return ItemIntroduceActivitiesInfoListBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder vHolder) {
        ItemIntroduceActivitiesInfoListBinding mBinding = (ItemIntroduceActivitiesInfoListBinding) vHolder.mBinding;
        mBinding.setModel(mViewModel.activitiesLiveData.getValue().get(vHolder.getLayoutPosition()));
        // Numbering is one-based: position 2 shows 3.
        mBinding.tvPosition.setText(String.valueOf(vHolder.getLayoutPosition()+1));
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The position is taken when the checkbox changes, so the item looked up is the one at
            // that row at toggle time.
            mViewModel.activitiesLiveData.getBean(vHolder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff data) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.activitiesLiveData, data);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the current list size, so the value must be non-null.
        return mViewModel.activitiesLiveData.getValue().size();
    }
}
