/*
 * Lists courses by name. The course whose id equals the view model's selectClassId is colored blue
 * and the rest dark gray, and row taps reach mListener as a bare position.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CourseWithClassInfoBean;
import com.obnelia.study.databinding.ItemCourseInfoLayoutBinding;
import com.obnelia.study.model.AddNewClassRoomTModel;

import java.util.List;

public class CourseWithClassInfoAdapter extends BaseRecyclerViewAdapter<ItemCourseInfoLayoutBinding, List<CourseWithClassInfoBean>> {

    /**
     * The view model is kept here only to read selectClassId while binding.
     */
    private AddNewClassRoomTModel addNewClassRoomTModel;

    public CourseWithClassInfoAdapter(List<CourseWithClassInfoBean> mList, AddNewClassRoomTModel addNewClassRoomTModel) {
        super(mList);
        this.addNewClassRoomTModel = addNewClassRoomTModel;
    }

    @Override
    protected ViewHolder<ItemCourseInfoLayoutBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemCourseInfoLayoutBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemCourseInfoLayoutBinding> holder, int position) {
        CourseWithClassInfoBean bean = mList.get(position);
        // bean.getId() is the receiver of equals, so each bean needs a non-null id; a null
        // selectClassId simply leaves every row gray.
        if (bean.getId().equals(addNewClassRoomTModel.selectClassId)) {
            holder.mBinding.tvCourseName.setTextColor(Color.parseColor("#1C90FF"));
        } else {
            // Both branches set a color because a recycled row may still carry the highlight from
            // another course.
            holder.mBinding.tvCourseName.setTextColor(Color.parseColor("#333333"));
        }
        holder.mBinding.tvCourseName.setText(bean.getName());
        // The highlight is applied only during binding, so a new selectClassId shows once rows are
        // bound again.
        holder.mBinding.getRoot().setOnClickListener(v -> mListener.itemClick(v, position));
    }
}
