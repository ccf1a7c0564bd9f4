/*
 * Binds one row per student in the pre-class requirement statistics, handing the bean to the
 * layout binding and filling the derived text fields by hand. A missing avatar, student number or
 * class falls back to a default photo or "__". The viewing status is inferred from whether the
 * record has an id.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.PreClassRequirementStatisticsInfoBean;
import com.obnelia.study.databinding.ItemPreClassRequirementStatisticsBinding;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

public class PreClassRequirementStatisticsAdapter extends BaseRecyclerViewAdapter<ItemPreClassRequirementStatisticsBinding, List<PreClassRequirementStatisticsInfoBean>> {


    public PreClassRequirementStatisticsAdapter(List<PreClassRequirementStatisticsInfoBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemPreClassRequirementStatisticsBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemPreClassRequirementStatisticsBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemPreClassRequirementStatisticsBinding> holder, int position) {
        PreClassRequirementStatisticsInfoBean item = mList.get(position);
        holder.mBinding.setModel(item);
        // A present avatar loads through GlideTools; otherwise the bundled default photo is set,
        // which also replaces an image left on a recycled row.
        if (StringUtils.isNotEmpty(item.getStudentAvatar())) {
            GlideTools.loadPhoto(item.getStudentAvatar(), holder.mBinding.ivPhoto);
        } else {
            holder.mBinding.ivPhoto.setImageResource(R.mipmap.default_photo);
        }

        if (!StringUtils.isEmpty(item.getStudentNo())) {
            // The value is prefixed with a space inside the format argument, so student number
            // "1001" shows as "学号: 1001".
            holder.mBinding.tvStudentNumber.setText(String.format("学号:%s", " " + item.getStudentNo()));
        } else {
            holder.mBinding.tvStudentNumber.setText("学号:__");
        }

        if (StringUtils.isNotEmpty(item.getClassName())) {
            holder.mBinding.tvGrades.setText(String.format("班级:%s", " " + item.getClassName()));
        } else {
            holder.mBinding.tvGrades.setText("班级:__");
        }

        // A non-empty id marks the requirement as viewed ("已查看"); a null or empty id shows it as
        // not viewed ("未查看").
        if (StringUtils.isNotEmpty(item.getId())) {
            holder.mBinding.tvLookStates.setText(String.format("查看状态:%s", " 已查看"));
        } else {
            holder.mBinding.tvLookStates.setText(String.format("查看状态:%s", " 未查看"));
        }

        // The score must parse as a float and is rounded to the nearest int, so "87.5" shows 88.
        // An empty score clears the view.
        if (StringUtils.isNotEmpty(item.getScore())) {
            int iScore = (int) Math.round(Float.parseFloat(item.getScore()));
            holder.mBinding.tvGetScore.setText(String.valueOf(iScore));
        } else {
            holder.mBinding.tvGetScore.setText("");
        }
    }
}
