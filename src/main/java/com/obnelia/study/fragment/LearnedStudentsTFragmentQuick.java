/*
 * Shows a two-column grid of student entries for one class, refreshed and paged through the view
 * model and driven by two serialized arguments. setViewModel ties a fragment-scoped view model to
 * an activity-scoped instance of the same class. setUpView wires pull-to-refresh and load-more,
 * then re-fills the adapter each time studentLearnedList emits. setUpData passes the arguments
 * into the view model and starts the first refresh.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.UnLearnedStudentsInfoTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.FragmentNoStudentsLearningStatisticsTestTTwoBinding;
import com.obnelia.study.model.LearningStatisticsTModelQuick;
import com.obnelia.study.tools.UiUtils;

public class LearnedStudentsTFragmentQuick extends BaseFragment<FragmentNoStudentsLearningStatisticsTestTTwoBinding, LearningStatisticsTModelQuick> {
    private UnLearnedStudentsInfoTAdapter unLearnedStudentsInfoTAdapter;

    @Override
    protected LearningStatisticsTModelQuick setViewModel(@NonNull ViewModelProvider viewModelProvider) {
        // The fragment's own instance gets a link in acModel to the instance held by the activity,
        // so other fragments of the same activity can reach the same shared object.
        LearningStatisticsTModelQuick model = viewModelProvider.get(LearningStatisticsTModelQuick.class);
        model.acModel = new ViewModelProvider(mActivity).get(LearningStatisticsTModelQuick.class);
        return model;
    }

    @Override
    protected FragmentNoStudentsLearningStatisticsTestTTwoBinding setViewBinding() {
        return FragmentNoStudentsLearningStatisticsTestTTwoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // The adapter starts with the current value of studentUnLearnedList; its contents are
        // replaced by each later studentLearnedList emission.
        unLearnedStudentsInfoTAdapter = new UnLearnedStudentsInfoTAdapter(mViewModel.studentUnLearnedList.value(),null);
        mBinding.list.rvList.setAdapter(unLearnedStudentsInfoTAdapter);

        mViewModel.studentLearnedList.observe(this, studentUnLearnedBeans -> {
            // An empty emitted list shows the no-data image, and the adapter is still set to the
            // empty list so that old rows are cleared.
            mBinding.list.ivNoData.setVisibility(studentUnLearnedBeans.isEmpty() ? View.VISIBLE : View.GONE);
            unLearnedStudentsInfoTAdapter.setList(studentUnLearnedBeans);
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        // getArguments() must be non-null and carry "data" and "data2" of these types, otherwise
        // the call or the cast fails before refresh runs.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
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
