/*
 * Pages through in-progress quiz results for the course in mCourseBean, ten per page, into
 * dataBeans, and offers a fixed two-entry status list for a tab filter. refresh and loadMore both
 * end in requestList(int), which reads class, course and course-info ids from mCourseBean. Its
 * callback then appends to or replaces the list. mSpocClassBean is held for callers but is not
 * read by the request.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.InProgressAchievementQuizBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 进行中作业进行中成绩
 */
public class InprogressAchievementTabQuziFragmentModel extends BaseViewModel {
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    public MyLiveData<List<InProgressAchievementQuizBean>> dataBeans = new MyLiveData<>();
    /**
     * Holds a blank CourseBean from the start so value() is never null when the request reads ids;
     * callers set the real ids before requesting.
     */
    public MyLiveData<CourseBean> mCourseBean = new MyLiveData<>(new CourseBean());
    public MyLiveData<SpocClassBeanT> mSpocClassBean = new MyLiveData<>(new SpocClassBeanT());

    public InprogressAchievementTabQuziFragmentModel() {
        // Starting with an empty list lets the load-more branch append to value() directly.
        dataBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    public void requestList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("classId", mCourseBean.value().getClassId());
        params.put("courseId", mCourseBean.value().getCourseId());
        params.put("courseInfoId", mCourseBean.value().getCourseInfoId());
        get("spoc/test/selectList", params, false,new CustomCallBack<List<InProgressAchievementQuizBean>>() {
            @Override
            public void success(List<InProgressAchievementQuizBean> beans) {
                // isItToLoadMore receives both the page number and the returned beans. When it
                // holds, the page is appended to the existing list; otherwise the response becomes
                // the whole list.
                if (isItToLoadMore(pageNum, beans)) {
                    List<InProgressAchievementQuizBean> allList = dataBeans.value();
                    allList.addAll(beans);
                    dataBeans.setValue(allList);
                } else {
                    dataBeans.setValue(beans);
                }
            }
        });
    }

    public void setStatusData() {
        List<TypeBean> list = new ArrayList<>();
        // Status id "0" is in progress and "1" is ended. A new list is built on each call, so
        // repeated calls do not duplicate entries.
        list.add(new TypeBean("0", "进行中"));
        list.add(new TypeBean("1", "已结束"));
        statusBeans.setValue(list);
    }
}
