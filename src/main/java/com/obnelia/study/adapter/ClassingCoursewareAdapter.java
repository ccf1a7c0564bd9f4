/*
 * Binds courseware entries to rows, picking an icon from the entry's activity type id. Row clicks
 * go to the listener held by the base adapter.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.databinding.ItemClassingCoursewareBinding;

import java.util.List;

public class ClassingCoursewareAdapter extends BaseRecyclerViewAdapter<ItemClassingCoursewareBinding, List<ClassBodyBeanT>> {

    public ClassingCoursewareAdapter(List<ClassBodyBeanT> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemClassingCoursewareBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ItemClassingCoursewareBinding binding = ItemClassingCoursewareBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassingCoursewareBinding> myHolder, int position) {
        ClassBodyBeanT classBodyBean = mList.get(position);
        myHolder.mBinding.setModel(classBodyBean);
        // Only ids 1, 12, 13 and 14 set an icon. Any other id shows no icon.
        switch (classBodyBean.getActivityTypeId()) {
            case 1:
                myHolder.mBinding.ivCourseware.setImageResource(R.mipmap.icon_courseware);
                break;
            case 12:
                myHolder.mBinding.ivCourseware.setImageResource(R.mipmap.icon_course_digit);
                break;
            case 13:
                myHolder.mBinding.ivCourseware.setImageResource(R.mipmap.icon_upload_type);
                break;
            case 14:
                myHolder.mBinding.ivCourseware.setImageResource(R.mipmap.icon_resource_type);
                break;
            default:
                // The image must be cleared because rows are recycled. Without this, an unlisted
                // id would keep the previous row's icon.
                myHolder.mBinding.ivCourseware.setImageDrawable(null);
                break;
        }
        // The position is captured at bind time, so the listener receives the index the row had
        // when it was last bound.
        myHolder.itemView.setOnClickListener(v -> mListener.itemClick(v, position));
    }
}
