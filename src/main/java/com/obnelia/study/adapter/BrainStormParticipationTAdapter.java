/*
 * Binds brainstorm participants into a reused class-student row layout, showing name, student
 * number and avatar.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.BrainStormDetailInfoBeanT;
import com.obnelia.study.databinding.ItemClassInStudentModifyBinding;
import com.obnelia.study.tools.GlideTools;

import java.util.List;

/**
 * 脑力风暴
 * 参与情况
 */
public class BrainStormParticipationTAdapter extends BaseRecyclerViewAdapter<ItemClassInStudentModifyBinding, List<BrainStormDetailInfoBeanT.BrainStormStudentInfo>> {
    public BrainStormParticipationTAdapter(List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemClassInStudentModifyBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemClassInStudentModifyBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassInStudentModifyBinding> holder, int position) {
        BrainStormDetailInfoBeanT.BrainStormStudentInfo studentInfo = mList.get(position);
        // A null entry returns early and leaves the recycled row's previous contents in place.
        if (studentInfo == null) {
            return;
        }
        holder.mBinding.tvUerName.setText(studentInfo.getStudentName());
        // The student number goes into the view that the layout names for school degree, and "--"
        // is shown when it is empty or null.
        if (TextUtils.isEmpty(studentInfo.getStudentNo())) {
            holder.mBinding.tvUerSchoolDegree.setText("--");
        } else {
            holder.mBinding.tvUerSchoolDegree.setText(studentInfo.getStudentNo());
        }
        // The avatar is passed to GlideTools even when empty, so how a missing URL looks is left
        // to that helper.
        GlideTools.loadPhoto(studentInfo.getStudentAvatar(), holder.mBinding.ivHeadPortrait);
    }
}
