/*
 * Shows the options of a vote as letter-labelled checkboxes and reflects a student's earlier
 * answer. The adapter follows the model's live option list through initDiff and reads the count,
 * the items and the vote type from the same model. When the stored answer is non-empty the boxes
 * show it and are locked; otherwise checking a box is routed through SelectAllUtils against the
 * live option list.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.databinding.ItemSpocVotingDetailStyleTwoBinding;
import com.obnelia.study.model.SpocVotingFragmentModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.List;
import java.util.Objects;

public class SpocVotingAdapter extends BaseRecyclerViewAdapter2<SpocVotingFragmentModel> {

    public SpocVotingAdapter(SpocVotingFragmentModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.voteDataJsonInfos.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff bean1, T bean2) {
       VotingParticipationAndDetailTBean.VoteDataJsonInfo item = (VotingParticipationAndDetailTBean.VoteDataJsonInfo) bean1;
        VotingParticipationAndDetailTBean.VoteDataJsonInfo item2 = (VotingParticipationAndDetailTBean.VoteDataJsonInfo) bean2;
        // Options are matched by their index, not by their content.
        return Objects.equals(item.getIndex(), item2.getIndex());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, SpocVotingFragmentModel> activity, int viewType) {
        return ItemSpocVotingDetailStyleTwoBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter2.ViewHolder holder) {
        ItemSpocVotingDetailStyleTwoBinding dataBinding = (ItemSpocVotingDetailStyleTwoBinding) holder.mBinding;
        VotingParticipationAndDetailTBean.VoteDataJsonInfo item = (VotingParticipationAndDetailTBean.VoteDataJsonInfo) mList.get(holder.getLayoutPosition());
        dataBinding.setModel(item);
        // The letter comes from the position: 0 + 65 is 'A' and position 2 gives 'C'; this letter
        // is both the label prefix and the value looked up in the stored answer.
        char vid = (char) (holder.getLayoutPosition() + 65);

        String stuContent = mViewModel.studentVoteContenEchoBeanMyLiveData.value().getStuContent();

        // The listener is cleared before the checked state is set so a recycled row does not fire
        // the previous row's handler for this programmatic change.
        dataBinding.checkbox.setOnCheckedChangeListener(null);
        dataBinding.checkbox.setChecked(item.isCheckedView);
        dataBinding.checkbox.setEnabled(true);

        if (!StringUtils.isEmpty(stuContent)) {
            // The stored answer is a JSON array of letters; for example ["A","C"] checks rows 0
            // and 2 and records that on each item.
            List<String> strings = JSONObject.parseArray(stuContent, String.class);
            if (strings.contains(String.valueOf(vid))) {
                dataBinding.checkbox.setChecked(true);
                item.isCheckedView = true;
            }
            // Any non-empty stored answer locks every box, whether or not this option was chosen.
            dataBinding.checkbox.setEnabled(false);
        }
        dataBinding.tvContent.setText(vid + "." + item.getContent());
        dataBinding.checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mViewModel.voteDataJsonInfos.getBean(holder.getLayoutPosition(),new CallbackByT<Diff>(){
                @Override
                public void success(Diff bean) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.voteDataJsonInfos, bean);
                }
            });
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, the model's vote type.
        return mViewModel.voteType;
    }

    @Override
    public int getItemCount() {
        return mViewModel.voteDataJsonInfos.value().size();
    }
}
