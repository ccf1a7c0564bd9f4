/*
 * Shows a student's SPOC results in five sections: achievement, course learning, teaching, task
 * and exam. Each section pairs a horizontal tab list with a vertical content list. setUpData
 * copies the fragment arguments into the view model and starts the requests. Each LiveData
 * observer then pulls a ready-built Entity list from the model and hands it to that section's
 * ContentAdapter. Pull-to-refresh re-issues the four data requests but does not rebuild the tab
 * headers.
 */
package com.obnelia.study.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.ContentAdapter;
import com.obnelia.study.adapter.TopTabAdpater;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.Entity;
import com.obnelia.study.databinding.FragmentSpocAchievementBinding;
import com.obnelia.study.model.SpocAchievementFragmentModel;

import java.util.List;

public class SpocAchievementFragment extends BaseFragment<FragmentSpocAchievementBinding, SpocAchievementFragmentModel> {
    /**
     * Each section keeps its own adapter pair, named by section, so a model callback updates only
     * that section's list.
     */
    private TopTabAdpater achievementTopTabAdpater;
    private ContentAdapter achievementContentAdapter;
    private TopTabAdpater courseLearnTopTabAdpater;
    private ContentAdapter courseLearnContentAdapter;
    private TopTabAdpater teachingTopTabAdpater;
    private ContentAdapter teachingContentAdapter;
    private TopTabAdpater taskTopTabAdpater;
    private ContentAdapter taskContentAdapter;
    private TopTabAdpater examTopTabAdapter;
    private ContentAdapter examContentAdapter;

    @Override
    protected SpocAchievementFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(SpocAchievementFragmentModel.class);
    }

    @Override
    protected FragmentSpocAchievementBinding setViewBinding() {
        return FragmentSpocAchievementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Refresh re-requests only section data; initTopData and requestAchievementTabA are not
        // repeated, so the tab rows keep their current contents.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestGetStudentAchievement();
            mViewModel.requestStudentCourselearning();
            mViewModel.requestTeachingData();
            mViewModel.requestTaskAndExamData();
        });
        // The adapters must exist before the observers below are registered. LiveData can deliver
        // a stored value as soon as the fragment is active, and each callback dereferences one of
        // these adapter fields.
        initAchievementAdapter();
        initCourseLearnAdapter();
        initTeachingAdapter();
        initTaskAdapter();
        initExamAdapter();
        // The emitted beans are ignored; the callback asks the model for the already-converted
        // Entity list and replaces the adapter's rows with it.
        mViewModel.studentAchievementInfoBeanLivaData.observe(this, studentAchievementInfoBeans -> {
            List<Entity> contentDatas = mViewModel.getStudentAchievementData();
            achievementContentAdapter.setDatas(contentDatas);
        });
        mViewModel.studentCourseWareInfoBeanLivaData.observe(this, studentCourseWareInfoBeans -> {
            List<Entity> contentDatas = mViewModel.getStudentCourseWareData();
            courseLearnContentAdapter.setDatas(contentDatas);
        });
        mViewModel.studentTeachingInfoBeanLivaData.observe(this, studentTeachingInfoBeans -> {
            List<Entity> contentDatas = mViewModel.getStudentTeachingData();
            teachingContentAdapter.setDatas(contentDatas);
        });
        mViewModel.studentTaskInfoBeanLivaData.observe(this, studentTaskInfoBeans -> {
            List<Entity> contentDatas = mViewModel.getStudentTaskData();
            taskContentAdapter.setDatas(contentDatas);
        });
        mViewModel.studentExamInfoBeanLivaData.observe(this, studentExamInfoBeans -> {
            List<Entity> contentDatas = mViewModel.getStudentExamData();
            examContentAdapter.setDatas(contentDatas);
        });
        // Teaching rows wait for classroom teaching info: the tab header is rebuilt first and only
        // then are teaching rows requested. setUpData never calls requestTeachingData directly, so
        // on first load this observer is what starts it.
        mViewModel.classRoomTeachingInfoMyLiveData.observe(this, teachingInfoBeans -> {
                    List<String> topDatas = mViewModel.initTeachingTopData();
                    teachingTopTabAdpater.setDatas(topDatas);
                    mViewModel.requestTeachingData();
                });
    }

    /**
     * The same two-list wiring is used for every section: a horizontal LinearLayoutManager for
     * tabs fed from a model list, and a vertical one for content.
     */
    private void initExamAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvExamOne.setLayoutManager(linearLayoutManager);
        examTopTabAdapter = new TopTabAdpater(mActivity);
        mBinding.rvExamOne.setAdapter(examTopTabAdapter);
        examTopTabAdapter.setDatas(mViewModel.examTopTabs);

        mBinding.rvExamTwo.setLayoutManager(new LinearLayoutManager(mActivity));

        // Marks the content list's size as independent of its adapter contents, so data changes do
        // not force the RecyclerView to re-measure itself.
        mBinding.rvExamTwo.setHasFixedSize(true);
        // The content adapter is handed the tab RecyclerView of its own section. Passing another
        // section's list would tie the rows to the wrong header.
        examContentAdapter = new ContentAdapter(mActivity, mBinding.rvExamOne);
        mBinding.rvExamTwo.setAdapter(examContentAdapter);
    }

    private void initTeachingAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvTeachingOne.setLayoutManager(linearLayoutManager);
        teachingTopTabAdpater = new TopTabAdpater(mActivity);
        mBinding.rvTeachingOne.setAdapter(teachingTopTabAdpater);
        teachingTopTabAdpater.setDatas(mViewModel.teachingTopTabs);

        mBinding.rvTeachingTwo.setLayoutManager(new LinearLayoutManager(mActivity));

        mBinding.rvTeachingTwo.setHasFixedSize(true);
        teachingContentAdapter = new ContentAdapter(mActivity, mBinding.rvTeachingOne);
        mBinding.rvTeachingTwo.setAdapter(teachingContentAdapter);
    }

    private void initTaskAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvTaskOne.setLayoutManager(linearLayoutManager);
        taskTopTabAdpater = new TopTabAdpater(mActivity);
        mBinding.rvTaskOne.setAdapter(taskTopTabAdpater);
        taskTopTabAdpater.setDatas(mViewModel.taskTopTabs);

        mBinding.rvTaskTwo.setLayoutManager(new LinearLayoutManager(mActivity));

        mBinding.rvTaskTwo.setHasFixedSize(true);
        taskContentAdapter = new ContentAdapter(mActivity, mBinding.rvTaskOne);
        mBinding.rvTaskTwo.setAdapter(taskContentAdapter);
    }

    private void initCourseLearnAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvCourseLearnOne.setLayoutManager(linearLayoutManager);
        courseLearnTopTabAdpater = new TopTabAdpater(mActivity);
        mBinding.rvCourseLearnOne.setAdapter(courseLearnTopTabAdpater);
        courseLearnTopTabAdpater.setDatas(mViewModel.courseLearnTopTabs);

        mBinding.rvCourseLearnTwo.setLayoutManager(new LinearLayoutManager(mActivity));

        mBinding.rvCourseLearnTwo.setHasFixedSize(true);
        courseLearnContentAdapter = new ContentAdapter(mActivity, mBinding.rvCourseLearnOne);
        mBinding.rvCourseLearnTwo.setAdapter(courseLearnContentAdapter);
    }

    private void initAchievementAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvOne.setLayoutManager(linearLayoutManager);
        achievementTopTabAdpater = new TopTabAdpater(mActivity);
        mBinding.rvOne.setAdapter(achievementTopTabAdpater);
        achievementTopTabAdpater.setDatas(mViewModel.topTabs);

        mBinding.rvTwo.setLayoutManager(new LinearLayoutManager(mActivity));

        mBinding.rvTwo.setHasFixedSize(true);
        achievementContentAdapter = new ContentAdapter(mActivity, mBinding.rvOne);
        mBinding.rvTwo.setAdapter(achievementContentAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpData() {
        Bundle arguments = getArguments();
        // Both arguments are written into the model before any request below is fired;
        // getArguments() is used unchecked, so the fragment must be created with a Bundle holding
        // "data" as a CourseBean.
        mViewModel.isRapidCourse = arguments.getBoolean("data2");
        mViewModel.mCourseBean.setValue((CourseBean) arguments.getSerializable("data"));
        //获取成绩顶栏
        mViewModel.initTopData();
        //获取成绩
        mViewModel.requestGetStudentAchievement();
        //在线学习课程
        mViewModel.requestStudentCourselearning();
        //获取成绩顶栏
        mViewModel.requestAchievementTabA();
        // A single call covers the task and exam pair here, as in the refresh listener.
        mViewModel.requestTaskAndExamData();
    }
}
