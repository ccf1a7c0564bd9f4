/*
 * Shows a list of SpocCourseBeanT items. Each row hands its bean to the layout through data
 * binding, and tapping a row opens CourseDesignActivityT with that bean passed as a Serializable
 * under the "data" key.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.obnelia.study.activity.CourseDesignActivityT;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.ItemCourseSpocTBinding;

import java.util.List;

public class CourseSpocAdapterT extends BaseRecyclerViewAdapter<ItemCourseSpocTBinding, List<SpocCourseBeanT>> {

    public CourseSpocAdapterT(List<SpocCourseBeanT> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemCourseSpocTBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemCourseSpocTBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemCourseSpocTBinding> holder, int position) {
        SpocCourseBeanT bean = mList.get(position);
        // The row's visible content comes from the layout's bindings on this model, so nothing is
        // set by hand here.
        holder.mBinding.setModel(bean);
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The bean is captured on each bind, so a recycled row opens the course it currently
            // shows.
            bundle.putSerializable("data", bean);
            activity.startActivity(CourseDesignActivityT.class, bundle);
        });
    }
}
