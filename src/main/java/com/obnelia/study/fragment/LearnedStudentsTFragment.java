/*
 * Lists the students who have studied a class, with pull-to-refresh, load-more and two sort
 * toggles, one for study time and one for progress. The view model belongs to the host activity,
 * so it and the class, classroom and course design id set from the arguments are shared with other
 * fragments of that activity. A click on a sort icon lets the view model advance that icon's state
 * and reads the result from sortIvStatuesMap. It then resets the other icon and maps "UP"/"DOWN"
 * to a direction for the sorted request. The list LiveData feeds the adapter, and every resume
 * refreshes.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.LearnedStudentsInfoTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.FragmentLearningStatisticsTestTBinding;
import com.obnelia.study.model.LearningStatisticsTModel;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;

public class LearnedStudentsTFragment extends BaseFragment<FragmentLearningStatisticsTestTBinding, LearningStatisticsTModel> {


    private LearnedStudentsInfoTAdapter learnedStudentsInfoTAdapter;

    @Override
    protected LearningStatisticsTModel setViewModel(ViewModelProvider provider) {
        // The provider passed in is ignored; the activity is the owner here, which is what makes
        // the state shared.
        return new ViewModelProvider(getActivity()).get(LearningStatisticsTModel.class);
    }

    @Override
    protected FragmentLearningStatisticsTestTBinding setViewBinding() {
        return FragmentLearningStatisticsTestTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // Both icon ids are registered before any click reads their entries from sortIvStatuesMap.
        mViewModel.initStates(mBinding.ivStudentLearnTimeSort.getId(), mBinding.ivStudentLearnProcessSort.getId());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts empty and is filled only by the studentLearnedList observer.
        learnedStudentsInfoTAdapter = new LearnedStudentsInfoTAdapter(new ArrayList<>(), mViewModel);
        mBinding.rvList.setAdapter(learnedStudentsInfoTAdapter);

        mBinding.ivStudentLearnTimeSort.setOnClickListener(view -> {
            // Sorting is refused while the study count is zero; the detail info must already hold
            // a value when the icon is clicked.
            if (mViewModel.studentLearnedDetaileInfoBeanMyLiveData.value().getStudyNum() == 0) {
                ToastUtils.show("暂无学习的人员");
                return;
            }
            mViewModel.getStatesString(R.id.ivStudentLearnTimeSort, mBinding.ivStudentLearnTimeSort);
            String sort = mViewModel.sortIvStatuesMap.get(R.id.ivStudentLearnTimeSort);
            // The clicked id goes first and the other icon second, so it is the other icon that
            // gets reset; the progress listener mirrors this order.
            mViewModel.resetBtnStatues(mBinding.ivStudentLearnTimeSort.getId(), mBinding.ivStudentLearnProcessSort.getId(), mBinding.ivStudentLearnProcessSort, sort);
            // The field name sent for this toggle is "study_time"; the progress toggle sends
            // "speed".
            setSortRequestParams("study_time", sort);
        });
        mBinding.ivStudentLearnProcessSort.setOnClickListener(view -> {
            if (mViewModel.studentLearnedDetaileInfoBeanMyLiveData.value().getStudyNum() == 0) {
                ToastUtils.show("暂无学习的人员");
                return;
            }
            mViewModel.getStatesString(R.id.ivStudentLearnProcessSort, mBinding.ivStudentLearnProcessSort);
            String sort = mViewModel.sortIvStatuesMap.get(R.id.ivStudentLearnProcessSort);
            mViewModel.resetBtnStatues(mBinding.ivStudentLearnProcessSort.getId(), mBinding.ivStudentLearnTimeSort.getId(), mBinding.ivStudentLearnTimeSort, sort);
            setSortRequestParams("speed", sort);
        });
        mViewModel.studentLearnedList.observe(this, list -> {
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            learnedStudentsInfoTAdapter.setList(list);
        });


    }

    // 排序
    private void setSortRequestParams(String sortField, String sort) {
        // Any state other than "UP" or "DOWN" leaves the direction empty, and the request is still
        // sent; sort must be non-null because equals is called on it.
        String sortDirection = "";
        if (sort.equals("UP")) {
            sortDirection = "ascending";
        } else if (sort.equals("DOWN")) {
            sortDirection = "descending";
        }
        // Example: a "DOWN" state on the progress icon sends ("speed", "descending").
        mViewModel.requestLearnStudentListSort(sortField, sortDirection);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The arguments must hold a ClassBodyBeanT under "data" and a ClassRoomBean under "data2".
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        mViewModel.courseDesignId = getArguments().getString("courseDesignId");
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list from the start through refresh.
        mViewModel.refresh();
    }
}
