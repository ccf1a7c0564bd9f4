/*
 * Shows the editable activity list held in editorActivitiesLiveData, and rows are matched by id
 * when diffing. Each checkbox change looks up the bean at the clicked position and passes it to
 * SelectAllUtils.changeSelect together with the LiveData. Activity types "1", "5" and "6" show a
 * read-only title, and all others show an editable one.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.IntroduceActivitiesInfoBean;
import com.obnelia.study.databinding.ItemEditorIntroduceActivitiesInfoListBinding;
import com.obnelia.study.model.AddIntroduceActivitiesActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.List;
import java.util.Objects;

public class EditorIntroduceActivitiesListTAdapter extends BaseRecyclerViewAdapter2<AddIntroduceActivitiesActivityModel> {

    public EditorIntroduceActivitiesListTAdapter(AddIntroduceActivitiesActivityModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever fires regardless of lifecycle state, and each emitted list goes through
        // initDiff.
        mViewModel.editorActivitiesLiveData.observeForever(new Observer<List<IntroduceActivitiesInfoBean.ActivityListVoDTO>>() {
            @Override
            public void onChanged(List<IntroduceActivitiesInfoBean.ActivityListVoDTO> removePages) {
                initDiff(removePages);
            }
        });
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Both items are cast to ActivityListVoDTO, so the LiveData must hold only that type.
        IntroduceActivitiesInfoBean.ActivityListVoDTO oldObject = (IntroduceActivitiesInfoBean.ActivityListVoDTO) oldItem;
        IntroduceActivitiesInfoBean.ActivityListVoDTO newObject = (IntroduceActivitiesInfoBean.ActivityListVoDTO) newItem;
        return Objects.equals(oldObject.getId(), newObject.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, AddIntroduceActivitiesActivityModel> activity, int viewType) {
        return ItemEditorIntroduceActivitiesInfoListBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {

        ItemEditorIntroduceActivitiesInfoListBinding mBinding = (ItemEditorIntroduceActivitiesInfoListBinding) holder.mBinding;

        // Reads straight from the LiveData value at the layout position, so that list must match
        // what the adapter displays.
        IntroduceActivitiesInfoBean.ActivityListVoDTO bean = mViewModel.editorActivitiesLiveData.getValue().get(holder.getLayoutPosition());

        mBinding.setModel(bean);
        // A lifecycle owner is needed for the binding to react to LiveData changes in the model.
        mBinding.setLifecycleOwner(mActivity);


        // Shown numbering is one-based, so position 0 shows "1".
        mBinding.tvPosition.setText(String.valueOf(holder.getLayoutPosition() + 1));

        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The position is resolved when the check changes, not when the row is bound, so the
            // lookup uses where the row sits at that moment.
            mViewModel.editorActivitiesLiveData.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff diff) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.editorActivitiesLiveData, diff);
                }
            });
        });

        // Types "1", "5" and "6" show the title as text. Every other type, null included, shows
        // the editable field.
        if (Objects.equals(bean.getActivityTypeId(), "1")
                || Objects.equals(bean.getActivityTypeId(), "5")
                || Objects.equals(bean.getActivityTypeId(), "6")
        ) {
            mBinding.tvTaskTitle.setVisibility(View.VISIBLE);
            mBinding.etTaskTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTaskTitle.setVisibility(View.GONE);
            mBinding.etTaskTitle.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the LiveData has no list yet.
        return mViewModel.editorActivitiesLiveData.getValue().size();
    }
}
