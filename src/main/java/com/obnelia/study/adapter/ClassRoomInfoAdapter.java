/*
 * Binds classroom beans from the set-time view model's list into selectable rows. initDiff is
 * registered on the list, and each row is bound from the list's current value at the holder's
 * layout position. Selection changes go to SelectAllUtils together with the whole list. A tap
 * anywhere on a row toggles its checkbox, so row taps and checkbox taps follow the same path.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ClassRoomInfoBean;
import com.obnelia.study.databinding.ItemClassRoomInfoLayoutBinding;
import com.obnelia.study.model.SetTimeTModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class ClassRoomInfoAdapter extends BaseRecyclerViewAdapter2<SetTimeTModel> {
    public ClassRoomInfoAdapter(SetTimeTModel model) {
        super(model);
    }

    @Override
    protected void setDataListener() {
        // Each new value of the list is handed to initDiff, and the observer is never removed
        // here.
        mViewModel.allClassRoomInfoList.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Beans with the same id count as the same row even if their names differ, and two null
        // ids also match.
        return Objects.equals(((ClassRoomInfoBean) oldItem).getId(), ((ClassRoomInfoBean) newItem).getId());
    }

    @NonNull
    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, BaseActivity<ViewBinding, SetTimeTModel> activity, int i) {
        return ItemClassRoomInfoLayoutBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        ClassRoomInfoBean bean = mViewModel.allClassRoomInfoList.value().get(holder.getLayoutPosition());
        ItemClassRoomInfoLayoutBinding mBinding = (ItemClassRoomInfoLayoutBinding) holder.mBinding;
        mBinding.setModel(bean);
        mBinding.tvTermName.setText(bean.getName());


        View.OnClickListener onClickListener = v -> {
            // The row flips the checkbox instead of changing the selection itself, so the
            // checkbox's change listener below fires and the selection logic stays in one place.
            mBinding.cbSelectClassRoom.setChecked(!mBinding.cbSelectClassRoom.isChecked());
        };
        mBinding.getRoot().setOnClickListener(onClickListener);

        // The bean is fetched from the list by the position current when the check state changes.
        mBinding.cbSelectClassRoom.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.allClassRoomInfoList.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff bean) {
                SelectAllUtils.changeSelect(buttonView, mViewModel.allClassRoomInfoList, bean);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return mViewModel.allClassRoomInfoList.value().size();
    }
}
