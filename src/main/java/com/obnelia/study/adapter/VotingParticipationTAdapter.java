/*
 * Lists the entries of a vote, one row per VoteDataJsonInfo, and writes each entry's content into
 * the name text view of a class-student row layout.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.databinding.ItemClassInStudentBinding;

import java.util.List;

public class VotingParticipationTAdapter extends BaseRecyclerViewAdapter<ItemClassInStudentBinding, List<VotingParticipationAndDetailTBean.VoteDataJsonInfo>> {

    public VotingParticipationTAdapter(List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> data) {
        super(data);
    }

    @Override
    protected ViewHolder<ItemClassInStudentBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, which leaves attaching it to the
        // RecyclerView.
        return new ViewHolder<>(ItemClassInStudentBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassInStudentBinding> holder, int position) {
        VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo = mList.get(position);
        // The content string goes into tvUerName, the only view this adapter sets.
        holder.mBinding.tvUerName.setText(voteDataJsonInfo.getContent());
    }

}
