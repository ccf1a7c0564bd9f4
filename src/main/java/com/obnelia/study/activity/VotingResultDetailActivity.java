/*
 * Pages through a vote's options one at a time, each page being a VotingStudentDetailTFragment for
 * that option. setUpData loads the bean, class bean, tapped option and its index from the intent
 * and sets the ViewModel's 1-based page from that index. setUpView then fills the header, builds
 * one fragment per option and opens the pager on that page. Swiping is off, so the previous and
 * next buttons are the only way to move; each one rewrites the header from the bean before
 * changing the page, and the page callback then stores the new page and updates the buttons.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.databinding.ActivityVotingDetailBinding;
import com.obnelia.study.model.VotingTModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：查看投票结果的详情界面
 */
public class VotingResultDetailActivity extends BaseActivity<ActivityVotingDetailBinding, VotingTModel> {

    /**
     * Index of the tapped option from extra data4; -1 when absent, in which case no starting
     * option is chosen.
     */
    private int position = -1;
    private VotingParticipationAndDetailTBean.VoteDataJsonInfo voteDataJsonInfo;
    private VotingParticipationAndDetailTBean.OptionCountListDo optionCountListDo;


    @Override
    protected VotingTModel setViewModel(ViewModelProvider provider) {
        return provider.get(VotingTModel.class);
    }

    @Override
    protected ActivityVotingDetailBinding setViewBinding() {
        return ActivityVotingDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "投票", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // The header starts from the option passed in and the question item at its index, both
        // read from fields that setUpData fills.
        mBinding.tvOptionsName.setText(voteDataJsonInfo.getSortOrder());
        mBinding.tvOptionsValue.setText(optionCountListDo.getOptionContent());
        mBinding.tvLabel.setText(String.format("投票人(%d)", optionCountListDo.getCountNum()));
        //上一条
        mBinding.tvLast.setOnClickListener(v -> {
            // page is 1-based, so the previous item's index is page - 2; e.g. on page 3 (index 2)
            // this reads index 1 and moves the pager back to it.
            mBinding.tvOptionsName.setText(mViewModel.votingParticipationAndDetailTBean.getVoteDataJson().get(mViewModel.page - 2).getSortOrder());
            mBinding.tvOptionsValue.setText(mViewModel.votingParticipationAndDetailTBean.getOptionCount().get(mViewModel.page - 2).getOptionContent());
            mBinding.tvLabel.setText(String.format("投票人(%d)", mViewModel.votingParticipationAndDetailTBean.getOptionCount().get(mViewModel.page - 2).getCountNum()));

            mBinding.vp2.setCurrentItem(mBinding.vp2.getCurrentItem()-1);
        });

        //下一条
        mBinding.tvNext.setOnClickListener(v -> {
            // The next item's index equals the current 1-based page; e.g. on page 2 it reads index
            // 2 and selects that pager item, after which the callback sets page to 3.
            mBinding.tvOptionsName.setText(mViewModel.votingParticipationAndDetailTBean.getVoteDataJson().get(mViewModel.page).getSortOrder());
            mBinding.tvOptionsValue.setText(mViewModel.votingParticipationAndDetailTBean.getOptionCount().get(mViewModel.page).getOptionContent());
            mBinding.tvLabel.setText(String.format("投票人(%d)", mViewModel.votingParticipationAndDetailTBean.getOptionCount().get(mViewModel.page).getCountNum()));
            mBinding.vp2.setCurrentItem(mViewModel.page);
        });
        VotingParticipationAndDetailTBean votingParticipationAndDetailTBean = mViewModel.votingParticipationAndDetailTBean;
        List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> voteDataJsonInfos = votingParticipationAndDetailTBean.getVoteDataJson();
        List<VotingParticipationAndDetailTBean.OptionCountListDo> optionCountList = votingParticipationAndDetailTBean.getOptionCount();
        List<Fragment> fragments = new ArrayList<>();
        // One page per option, pairing each option with the question item at the same index; the
        // keys match what VotingStudentDetailTFragment.setUpData reads.
        for (int i = 0; i < optionCountList.size(); i++) {
            fragments.add(new BundleTool(mViewModel.votingParticipationAndDetailTBean)
                    .put("data2", mViewModel.classBodyBean)
                    .put("voteDataJsonInfo", voteDataJsonInfos.get(i))
                    .put("optionCountListDo", optionCountList.get(i))
                    .bindBundle(new VotingStudentDetailTFragment()));
        }

        // Swiping is disabled because only the buttons update the header; a swipe would change the
        // page without changing the labels.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        mBinding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Keeps the ViewModel's page 1-based, which the buttons' index arithmetic relies
                // on.
                mViewModel.page = position + 1;
                updateButton();
            }
        });
        // Opens on the tapped option's page.
        mBinding.vp2.setCurrentItem(mViewModel.page - 1);

    }

    /**
     * 更新按钮
     */
    private void updateButton() {
        // Enables previous only past page 1 and next only before the last option, e.g. with 3
        // options page 1 disables previous and page 3 disables next.
        mBinding.tvLast.setVisibility(View.VISIBLE);
        mBinding.tvNext.setVisibility(View.VISIBLE);

        //第一页上一条不可点击
        mBinding.tvLast.setEnabled(mViewModel.page > 1);
        //最后一页下一条不可点击
        mBinding.tvNext.setEnabled(mViewModel.page < mViewModel.votingParticipationAndDetailTBean.getOptionCount().size());
    }

    @Override
    protected void setUpData() {
        mViewModel.votingParticipationAndDetailTBean = (VotingParticipationAndDetailTBean) getIntent().getSerializableExtra("data");
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data2");
        optionCountListDo = (VotingParticipationAndDetailTBean.OptionCountListDo) getIntent().getSerializableExtra("data3");
        position = getIntent().getIntExtra("data4",-1);
        List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> voteDataJsonInfos = mViewModel.votingParticipationAndDetailTBean.getVoteDataJson();
        // Only a valid index picks the starting question item and page; updateButton here sets the
        // buttons before the pager callback first fires.
        if (position!=-1) {
            voteDataJsonInfo = voteDataJsonInfos.get(position);
            mViewModel.page = position+1;
            updateButton();
        }
        mBinding.setModel(mViewModel.votingParticipationAndDetailTBean);
    }

}
