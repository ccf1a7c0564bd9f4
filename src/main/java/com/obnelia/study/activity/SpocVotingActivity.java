/*
 * Vote detail screen: it takes the vote detail, class and classroom beans from the intent into the
 * view model. It then builds two ViewPager2 pages, one for voting and one for vote statistics, and
 * passes the same beans to each through a bundle. Tabs take their labels from a fixed title array,
 * and the statistics tab cannot be clicked when no one has taken part. Below the pages it lists
 * the attachments parsed from the detail's JSON file field and fills in the title, body and vote
 * type.
 */
package com.obnelia.study.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.adapter.SpocAnnexAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.StudentVotingDetaileInfoBean;
import com.obnelia.study.databinding.ActivitySpocVotingBinding;
import com.obnelia.study.fragment.SpocVotingFragment;
import com.obnelia.study.fragment.SpocVotingStatisticsFragment;
import com.obnelia.study.model.SpocVotingActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

// 投票详情
public class SpocVotingActivity extends BaseActivity<ActivitySpocVotingBinding, SpocVotingActivityModel> {
    @Override
    protected SpocVotingActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(SpocVotingActivityModel.class);
    }

    @Override
    protected ActivitySpocVotingBinding setViewBinding() {
        return ActivitySpocVotingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "投票详情", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        ArrayList fragmentList = new ArrayList<>();
        // Each fragment gets the detail bean through BundleTool's constructor, the class body
        // under "data2" and the classroom under "data3"; the list order matches the tabTitles
        // indexes.
        fragmentList.add(new BundleTool(mViewModel.studentVotingDetaileInfoBean).put("data2", mViewModel.classBodyBean).put("data3", mViewModel.classRoomBean).bindBundle(new SpocVotingFragment()));
        fragmentList.add(new BundleTool(mViewModel.studentVotingDetaileInfoBean).put("data2", mViewModel.classBodyBean).put("data3", mViewModel.classRoomBean).bindBundle(new SpocVotingStatisticsFragment()));

        String[] tabTitles = {
                "投票",
                "投票统计"
        };

        // With swiping off, pages change only through the tabs, so the statistics page can't be
        // reached once its tab is made unclickable.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragmentList));
        // The callback runs once for each tab position. With zero participants, only position 1
        // loses its click, and the whole TabLayout switches to grey unselected and blue selected
        // text.
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, (tab, position) -> {
            // 参与人数为 0 时禁用“投票统计” tab，文字颜色 #B6B6B6
            if (mViewModel.classBodyBean.getparticipationNum() == 0) {
                // 参与人数为0
                if (position == 1) {
                    tab.view.setClickable(false);
                    mBinding.tab.setTabTextColors(Color.parseColor("#B6B6B6"), Color.parseColor("#03499F"));
                }
            } else {
                tab.view.setClickable(true);
            }

            tab.setText(tabTitles[position]);
        }).attach();


        mBinding.rvAnnex.setLayoutManager(new LinearLayoutManager(this));
        // getFileUrl holds a JSON array, which fastjson maps to FileUrlBean items for the
        // attachment list.
        mBinding.rvAnnex.setAdapter(new SpocAnnexAdapter(JSONObject.parseArray(mViewModel.studentVotingDetaileInfoBean.getFileUrl(), FileUrlBean.class)));

        mBinding.tvTitle.setText(mViewModel.studentVotingDetaileInfoBean.getTitle());
        mBinding.tvBody.setText(mViewModel.studentVotingDetaileInfoBean.getContent());
        mBinding.tvTypeOfVote.setText(mViewModel.studentVotingDetaileInfoBean.getVoteTypeStr());
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The extra keys differ from the ones the fragments get: the detail arrives as "data2",
        // the class body as "data" and the classroom as "data3".
        mViewModel.studentVotingDetaileInfoBean = (StudentVotingDetaileInfoBean) getIntent().getSerializableExtra("data2");
        mViewModel.classBodyBean = (ClassBodyBean) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data3");
    }
}
