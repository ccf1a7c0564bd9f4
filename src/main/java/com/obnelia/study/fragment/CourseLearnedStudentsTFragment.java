/*
 * Shows the students who have studied a course in a class, with pull-to-refresh, paging and two
 * sort buttons, one for study time and one for progress. Sort state lives in the model's
 * sortIvStatuesMap, keyed by button id, and each sort click turns that state into a request
 * through setSortRequestParams. The observed studentLearnedList feeds the adapter and toggles the
 * no-data image. setUpData copies the course design id and class id from the arguments, then runs
 * the first refresh.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.CourseLearnedStudentsInfoTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentCourseLearningStatisticsTestTBinding;
import com.obnelia.study.model.CourseLearningStatisticsTModel;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;

// 学习统计 - 已学人员
public class CourseLearnedStudentsTFragment extends BaseFragment<FragmentCourseLearningStatisticsTestTBinding, CourseLearningStatisticsTModel> {
    private CourseLearnedStudentsInfoTAdapter learnedStudentsInfoTAdapter;

    @Override
    protected CourseLearningStatisticsTModel setViewModel(ViewModelProvider provider) {
        // The provider argument is not used. Scoping to the activity means every fragment of this
        // activity that asks for this model class shares one instance.
        return new ViewModelProvider(getActivity()).get(CourseLearningStatisticsTModel.class);
    }

    @Override
    protected FragmentCourseLearningStatisticsTestTBinding setViewBinding() {
        return FragmentCourseLearningStatisticsTestTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(i -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(i -> mViewModel.loadMore());

        // Registers the two sort button ids with the model before any click can read or reset
        // their states.
        mViewModel.initStates(mBinding.ivStudentLearnTimeSort.getId(), mBinding.ivStudentLearnProcessSort.getId());

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with an empty list and also holds the model; rows arrive later
        // through the observer below.
        learnedStudentsInfoTAdapter = new CourseLearnedStudentsInfoTAdapter(new ArrayList<>(), mViewModel);
        mBinding.rvList.setAdapter(learnedStudentsInfoTAdapter);

        // 按时间排序
        mBinding.ivStudentLearnTimeSort.setOnClickListener(view -> {
            // 判断人数
            if (mViewModel.studentLearnedDetaileInfoBeanMyLiveData.value().getStudyNum() != 0) {
                // The map is read only after getStatesString has run for this button. The status
                // it holds is then passed to resetBtnStatues together with the other button.
                mViewModel.getStatesString(R.id.ivStudentLearnTimeSort, mBinding.ivStudentLearnTimeSort);

                String status = mViewModel.sortIvStatuesMap.get(R.id.ivStudentLearnTimeSort);

                mViewModel.resetBtnStatues(R.id.ivStudentLearnTimeSort, R.id.ivStudentLearnProcessSort, mBinding.ivStudentLearnProcessSort, status);

                // For example, a status of "UP" requests study_time sorted ascending.
                setSortRequestParams("study_time", status);
            } else {
                // With a study count of 0, no sort state changes and no request is sent.
                ToastUtils.show("暂无学习的人员");
            }
        });
        // 按进度排序
        mBinding.ivStudentLearnProcessSort.setOnClickListener(view -> {
            // 判断人数
            if (mViewModel.studentLearnedDetaileInfoBeanMyLiveData.value().getStudyNum() != 0) {
                mViewModel.getStatesString(R.id.ivStudentLearnProcessSort, mBinding.ivStudentLearnProcessSort);

                String status = mViewModel.sortIvStatuesMap.get(R.id.ivStudentLearnProcessSort);

                mViewModel.resetBtnStatues(R.id.ivStudentLearnProcessSort, R.id.ivStudentLearnTimeSort, mBinding.ivStudentLearnTimeSort, status);

                setSortRequestParams("speed", status);
            } else {
                ToastUtils.show("暂无学习的人员");
            }
        });

        mViewModel.studentLearnedList.observe(this, beans -> {
            // 当没有已学人数的时候，则显示无数据图片
            mBinding.ivNoData.setVisibility(beans.size() == 0 ? View.VISIBLE : View.GONE);
            learnedStudentsInfoTAdapter.setList(beans);
        });
    }

    /**
     * Maps the button status to the request's sort order: "UP" gives "ascending", "DOWN" gives
     * "descending", and any other value sends an empty sort order. status must not be null, since
     * equals is called on it.
     */
    private void setSortRequestParams(String type, String status) {
        String sortType = "";
        if (status.equals("UP")) {
            sortType = "ascending";
        } else if (status.equals("DOWN")) {
            sortType = "descending";
        }
        mViewModel.requestLearnStudentListSort(type, sortType);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Both ids are set before refresh, so the first load already has them.
        mViewModel.courseDesignId = getArguments().getString("data");
        mViewModel.classId = getArguments().getString("classId");
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
