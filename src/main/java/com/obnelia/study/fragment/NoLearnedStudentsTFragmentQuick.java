/*
 * Variant of the not-learned students list whose model is linked to a
 * LearningStatisticsTModelQuick scoped to the host activity. The list shows in a two-column grid
 * with pull-to-refresh and load-more wired to the model. An observer swaps the adapter's data and
 * toggles the empty image. setUpData reads only the "data" and "data2" arguments and refreshes
 * once. onResume adds no refresh of its own, so the list does not reload on each return.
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
import com.obnelia.study.model.LearningStatisticsTModelQuick;
import com.obnelia.study.model.NoLearningStatisticsStudentsTModelQuick;
import com.obnelia.study.tools.UiUtils;

/**
 * 未学习学生
 */
public class NoLearnedStudentsTFragmentQuick extends BaseFragment<FragmentNoStudentsLearningStatisticsTestTTwoBinding, NoLearningStatisticsStudentsTModelQuick> {

    private UnLearnedStudentsInfoTAdapter unLearnedStudentsInfoTAdapter;

    @Override
    protected NoLearningStatisticsStudentsTModelQuick setViewModel(ViewModelProvider viewModelProvider) {
        NoLearningStatisticsStudentsTModelQuick quick = viewModelProvider.get(NoLearningStatisticsStudentsTModelQuick.class);
        // A ViewModelProvider built on mActivity returns the activity's single
        // LearningStatisticsTModelQuick, so this fragment shares that instance with anything else
        // in the same activity that asks for it.
        quick.acModel = new ViewModelProvider(mActivity).get(LearningStatisticsTModelQuick.class);
        return quick;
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
        // The adapter receives the list's current value, and null in place of a view model.
        unLearnedStudentsInfoTAdapter = new UnLearnedStudentsInfoTAdapter(mViewModel.studentUnLearnedList.value(), null);
        mBinding.list.rvList.setAdapter(unLearnedStudentsInfoTAdapter);
        // Each emitted list replaces the adapter's data. An empty list shows ivNoData, and a
        // non-empty one hides it.
        mViewModel.studentUnLearnedList.observe(this, learnedStudentInfoBeans -> {
            mBinding.list.ivNoData.setVisibility(learnedStudentInfoBeans.isEmpty() ? View.VISIBLE : View.GONE);
            unLearnedStudentsInfoTAdapter.setList(learnedStudentInfoBeans);
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        // The only refresh call in this fragment; it runs after both arguments have been copied
        // into the model.
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton placeholder is drawn over viewLoad while loading.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
