/*
 * Lists course names and colours the one whose id equals the model's selectCourseId in #1C90FF and
 * the rest in #333333; tapping a row passes that row's position to mListener.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.RapidCourseInfoBeanT;
import com.obnelia.study.databinding.ItemCourseInfoLayoutBinding;
import com.obnelia.study.model.AddNewClassRoomTModel;

import java.util.List;

public class AddNewClassRoomRapidCourseInfoAdapter extends BaseRecyclerViewAdapter<ItemCourseInfoLayoutBinding, List<RapidCourseInfoBeanT>> {


    private AddNewClassRoomTModel addNewClassRoomTModel;
    public AddNewClassRoomRapidCourseInfoAdapter(List<RapidCourseInfoBeanT> datas, AddNewClassRoomTModel addNewClassRoomTModel) {
        super(datas);
        this.addNewClassRoomTModel = addNewClassRoomTModel;
    }

    @Override
    protected ViewHolder<ItemCourseInfoLayoutBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemCourseInfoLayoutBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemCourseInfoLayoutBinding> holder, int position) {
        RapidCourseInfoBeanT bean = mList.get(position);
        // getId() must not be null; a null selectCourseId leaves every row in the plain colour.
        if (bean.getId().equals(addNewClassRoomTModel.selectCourseId)) {
            holder.mBinding.tvCourseName.setTextColor(Color.parseColor("#1C90FF"));
        } else {
            holder.mBinding.tvCourseName.setTextColor(Color.parseColor("#333333"));
        }
        holder.mBinding.tvCourseName.setText(bean.getName());
        // The position reported is the one captured at bind time, and mListener has to be set
        // before any row is tapped.
        holder.mBinding.getRoot().setOnClickListener(v -> {
            mListener.itemClick(v, position);
        });
    }
}
