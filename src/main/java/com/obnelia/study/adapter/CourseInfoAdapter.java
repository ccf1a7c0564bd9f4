/*
 * Lists the courses a user created as plain name rows, highlighting the one whose id matches the
 * selectCourseId held by AllMyCreateCourseTModel. Taps go to the base adapter's mListener with the
 * row position, and the listener's owner handles the selection. Rows only change color when they
 * are bound again after selectCourseId changes.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.MyCreateCourseBean;
import com.obnelia.study.databinding.ItemCourseInfoLayoutBinding;
import com.obnelia.study.model.AllMyCreateCourseTModel;

import java.util.List;

public class CourseInfoAdapter extends BaseRecyclerViewAdapter<ItemCourseInfoLayoutBinding, List<MyCreateCourseBean>> {
   private AllMyCreateCourseTModel addNewClassRoomTModel;
    public CourseInfoAdapter(List<MyCreateCourseBean> beans,AllMyCreateCourseTModel model) {
        super(beans);
        this.addNewClassRoomTModel = model;
    }

    @Override
    protected ViewHolder<ItemCourseInfoLayoutBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemCourseInfoLayoutBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemCourseInfoLayoutBinding> holder, int position) {
        MyCreateCourseBean courseBean = mList.get(position);
        // Both branches set a color because recycled holders keep the color of their previous row,
        // so a row reused after showing the selected course would otherwise stay blue.
        if (courseBean.getId().equals(addNewClassRoomTModel.selectCourseId)){
            holder.mBinding.tvCourseName.setTextColor(Color.parseColor("#1C90FF"));
        }else {
            holder.mBinding.tvCourseName.setTextColor(Color.parseColor("#333333"));
        }
        holder.mBinding.tvCourseName.setText(courseBean.getName());
        holder.mBinding.getRoot().setOnClickListener(v->{
            mListener.itemClick(v,position);
        });
    }
}
