/*
 * Lists classes as rows showing a class-type line and a term line, each with a checkbox that
 * reports its state to ClassRoomDuplicationActivityModel. The data list arrives through the base
 * adapter. The view model is held only to receive selectClassRoomDuplication calls from the
 * checkboxes.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ItemClassroomDuplicationBinding;
import com.obnelia.study.model.ClassRoomDuplicationActivityModel;

import java.util.List;
import java.util.Objects;

public class ClassRoomDuplicationInfoAdapterT extends BaseRecyclerViewAdapter<ItemClassroomDuplicationBinding, List<SpocClassBeanT>> {

    private ClassRoomDuplicationActivityModel mViewModel;

    public ClassRoomDuplicationInfoAdapterT(List<SpocClassBeanT> list, ClassRoomDuplicationActivityModel viewModel) {
        super(list);
        mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemClassroomDuplicationBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ItemClassroomDuplicationBinding binding = ItemClassroomDuplicationBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassroomDuplicationBinding> myHolder, int position) {
        SpocClassBeanT itemBean = mList.get(position);
        ItemClassroomDuplicationBinding binding = myHolder.mBinding;
        binding.setModel(itemBean);
        //班级类型，1、本校 2、教师培训 3.外校班级 4.外校班级-企业培训
        if (Objects.equals(itemBean.getClassType(), "1")) {
            // A class type outside "1" to "4", or null, sets no text in this method, so
            // tvStudentNumber keeps whatever it last held.
            binding.tvStudentNumber.setText("班级类型：本校班级");
        } else if (Objects.equals(itemBean.getClassType(), "2")) {
            binding.tvStudentNumber.setText("班级类型：教师培训");
        } else if (Objects.equals(itemBean.getClassType(), "3")) {
            binding.tvStudentNumber.setText("班级类型：外校班级");
        } else if (Objects.equals(itemBean.getClassType(), "4")) {
            binding.tvStudentNumber.setText("班级类型：外校班级-企业培训");
        }
        // A null term name appears as the text "null" through string concatenation.
        binding.tvClassRoom.setText("所属学期：" + itemBean.getTermName());

        // This is a click listener rather than a checked-change listener, so only user taps reach
        // the view model. By the time it runs the checkbox has already toggled, so isChecked gives
        // the new state.
        binding.ckBox.setOnClickListener(v -> {
            mViewModel.selectClassRoomDuplication(itemBean, binding.ckBox.isChecked());
        });
    }
}
