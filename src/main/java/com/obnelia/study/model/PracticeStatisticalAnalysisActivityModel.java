/*
 * Turns exercise-analysis data from the server into the static inputs of HistogramView, and also
 * loads a summary bean. requestChartData stores the date labels, per-date answer counts and
 * accuracy values in LiveData, both as lists and as int arrays, then calls its callback.
 * initHistogramData or initHistogramDataWeek must run after that, because they read those values
 * to choose a y-axis scale and copy the arrays into HistogramView's static fields.
 * isAccuracyOrNumberOfQuestionsAnswered selects which series is drawn, and isWeekOrMonth selects
 * the period requested.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ChartInfoBean;
import com.obnelia.study.bean.PracticeStatisticalAnalysisBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.HistogramView;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**

 * @ClassName: PracticeStatisticalAnalysisActivityModel
 *
 */
public class PracticeStatisticalAnalysisActivityModel extends BaseViewModel {
    /**
     * Also passed unchanged to HistogramView.setDataType, so the chosen scale and the drawn series
     * agree; the default 2 selects accuracy.
     */
    public int isAccuracyOrNumberOfQuestionsAnswered = 2;//1为答题数，其他为正确率
    /**
     * Sent in string form, so 0 goes out as "0".
     */
    public int isWeekOrMonth = 0;//作为dayFlag提交

    /**
     * 做题统计
     */
    public MyLiveData<PracticeStatisticalAnalysisBean> practiceStatisticalAnalysisBeanMyLiveData = new MyLiveData<>(new PracticeStatisticalAnalysisBean());
    /**
     * Each list and array pair below holds the same numbers. The lists feed Collections.max for
     * scaling, and the arrays are cloned into the view.
     */
    public MyLiveData<String[]> dateListLiveData = new MyLiveData<>(new String[]{});//时间
    public MyLiveData<List<Integer>> chartAccuracyData = new MyLiveData<>(new ArrayList<>());//正确率
    public MyLiveData<int[]> chartAccuracyDataArry = new MyLiveData<>(new int[]{});//正确率
    public MyLiveData<List<Integer>> chartExerciseData = new MyLiveData<>(new ArrayList<>());//答题数
    public MyLiveData<int[]> chartExerciseDataArry = new MyLiveData<>(new int[]{});//答题数

    /**
     * Order matters: first data and scale, then the x labels, then a zero array sized to those
     * labels, and last the data type.
     */
    public void initHistogramData(HistogramView histogramView) {
        initProgressData(histogramView);
        // This is a static field, so every HistogramView instance shares these labels.
        HistogramView.xWeeks = dateListLiveData.value();
        setClickText(histogramView);
        histogramView.setDataType(isAccuracyOrNumberOfQuestionsAnswered);
    }

    /**
     * Picks the smallest bound not below the largest count and labels the axis from the top down
     * in five equal steps. For a maximum of 37, the first matching bound is 50, giving 50, 40, 30,
     * 20, 10, 0. An empty list makes Collections.max throw NoSuchElementException. A maximum above
     * 1000 matches no branch and leaves ySteps as it was. The histogramView parameter is not read.
     */
    private void setStep(HistogramView histogramView, List<Integer> chartExerciseData) {
        if (Collections.max(chartExerciseData) <= 5) {
            HistogramView.ySteps = new String[]{"5", "4", "3", "2", "1", "0"};
        } else if (Collections.max(chartExerciseData) <= 25) {
            HistogramView.ySteps = new String[]{"25", "20", "15", "10", "5", "0"};
        } else if (Collections.max(chartExerciseData) <= 50) {
            HistogramView.ySteps = new String[]{"50", "40", "30", "20", "10", "0"};
        } else if (Collections.max(chartExerciseData) <= 75) {
            HistogramView.ySteps = new String[]{"75", "60", "45", "30", "15", "0"};
        } else if (Collections.max(chartExerciseData) <= 100) {
            HistogramView.ySteps = new String[]{"100", "80", "60", "40", "20", "0"};
        } else if (Collections.max(chartExerciseData) <= 125) {
            HistogramView.ySteps = new String[]{"125", "100", "75", "50", "25", "0"};
        } else if (Collections.max(chartExerciseData) <= 150) {
            HistogramView.ySteps = new String[]{"150", "120", "90", "60", "30", "0"};
        } else if (Collections.max(chartExerciseData) <= 175) {
            HistogramView.ySteps = new String[]{"175", "140", "105", "70", "35", "0"};
        } else if (Collections.max(chartExerciseData) <= 200) {
            HistogramView.ySteps = new String[]{"200", "160", "120", "80", "40", "0"};
        } else if (Collections.max(chartExerciseData) <= 300) {
            HistogramView.ySteps = new String[]{"300", "240", "180", "120", "60", "0"};
        } else if (Collections.max(chartExerciseData) <= 400) {
            HistogramView.ySteps = new String[]{"400", "320", "240", "160", "80", "0"};
        } else if (Collections.max(chartExerciseData) <= 500) {
            HistogramView.ySteps = new String[]{"500", "400", "300", "200", "100", "0"};
        } else if (Collections.max(chartExerciseData) <= 600) {
            HistogramView.ySteps = new String[]{"600", "480", "360", "240", "120", "0"};
        } else if (Collections.max(chartExerciseData) <= 700) {
            HistogramView.ySteps = new String[]{"700", "560", "420", "280", "140", "0"};
        } else if (Collections.max(chartExerciseData) <= 800) {
            HistogramView.ySteps = new String[]{"800", "640", "480", "320", "160", "0"};
        } else if (Collections.max(chartExerciseData) <= 900) {
            HistogramView.ySteps = new String[]{"900", "720", "540", "360", "180", "0"};
        } else if (Collections.max(chartExerciseData) <= 1000) {
            HistogramView.ySteps = new String[]{"1000", "800", "600", "400", "200", "0"};
        }
    }

    /**
     * Same scheme for accuracy values, which requestChartData stores as the rate times 100. The
     * first test catches any maximum up to 10000, giving 10000, 8000, 6000, 4000, 2000, 0. An
     * empty list throws here as well.
     */
    private void setAccuracyStep(HistogramView histogramView, List<Integer> chartAccuracyData) {
        if (Collections.max(chartAccuracyData) <= 10000) {
            HistogramView.ySteps = new String[]{"10000", "8000", "6000", "4000", "2000", "0"};
        } else if (Collections.max(chartAccuracyData) <= 1250) {
            HistogramView.ySteps = new String[]{"1250", "1000", "750", "500", "250", "0"};
        } else if (Collections.max(chartAccuracyData) <= 1500) {
            HistogramView.ySteps = new String[]{"150", "1200", "900", "600", "300", "0"};
        } else if (Collections.max(chartAccuracyData) <= 1750) {
            HistogramView.ySteps = new String[]{"175", "1400", "1050", "700", "350", "0"};
        } else if (Collections.max(chartAccuracyData) <= 2000) {
            HistogramView.ySteps = new String[]{"2000", "1600", "1200", "800", "400", "0"};
        } else if (Collections.max(chartAccuracyData) <= 3000) {
            HistogramView.ySteps = new String[]{"3000", "2400", "1800", "1200", "600", "0"};
        } else if (Collections.max(chartAccuracyData) <= 4000) {
            HistogramView.ySteps = new String[]{"4000", "3200", "2400", "1600", "800", "0"};
        } else if (Collections.max(chartAccuracyData) <= 5000) {
            HistogramView.ySteps = new String[]{"5000", "4000", "3000", "2000", "1000", "0"};
        } else if (Collections.max(chartAccuracyData) <= 6000) {
            HistogramView.ySteps = new String[]{"6000", "4800", "3600", "2400", "1200", "0"};
        } else if (Collections.max(chartAccuracyData) <= 7000) {
            HistogramView.ySteps = new String[]{"7000", "5600", "4200", "2800", "1400", "0"};
        } else if (Collections.max(chartAccuracyData) <= 8000) {
            HistogramView.ySteps = new String[]{"8000", "6400", "4800", "3200", "1600", "0"};
        } else if (Collections.max(chartAccuracyData) <= 9000) {
            HistogramView.ySteps = new String[]{"9000", "7200", "5400", "3600", "1800", "0"};
        } else if (Collections.max(chartAccuracyData) <= 10000) {
            HistogramView.ySteps = new String[]{"10000", "8000", "6000", "4000", "2000", "0"};
        }
    }

    /**
     * Runs exactly the same steps as initHistogramData.
     */
    public void initHistogramDataWeek(HistogramView histogramView) {
        initProgressData(histogramView);
        HistogramView.xWeeks = dateListLiveData.value();
        setClickText(histogramView);
        histogramView.setDataType(isAccuracyOrNumberOfQuestionsAnswered);
    }

    /**
     * Installs one zero per date label as the view's static text values, so this array always
     * matches xWeeks in length.
     */
    private void setClickText(HistogramView histogramView) {
        int[] asd = new int[dateListLiveData.value().length];
        for (int i = 0; i < dateListLiveData.value().length; i++) {
            asd[i] = 0;
        }
        HistogramView.text = asd.clone();
    }

    /**
     * A value of 1 scales and draws answer counts; any other value uses accuracy. Each array is
     * cloned twice, so progress and aniProgress are separate from each other and from the array
     * held in LiveData.
     */
    private void initProgressData(HistogramView histogramView) {
        if (isAccuracyOrNumberOfQuestionsAnswered == 1) {
            setStep(histogramView, chartExerciseData.value());
            int[] exerciseData = chartExerciseDataArry.value();
            HistogramView.progress = exerciseData.clone();
            HistogramView.aniProgress = exerciseData.clone();
        } else {
            setAccuracyStep(histogramView, chartAccuracyData.value());
            int[] accuracyData = chartAccuracyDataArry.value();
            HistogramView.progress = accuracyData.clone();
            HistogramView.aniProgress = accuracyData.clone();
        }

    }

    /**
     * 获取柱状图的数据
     */
    public void requestChartData(Callback callback, boolean isShowLoading) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("dayFlag", "" + isWeekOrMonth);
        get("spoc/student/train/exerciseAnalysisChart", httpParams, isShowLoading, new CustomCallBack<List<ChartInfoBean>>() {
            @Override
            public void success(List<ChartInfoBean> chartInfoBeans) {
                int[] exerciseData = new int[chartInfoBeans.size()];
                int[] accuracyData = new int[chartInfoBeans.size()];
                List<Integer> listExerciseData = new ArrayList<>();
                List<Integer> listAccuracyData = new ArrayList<>();
                String[] dateList = new String[chartInfoBeans.size()];
                // Each entry fills index i of every array and list, so all of them stay the same
                // length and aligned with dateList.
                for (int i = 0; i < chartInfoBeans.size(); i++) {
                    ChartInfoBean chartInfoBean = chartInfoBeans.get(i);
                    String date = chartInfoBean.getDate();
                    // Drops the first two characters of the server date for the label; a date
                    // shorter than two characters would throw.
                    String dateMonth = date.substring(2, date.length());
                    int num = chartInfoBean.getNum();
                    // Dividing by 10 and multiplying by 1000 multiplies the rate by 100, then
                    // truncates: 87.5 becomes 8750 and 100 becomes 10000. Two decimal places
                    // survive as an integer.
                    int rate = (int) (chartInfoBean.getRate() / 10.0F * 1000.0F);
                    dateList[i] =dateMonth;
                    exerciseData[i] = num;
                    accuracyData[i] = rate;

                    listExerciseData.add(num);
                    listAccuracyData.add(rate);
                }

                // Everything is published before the callback runs, so the callback can call
                // initHistogramData and see the new values.
                dateListLiveData.setValue(dateList);
                chartAccuracyData.setValue(listAccuracyData);

                chartExerciseData.setValue(listExerciseData);
                chartExerciseDataArry.setValue(exerciseData);
                chartAccuracyDataArry.setValue(accuracyData);
                // A null callback just skips the notification; the LiveData updates still happen.
                if (callback != null)
                    callback.success();
            }
        });
    }

    /**
     * 获取做题统计
     */
    public void requestPracticeStatisticalData() {
        get("spoc/student/train/exerciseAnalysis", null, false, new CustomCallBack<PracticeStatisticalAnalysisBean>() {
            @Override
            public void success(PracticeStatisticalAnalysisBean practiceStatisticalAnalysisBean) {
                // Sent with no parameters and no loading indicator. The response replaces the
                // summary bean, which starts as an empty bean rather than null.
                practiceStatisticalAnalysisBeanMyLiveData.setValue(practiceStatisticalAnalysisBean);
            }
        });
    }
}
