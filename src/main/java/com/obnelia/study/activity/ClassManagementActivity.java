/*
 * Shows a class's management screen: it reads the class bean passed as "data", asks the view model
 * for detail, and each time courseBean is posted builds seven pages in a ViewPager2 linked to a
 * TabLayout. A right arrow steps through the tabs, and the header rows open related screens, each
 * carrying the current spocClassBean. That bean is shared state: setUpData sets it, an
 * UPDATA_CLASSINFO EventBus event replaces it, and click handlers read it when clicked. Results
 * from the registered launcher are turned into EventBus refresh events.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityClassManagementBinding;
import com.obnelia.study.fragment.AchievementTabQuziFragmentNew;
import com.obnelia.study.fragment.AchievementsFragment;
import com.obnelia.study.fragment.AnnouncementFragmentT;
import com.obnelia.study.fragment.CoursewareSpocFragmentT;
import com.obnelia.study.fragment.HomeworkSpocFragmentT;
import com.obnelia.study.fragment.TeachingCalendarFragmentT;
import com.obnelia.study.model.ClassManagementActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassManagementActivity extends BaseActivity<ActivityClassManagementBinding, ClassManagementActivityModel> {
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Kept so a later init call can detach the previous mediator before attaching a new one.
     */
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Kept alongside the mediator so the same listener instance can be removed before a new one is
     * added.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    protected ClassManagementActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassManagementActivityModel.class);
    }

    @Override
    protected ActivityClassManagementBinding setViewBinding() {
        return ActivityClassManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "班级管理", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // The header comes back by a drag on the tab bar from any tab: by default the bar takes a drag only while the list
        // last scrolled is shown and at its top, which a tab with no rows, or another tab's list, never is.
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
        ((CoordinatorLayout.LayoutParams) ((View) mBinding.tab.getParent()).getLayoutParams()).setBehavior(behavior);
        mViewModel.AddModelT();
        // init runs on every courseBean emission, not only the first, so its tab setup has to cope
        // with being repeated.
        mViewModel.courseBean.observe(this, this::init);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Pages are added in the same order as titles, so pager position i is labelled titles[i];
     * every page gets courseBean as its base bundle, and all but the last also get a "data2"
     * extra.
     */
    private void init(CourseBean courseBean) {
        String[] titles = {"课件", "课堂", "公告", "作业", "考试", "测验", "成绩"};
        ArrayList fragments = new ArrayList<>();

        fragments.add(new BundleTool(courseBean).put("data2", spocClassBean).bindBundle(new CoursewareSpocFragmentT()));
        fragments.add(new BundleTool(courseBean).put("data2", spocClassBean).bindBundle(new TeachingCalendarFragmentT()));
        fragments.add(new BundleTool(courseBean).put("data2", spocClassBean).bindBundle(new AnnouncementFragmentT()));
        // Tabs 3 and 4 share HomeworkSpocFragmentT and differ only in the integer under "data2": 1
        // for the 作业 tab and 2 for the 考试 tab.
        fragments.add(new BundleTool(courseBean).put("data2", 1).bindBundle(new HomeworkSpocFragmentT()));
        fragments.add(new BundleTool(courseBean).put("data2", 2).bindBundle(new HomeworkSpocFragmentT()));
        fragments.add(new BundleTool(courseBean).put("data2", spocClassBean).bindBundle(new AchievementTabQuziFragmentNew()));
        fragments.add(new BundleTool(courseBean).bindBundle(new AchievementsFragment()));

        mBinding.tab.setSelectedTabIndicatorHeight(3);
        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        // Swiping is off, so pages change only through tab taps or the arrow, both of which go
        // through the tab selection listener.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        // On a repeat init the old mediator is detached and its listener removed first, so
        // selection listeners do not pile up on the same TabLayout.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
            mBinding.tab.removeOnTabSelectedListener(tabSelectedListener);
        }
        // autoRefresh true rebuilds the tabs when the adapter's data changes; smoothScroll false
        // makes a tab tap jump straight to its page.
        tabLayoutMediator = new TabLayoutMediator(mBinding.tab, mBinding.vp2, true, false, (tab, position) -> {
            tab.setText(titles[position]);
        });
        tabLayoutMediator.attach();
        mBinding.tab.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With seven titles the last index is 6; selecting it grays out and disables the
                // arrow, and selecting any other tab re-enables it.
                if (tab.getPosition() == titles.length - 1) {
                    mBinding.ivArrowRight.setImageDrawable(getDrawableNew(R.mipmap.arrow_right_gray));
                    mBinding.ivArrowRight.setEnabled(false);
                } else {
                    mBinding.ivArrowRight.setImageDrawable(getDrawableNew(R.mipmap.arrow_right_blue));
                    mBinding.ivArrowRight.setEnabled(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mBinding.ivArrowRight.setOnClickListener(view -> {
            // Moves one tab to the right; because the arrow is disabled once tab 6 is selected,
            // the target index stays within 0..6 after a selection.
            mBinding.tab.selectTab(mBinding.tab.getTabAt(mBinding.tab.getSelectedTabPosition() + 1));
        });
        mBinding.llClassInfo.setOnClickListener(view -> {
            // These handlers read spocClassBean at click time, so after an UPDATA_CLASSINFO event
            // they pass the replaced bean; courseBean is also read from the view model at that
            // moment.
            startActivity(ClassInfoActivity.class, new BundleTool(mViewModel.courseBean.value()).put("data2", spocClassBean).build());
        });
        mBinding.tvSettings.setOnClickListener(view -> {
            startActivity(ClassSettingsActivityT.class, new BundleTool(spocClassBean).build());
        });
        mBinding.llOnlineInteraction.setOnClickListener(view -> {
            startActivity(OnlineInteractionActivityT.class, new BundleTool(spocClassBean).build());
        });
        mBinding.llClassStu.setOnClickListener(view -> {
            startActivity(ClassStudentsTActivity.class, new BundleTool("eventType", 104).put("data2", spocClassBean).build());
        });
        mBinding.llStatisticalAnalysis.setOnClickListener(view -> {
            startActivity(AddNoticeWebViewActivity.class, new BundleTool("eventType", 1008).put("data2", spocClassBean).build());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Set from the launching intent in setUpData and replaced by updateClassInfo; the fragments
     * built in init keep the value that was current when they were built.
     */
    private SpocClassBeanT spocClassBean;

    @Override
    protected void setUpData() {
        spocClassBean = (SpocClassBeanT) getIntent().getSerializableExtra("data");
        mViewModel.requestDetail(spocClassBean);
        mBinding.setModel(spocClassBean);
        mBinding.setLifecycleOwner(this);
        registerEventBus();
        // Maps the returned result code to a refresh event: 1009 posts UPDATA_NOTICE_INFO, 1010
        // posts UPDATA_CLASSROOM_INFO, and any other code is ignored.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1009) {
                // 刷新公告信息
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.UPDATA_NOTICE_INFO;
                    }
                });
            } else if (result.getResultCode() == 1010) {
                // 刷新课堂信息
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.UPDATA_CLASSROOM_INFO;
                    }
                });
            }
        });
    }

    /**
     * Delivered on the main thread because it touches views; every BaseEvent reaches this
     * subscriber, but only UPDATA_CLASSINFO is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateClassInfo(BaseEvent event) {
        if (event.flag == EventContract.UPDATA_CLASSINFO) {
            spocClassBean = (SpocClassBeanT) event.getData();
            mViewModel.requestDetail(spocClassBean);
            // The binding still holds the bean given in setUpData, so the new class name is
            // written to the view directly.
            mBinding.tvClassName.setText("班级：" + spocClassBean.getName());
        }
    }
}
