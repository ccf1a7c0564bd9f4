/*
 * Fetches an exam's grade analysis and turns it into histogram data.
 * getTestStatisticalAnalysisRequest posts the exam and teach ids. It then publishes the per-bucket
 * counts as both a list and an int array, along with the six bucket labels, the question list and
 * the whole response, through live data. initHistogramDataWeek later reads those live data values
 * to configure a HistogramView: y-axis labels chosen from the largest count, target and animated
 * bar heights, x-axis labels and a zeroed click-text array. It must run only after a successful
 * response, because Collections.max throws on the initially empty count list.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.TestStatisticalAnalysisBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.HistogramView;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestStatisticalAnalysisModel extends MqttViewModel {
    /**
     * Must be assigned before the request, which reads the exam id and teach id from it.
     */
    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;

    //获取成绩分析图
    public MyLiveData<TestStatisticalAnalysisBean> testStatisticalAnalysisBeanMyLiveData = new MyLiveData<>(new TestStatisticalAnalysisBean());

    /**
     * Question list of the last response; it is set only after the callback has already run.
     */
    public MyLiveData<List<TestStatisticalAnalysisBean.QuestionListDTO>> questionListDTOLiveData = new MyLiveData<>(new ArrayList<>());

    //作答图数据对应图表
    public MyLiveData<List<Integer>> chartExerciseData = new MyLiveData<>(new ArrayList<>());
    //年级人数
    public MyLiveData<int[]> chartExerciseDataArry = new MyLiveData<>(new int[]{});
    //分数列表
    public MyLiveData<String[]> dateListLiveData = new MyLiveData<>(new String[]{});

    /**
     * Returns the six x-axis bucket labels in display order: not answered first, then five score
     * ranges of 20 points ending with 80 and above. Label index i describes the count at grades
     * index i.
     */
    private List<String> getDateList() {
        List<String> strings = new ArrayList<>();
        strings.add("未答题");
        strings.add("0-20分");
        strings.add("20-40分");
        strings.add("40-60分");
        strings.add("60-80分");
        strings.add("80分以上");
        return strings;
    }




    //获取成绩分析图
    public void getTestStatisticalAnalysisRequest(boolean error, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("examId", classBodyBean.getExamId());
        jsonObject.put("teachId", classBodyBean.getTeachId());
        jsonObject.put("groupId", "0");
        // A null response is ignored, so no live data changes and the callback is not invoked.
        post("spoc/courseFaceTeachTest/grade/analysis", jsonObject, error, new CustomCallBack<TestStatisticalAnalysisBean>() {
            @Override
            public void success(TestStatisticalAnalysisBean value) {
                if (value != null) {
                    List<Integer> grades = value.getGrades();

                    // The array and the list both copy each count in order, so list index i and
                    // array index i describe the same bar.
                    int[] items = new int[value.getGrades().size()];
                    List<Integer> list = new ArrayList<>();

                    List<String> dateList = getDateList();

                    // The label array is sized by the number of grades, but the loop below writes
                    // all six labels. The response therefore needs at least six grades, and any
                    // grades past the sixth get a null label.
                    String[] strings = new String[value.getGrades().size()];

                    for (int i = 0; i < dateList.size(); i++) {
                        strings[i] = dateList.get(i);
                    }
                    dateListLiveData.setValue(strings);

                    for (int i = 0; i < grades.size(); i++) {
                        Integer integer = grades.get(i);
                        items[i] = integer;
                        list.add(integer);
                    }
                    chartExerciseData.setValue(list);
                    chartExerciseDataArry.setValue(items);
                    // The callback runs after the chart live data are set but before the question
                    // list and the full bean. It sees the new counts while those two still hold
                    // earlier values.
                    if (callback != null) {

                        callback.success();
                    }
                    questionListDTOLiveData.setValue(value.getQuestionList());
                    testStatisticalAnalysisBeanMyLiveData.setValue(value);
                }
            }
        });
    }


    /**
     * Requires chartExerciseData to hold at least one count and chartExerciseDataArry to be set;
     * both come from a successful request.
     */
    private void initProgressData(HistogramView histogramView) {
        List<Integer> datas = chartExerciseData.value();
        setStep(histogramView, datas);

        //设置动画最终结束值
        int[] intArray = chartExerciseDataArry.value();
        // Cloning gives progress and aniProgress separate arrays, so the animation changing
        // aniProgress leaves the final values and the live data array untouched.
        histogramView.progress = intArray.clone();
        //动画执行时不断改变的变量
        histogramView.aniProgress = intArray.clone();
    }


    public void initHistogramDataWeek(HistogramView histogramView){
        initProgressData(histogramView);
        // The x labels come from the same array that sizes setClickText, so the text array has one
        // slot per label.
        histogramView.xWeeks = dateListLiveData.value();
        //触摸区点击的文字的比例
        setClickText(histogramView);
        histogramView.setDataType(1);
    }
    //触摸区点击的文字的比例
    private void setClickText(HistogramView histogramView) {
        // One zero per x label, so the text array always matches the label count.
        int[] newText = new int[dateListLiveData.value().length];
        for (int i = 0; i < dateListLiveData.value().length; i++) {
            newText[i] = 0;
        }
        histogramView.text = newText.clone();
    }
    /**
     * 按数据最大值设置y轴的刻度
     */
    private void setStep(HistogramView histogramView, List<Integer> datas) {
        // Picks the smallest ceiling in the ladder that is at least the largest count, then writes
        // six labels from that ceiling down to zero in five equal steps. For counts {3, 12, 37, 8,
        // 0, 1} the max is 37 and the first match is 50, giving 50, 40, 30, 20, 10, 0. Above 10000
        // no branch matches, and ySteps keeps whatever it held before.
        if (Collections.max(datas) <= 5) {
            histogramView.ySteps = new String[]{"5", "4", "3", "2", "1", "0"};
        } else if (Collections.max(datas) <= 25) {
            histogramView.ySteps = new String[]{"25", "20", "15", "10", "5", "0"};
        } else if (Collections.max(datas) <= 50) {
            histogramView.ySteps = new String[]{"50", "40", "30", "20", "10", "0"};
        } else if (Collections.max(datas) <= 75) {
            histogramView.ySteps = new String[]{"75", "60", "45", "30", "15", "0"};
        } else if (Collections.max(datas) <= 100) {
            histogramView.ySteps = new String[]{"100", "80", "60", "40", "20", "0"};
        } else if (Collections.max(datas) <= 125) {
            histogramView.ySteps = new String[]{"125", "100", "75", "50", "25", "0"};
        } else if (Collections.max(datas) <= 150) {
            histogramView.ySteps = new String[]{"150", "120", "90", "60", "30", "0"};
        } else if (Collections.max(datas) <= 175) {
            histogramView.ySteps = new String[]{"175", "140", "105", "70", "35", "0"};
        } else if (Collections.max(datas) <= 200) {
            histogramView.ySteps = new String[]{"200", "160", "120", "80", "40", "0"};
        } else if (Collections.max(datas) <= 300) {
            histogramView.ySteps = new String[]{"300", "240", "180", "120", "60", "0"};
        } else if (Collections.max(datas) <= 400) {
            histogramView.ySteps = new String[]{"400", "320", "240", "160", "80", "0"};
        } else if (Collections.max(datas) <= 500) {
            histogramView.ySteps = new String[]{"500", "400", "300", "200", "100", "0"};
        } else if (Collections.max(datas) <= 600) {
            histogramView.ySteps = new String[]{"600", "480", "360", "240", "120", "0"};
        } else if (Collections.max(datas) <= 700) {
            histogramView.ySteps = new String[]{"700", "560", "420", "280", "140", "0"};
        } else if (Collections.max(datas) <= 800) {
            histogramView.ySteps = new String[]{"800", "640", "480", "320", "160", "0"};
        } else if (Collections.max(datas) <= 900) {
            histogramView.ySteps = new String[]{"900", "720", "540", "360", "180", "0"};
        } else if (Collections.max(datas) <= 1500) {
            histogramView.ySteps = new String[]{"1500", "1200", "900", "600", "300", "0"};
        } else if (Collections.max(datas) <= 2000) {
            histogramView.ySteps = new String[]{"2000", "1600", "1200", "800", "400", "0"};
        } else if (Collections.max(datas) <= 2500) {
            histogramView.ySteps = new String[]{"2500", "2000", "1500", "1000", "500", "0"};
        } else if (Collections.max(datas) <= 3000) {
            histogramView.ySteps = new String[]{"3000", "2400", "1800", "1200", "600", "0"};
        } else if (Collections.max(datas) <= 4000) {
            histogramView.ySteps = new String[]{"4000", "3200", "2400", "1600", "800", "0"};
        } else if (Collections.max(datas) <= 5000) {
            histogramView.ySteps = new String[]{"5000", "4000", "3000", "2000", "1000", "0"};
        } else if (Collections.max(datas) <= 6000) {
            histogramView.ySteps = new String[]{"6000", "4800", "3600", "2400", "1200", "0"};
        } else if (Collections.max(datas) <= 7000) {
            histogramView.ySteps = new String[]{"7000", "5600", "4200", "2800", "1400", "0"};
        } else if (Collections.max(datas) <= 8000) {
            histogramView.ySteps = new String[]{"8000", "6400", "4800", "3200", "1600", "0"};
        } else if (Collections.max(datas) <= 9000) {
            histogramView.ySteps = new String[]{"9000", "7200", "5400", "3600", "1800", "0"};
        } else if (Collections.max(datas) <= 10000) {
            histogramView.ySteps = new String[]{"10000", "8000", "6000", "4000", "2000", "0"};
        }
    }
}
