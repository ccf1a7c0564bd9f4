/*
 * Single-choice list of TypeBean labels, where the selected bean shows main-color text and a
 * ticked box. Tapping a row clears isSelect on every bean, marks the tapped one, reports its id
 * through the callback, and redraws all rows.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ItemSelectCoursesTypeBinding;
import com.obnelia.study.interfaces.QueryBoxCallback;

import java.util.List;

public class SelectCourseTypeAdapter extends BaseRecyclerViewAdapter<ItemSelectCoursesTypeBinding, List<TypeBean>> {

    private QueryBoxCallback callback;

    public SelectCourseTypeAdapter(List<TypeBean> mList, QueryBoxCallback callback) {
        super(mList);
        this.callback = callback;
    }

    @Override
    protected ViewHolder<ItemSelectCoursesTypeBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {

        return new ViewHolder<>(ItemSelectCoursesTypeBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemSelectCoursesTypeBinding> holder, int position) {
        TypeBean typeBean = mList.get(position);
        holder.mBinding.tvLabel.setText(typeBean.getName());
        if (typeBean.isSelect) {
            // Text color follows the bean's isSelect flag. Because selection lives in the beans
            // rather than in the views, recycled rows repaint correctly.
            holder.mBinding.tvLabel.setTextColor(activity.getResources().getColor(R.color.res_app_main, null));
        } else {
            holder.mBinding.tvLabel.setTextColor(activity.getResources().getColor(R.color.color_333333, null));
        }
        holder.mBinding.cbSelect.setChecked(typeBean.isSelect);
        holder.itemView.setOnClickListener(view -> {
            // Clearing every bean first keeps at most one selected.
            for (int i = 0; i < mList.size(); i++) {
                ((TypeBean) mList.get(i)).isSelect = false;
            }
            typeBean.isSelect = true;
            // The callback is optional, and a null callback just skips the notification.
            if (callback != null) {
                callback.onClick(typeBean.getId());
            }
            // A full refresh is needed because the previously selected row, which may be anywhere
            // in the list, has to repaint too.
            notifyDataSetChanged();
        });
    }
}
