/*
 * Shows how one classroom's evaluations split across one to five stars, as a chart, five progress
 * bars and five percentage labels. The classroom arrives in the "data2" argument and is stored on
 * the view model. Each resume or pull-to-refresh asks the view model to reload. The result comes
 * back only through the sesInfoBean observer, which rebuilds the chart and then calls setData for
 * the bars and labels.
 */
package com.obnelia.study.fragment;

import android.graphics.Color;

import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ChartData;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentEvaluationStatisticsDetaileInfoBean;
import com.obnelia.study.databinding.FragmentEvaluationStatisticsTInfoBinding;
import com.obnelia.study.model.EvaluationStatisticsTlModel;
import com.obnelia.study.tools.UiUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

//"统计"的Fragment
public class EvaluationStatisticsTFragment extends BaseFragment<FragmentEvaluationStatisticsTInfoBinding, EvaluationStatisticsTlModel> {
    @Override
    protected EvaluationStatisticsTlModel setViewModel(ViewModelProvider provider) {
        return provider.get(EvaluationStatisticsTlModel.class);
    }

    @Override
    protected FragmentEvaluationStatisticsTInfoBinding setViewBinding() {
        return FragmentEvaluationStatisticsTInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Pull-to-refresh runs the same request as onResume, and its result reaches the screen
        // through the sesInfoBean observer below.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.requestEvaluationStatisticsDeatailr());
        mViewModel.sesInfoBean.observe(this, studentEvaluationStatisticsDetaileInfoBean -> {
            // A fresh list on each emission replaces the chart's data instead of adding to it.
            List<ChartData> data = new ArrayList<>();
            // A null emission changes nothing, so the previous chart and labels stay on screen.
            if (null != studentEvaluationStatisticsDetaileInfoBean) {
                // 五星
                float five = studentEvaluationStatisticsDetaileInfoBean.getFiveStarRatio();
                // Zero ratios are left out of the chart, so it gets between zero and five entries,
                // ordered five stars down to one. For example, ratios 0.5, 0, 0.3, 0.2, 0 give
                // three entries.
                if (five != 0) {
                    data.add(new ChartData(Color.parseColor("#C061FC"), five, Color.WHITE, true));
                }
                // 四星
                float four = studentEvaluationStatisticsDetaileInfoBean.getFourStarRatio();
                if (four != 0) {
                    // Only the four-star entry passes grey (0xFF898989) as its third argument; the
                    // other four pass white.
                    data.add(new ChartData(Color.parseColor("#64BEFF"), four, 0xFF898989, true));
                }
                // 三星
                float three = studentEvaluationStatisticsDetaileInfoBean.getThreeStarRatio();
                if (three != 0) {
                    data.add(new ChartData(Color.parseColor("#FF9C00"), three, Color.WHITE, true));
                }
                // 二星
                float two = studentEvaluationStatisticsDetaileInfoBean.getTwoStarRatio();
                if (two != 0) {
                    data.add(new ChartData(Color.parseColor("#2678FF"), two, Color.WHITE, true));
                }
                // 一星
                float one = studentEvaluationStatisticsDetaileInfoBean.getOneStarRatio();
                if (one != 0) {
                    data.add(new ChartData(Color.parseColor("#04C291"), one, Color.WHITE, true));
                }
                // If every ratio is zero, the chart receives an empty list.
                mBinding.jcv2.setData(data);
                // Unlike the chart, the bars and labels are filled for every star level, including
                // those at zero.
                setData(studentEvaluationStatisticsDetaileInfoBean);
            }
        });
    }

    /**
     * Expects each ratio as a fraction between 0 and 1, which is scaled to a whole-number progress
     * value and a percentage label.
     */
    private void setData(StudentEvaluationStatisticsDetaileInfoBean studentEvaluationStatisticsDetaileInfoBean) {
        // Multiplying by 100 and casting truncates toward zero, so a ratio of 0.456 gives a
        // progress of 45.
        mBinding.progressFiveStar.setProgress((int) (studentEvaluationStatisticsDetaileInfoBean.getFiveStarRatio() * 100));
        mBinding.progressFourStar.setProgress((int) (studentEvaluationStatisticsDetaileInfoBean.getFourStarRatio() * 100));
        mBinding.progressThreeStar.setProgress((int) (studentEvaluationStatisticsDetaileInfoBean.getThreeStarRatio() * 100));
        mBinding.progressTwoStar.setProgress((int) (studentEvaluationStatisticsDetaileInfoBean.getTwoStarRatio() * 100));
        mBinding.progressOneStar.setProgress((int) (studentEvaluationStatisticsDetaileInfoBean.getOneStarRatio() * 100));
        //百分比格式，不保留小数
        DecimalFormat df = new DecimalFormat("0%");
        //格式化小数
        mBinding.tvFiveStarProportion.setText("占比数" + df.format(studentEvaluationStatisticsDetaileInfoBean.getFiveStarRatio()));
        mBinding.tvFourStarProportion.setText("占比数" + df.format(studentEvaluationStatisticsDetaileInfoBean.getFourStarRatio()));
        mBinding.tvThreeStarProportion.setText("占比数" + df.format(studentEvaluationStatisticsDetaileInfoBean.getThreeStarRatio()));
        mBinding.tvTwoStarProportion.setText("占比数" + df.format(studentEvaluationStatisticsDetaileInfoBean.getTwoStarRatio()));
        mBinding.tvOneStarProportion.setText("占比数" + df.format(studentEvaluationStatisticsDetaileInfoBean.getOneStarRatio()));
    }

    @Override
    protected void setUpData() {
        // getArguments() must be non-null and hold a ClassRoomBean under "data2"; otherwise this
        // throws.
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the figures refresh whenever the user returns to this
        // screen.
        mViewModel.requestEvaluationStatisticsDeatailr();
    }
}
