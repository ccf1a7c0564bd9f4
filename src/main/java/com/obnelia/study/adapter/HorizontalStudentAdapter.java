/*
 * Binds each student of a group into a horizontal list cell, showing the avatar and name from a
 * GroupStudentInfo entry. getItemView inflates the cell binding, and myOnBindViewHolder fills it
 * from mList at the given position, using defaults when the avatar or name is missing.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.GroupDetaileInfoTBean;
import com.obnelia.study.databinding.ItemGroupStudentInfoBinding;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

/**
 * 横向展示小组学生
 *
 */
public class HorizontalStudentAdapter extends BaseRecyclerViewAdapter<ItemGroupStudentInfoBinding, List<GroupDetaileInfoTBean.GroupStudentInfo>> {

    public HorizontalStudentAdapter(List<GroupDetaileInfoTBean.GroupStudentInfo> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemGroupStudentInfoBinding> getItemView(@NonNull Activity activity, @NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemGroupStudentInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemGroupStudentInfoBinding> holder, int position) {
        GroupDetaileInfoTBean.GroupStudentInfo data = mList.get(position);
        // A null entry skips binding entirely, so no defaults are applied to that cell.
        if (data != null) {
            // Both branches set the image, so a reused cell never keeps a previous student's
            // avatar when this one has none.
            if (!StringUtils.isEmpty(data.getStudentAvatar())) {
                GlideTools.loadPhoto(data.getStudentAvatar(), holder.mBinding.ivHeadPortrait);
            } else {
                holder.mBinding.ivHeadPortrait.setImageResource(R.mipmap.default_photo);
            }

            if (!StringUtils.isEmpty(data.getStudentName())) {
                holder.mBinding.tvUerName.setText(data.getStudentName());
            } else {
                // A null or empty name shows the "__" placeholder rather than leaving earlier text
                // in the view.
                holder.mBinding.tvUerName.setText("__");
            }
        }
    }


}
