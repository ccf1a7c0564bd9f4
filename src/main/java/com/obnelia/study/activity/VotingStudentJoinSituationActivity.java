/*
 * Shows how many students took part in a vote, on two tabs of one pager: joined and not joined.
 * setUpData copies the class, classroom and participation beans from the launching intent into the
 * view model, stores the total student count and registers for bus events. initTab builds one list
 * fragment per tab and titles each tab with its count. Later count events from the fragments
 * rewrite both titles, deriving the other tab's figure from the stored total. The bus subscription
 * lasts until onDestroy.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityVotingStudentJoinSituationBinding;
import com.obnelia.study.fragment.VotingJoinStudentsTFragment;
import com.obnelia.study.model.VotingStudentJoinSituationActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VotingStudentJoinSituationActivity extends BaseActivity<ActivityVotingStudentJoinSituationBinding, VotingStudentJoinSituationActivityModel> {


    /**
     * Two pages, in tab order: index 0 lists joined students, index 1 lists the rest.
     */
    private ArrayList<Fragment> fragments;



    @Override
    protected VotingStudentJoinSituationActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(VotingStudentJoinSituationActivityModel.class);
    }

    @Override
    protected ActivityVotingStudentJoinSituationBinding setViewBinding() {
        return ActivityVotingStudentJoinSituationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "投票学生参与情况", true);

        //初始化tab
        initTab();

    }

    /**
     * Reads the beans that setUpData stores, so they must already be set when this runs, or the
     * title lookups throw.
     */
    private void initTab() {
        fragments = new ArrayList<>();
        // Both pages use the same fragment class with the same class data and differ only in
        // "data3": "1" selects joined students, "2" the others.
        fragments.add(new BundleTool(mViewModel.classBodyBean)
                .put("data2", mViewModel.classRoomBean)
                .put("data3","1")
                .bindBundle(new VotingJoinStudentsTFragment()));
        fragments.add(new BundleTool(mViewModel.classBodyBean)
                .put("data2", mViewModel.classRoomBean)
                .put("data3","2")
                .bindBundle(new VotingJoinStudentsTFragment()));

        // Titles are indexed by tab position, so their order must match the fragment list.
        final String[] tabTitles = {"已参与(" + mViewModel.questionnaireSurveyParticipationTBean.getJoinNum() + ")", "未参与(" + mViewModel.questionnaireSurveyParticipationTBean.getNotJoinNum() + ")"};
        //设置选中tab下面的颜色
        mBinding.tab.setSelectedTabIndicatorColor(getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(3);
        //关闭滑动功能
        mBinding.vp.setUserInputEnabled(false);
        mBinding.vp.setAdapter(new BaseVp2Adapter<Fragment>(this, fragments));
        // The two false flags turn off auto-refresh of tabs and smooth scrolling on tab taps.
        new TabLayoutMediator(mBinding.tab, mBinding.vp, false, false, (tab, position) -> {
            tab.setText(tabTitles[position]);
        }).attach();
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
    }

    @Override
    protected void setUpData() {
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
        mViewModel.questionnaireSurveyParticipationTBean= (VotingParticipationAndDetailTBean) getIntent().getSerializableExtra("data3");

        // Kept so an event that carries one count can yield the other.
        mViewModel.totalStudentCount=mViewModel.questionnaireSurveyParticipationTBean.getJoinNum()+mViewModel.questionnaireSurveyParticipationTBean.getNotJoinNum();
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // The event's first data item is the join type and its second is the count for that type.
        if (event.flag == EventContract.EVENT_VOTING_STUDENT_COUNT) {
            String joinType = (String) event.getData();
            int count = (int) event.getData2();
            if ("1".equals(joinType)) {//已参与
                mBinding.tab.getTabAt(0).setText("已参与(" + String.valueOf(count) + ")");

                // The other tab gets the remainder; with 30 students and 12 joined, the tabs read
                // 12 and 18.
                int count2 = mViewModel.totalStudentCount - count;
                mBinding.tab.getTabAt(1).setText("未参与(" + String.valueOf(count2) + ")");

            } else if ("2".equals(joinType)) {//未参与
                // Here the count is for the not-joined tab, so the joined tab gets total minus
                // count.
                mBinding.tab.getTabAt(0).setText("已参与(" + String.valueOf(mViewModel.totalStudentCount - count) + ")");
                mBinding.tab.getTabAt(1).setText("未参与(" + count + ")");

            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in setUpData, so this activity stops receiving events once it
        // is destroyed.
        unregisterEventBus();
    }
}
