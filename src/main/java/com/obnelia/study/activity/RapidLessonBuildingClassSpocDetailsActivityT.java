/*
 * Shows a teacher's view of one quick-built class as seven tabs over a ViewPager2, each with its
 * own fragment. setUpData copies fields from the SpocClassBeanT in the Intent into a CourseBean,
 * keeps it in a field, requests the class details and registers for EventBus events. Each emission
 * of the view model's courseBean rebuilds the pages, tab icons, next-tab arrow and class-info
 * link. When a class-info update event arrives, the same CourseBean is requested again, which
 * triggers another rebuild, and a grades-list update event is posted for other listeners.
 */
package com.obnelia.study.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityRapidLessonTeacherBuildingBinding;
import com.obnelia.study.fragment.GroupingForQuickLessonBuildingSpocFragmentT;
import com.obnelia.study.fragment.NewQuickClassroomFragmentT;
import com.obnelia.study.fragment.RapidCourseAchievementsFragment;
import com.obnelia.study.fragment.RapidCourseAnnouncementFragmentT;
import com.obnelia.study.fragment.RapidCourseExamAndHomeworkFragment;
import com.obnelia.study.fragment.RapidCourseMemberManagementFragment;
import com.obnelia.study.fragment.RapidCourseStatisticalAnalysisFragmentT;
import com.obnelia.study.model.CourseDetailSpocActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.SupperTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//用于快速建课 教师端详情
public class RapidLessonBuildingClassSpocDetailsActivityT extends BaseActivity<ActivityRapidLessonTeacherBuildingBinding, CourseDetailSpocActivityModel> {
    /**
     * 教学活动、班级学生、分组、作业考试、成绩、公告、统计分析 的图标
     */
    private final Integer[] imageArrayUnSelect = new Integer[]{R.mipmap.icon_teaching_circle,
            R.mipmap.icon_student, R.mipmap.icon_group_circle, R.mipmap.icon_exam_circle, R.mipmap.icon_score_circle, R.mipmap.icon_notice_circle,
            R.mipmap.icon_class_statistics_rapid_course_cur};
    /**
     * Highlighted icons, index-aligned with imageArrayUnSelect and with the seven titles, so tab i
     * uses entry i of both arrays.
     */
    private final Integer[] imageArraySelect = new Integer[]{R.mipmap.icon_teaching_cur_circle,
            R.mipmap.icon_student_cur, R.mipmap.icon_group_cur_circle, R.mipmap.icon_exam_cur_circle, R.mipmap.icon_score_cur_circle, R.mipmap.icon_notice_cur_circle,
            R.mipmap.icon_class_statistics_rapid};
    private SpocClassBeanT spocCourseBean;
    private TabLayout.Tab[] tabs;
    /**
     * Kept as a field so that the event handler can repeat the same detail request later.
     */
    private CourseBean courseBean;

    @Override
    protected CourseDetailSpocActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CourseDetailSpocActivityModel.class);
    }

    @Override
    protected ActivityRapidLessonTeacherBuildingBinding setViewBinding() {
        return ActivityRapidLessonTeacherBuildingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, spocCourseBean.getCourseName(), true);
        mBinding.title.setTitleStyle(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.title.setBackgroundColor(getResources().getColor(R.color.transparency)); // 设置标题栏背景色
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Every emission, including one caused by the re-request in event(), builds a new fragment
        // list, adapter and tab set.
        mViewModel.courseBean.observe(this, bean -> {
            mSkeletonScreen.hide();//隐藏骨架图
            mBinding.tvGradeName.setText(String.format(Locale.getDefault(), "%s", bean.getName()));
            //获取tab 的名称
            String[] titles;
            titles = new String[]{"教学活动", "班级学生", "分组", "作业考试", "成绩", "公告", "统计分析"};
            // One slot per title, filled by the mediator callback and read by the selection
            // listener.
            tabs = new TabLayout.Tab[titles.length];
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(new BundleTool(bean).bindBundle(new NewQuickClassroomFragmentT()));
            // Unlike the other tabs, member management gets the Intent's class bean as its main
            // bundle and the fetched bean as data2.
            fragments.add(new BundleTool(spocCourseBean).put("data2", bean).bindBundle(new RapidCourseMemberManagementFragment()));
            fragments.add(new BundleTool(bean).put("data2", 3).bindBundle(new GroupingForQuickLessonBuildingSpocFragmentT()));
            fragments.add(new BundleTool(bean).put("data2", 1).put("isQuick", true).bindBundle(new RapidCourseExamAndHomeworkFragment()));
            fragments.add(new BundleTool(bean).bindBundle(new RapidCourseAchievementsFragment()));

            // The announcement and statistics tabs get both beans: the fetched one as the main
            // bundle and the Intent's class bean as data2.
            fragments.add(new BundleTool(bean).put("data2", spocCourseBean).bindBundle(new RapidCourseAnnouncementFragmentT()));
            fragments.add(new BundleTool(bean).put("data2", spocCourseBean).bindBundle(new RapidCourseStatisticalAnalysisFragmentT()));

            mBinding.tab.setSelectedTabIndicatorHeight(DisplayUtils.dp2px(mContext, 6));
            mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));

            // Swiping is disabled, so pages change only through the tab strip or the arrow.
            mBinding.vp2.setUserInputEnabled(false);
            mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));

            // Position 0 gets its highlighted icon here because ViewPager2 opens on page 0.
            new TabLayoutMediator(mBinding.tab, mBinding.vp2, true, false, (tab, position) -> {
                View customView = LayoutInflater.from(RapidLessonBuildingClassSpocDetailsActivityT.this).inflate(R.layout.custom_tab_view, null);

                ImageView tabIcon = customView.findViewById(R.id.ivTabIcon);
                SupperTextView tvTabName = customView.findViewById(R.id.tvTabName);
                tvTabName.setText(titles[position]);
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
                    // On the last tab, position 6, the arrow turns gray and is disabled because
                    // there is no later tab.
                    if (tab.getPosition() == (titles.length - 1)) {
                        mBinding.ivArrowRight.setImageDrawable(getDrawableNew(R.mipmap.arrow_right_double_gray));
                        mBinding.clArrow.setEnabled(false);
                    } else {
                        mBinding.ivArrowRight.setImageDrawable(getDrawableNew(R.mipmap.arrow_right_double));
                        mBinding.clArrow.setEnabled(true);
                    }
                    // Resets every icon so that only the newly selected tab shows its highlighted
                    // version.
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
                // Moves one tab to the right, for example from 4 to 5. The arrow is clickable only
                // when the selection is not the last tab.
                mBinding.tab.selectTab(mBinding.tab.getTabAt(mBinding.tab.getSelectedTabPosition() + 1));
            });
            mBinding.tvGradeInfo.setOnClickListener(v -> {
                // Opens ClassInfoActivity with whatever courseBean holds at click time, plus the
                // Intent's class bean as data2.
                startActivity(ClassInfoActivity.class, new BundleTool(mViewModel.courseBean.value()).put("data2", spocCourseBean).build());
            });
        });
    }


    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad2);
    }

    @Override
    protected void setUpData() {
        // The class bean comes under the "data" key, and every field below is read from it, so the
        // Intent must carry it.
        spocCourseBean = (SpocClassBeanT) getIntent().getSerializableExtra("data");
        courseBean = new CourseBean();
        courseBean.setTermId(spocCourseBean.getTermId());
        courseBean.setCourseId(spocCourseBean.getCourseId());
        courseBean.setCourseInfoId(spocCourseBean.getCourseInfoId());
        courseBean.setName(spocCourseBean.getName());
        courseBean.setCourseName(spocCourseBean.getCourseName());
        // The class bean's own id becomes the class id of the request.
        courseBean.setClassId(spocCourseBean.getId());
        courseBean.setClassType(spocCourseBean.getClassType());
        courseBean.setActivityCount(spocCourseBean.getActivityCount());
        mViewModel.requestDetail(courseBean);
        // Registered here so that event() receives posts from the moment the first request is
        // sent.
        registerEventBus();
    }

    /**
     * Delivered on the main thread, so the re-request and the resulting UI rebuild happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        if (event.flag == EventContract.UPDATA_CLASSINFO) {
            mViewModel.requestDetail(courseBean);
            // An anonymous BaseEvent whose getFlag returns the grades-list flag, posted after the
            // detail refresh has been requested.
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.EVENT_UPDATE_RAPID_GRADES_LIST;
                }
            });
        }
    }


}
