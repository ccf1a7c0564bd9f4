/*
 * Shows a class test's statistics: average score, average time, head count, a histogram and a
 * per-question list. The fragment arguments put the class and class-room beans on the view model,
 * and requestData asks it for the statistics; on success the histogram is filled and animated.
 * LiveData observers on the view model fill the summary labels and the question adapter, and
 * pull-to-refresh repeats the request with the refresh flag set.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.TestStatisticalAnalysisQuestionsAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.FragmentTestStatisticalAnalysisBinding;
import com.obnelia.study.model.TestStatisticalAnalysisModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

/**
 * @Description : 测试统计分析
 */
public class TestStatisticalAnalysisFragment extends BaseFragment<FragmentTestStatisticalAnalysisBinding, TestStatisticalAnalysisModel> {


    @Override
    protected TestStatisticalAnalysisModel setViewModel(ViewModelProvider provider) {
        return provider.get(TestStatisticalAnalysisModel.class);
    }

    @Override
    protected FragmentTestStatisticalAnalysisBinding setViewBinding() {
        return FragmentTestStatisticalAnalysisBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        //下拉刷新
        mBinding.refreshData.setOnRefreshListener(refreshLayout -> {
                    requestData(true);
                    // finishRefresh runs right after the request starts, so the spinner closes
                    // without waiting for the response.
                    mBinding.refreshData.finishRefresh();
                }
        );
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.hv.setShowText(true);
        TestStatisticalAnalysisQuestionsAdapter adapter = new TestStatisticalAnalysisQuestionsAdapter(mViewModel.questionListDTOLiveData.value(), mViewModel);
        mBinding.rvList.setAdapter(adapter);
        mViewModel.questionListDTOLiveData.observe(this, questionListDTOs -> {
            // A null emission hides the no-data image and leaves the adapter unchanged; an empty
            // list shows the image.
            if (questionListDTOs != null) {
                mBinding.ivNoData.setVisibility(questionListDTOs.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.setList(questionListDTOs);
            } else {
                mBinding.ivNoData.setVisibility(View.GONE);
            }
        });

        mViewModel.testStatisticalAnalysisBeanMyLiveData.observe(this, testStatisticalAnalysisBean -> {
            mBinding.tvAvgScore.setText(String.valueOf(testStatisticalAnalysisBean.getAvgScore()));
            String time = DateUtils.convertToHMS((long) testStatisticalAnalysisBean.getAvgTime());
            // When the converter returns the "--" placeholder, the raw average time is shown with
            // a seconds suffix instead of the formatted text.
            if ("--".equals(time)) {
                mBinding.tvAvgTime.setText(testStatisticalAnalysisBean.getAvgTime() + "秒");
            } else {
                mBinding.tvAvgTime.setText(time);
            }

            mBinding.tvTotalCount.setText(testStatisticalAnalysisBean.getTotalNum() + "人");
        });

    }

    @Override
    protected void setUpData() {
        // Binding the model with this lifecycle owner lets layout expressions follow the view
        // model's LiveData.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        // The first load passes false; only pull-to-refresh passes true.
        requestData(false);
    }

    private void requestData(boolean isRefresh) {
        mViewModel.getTestStatisticalAnalysisRequest(isRefresh, new Callback() {
            @Override
            public void success() {
                // The histogram is filled only after a successful response, then redrawn and
                // animated with start(2).
                mViewModel.initHistogramDataWeek(mBinding.hv);
                mBinding.hv.invalidate();
                mBinding.hv.start(2);
            }
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        ViewSkeletonScreen screen = UiUtils.setViewLoading(mBinding.viewLoad);
        return screen;
    }

}
