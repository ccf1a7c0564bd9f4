/*
 * Shows the voters for one option of a vote. The option's label and text come from the intent, the
 * voter count from the option-count extra, and the voter list from requestVoteCountNum. That
 * request runs once on load and again on each pull-to-refresh. The list's LiveData drives both the
 * empty-state image and a full adapter redraw.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.SpocVotingStatisticsDetailAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentVotingDetaileInfoBean;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.databinding.ActivitySpocVotingStatisticDetailBinding;
import com.obnelia.study.model.SpocVotingStatisticDetailActivityModel;

/**
 * desc: 投票统计详情
 */
public class SpocVotingStatisticDetailActivity extends BaseActivity<ActivitySpocVotingStatisticDetailBinding, SpocVotingStatisticDetailActivityModel> {
    @Override
    protected SpocVotingStatisticDetailActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(SpocVotingStatisticDetailActivityModel.class);
    }

    @Override
    protected ActivitySpocVotingStatisticDetailBinding setViewBinding() {
        return ActivitySpocVotingStatisticDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "投票详情", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Pull-to-refresh just repeats the load request, and the list observer below handles the
        // result.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.requestVoteCountNum());
        mBinding.tvTitleLabel.setText(mViewModel.voteDataJsonInfo.getSortOrder());
        mBinding.tvTitleValue.setText(mViewModel.voteDataJsonInfo.getContent());

        // The count extra may be missing, so a null DTO shows zero, as in "投票人（0）".
        if (mViewModel.optionCountDTO == null) {
            mBinding.tvTitleLabel2.setText(String.format("投票人（%d）", 0));
        } else {
            mBinding.tvTitleLabel2.setText(String.format("投票人（%d）", mViewModel.optionCountDTO.getCountNum()));
        }


        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the view model itself rather than a list, and the observer only
        // tells it to redraw.
        SpocVotingStatisticsDetailAdapter adapter = new SpocVotingStatisticsDetailAdapter(mViewModel);
        mBinding.list.setAdapter(adapter);

        mViewModel.listMyLiveData.observe(this, list -> {
            // The empty image is visible only when the list has no items, and hidden otherwise.
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });

    }

    @Override
    protected void setUpData() {
        // Here "data" is the option info, "data2" the classroom and "data3" the class body; all
        // are stored before the first request.
        mViewModel.voteDataJsonInfo = (VotingParticipationAndDetailTBean.VoteDataJsonInfo) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        mViewModel.classBodyBean = (ClassBodyBean) getIntent().getSerializableExtra("data3");
        mViewModel.optionCountDTO = (StudentVotingDetaileInfoBean.OptionCountDTO) getIntent().getSerializableExtra("voteCountNum");
        mViewModel.requestVoteCountNum();
    }
}
