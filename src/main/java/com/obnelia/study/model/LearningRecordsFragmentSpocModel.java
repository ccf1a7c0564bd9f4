/*
 * Pages through a class's learning records into learningProcess, optionally narrowed by a date
 * range and a title keyword. refresh clears both dates and the keyword before reloading. search
 * keeps the filters and always reloads page 1 with the loading flag set. loadMore requests the
 * next page, and the success handler decides whether to append or replace.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.LearningRecordsBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class LearningRecordsFragmentSpocModel extends BaseViewModel {
    public CourseBean courseBean;
    public String startDate = "";
    public String endDate = "";
    public  DateViewModel dateViewModel=new DateViewModel();
    public MyLiveData<List<LearningRecordsBean>> learningProcess = new MyLiveData<>(new ArrayList<>());
    public String[] activityType = {"课件", "作业", "考试", "测验", "讨论", "提问", "签到", "课堂评价", "自我总结", "头脑风暴", "小组PK", "问卷调查", "投票"};


    @Override
    public void refresh() {
        super.refresh();
        startDate = "";
        endDate = "";
        // Nulling the keyword is why the title check below tests for null before emptiness.
        mKeyWord.setValue(null);
        getLearningRecords(mCurrentPageNum);

    }

    @Override
    public void loadMore() {
        super.loadMore();
        getLearningRecords(mCurrentPageNum + 1);
    }

    @Override
    public void search() {
        super.search();

        // Page 1 with isLoading true, so a search always starts from the top of the filtered
        // results.
        getLearningRecords(1, true);

    }

    public void getLearningRecords(int pageNum) {
        getLearningRecords(pageNum, false);
    }

    public void getLearningRecords(int pageNum, boolean isLoading) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("classId", courseBean.getClassId());
        // The range is sent only when both ends are non-empty; a single date on its own is
        // dropped.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            httpParams.put("startDate", startDate);
            httpParams.put("endDate", endDate);
        }
        if (mKeyWord.value() != null && !TextUtils.isEmpty(mKeyWord.value()))
            httpParams.put("title", mKeyWord.value());
        httpParams.put("pageSize", "10");
        httpParams.put("pageNum", String.valueOf(pageNum));
        get("spoc/courseFaceTeachProcessStudent/fast/listAll", httpParams, isLoading, new CustomCallBack<List<LearningRecordsBean>>() {
            @Override
            public void success(List<LearningRecordsBean> list) {
                // isItToLoadMore gets the page number and the new list to choose between appending
                // to the existing list in place and replacing it.
                if (isItToLoadMore(pageNum, list)) {
                    List<LearningRecordsBean> value = learningProcess.value();
                    value.addAll(list);
                    learningProcess.setValue(value);
                    return;
                }
                learningProcess.setValue(list);
            }
        });
    }

}
