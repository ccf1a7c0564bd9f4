/*
 * Shows in-class rating statistics as a pie-style chart plus five progress bars with percentage
 * labels. setUpData stores the classroom passed in the fragment arguments on the shared view model
 * and issues the statistics request. The refresh gesture issues the same request. The observer
 * registered in setUpView turns each emitted bean into chart slices and then fills the bars
 * through setData.
 */
package com.obnelia.study.fragment;

import android.graphics.Color;

import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ChartData;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.InClassEvaluationStatisticsBean;
import com.obnelia.study.databinding.FragmentInClassEvaluationStatisticsBinding;
import com.obnelia.study.model.PreClassTargetModelT;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @description : 课中打分统计
 * @packageName : com.obnelia.study.fragment
 **/
public class InClassEvaluationStatisticsFragment extends BaseFragment<FragmentInClassEvaluationStatisticsBinding, PreClassTargetModelT> {
    @Override
    protected PreClassTargetModelT setViewModel(ViewModelProvider modelProvider) {
        return modelProvider.get(PreClassTargetModelT.class);
    }

    @Override
    protected FragmentInClassEvaluationStatisticsBinding setViewBinding() {
        return FragmentInClassEvaluationStatisticsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Pull-to-refresh re-runs the same request, so the observer below handles both the first
        // load and any refreshed result.
        mBinding.refresh.setOnRefreshListener(refreshLayout ->  mViewModel.requestInClassEvaluationStatisticsList());
        // A null emission is ignored entirely, so the chart and bars keep their previous contents
        // rather than being cleared.
        mViewModel.inClassEvaluationStatisticsBean.observe(this, data -> {
            List<ChartData> dataList = new ArrayList<>();
            if (data != null) {
                float fistStar = data.getTeachDifficultStarRate();
                // A zero rate adds no slice, so the chart never draws an empty segment. The
                // remaining slices keep this fixed order.
                if (fistStar != 0f) {
                    // Each slice value is the rate divided by the total, for example 30 / 120
                    // gives 0.25.
                    dataList.add(new ChartData(Color.parseColor("#C061FC"), fistStar / data.getTotal(), Color.WHITE, true));
                }

                float fourStar = data.getTeachFocusStarRate();
                if (fourStar != 0f) {
                    // Only this slice uses a grey label colour; the other four use white.
                    dataList.add(new ChartData(Color.parseColor("#64BEFF"), fourStar / data.getTotal(), 0xff898989, true));
                }

                float threeStar = data.getLiteracyStarRate();
                if (threeStar != 0f) {
                    dataList.add(new ChartData(Color.parseColor("#FF9C00"), threeStar / data.getTotal(), Color.WHITE, true));
                }

                float twoStar = data.getCompetencyStarRate();
                if (twoStar != 0f) {
                    dataList.add(new ChartData(Color.parseColor("#2678FF"), twoStar / data.getTotal(), Color.WHITE, true));
                }

                float oneStar = data.getKnowledgeStarRate();
                if (oneStar != 0f) {
                    dataList.add(new ChartData(Color.parseColor("#04C291"), oneStar / data.getTotal(), Color.WHITE, true));
                }
                // The chart receives the filtered list, but the bars below always receive all five
                // rates, zeros included.
                mBinding.jcv2.setData(dataList);
                setData(data);
            }
        });
    }

    private void setData(InClassEvaluationStatisticsBean data) {
        mBinding.progressFiveStar.setProgress(data.getTeachDifficultStarRate());
        mBinding.progressFourStar.setProgress(data.getTeachFocusStarRate());
        mBinding.progressThreeStar.setProgress(data.getLiteracyStarRate());
        mBinding.progressTwoStar.setProgress(data.getCompetencyStarRate());
        mBinding.progressOneStar.setProgress(data.getKnowledgeStarRate());

        // The doubled percent sign prints a literal "%" after the number.
        mBinding.tvFiveStarProportion.setText(String.format(Locale.getDefault(), "占比数%d%%", data.getTeachDifficultStarRate()));
        mBinding.tvFourStarProportion.setText(String.format(Locale.getDefault(), "占比数%d%%", data.getTeachFocusStarRate()));
        mBinding.tvThreeStarProportion.setText(String.format(Locale.getDefault(), "占比数%d%%", data.getLiteracyStarRate()));
        mBinding.tvTwoStarProportion.setText(String.format(Locale.getDefault(), "占比数%d%%", data.getCompetencyStarRate()));
        mBinding.tvOneStarProportion.setText(String.format(Locale.getDefault(), "占比数%d%%", data.getKnowledgeStarRate()));
    }

    @Override
    protected void setUpData() {
        // The classroom is stored on the view model before the request is issued.
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
        mViewModel.requestInClassEvaluationStatisticsList();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
