/*
 * Shows a two-column grid of students who have not studied the course, with pull-to-refresh and
 * paging. Each time the observed studentUnLearnedList changes, the grid and the no-data image are
 * updated. The list size is also posted on the EventBus as UPDATA_UNLEARNING_STUDENTS for any
 * subscriber. The ids come from the arguments in setUpData, and loading happens in onResume, not
 * in setUpData.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.CourseUnLearnedStudentsInfoTAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentNoStudentsLearningStatisticsTestTBinding;
import com.obnelia.study.model.CourseNoLearningStatisticsStudentsTModel;
import com.obnelia.study.tools.UiUtils;

import org.greenrobot.eventbus.EventBus;

// 学习统计 - 未学人员
public class CourseNoLearnedStudentsTFragment extends BaseFragment<FragmentNoStudentsLearningStatisticsTestTBinding, CourseNoLearningStatisticsStudentsTModel> {
    private CourseUnLearnedStudentsInfoTAdapter unLearnedStudentsInfoTAdapter;

    @Override
    protected CourseNoLearningStatisticsStudentsTModel setViewModel(ViewModelProvider provider) {
        return provider.get(CourseNoLearningStatisticsStudentsTModel.class);
    }

    @Override
    protected FragmentNoStudentsLearningStatisticsTestTBinding setViewBinding() {
        return FragmentNoStudentsLearningStatisticsTestTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(i -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(i -> mViewModel.loadMore());

        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts from the list's current value and also holds the model.
        unLearnedStudentsInfoTAdapter = new CourseUnLearnedStudentsInfoTAdapter(mViewModel.studentUnLearnedList.value(), mViewModel);
        mBinding.list.rvList.setAdapter(unLearnedStudentsInfoTAdapter);

        mViewModel.studentUnLearnedList.observe(this, beans -> {
            // 当没有未学人数的时候，则显示无数据图片
            mBinding.list.ivNoData.setVisibility(beans.size() == 0 ? View.VISIBLE : View.GONE);
            unLearnedStudentsInfoTAdapter.setList(beans);

            // 当未学人员列表数据发生改变的时候，则发送事件
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    // The size is attached inside getFlag, so it is set when getFlag is called,
                    // not when the event is built. An empty list posts 0.
                    setData(beans.size());
                    return EventContract.UPDATA_UNLEARNING_STUDENTS;
                }
            });
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        mViewModel.courseDesignId = getArguments().getString("data");
        mViewModel.classId = getArguments().getString("classId");
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads each time the fragment comes back, not only
        // once.
        mViewModel.refresh();
    }
}
