/*
 * Shows practice statistics: an accuracy ring, answer counts, study hours, streak values and a
 * histogram that switches between a 7-day and a 4-week range. setUpView wires the back button,
 * pull-to-refresh and the switch, adds the two range tabs and starts observing the view model's
 * statistics LiveData, while setUpData binds the layout and requests the figures. The chosen range
 * (isWeekOrMonth) and chart metric (isAccuracyOrNumberOfQuestionsAnswered) are stored on the view
 * model. Tab selection, switch toggles, refresh and onResume all read those fields to choose
 * between initHistogramDataWeek and initHistogramData.
 */
package com.obnelia.study.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.PracticeStatisticalAnalysisBean;
import com.obnelia.study.databinding.ActivityPracticeStatisticalAnalysisBinding;
import com.obnelia.study.model.PracticeStatisticalAnalysisActivityModel;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.SwitchButton;

public class PracticeStatisticalAnalysisActivity extends BaseActivity<ActivityPracticeStatisticalAnalysisBinding, PracticeStatisticalAnalysisActivityModel> {

    private int isAccuracyOrNumberOfQuestionsAnswered =1;

    private int isWeekOrMonth =1;

    @Override
    protected PracticeStatisticalAnalysisActivityModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(PracticeStatisticalAnalysisActivityModel.class);
    }

    @Override
    protected ActivityPracticeStatisticalAnalysisBinding setViewBinding() {
        return ActivityPracticeStatisticalAnalysisBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status and navigation bars translucent, so the layout draws behind them on
        // KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        mBinding.ivBack.setOnClickListener(v -> finish());

        addListeners();
        initTabLayout();
        setDataObserve();
    }

    /**
     * Each tab's tag is its index as a string ("0" or "1"), and setViewSize relies on it to pick
     * the range. The listener is added after the tabs, so it reacts only to later selections.
     */
    private void initTabLayout() {
        String[] titles={"最近7天","最近4周"};
        for (int i=0;i<titles.length;i++){
            TabLayout.Tab tab=mBinding.tab.newTab();
            tab.setTag(""+i);
            tab.setText(""+titles[i]);
            mBinding.tab.addTab(tab);
        }

        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setViewSize(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    private void setDataObserve(){
        mViewModel.practiceStatisticalAnalysisBeanMyLiveData.observe(this, new Observer<PracticeStatisticalAnalysisBean>() {
            @Override
            public void onChanged(PracticeStatisticalAnalysisBean practiceStatisticalAnalysisBean) {
                // A null emission is ignored and the previous figures stay on screen.
                if(practiceStatisticalAnalysisBean!=null){
                    String answerRate = practiceStatisticalAnalysisBean.getAnswerRate();
                    // answerRate is a percentage string converted to a ring sweep angle, e.g. "75"
                    // gives 75 / 100 * 360 = 270 degrees. An empty rate clears the ring and shows
                    // a placeholder.
                    if (!TextUtils.isEmpty(practiceStatisticalAnalysisBean.getAnswerRate())){
                        //正确率
                        float angle = Float.parseFloat(answerRate) / 100 * 360;
                        mBinding.tvAccuracy.setText(answerRate+"%");
                        mBinding.dcv.changeAngle(angle);
                    }else{
                        //正确率
                        mBinding.dcv.changeAngle(0);
                        mBinding.tvAccuracy.setText("__");
                    }
                    mBinding.tvAnswerQuestionCount.setText(practiceStatisticalAnalysisBean.getAnswerQuestionNum()+"");
                    //平均使用时长  使用时长  天数
                    int avgUseTime = practiceStatisticalAnalysisBean.getAvgUseTime();
                    float useTime = practiceStatisticalAnalysisBean.getUseTime();
                    // The two time values are divided by 3600 and formatted with two decimals in
                    // the default locale, e.g. 5400 becomes "1.50".
                    float avgTimesFloat = avgUseTime / 3600f;
                    float useTimesFloat = useTime / 3600f;
                    String avgUseTimeStr = String.format("%.2f", avgTimesFloat);
                    String useTimeStr = String.format("%.2f", useTimesFloat);
                    mBinding.tvAccumulatedDuration.setText(""+useTimeStr);
                    mBinding.tvAverageDuration.setText(""+avgUseTimeStr);

                    mBinding.tvBrushQuestions.setText(practiceStatisticalAnalysisBean.getDays()+"");
                    // An empty maximum rate shows "--" instead of a percentage, and an empty
                    // exercise count shows "0".
                    if (!TextUtils.isEmpty(practiceStatisticalAnalysisBean.getMaxAnswerRate())){
                        mBinding.tvMaximumAccuracy.setText(practiceStatisticalAnalysisBean.getMaxAnswerRate()+"%");
                    }else{
                        mBinding.tvMaximumAccuracy.setText("--");
                    }
                    if (!TextUtils.isEmpty(practiceStatisticalAnalysisBean.getExerciseTimes())){
                        mBinding.tvNumberOfExercise.setText(practiceStatisticalAnalysisBean.getExerciseTimes()+"");
                    }else{
                        mBinding.tvNumberOfExercise.setText("0");
                    }

                }
            }
        });


    }
    /**
     * Stores the selected range on the view model, requests chart data and resizes the histogram
     * only after the request succeeds. The week chart fills the screen width minus 30dp and is
     * 220dp tall.
     */
    private void setViewSize(TabLayout.Tab tab){
        Object tag= tab.getTag();
        if (tag.toString().equals("0")){
            mViewModel.isWeekOrMonth=0;
            mViewModel.requestChartData(new Callback() {
                @Override
                public void success() {
                    ViewGroup.LayoutParams layoutParams = mBinding.histogramview1.getLayoutParams();
                    layoutParams.width=DisplayUtils.getWindowsWidth(PracticeStatisticalAnalysisActivity.this)- DisplayUtils.dip2px(PracticeStatisticalAnalysisActivity.this, 30);
                    layoutParams.height= DisplayUtils.dip2px(PracticeStatisticalAnalysisActivity.this, 220);
                    mBinding.histogramview1.setLayoutParams(layoutParams);
                    mViewModel.initHistogramDataWeek(mBinding.histogramview1);
                    mBinding.histogramview1.invalidate();
                    mBinding.histogramview1.start(2);
                }
            },true);


        }else{
            mViewModel.isWeekOrMonth=1;
            mViewModel.requestChartData(new Callback() {
                @Override
                public void success() {
                    ViewGroup.LayoutParams layoutParams = mBinding.histogramview1.getLayoutParams();
                    //动态设置柱形图图表的宽度
                    int windowsWidthx = DisplayUtils.getWindowsWidth(PracticeStatisticalAnalysisActivity.this)- DisplayUtils.dip2px(PracticeStatisticalAnalysisActivity.this, 80) ;
                    int dayWidth = windowsWidthx / 7;
                    int chartWidth = dayWidth * 29;
                    layoutParams.width=chartWidth;
                    layoutParams.height= DisplayUtils.dip2px(PracticeStatisticalAnalysisActivity.this, 220);
                    mBinding.histogramview1.setLayoutParams(layoutParams);
                    mViewModel.initHistogramData(mBinding.histogramview1);
                    mBinding.histogramview1.invalidate();
                    mBinding.histogramview1.start(2);
                }
            },true);
        }
    }
    /**
     * Pull-to-refresh reloads both the summary statistics and the chart for the current range.
     */
    private void addListeners(){
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestPracticeStatisticalData();
            refreshData();
        });
        // The switch picks the metric: checked stores 1, unchecked stores 2. The histogram is then
        // rebuilt from data the view model already holds, without a new request.
        try {
            mBinding.sb.setOnSwitchListner(new SwitchButton.SwitchChangedListner() {
                @Override
                public void switchChanged(Integer position, boolean isChecked) {
                    //如果isWeekOrMonth等于0的话则代表是7天图
                    if (isChecked){
                        mViewModel.isAccuracyOrNumberOfQuestionsAnswered=1;
                    }else{
                        mViewModel.isAccuracyOrNumberOfQuestionsAnswered=2;

                    }
                    if (mViewModel.isWeekOrMonth==0){
                        mViewModel.initHistogramDataWeek(mBinding.histogramview1);
                    }else{
                        mViewModel.initHistogramData(mBinding.histogramview1);
                    }
                    mBinding.histogramview1.invalidate();
                    mBinding.histogramview1.start(2);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /**
     * Refetches chart data and rebuilds the histogram for the current range. It keeps the
     * histogram's present size and, unlike the other paths, does not call invalidate.
     */
    private void refreshData(){
        mViewModel.requestChartData(new Callback() {
            @Override
            public void success() {
                if (mViewModel.isWeekOrMonth==0){
                    mViewModel.initHistogramDataWeek(mBinding.histogramview1);
                }else{
                    mViewModel.initHistogramData(mBinding.histogramview1);
                }
                mBinding.histogramview1.start(2);
            }
        },true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the chart each time the activity returns to the foreground, including right
        // after it is created.
        refreshData();
    }


    @Override
    protected void setUpData() {
        // The binding needs the model and a lifecycle owner so LiveData expressions in the layout
        // update; the statistics request then feeds the observer set in setUpView.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestPracticeStatisticalData();
    }

}
