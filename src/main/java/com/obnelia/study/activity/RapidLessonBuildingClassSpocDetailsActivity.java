/*
 * Shows a student's view of one quick-built class as seven tabs, each backed by its own fragment
 * in a ViewPager2. setUpData reads the course passed in the Intent, copies it into a CourseBean
 * and asks the view model for the class details. When the view model's courseBean emits,
 * setUpView's observer hides the loading skeleton, shows the class name and builds the pages,
 * tabs, tab icons and the next-tab arrow. The tabs array, filled by the tab mediator, is shared
 * with the selection listener, which uses it to swap every tab's icon between its selected and
 * unselected form.
 */
package com.obnelia.study.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ActivityRapidLessonBuildingBinding;
import com.obnelia.study.fragment.AnnouncementFragment;
import com.obnelia.study.fragment.GroupingForQuickLessonBuildingSpocFragment;
import com.obnelia.study.fragment.HomeworkSpocFragment;
import com.obnelia.study.fragment.LearningRecordsSpocFragment;
import com.obnelia.study.fragment.NewQuickClassroomFragmentStudent;
import com.obnelia.study.fragment.SpocAchievementFragment;
import com.obnelia.study.model.CourseDetailSpocActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.SupperTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 快速建课的班级  学生
 */
public class RapidLessonBuildingClassSpocDetailsActivity extends BaseActivity<ActivityRapidLessonBuildingBinding, CourseDetailSpocActivityModel> {

    /**
     * 课程信息
     */
    private SpocCourseBean spocCourseBean;

    /**
     * 课堂、学习记录、分组、公告、作业、考试、成绩 的图标
     */
    private final Integer[] imageArrayUnSelect = new Integer[]{R.mipmap.icon_teaching_circle,
            R.mipmap.icon_studylist_circle,
            R.mipmap.icon_group_circle,
            R.mipmap.icon_notice_circle,
            R.mipmap.icon_work_circle,
            R.mipmap.icon_exam_circle,
            R.mipmap.icon_score_circle};
    /**
     * Highlighted icons, index-aligned with imageArrayUnSelect and with the titles built in
     * setUpView, so tab i always swaps between entry i of the two arrays.
     */
    private final Integer[] imageArraySelect = new Integer[]{R.mipmap.icon_teaching_cur_circle,
            R.mipmap.icon_studylist_cur_circlr,
            R.mipmap.icon_group_cur_circle,
            R.mipmap.icon_notice_cur_circle,
            R.mipmap.icon_work_cur_circle,
            R.mipmap.icon_exam_cur_circle,
            R.mipmap.icon_score_cur_circle};

    /**
     * Filled by the TabLayoutMediator callback, one slot per title, and read by the selection
     * listener to reach each tab's custom view.
     */
    private TabLayout.Tab[] tabs;

    private PopupWindow mPopCourseIntroduction;
    private PopupWindow mPopupMoreTab;
    private boolean hasMore;

    @Override
    protected CourseDetailSpocActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CourseDetailSpocActivityModel.class);
    }

    @Override
    protected ActivityRapidLessonBuildingBinding setViewBinding() {
        return ActivityRapidLessonBuildingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // spocCourseBean is assigned only in setUpData, so this line relies on setUpData having
        // run before setUpView.
        setTitle(mBinding.title, spocCourseBean.getCourseName(), true);
        mBinding.title.setTitleStyle(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.title.setBackgroundColor(getResources().getColor(R.color.transparency)); // 设置标题栏背景色
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // Runs on every emission of courseBean, and each run builds a new fragment list, adapter
        // and tab set from the latest bean.
        mViewModel.courseBean.observe(this, bean -> {
            mSkeletonScreen.hide();//隐藏骨架图
            mBinding.tvGradeName.setText(String.format(Locale.getDefault(), "%s", bean.getClassName()));
            //获取tab 的名称
            String[] titles;
            titles = new String[]{"课堂", "学习记录", "分组", "公告", "作业", "考试", "成绩"};

            // Sized from titles so that positions 0 to 6 match the icon arrays and the fragment
            // list below.
            tabs = new TabLayout.Tab[titles.length];

            // Fragment order must follow titles: classroom, records, grouping, notice, homework,
            // exam, score.
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(new BundleTool(bean).bindBundle(new NewQuickClassroomFragmentStudent()));
            fragments.add(new BundleTool(bean).bindBundle(new LearningRecordsSpocFragment()));
            fragments.add(new BundleTool(bean).put("data2", 3).bindBundle(new GroupingForQuickLessonBuildingSpocFragment()));
            fragments.add(new BundleTool(bean).bindBundle(new AnnouncementFragment()));
            // The homework and exam tabs share one fragment class; only the data2 value (1 here, 2
            // on the next line) tells them apart.
            fragments.add(new BundleTool(bean).put("data2", 1).put("isQuick", true).bindBundle(new HomeworkSpocFragment()));
            fragments.add(new BundleTool(bean).put("data2", 2).put("isQuick", true).bindBundle(new HomeworkSpocFragment()));
            fragments.add(new BundleTool(bean).put("data2", true).bindBundle(new SpocAchievementFragment()));

            mBinding.tab.setSelectedTabIndicatorHeight(DisplayUtils.dp2px(mContext, 6));
            mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));

            // Swiping is turned off, so the page changes only through the tabs or the arrow.
            mBinding.vp2.setUserInputEnabled(false);
            mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));

            // autoRefresh is true so tabs are rebuilt when the adapter's data changes, and
            // smoothScroll is false so a tab jump switches pages without animating through the
            // pages in between.
            new TabLayoutMediator(mBinding.tab, mBinding.vp2, true, false, (tab, position) -> {
                View customView = LayoutInflater.from(RapidLessonBuildingClassSpocDetailsActivity.this).inflate(R.layout.custom_tab_view, null);

                ImageView tabIcon = customView.findViewById(R.id.ivTabIcon);
                SupperTextView tvTabName = customView.findViewById(R.id.tvTabName);
                tvTabName.setText(titles[position]);
                // ViewPager2 starts on page 0, so the first tab is drawn with its highlighted icon
                // before any selection event fires.
                if (position == 0) {
                    tabIcon.setImageResource(imageArraySelect[position]);
                } else {
                    tabIcon.setImageResource(imageArrayUnSelect[position]);
                }
                tab.setCustomView(customView);
                tabs[position] = tab;
            }).attach();

            mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // On the last tab, index 6 of 7, the arrow turns gray and is disabled, because
                    // there is no next tab to move to.
                    if (tab.getPosition() == (titles.length - 1)) {
                        mBinding.ivArrowRight.setImageDrawable(getDrawableNew(R.mipmap.arrow_right_double_gray));
                        mBinding.clArrow.setEnabled(false);
                    } else {
                        mBinding.ivArrowRight.setImageDrawable(getDrawableNew(R.mipmap.arrow_right_double));
                        mBinding.clArrow.setEnabled(true);
                    }
                    // Repaints every tab rather than only the old and new ones, so exactly one
                    // icon is highlighted whatever the previous state was.
                    for (int i = 0; i < tabs.length; i++) {
                        View customView = tabs[i].getCustomView();
                        ImageView tabIcon = customView.findViewById(R.id.ivTabIcon);
                        if (i == tab.getPosition()) {
                            tabIcon.setImageResource(imageArraySelect[i]);
                        } else {
                            tabIcon.setImageResource(imageArrayUnSelect[i]);
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            mBinding.clArrow.setOnClickListener(v -> {
                // Selects the tab after the current one, for example position 2 to 3. This only
                // works while the arrow is enabled, which the listener above allows only when the
                // selection is not the last tab.
                mBinding.tab.selectTab(mBinding.tab.getTabAt(mBinding.tab.getSelectedTabPosition() + 1));
            });
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad2);
    }

    @Override
    protected void setUpData() {
        // The course arrives under the "data" key, and signId and ts are copied onto the view
        // model before the request is made.
        spocCourseBean = (SpocCourseBean) getIntent().getSerializableExtra("data");
        mViewModel.signId = getIntent().getStringExtra("signId");
        mViewModel.ts = getIntent().getStringExtra("ts");
        // Round-trips the bean through fastjson so that fields with matching names land in a
        // CourseBean, the type requestDetail accepts.
        CourseBean courseBean = JSONObject.parseObject(JSONObject.toJSONString(spocCourseBean), CourseBean.class);
        mViewModel.requestDetail(courseBean);
    }
}
