/*
 * Shows a vote's per-option statistics in a list, with an image shown in place of the list when
 * there are no options. The vote, class-room and class-body beans come from the fragment arguments
 * and are stored on the shared view model, along with the anonymous flag, the option counts and
 * the per-vote records parsed from JSON. The list adapter gets the whole view model rather than a
 * list, so it reaches that data through the view model's fields.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.adapter.SpocVotingStatisticsAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentVotingDetaileInfoBean;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.databinding.FragmentSpocVotingStatisticsBinding;
import com.obnelia.study.model.SpocVotingStatisticsFragmentModel;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

public class SpocVotingStatisticsFragment extends BaseFragment<FragmentSpocVotingStatisticsBinding, SpocVotingStatisticsFragmentModel> {
    @Override
    protected SpocVotingStatisticsFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(SpocVotingStatisticsFragmentModel.class);
    }

    @Override
    protected FragmentSpocVotingStatisticsBinding setViewBinding() {
        return FragmentSpocVotingStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Visibility is computed once from the option list's size at this moment; nothing in this
        // fragment observes optionCount, so later changes to it do not toggle the image.
        mBinding.ivNoData.setVisibility(mViewModel.optionCount.value().size()>0?View.GONE:View.VISIBLE);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));

        SpocVotingStatisticsAdapter adapter=new SpocVotingStatisticsAdapter(mViewModel);
        mBinding.rvList.setAdapter(adapter);


    }

    @Override
    protected void setUpData() {
        // A bean of another type under "data3" or "data2" throws ClassCastException on these
        // casts; a missing key stores null.
        mViewModel.classRoomBean= (ClassRoomBean) getArguments().getSerializable("data3");
        mViewModel.classBodyBean= (ClassBodyBean) getArguments().getSerializable("data2");
        StudentVotingDetaileInfoBean studentVotingDetaileInfoBean= (StudentVotingDetaileInfoBean) getArguments().getSerializable("data");
        // Without a "data" bean, anonymous, optionCount and voteDataJsonInfos keep whatever values
        // the view model already held.
        if (studentVotingDetaileInfoBean!=null){
            mViewModel.anonymous=studentVotingDetaileInfoBean.getAnonymous();
            List<StudentVotingDetaileInfoBean.OptionCountDTO> datas= studentVotingDetaileInfoBean.getOptionCount();
            mViewModel.optionCount.setValue(datas);

            // Parsing is skipped for an empty string; fastjson's parseArray turns a JSON array
            // into VoteDataJsonInfo objects and throws on malformed text.
            if (!StringUtils.isEmpty(studentVotingDetaileInfoBean.getVoteDataJson())){
                List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> infos= JSONObject.parseArray(studentVotingDetaileInfoBean.getVoteDataJson(), VotingParticipationAndDetailTBean.VoteDataJsonInfo.class);
                mViewModel.voteDataJsonInfos.setValue(infos);

            }
        }

    }

}
