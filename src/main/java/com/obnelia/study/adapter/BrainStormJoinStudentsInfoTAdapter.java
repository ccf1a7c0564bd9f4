/*
 * Shows each student who joined a brainstorm with avatar, name and student number. Empty fields
 * fall back to a default photo or "--".
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.BrainStormStudentsJoinSituationInfoBean;
import com.obnelia.study.databinding.ItemDiscussionStudentJoinSituationInfoBinding;
import com.obnelia.study.model.BrainStormJoinStudentsSituationTModel;
import com.obnelia.study.tools.GlideTools;

import java.util.List;

public class BrainStormJoinStudentsInfoTAdapter extends BaseRecyclerViewAdapter<ItemDiscussionStudentJoinSituationInfoBinding, List<BrainStormStudentsJoinSituationInfoBean>> {
    public BrainStormJoinStudentsInfoTAdapter(List<BrainStormStudentsJoinSituationInfoBean> list, BrainStormJoinStudentsSituationTModel mViewModel) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemDiscussionStudentJoinSituationInfoBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemDiscussionStudentJoinSituationInfoBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDiscussionStudentJoinSituationInfoBinding> holder, int position) {
        ItemDiscussionStudentJoinSituationInfoBinding binding = holder.mBinding;
        BrainStormStudentsJoinSituationInfoBean bean = mList.get(position);
        // A null entry skips all binding, so the row keeps whatever its views already show.
        if (bean != null) {
            // A non-empty avatar URL is loaded through GlideTools; otherwise the bundled default
            // photo is set, which also replaces a recycled row's old image.
            if (!TextUtils.isEmpty(bean.getStudentAvatar())) {
                GlideTools.loadPhoto(bean.getStudentAvatar(), binding.ivPhoto);
            } else {
                binding.ivPhoto.setImageResource(R.mipmap.default_photo);
            }
            // An empty or null name shows "--", so no text from a recycled row is left behind.
            if (!TextUtils.isEmpty(bean.getStudentName())) {
                binding.tvStuName.setText(bean.getStudentName());
            } else {
                binding.tvStuName.setText("--");
            }
            // The student number follows the same rule and shows "--" when empty or null.
            if (!TextUtils.isEmpty(bean.getStudentNo())) {
                binding.tvStuNo.setText(bean.getStudentNo());
            } else {
                binding.tvStuNo.setText("--");
            }
        }
    }
}
