/*
 * Lists the classrooms in the view model's selectClassRoomInfoList, one name per row. Item and
 * count are read straight from that observed value. Each new value is handed to initDiff, which
 * matches old and new entries by id. Tapping a name removes that classroom, pushes the change with
 * update, then passes the bean to modifyClass.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ClassRoomInfoBean;
import com.obnelia.study.databinding.ItemSelectClassRoomInfoLayoutBinding;
import com.obnelia.study.model.SetTimeTModel;

import java.util.List;
import java.util.Objects;

public class SelectClassRoomInfoAdapter extends BaseRecyclerViewAdapter2<SetTimeTModel> {

    public SelectClassRoomInfoAdapter(SetTimeTModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever takes no lifecycle owner, so this observer stays registered for as long
        // as the observed value does.
        mViewModel.selectClassRoomInfoList.observeForever((Observer<List<ClassRoomInfoBean>>) this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        return Objects.equals(((ClassRoomInfoBean) oldItem).getId(), ((ClassRoomInfoBean) newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, SetTimeTModel> activity, int viewType) {
        return ItemSelectClassRoomInfoLayoutBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ClassRoomInfoBean bean = mViewModel.selectClassRoomInfoList.value().get(holder.getLayoutPosition());
        ItemSelectClassRoomInfoLayoutBinding binding = (ItemSelectClassRoomInfoLayoutBinding) holder.mBinding;
        binding.setModel(bean);
        binding.tvTermName.setText(bean.getName());
        binding.tvTermName.setOnClickListener(view -> {
            // The list is edited in place first and update is called afterwards, so its observers
            // receive the shortened list. The removed bean is then given to modifyClass.
            mViewModel.selectClassRoomInfoList.value().remove(bean);
            mViewModel.selectClassRoomInfoList.update();
            mViewModel.modifyClass(bean);
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.selectClassRoomInfoList.value().size();
    }


}
