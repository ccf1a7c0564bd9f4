/*
 * Shows a class's course page: a header, nine tabbed sections, a course-introduction popup and a
 * popup with shortcuts to three of the tabs. setUpData converts the incoming SPOC course into a
 * CourseBean and asks the model for the detail. The header, tabs, pager and header clicks are
 * built only when the model's courseBean emits. The introduction popup is rebuilt on each
 * courseIntroductionBean emission, and an UPDATE_DESIGN event reloads it. On back, the study speed
 * from that introduction is returned to the caller.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CourseIntroductionBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityCourseDetailsBinding;
import com.obnelia.study.databinding.PopCourseIntroductionBinding;
import com.obnelia.study.databinding.PopMoreTabBinding;
import com.obnelia.study.fragment.AnnouncementFragment;
import com.obnelia.study.fragment.ClassmateFragment;
import com.obnelia.study.fragment.CoursewareSpocFragment;
import com.obnelia.study.fragment.DiscussionFragment;
import com.obnelia.study.fragment.HomeworkSpocFragment;
import com.obnelia.study.fragment.NotesFragment;
import com.obnelia.study.fragment.SpocAchievementFragment;
import com.obnelia.study.fragment.TeachingCalendarFragment;
import com.obnelia.study.model.CourseDetailSpocActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassSpocDetailsActivity extends BaseActivity<ActivityCourseDetailsBinding, CourseDetailSpocActivityModel> {
    private boolean hasMore;
    private SpocCourseBean spocCourseBean;

    @Override
    protected CourseDetailSpocActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(CourseDetailSpocActivityModel.class);
    }

    @Override
    protected ActivityCourseDetailsBinding setViewBinding() {
        return ActivityCourseDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "班级学习", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // The more-tab popup is built up front, but its handlers index the tabs array, which is
        // filled only when the courseBean observer attaches the mediator. tvMore gets its click
        // listener inside that observer, so the popup cannot open before then.
        initMorePopup();

        mViewModel.courseIntroductionBean.observe(this, courseIntroductionBean -> {
            // Rebuilt on each emission so the popup binds the latest introduction value.
            initCourseIntroductionPopup();
        });

        mViewModel.courseBean.observe(this, courseBean -> {
            mBinding.tvCourseName.setText(String.format(Locale.getDefault(), "%s（%s）", courseBean.getCourseName(), courseBean.getClassName()));
            mBinding.tvCourseName.setSelected(true);
            GlideTools.load(courseBean.getImageUrl(), mBinding.ivCover);
            // Titles and the fragment list below must keep the same order and length. Indexes 5, 6
            // and 7 are also hard-coded in initMorePopup.
            String[] titles = new String[]{"课件", "课堂", "作业", "考试", "成绩", "公告", "笔记", "讨论", "同学",};
            tabs = new TabLayout.Tab[titles.length];
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(new BundleTool(courseBean).bindBundle(new CoursewareSpocFragment()));
            fragments.add(new BundleTool(courseBean).bindBundle(new TeachingCalendarFragment()));
            // One fragment class serves both the 作业 and 考试 tabs, and only data2 = 1 or 2 tells
            // them apart.
            fragments.add(new BundleTool(courseBean).put("data2", 1).bindBundle(new HomeworkSpocFragment()));
            fragments.add(new BundleTool(courseBean).put("data2", 2).bindBundle(new HomeworkSpocFragment()));
            fragments.add(new BundleTool(courseBean).bindBundle(new SpocAchievementFragment()));
            fragments.add(new BundleTool(courseBean).bindBundle(new AnnouncementFragment()));
            fragments.add(new BundleTool(courseBean).bindBundle(new NotesFragment()));
            fragments.add(new BundleTool(courseBean).bindBundle(new DiscussionFragment()));
            fragments.add(new BundleTool(courseBean).bindBundle(new ClassmateFragment()));

            // The indicator height is given in pixels.
            mBinding.tab.setSelectedTabIndicatorHeight(3);
            mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));

            // Swiping is off, so pages change only through the tabs, the arrow and the more popup.
            mBinding.vp2.setUserInputEnabled(false);
            mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
            // autoRefresh true rebuilds the tabs when the adapter changes, and smoothScroll false
            // switches pages without animation. attach calls the lambda once per page, which fills
            // tabs[position].
            new TabLayoutMediator(mBinding.tab, mBinding.vp2, true, false, (tab, position) -> {
                tabs[position] = tab;
                tab.setText(titles[position]);
            }).attach();

            mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // With nine titles the last index is 8; the arrow is greyed and disabled
                    // there, so its click is not used to ask for a tab past the end.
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

            mBinding.tvCourseIntroduction.setOnClickListener(v -> {
                // The grey background marks the button while its popup is open, and the popup's
                // dismiss listener clears it again.
                mBinding.tvCourseIntroduction.setBackground(getDrawableNew(R.drawable.fillet_4dp_grey_80));
                UiUtils.showAsTopPopup(v, mPopCourseIntroduction);
            });
            mBinding.tvMore.setOnClickListener(v -> UiUtils.showAsTopPopup(v, mPopupMoreTab));

            // Selects the tab after the current one; for example, from tab 2 (作业) a tap selects
            // tab 3 (考试).
            mBinding.ivArrowRight.setOnClickListener(v -> mBinding.tab.selectTab(mBinding.tab.getTabAt(mBinding.tab.getSelectedTabPosition() + 1)));
        });
    }


    private TabLayout.Tab[] tabs;

    private PopupWindow mPopCourseIntroduction;

    /**
     * Creates a new popup on each call, bound to the current introduction value.
     */
    private void initCourseIntroductionPopup() {
        PopCourseIntroductionBinding binding = PopCourseIntroductionBinding.inflate(getLayoutInflater());
        binding.setModel(mViewModel.courseIntroductionBean.getValue());
        mPopCourseIntroduction = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopCourseIntroduction.setOnDismissListener(() -> mBinding.tvCourseIntroduction.setBackground(null));
    }

    private PopupWindow mPopupMoreTab;

    private void initMorePopup() {
        PopMoreTabBinding binding = PopMoreTabBinding.inflate(getLayoutInflater());
        mPopupMoreTab = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Each shortcut closes the popup and then selects a fixed tab: 5 is 公告, 6 is 笔记 and 7 is
        // 讨论.
        binding.tvAnnouncement.setOnClickListener(v -> {
            mPopupMoreTab.dismiss();
            mBinding.tab.selectTab(tabs[5]);
        });
        binding.tvNotes.setOnClickListener(v -> {
            mPopupMoreTab.dismiss();
            mBinding.tab.selectTab(tabs[6]);
        });
        binding.tvDiscussion.setOnClickListener(v -> {
            mPopupMoreTab.dismiss();
            mBinding.tab.selectTab(tabs[7]);
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        spocCourseBean = (SpocCourseBean) getIntent().getSerializableExtra("data");
        // A fastjson round trip serializes the SPOC bean and parses it as a CourseBean. Fields
        // whose names match are copied, and the rest keep their defaults.
        CourseBean courseBean = JSONObject.parseObject(JSONObject.toJSONString(spocCourseBean), CourseBean.class);
        mViewModel.requestDetail(courseBean);
        // Registration lets event() receive BaseEvent posts, delivered on the main thread.
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent baseEvent) {
        if (baseEvent.flag == EventContract.UPDATE_DESIGN) {
            // Skipped until the detail request has delivered courseBean.
            if (mViewModel.courseBean.getValue() != null) {
                mViewModel.requestCourseIntroduction();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back handling here only calls finish(). A result is set only once an introduction has
        // loaded; otherwise the caller gets the default RESULT_CANCELED.
        MutableLiveData<CourseIntroductionBean> introductionBeanMutableLiveData = mViewModel.courseIntroductionBean;
        if (introductionBeanMutableLiveData.getValue() != null) {
            Intent intent = new Intent();
            // BundleTool wraps the study speed into a Bundle, which becomes the result's extras.
            intent.putExtras(new BundleTool(introductionBeanMutableLiveData.getValue().getStudySpeed()).build());
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
