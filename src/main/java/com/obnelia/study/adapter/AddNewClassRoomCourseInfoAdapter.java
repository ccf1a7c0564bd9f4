/*
 * Binds course beans into RecyclerView rows, showing the course name in blue when its id equals
 * the shared model's selectCourseId and gray otherwise, and passes row clicks with their position
 * to the base adapter's listener. The selection lives in the model, so rows reflect a change only
 * when they are bound again.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.MyCreateCourseBean;
import com.obnelia.study.databinding.ItemCourseInfoLayoutBinding;
import com.obnelia.study.model.AddNewClassRoomTModel;

import java.util.List;

/**
 * 创建课堂
 */
public class AddNewClassRoomCourseInfoAdapter extends BaseRecyclerViewAdapter<ItemCourseInfoLayoutBinding, List<MyCreateCourseBean>> {

    /**
     * Read on every bind to get the currently selected course id.
     */
    private AddNewClassRoomTModel addNewClassRoomTModel;

    public AddNewClassRoomCourseInfoAdapter(List<MyCreateCourseBean> list, AddNewClassRoomTModel addNewClassRoomTModel) {
        super(list);
        this.addNewClassRoomTModel = addNewClassRoomTModel;
    }

    @Override
    protected ViewHolder<ItemCourseInfoLayoutBinding> getItemView(Activity activity, ViewGroup parent, int position) {
        ItemCourseInfoLayoutBinding binding = ItemCourseInfoLayoutBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemCourseInfoLayoutBinding> holder, int position) {
        MyCreateCourseBean myCreateCourseBean = mList.get(position);
        // If selectCourseId is null, equals returns false, so every row is drawn gray.
        if (myCreateCourseBean.getId().equals(addNewClassRoomTModel.selectCourseId)) {
            holder.mBinding.tvCourseName.setTextColor(Color.parseColor("#1C90FF"));
        } else {
            // Both branches set a color because recycled views would otherwise keep a previous
            // row's blue.
            holder.mBinding.tvCourseName.setTextColor(Color.parseColor("#333333"));
        }
        holder.mBinding.tvCourseName.setText(myCreateCourseBean.getName());
        // Uses the position captured at bind time.
        holder.mBinding.getRoot().setOnClickListener(v -> mListener.itemClick(v, position));
    }
}
