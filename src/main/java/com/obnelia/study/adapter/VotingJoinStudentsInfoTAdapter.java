/*
 * Shows who joined a vote, one row per joiner with an avatar, a name and a number. Rows are
 * inflated in getItemView and filled in myOnBindViewHolder from mList, and the constructor passes
 * only the list to the base adapter. A null entry is skipped, so its row keeps whatever it showed
 * before.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.VotingStudentsJoinSituationInfoBean;
import com.obnelia.study.databinding.ItemDiscussionStudentJoinSituationInfoBinding;
import com.obnelia.study.model.VotingJoinStudentsSituationTModel;
import com.obnelia.study.tools.GlideTools;

import java.util.List;

public class VotingJoinStudentsInfoTAdapter extends BaseRecyclerViewAdapter<ItemDiscussionStudentJoinSituationInfoBinding, List<VotingStudentsJoinSituationInfoBean>> {

    public VotingJoinStudentsInfoTAdapter(List<VotingStudentsJoinSituationInfoBean> data, VotingJoinStudentsSituationTModel model) {
        super(data);
    }

    @Override
    protected ViewHolder<ItemDiscussionStudentJoinSituationInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemDiscussionStudentJoinSituationInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDiscussionStudentJoinSituationInfoBinding> holder, int position) {
        // The binding is held in a local because the avatar, name and number steps below all write
        // to it.
        ItemDiscussionStudentJoinSituationInfoBinding binding = holder.mBinding;
        VotingStudentsJoinSituationInfoBean votingStudentsJoinSituationInfoBean = mList.get(position);
        if (votingStudentsJoinSituationInfoBean != null){
            // TextUtils.isEmpty treats null and "" alike, so either one sends the row to the
            // default photo.
            if (!TextUtils.isEmpty(votingStudentsJoinSituationInfoBean.getStudentAvatar())) GlideTools.loadPhoto(votingStudentsJoinSituationInfoBean.getStudentAvatar(), binding.ivPhoto);
            else binding.ivPhoto.setImageResource(R.mipmap.default_photo);

            // A missing name or number is shown as "--" instead of blank text, and setting it
            // explicitly also overwrites text left over from a recycled row.
            if (!TextUtils.isEmpty(votingStudentsJoinSituationInfoBean.getStudentName())) binding.tvStuName.setText(votingStudentsJoinSituationInfoBean.getStudentName());
            else binding.tvStuName.setText("--");

            if (!TextUtils.isEmpty(votingStudentsJoinSituationInfoBean.getStudentNo())) binding.tvStuNo.setText(votingStudentsJoinSituationInfoBean.getStudentNo());
            else binding.tvStuNo.setText("--");

        }
    }
}
