/*
 * Shows a MOOC course's details: a header with name and cover, seven tabs of fragments in a
 * ViewPager2, a course-introduction popup and a "more" popup whose items jump to tabs 4 to 6.
 * setUpData reads the CourseBean from the intent and asks the view model for its detail. When
 * courseBean emits, the observer in setUpView builds the fragments, the tabs and the click
 * handlers. The tabs array is filled only by the TabLayoutMediator callback, so the more-popup
 * handlers depend on the course having loaded. An UPDATE_DESIGN EventBus event re-requests the
 * introduction once a course is present.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityCourseDetailsBinding;
import com.obnelia.study.databinding.PopCourseIntroductionBinding;
import com.obnelia.study.databinding.PopMoreTabBinding;
import com.obnelia.study.fragment.AnnouncementFragment;
import com.obnelia.study.fragment.CoursewareMoocFragment;
import com.obnelia.study.fragment.DiscussionFragment;
import com.obnelia.study.fragment.HomeworkMoocFragment;
import com.obnelia.study.fragment.NotesFragment;
import com.obnelia.study.model.CourseDetailsActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 慕课课程详情页面
 */
@Deprecated
public class CourseMoocDetailsActivity extends BaseActivity<ActivityCourseDetailsBinding, CourseDetailsActivityModel> {


    /**
     * Introduction popup, built once in setUpView; dismissing it clears the introduction label's
     * background that the click set.
     */
    private PopupWindow mPopCourseIntroduction;

    /**
     * Course passed in the intent extra "data"; only its course info id is used, to request the
     * detail.
     */
    private CourseBean bean;
    private boolean hasMore;
    /**
     * One slot per tab title, filled by the mediator's configure callback; slots 4, 5 and 6 are
     * read by the more popup.
     */
    private TabLayout.Tab[] tabs;
    private PopupWindow mPopupMoreTab;


    @Override
    protected CourseDetailsActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        // Fetched from the provider, so the view model is scoped to this activity rather than
        // created per call.
        return viewModelProvider.get(CourseDetailsActivityModel.class);
    }

    @Override
    protected ActivityCourseDetailsBinding setViewBinding() {
        return ActivityCourseDetailsBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView(Bundle savedInstanceState) {
        //title设置
        setTitle(mBinding.title, "课程详情", true);
        //设置状态栏颜色和字体颜色
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        //课程简介弹窗
        initCourseIntroductionPopup();

        //更多弹窗
        initMorePopup();

        // Runs on every courseBean emission, and each run replaces the tabs array, the fragments
        // and the adapter.
        mViewModel.courseBean.observe(this, courseBean -> {
            mBinding.tvCourseName.setText(courseBean.getCourseName());
            GlideTools.load(courseBean.getImageUrl(), mBinding.ivCover);
            // Order must match the fragments list below: page i gets title i.
            String[] titles = {"课件", "作业", "考试", "测验", "公告", "笔记", "讨论"};
            tabs = new TabLayout.Tab[titles.length];
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(new BundleTool(courseBean).bindBundle(new CoursewareMoocFragment()));
            // The same fragment class serves three tabs, told apart by "data2": position 1 作业 gets
            // 1, position 2 考试 gets 2, position 3 测验 gets 3.
            fragments.add(new BundleTool(courseBean).put("data2", 1).bindBundle(new HomeworkMoocFragment()));
            fragments.add(new BundleTool(courseBean).put("data2", 2).bindBundle(new HomeworkMoocFragment()));
            fragments.add(new BundleTool(courseBean).put("data2", 3).bindBundle(new HomeworkMoocFragment()));
            fragments.add(new BundleTool(courseBean).bindBundle(new AnnouncementFragment()));
            fragments.add(new BundleTool(courseBean).bindBundle(new NotesFragment()));
            fragments.add(new BundleTool(courseBean).bindBundle(new DiscussionFragment()));
            mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
            //Tab线条高度
            mBinding.tab.setSelectedTabIndicatorHeight(3);
            // Posted, so it runs after the current main-thread work; it keeps up to five pages on
            // each side of the current one alive.
            mBinding.getRoot().post(() -> mBinding.vp2.setOffscreenPageLimit(5));
            //禁止用户滑动切换
            mBinding.vp2.setUserInputEnabled(false);
            mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
            //TabLayout和ViewPager关联在一起，切换时都会联动
            new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, false, (tab, position) -> {
                tabs[position] = tab;
                tab.setText(titles[position]);
            }).attach();
            mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Position 6 is the last tab (讨论), so the next arrow is greyed and disabled
                    // there; every other tab re-enables it.
                    if (tab.getPosition() == 6) {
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
            // The grey background marks the open state until the popup's dismiss listener clears
            // it.
            mBinding.tvCourseIntroduction.setOnClickListener(v -> {
                mBinding.tvCourseIntroduction.setBackground(getDrawableNew(R.drawable.fillet_4dp_grey_80));
                UiUtils.showAsTopPopup(v, mPopCourseIntroduction);
            });
            mBinding.ivArrowRight.setOnClickListener(v -> {
                // Selects the tab after the current one; from tab 2 this selects tab 3. The arrow
                // is disabled on tab 6, so a click never asks for index 7.
                mBinding.tab.selectTab(mBinding.tab.getTabAt(mBinding.tab.getSelectedTabPosition() + 1));
            });

        });
    }

    /**
     * 课程简介弹窗
     */
    private void initCourseIntroductionPopup() {
        PopCourseIntroductionBinding popCourseIntroductionBinding = PopCourseIntroductionBinding.inflate(getLayoutInflater());
        // Binds the current value first, which may still be null before a request, then keeps the
        // binding updated on later emissions.
        popCourseIntroductionBinding.setModel(mViewModel.courseIntroductionBean.getValue());
        mViewModel.courseIntroductionBean.observe(this, popCourseIntroductionBinding::setModel);
        mPopCourseIntroduction = UiUtils.createPopupWindow(popCourseIntroductionBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopCourseIntroduction.setOnDismissListener(() -> {
            mBinding.tvCourseIntroduction.setBackground(null);
        });
    }

    /**
     * 更多弹窗
     */
    private void initMorePopup() {
        PopMoreTabBinding bind = PopMoreTabBinding.inflate(getLayoutInflater());
        mPopupMoreTab = UiUtils.createPopupWindow(bind.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        bind.tvAnnouncement.setOnClickListener(v -> {
            mPopupMoreTab.dismiss();
            // Index 4 is 公告, 5 is 笔记 and 6 is 讨论, matching the titles order in setUpView.
            mBinding.tab.selectTab(tabs[4]);
        });
        bind.tvNotes.setOnClickListener(v -> {
            mPopupMoreTab.dismiss();
            mBinding.tab.selectTab(tabs[5]);
        });
        bind.tvDiscussion.setOnClickListener(v -> {
            mPopupMoreTab.dismiss();
            mBinding.tab.selectTab(tabs[6]);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpData() {
        // The intent must carry a CourseBean under "data"; without it the getCourseInfoId call
        // throws.
        bean = (CourseBean) getIntent().getSerializableExtra("data");
        mViewModel.requestDetail(bean.getCourseInfoId());
        // Needed for event() below to receive posts.
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent baseEvent) {
        // The course check stops an event arriving before the detail loads from triggering an
        // introduction request.
        if (baseEvent.flag == EventContract.UPDATE_DESIGN && mViewModel.courseBean.getValue() != null) {
            //互动会监听 只有在课程信息不为空时 才刷新此界面展示信息
            mViewModel.requestCourseIntroduction();
        }
    }

}
