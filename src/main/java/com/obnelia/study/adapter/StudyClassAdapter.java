/*
 * Shows the fixed list of SPOC courses given to the constructor and binds each course bean to its
 * row layout. A detail button opens ClassSpocDetailsActivity and passes the course as a
 * Serializable extra under the key "data", so SpocCourseBean must be Serializable and the
 * receiving screen must read that same key.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.obnelia.study.activity.ClassSpocDetailsActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ItemStudyClassBinding;

import java.util.List;

public class StudyClassAdapter extends BaseRecyclerViewAdapter<ItemStudyClassBinding, List<SpocCourseBean>>{

    public StudyClassAdapter(List<SpocCourseBean> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemStudyClassBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStudyClassBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudyClassBinding> holder, int position) {
        SpocCourseBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        holder.mBinding.tvDetail.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",bean);
            activity.startActivity(ClassSpocDetailsActivity.class,bundle);
        });
    }
}
