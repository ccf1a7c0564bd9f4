/*
 * Shows a two-tab screen of students who have and have not taken part in a brainstorm, with the
 * head count in each tab title. setUpData copies three intent extras into the view model, works
 * out the total student count and registers for events. initTab reads those view model fields to
 * build one fragment per tab, so they must be set before the tabs are built. Later count events
 * rewrite both titles, and onDestroy unregisters from the event bus.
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
import com.obnelia.study.bean.BrainStormDetailInfoBeanT;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityVotingStudentJoinSituationBinding;
import com.obnelia.study.fragment.BrainStormJoinStudentsTFragment;
import com.obnelia.study.model.BrainStormStudentJoinSituationActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrainStormStudentJoinSituationActivity extends BaseActivity<ActivityVotingStudentJoinSituationBinding, BrainStormStudentJoinSituationActivityModel> {

    /**
     * Pages for the pager, in tab order: index 0 is the "participated" list and index 1 is the
     * "not participated" list.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected BrainStormStudentJoinSituationActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(BrainStormStudentJoinSituationActivityModel.class);
    }

    @Override
    protected ActivityVotingStudentJoinSituationBinding setViewBinding() {
        return ActivityVotingStudentJoinSituationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "头脑风暴学生参与情况", true);
        initTab();
    }

    private void initTab() {
        fragments = new ArrayList<>();
        // Both fragments get the same class and classroom beans. They differ only in "data3",
        // which is "1" for the participated list and "2" for the other; event() later uses the
        // same codes.
        fragments.add(new BundleTool(mViewModel.classBodyBean)
                .put("data2", mViewModel.classRoomBean)
                .put("data3", "1")
                .bindBundle(new BrainStormJoinStudentsTFragment()));
        fragments.add(new BundleTool(mViewModel.classBodyBean)
                .put("data2", mViewModel.classRoomBean)
                .put("data3", "2")
                .bindBundle(new BrainStormJoinStudentsTFragment()));
        // The initial titles come from the counts carried in the intent, for example "已参与(12)" and
        // "未参与(18)".
        String[] titles = {"已参与" + "(" +
                mViewModel.brainStormDetailInfoBeanT.getPartake() + ")",
                "未参与" + "(" + mViewModel.brainStormDetailInfoBeanT.getNotPartake() + ")"};
        mBinding.tab.setSelectedTabIndicatorColor(getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(3);
        // Swiping is turned off, so users switch pages only by tapping the tabs.
        mBinding.vp.setUserInputEnabled(false);
        BaseVp2Adapter myPagerAdapter = new BaseVp2Adapter(this, fragments);
        mBinding.vp.setAdapter(myPagerAdapter);
        // Page titles are looked up by position in titles, so the fragments list and the titles
        // array must stay the same length and in the same order.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mBinding.tab, mBinding.vp, false, false, (tab, position) -> tab.setText(titles[position]));
        tabLayoutMediator.attach();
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
        mViewModel.brainStormDetailInfoBeanT = (BrainStormDetailInfoBeanT) getIntent().getSerializableExtra("data3");
        // The total is fixed when the screen opens. event() derives the other tab's count from it,
        // so the two titles always add up to this total.
        mViewModel.totalStudentCount = mViewModel.brainStormDetailInfoBeanT.getPartake() + mViewModel.brainStormDetailInfoBeanT.getNotPartake();
        registerEventBus();
    }

    /**
     * Both counts are rebuilt from a single figure. For example, with a total of 30, status "1"
     * and a count of 12, the tabs read (12) and (18); status "2" with a count of 12 gives (18) and
     * (12). Any other status leaves the titles unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent baseEvent) {
        if (baseEvent.flag == EventContract.EVENT_BRAIN_STORM_STUDENT_COUNT) {
            String status = (String) baseEvent.getData();
            // The cast throws if the second payload is not an Integer.
            int studentCount = (int) baseEvent.getData2();
            if ("1".equals(status)) {
                mBinding.tab.getTabAt(0).setText("已参与" + "(" + String.valueOf(studentCount) + ")");
                mBinding.tab.getTabAt(1).setText("未参与" + "(" + String.valueOf(mViewModel.totalStudentCount - studentCount) + ")");
            } else if ("2".equals(status)) {
                mBinding.tab.getTabAt(0).setText("已参与" + "(" + String.valueOf(mViewModel.totalStudentCount - studentCount) + ")");
                mBinding.tab.getTabAt(1).setText("未参与" + "(" + String.valueOf(studentCount) + ")");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registerEventBus call in setUpData, so the destroyed activity stops
        // receiving count events.
        unregisterEventBus();
    }
}
