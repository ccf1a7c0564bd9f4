/*
 * Shows the students who have not learned, in a two-column grid fed by the view model's
 * studentUnLearnedList. Pull-down calls refresh and pull-up calls loadMore. Every emission of the
 * list replaces the adapter's contents and toggles the no-data image. setUpData copies the class
 * body, classroom and courseDesignId arguments into the model, and every onResume triggers a
 * refresh.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.UnLearnedStudentsInfoTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.FragmentNoStudentsLearningStatisticsTestTTwoBinding;
import com.obnelia.study.model.NoLearningStatisticsStudentsTModel;
import com.obnelia.study.tools.UiUtils;

/**
 * 未学习学生
 */
public class NoLearnedStudentsTFragment extends BaseFragment<FragmentNoStudentsLearningStatisticsTestTTwoBinding, NoLearningStatisticsStudentsTModel> {

    private UnLearnedStudentsInfoTAdapter unLearnedStudentsInfoTAdapter;

    @Override
    protected NoLearningStatisticsStudentsTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(NoLearningStatisticsStudentsTModel.class);
    }

    @Override
    protected FragmentNoStudentsLearningStatisticsTestTTwoBinding setViewBinding() {
        return FragmentNoStudentsLearningStatisticsTestTTwoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        //下拉刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        //上拉加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        //设置适配器。
        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter is seeded with the list's current value and also receives the view model
        // itself.
        unLearnedStudentsInfoTAdapter = new UnLearnedStudentsInfoTAdapter(mViewModel.studentUnLearnedList.value(), mViewModel);
        mBinding.list.rvList.setAdapter(unLearnedStudentsInfoTAdapter);
        // Tied to this fragment's lifecycle. Each new list replaces the adapter's data, and an
        // empty list (size 0) shows ivNoData instead of hiding it.
        mViewModel.studentUnLearnedList.observe(this, learnedStudentInfoBeans -> {
            mBinding.list.ivNoData.setVisibility(learnedStudentInfoBeans.size() == 0 ? View.VISIBLE : View.GONE);
            unLearnedStudentsInfoTAdapter.setList(learnedStudentInfoBeans);
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        // Argument keys are "data" for ClassBodyBeanT, "data2" for ClassRoomBean and
        // "courseDesignId" for a string; a wrong type under a key throws ClassCastException.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        mViewModel.courseDesignId = getArguments().getString("courseDesignId");

    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Supplies the skeleton loading overlay built on viewLoad.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, including the first, so returning to this screen reloads the
        // list just as a pull-down does.
        mViewModel.refresh();
    }
}
