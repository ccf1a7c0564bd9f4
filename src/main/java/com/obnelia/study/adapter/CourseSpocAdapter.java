/*
 * Binds SPOC course beans to their rows through data binding. A tap anywhere on a row starts
 * ClassRoomBySpocActivity with the tapped bean passed as a Serializable under the key data.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.activity.ClassRoomBySpocActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ItemCourseSpocBinding;

import java.util.List;

public class CourseSpocAdapter extends BaseRecyclerViewAdapter<ItemCourseSpocBinding, List<SpocCourseBean>> {
    public CourseSpocAdapter(List<SpocCourseBean> beans) {
        super(beans);
    }

    @Override
    protected ViewHolder<ItemCourseSpocBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemCourseSpocBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemCourseSpocBinding> holder, int position) {
        SpocCourseBean spocCourseBean = mList.get(position);
        holder.mBinding.setModel(spocCourseBean);
        // The bean is captured on each bind, so a recycled holder's new listener replaces the old
        // one and sends the row's current course.
        holder.itemView.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",spocCourseBean);
            activity.startActivity(ClassRoomBySpocActivity.class,bundle);
        });
    }
}
