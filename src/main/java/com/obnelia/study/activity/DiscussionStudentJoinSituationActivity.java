/*
 * Shows two tabs listing the students who have and have not joined a discussion, each tab a
 * fragment given the same class body and classroom beans plus a mode string "1" or "2". setUpData
 * fills the view model from the launching intent, derives the total student count and registers
 * for EventBus events; initTab reads those view model fields, so setUpData must have run first or
 * it throws a NullPointerException. When a fragment posts a student-count event, event() rewrites
 * both tab titles, working out the other tab's count as the total minus the posted one. onDestroy
 * undoes the EventBus registration.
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
import com.obnelia.study.bean.ParticipationStatisticBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityDiscussionStudentJoinSituationBinding;
import com.obnelia.study.fragment.DiscussionJoinStudentsTFragment;
import com.obnelia.study.fragment.DiscussionNotJoinStudentsTFragment;
import com.obnelia.study.model.DiscussionStudentJoinSituationActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 讨论_学生参与情况
 */
public class DiscussionStudentJoinSituationActivity extends BaseActivity<ActivityDiscussionStudentJoinSituationBinding, DiscussionStudentJoinSituationActivityModel> {

    /**
     * Tab fragments in tab order: index 0 is the joined list, index 1 the not-joined list,
     * matching the positions of the mTitles array and the tab indexes used in event().
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected DiscussionStudentJoinSituationActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(DiscussionStudentJoinSituationActivityModel.class);
    }

    @Override
    protected ActivityDiscussionStudentJoinSituationBinding setViewBinding() {
        return ActivityDiscussionStudentJoinSituationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "讨论学生参与情况", true);
        initTab();
    }

    /**
     * 设置fragment
     */
    private void initTab() {
        fragments = new ArrayList<>();
        DiscussionJoinStudentsTFragment fragment = new DiscussionJoinStudentsTFragment();
        // The "data3" mode string ("1" here, "2" for the second fragment) uses the same values
        // that event() checks to decide which tab a posted count belongs to.
        fragments.add(new BundleTool(mViewModel.classBodyBean)
                .put("data2", mViewModel.classRoomBean)
                .put("data3", "1")
                .bindBundle(fragment));

        DiscussionNotJoinStudentsTFragment fragmentTwo = new DiscussionNotJoinStudentsTFragment();
        fragments.add(new BundleTool(mViewModel.classBodyBean)
                .put("data2", mViewModel.classRoomBean)
                .put("data3", "2")
                .bindBundle(fragmentTwo));
        // Initial titles come from the statistic passed in the intent, e.g. partake 12 and
        // notPartake 3 give "已参与(12)" and "未参与(3)"; later updates come only from event().
        String[] mTitles = {"已参与(" + mViewModel.participationStatisticBean.getPartake() + ")","未参与(" + mViewModel.participationStatisticBean.getNotPartake() + ")"};
        mBinding.tab.setSelectedTabIndicatorColor(getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(3);
        //禁止viewpages滑动
        mBinding.vp.setUserInputEnabled(false);
        mBinding.vp.setAdapter(new BaseVp2Adapter(this, fragments));
        // autoRefresh and smoothScroll are both off, so titles are set from mTitles when the
        // mediator attaches; attach() must be called or the tabs never link to the pager.
        TabLayoutMediator mediator = new TabLayoutMediator(mBinding.tab, mBinding.vp, false, false, (tab, position) -> tab.setText(mTitles[position]));
        mediator.attach();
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
        mViewModel.participationStatisticBean = (ParticipationStatisticBean) getIntent().getSerializableExtra("data3");
        // Total stays fixed for the screen's life, e.g. 3 + 12 = 15; event() subtracts a posted
        // count from it to get the other tab's number.
        mViewModel.totalStudentCount = mViewModel.participationStatisticBean.getNotPartake() + mViewModel.participationStatisticBean.getPartake();
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Events with other flags, and data strings other than "1" or "2", are ignored. getData2
        // must hold a non-null Integer because the cast unboxes it. Example with total 15: type
        // "1" with count 10 gives "已参与(10)" and "未参与(5)"; type "2" with count 10 gives "已参与(5)"
        // and "未参与(10)".
        if (event.flag == EventContract.EVENT_DISCUSSION_STUDENT_COUNT) {
            String eventType = (String) event.getData();
            int count = (int) event.getData2();
            if ("1".equals(eventType)) {
                mBinding.tab.getTabAt(0).setText("已参与(" + String.valueOf(count) + ")");
                mBinding.tab.getTabAt(1).setText("未参与(" + String.valueOf(mViewModel.totalStudentCount - count) + ")");
            }else if ("2".equals(eventType)){
                mBinding.tab.getTabAt(0).setText("已参与(" + String.valueOf(mViewModel.totalStudentCount - count) + ")");
                mBinding.tab.getTabAt(1).setText("未参与(" + String.valueOf(count) + ")");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in setUpData so the subscriber is no longer called after
        // destruction.
        unregisterEventBus();
    }
}
