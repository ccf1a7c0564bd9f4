/*
 * Shows the students who chose a vote option, each with avatar, name and student number, from the
 * model's live list refreshed through initDiff.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.bean.StudentVoteInfoListBean;
import com.obnelia.study.databinding.ItemVotingStatisticsDetailBinding;
import com.obnelia.study.model.SpocVotingStatisticDetailActivityModel;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.StringUtils;

public class SpocVotingStatisticsDetailAdapter extends BaseRecyclerViewAdapter2<SpocVotingStatisticDetailActivityModel> {

    public SpocVotingStatisticsDetailAdapter(SpocVotingStatisticDetailActivityModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Each new list published on the live data goes to initDiff, which refreshes the rows.
        mViewModel.listMyLiveData.observeForever(this::initDiff);
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, SpocVotingStatisticDetailActivityModel> mActivity, int viewType) {
        return ItemVotingStatisticsDetailBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter2.ViewHolder holder) {
        ItemVotingStatisticsDetailBinding dataBinding = (ItemVotingStatisticsDetailBinding) holder.mBinding;
        StudentVoteInfoListBean item = (StudentVoteInfoListBean) mList.get(holder.getLayoutPosition());
        if (item != null) {
            // The avatar is loaded only when a URL string is present; otherwise the image view is
            // not touched.
            if (!StringUtils.isEmpty(item.getStudentAvatar())) {
                GlideTools.loadPhoto(item.getStudentAvatar(), dataBinding.ivPhoto);
            }
            if (!StringUtils.isEmpty(item.getStudentName())) {
                dataBinding.tvName.setText(item.getStudentName());
            } else {
                // An empty or missing name shows "__", and the student number line keeps its label
                // with "__" in place of the number.
                dataBinding.tvName.setText("__");
            }
            if (!StringUtils.isEmpty(item.getStudentNo())) {
                dataBinding.tvStudengNum.setText("学号：" + item.getStudentNo());
            } else {
                dataBinding.tvStudengNum.setText("学号：__");
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the live list, the same list the bind step reads by
        // position.
        return mViewModel.listMyLiveData.value().size();
    }
}
