/*
 * Loads a course's answered-exam list for the SPOC tab, filtered by category type, the flag option
 * and a name keyword. refresh reloads the current page and loadMore asks for the next one. Both go
 * through requestList(int), which needs courseBean and merges results into homeworkBeans. After
 * every successful response, each item in the list is marked as SPOC and given the course's class
 * id.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CollectionCourseStatusBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程——快修课程——spoc
 *
 */
public class RapidCoursesFragmentSpocModel extends BaseViewModel {

    /**
     * Sent as categoryId through String.valueOf, so if it is left null the text "null" is sent.
     */
    public Integer type;
    public CourseBean courseBean;
    public String mKeyword;
    public MutableLiveData<List<HomeworkBean>> homeworkBeans = new MutableLiveData<>();
    public MutableLiveData<List<CollectionCourseStatusBean>> statusBeans = new MutableLiveData<>();
    /**
     * "-1" selects classroom activities and "0" selects content resources, matching statusBeans.
     * If it is empty, no flag parameter is sent.
     */
    public String flag = "-1";//课程状态：-1课堂活动，0内容资源

    public RapidCoursesFragmentSpocModel() {
        homeworkBeans.setValue(new ArrayList<>());
        List<CollectionCourseStatusBean> statusBeans = new ArrayList<>();
        statusBeans.add(new CollectionCourseStatusBean("-1", "课堂活动"));
        statusBeans.add(new CollectionCourseStatusBean("0", "内容资源"));
        this.statusBeans.setValue(statusBeans);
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

    /**
     * 获取当前页列表
     */
    public void requestList() {
        requestList(mCurrentPageNum);
    }

    /**
     * 请求列表，显示对话框
     *
     * @param pageNum 页码
     */
    public void requestList(final int pageNum) {
        // Without courseBean no request is sent, and the user only sees a toast.
        if (courseBean == null) {
            ToastUtils.show("获取课程信息错误");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(10));
        params.put("courseInfoId", courseBean.getCourseInfoId());
        params.put("courseId", courseBean.getCourseId());
        params.put("categoryId", String.valueOf(type));
        params.put("classId", courseBean.getClassId());
        if (StringUtils.isNotEmpty(flag)) {
            params.put("flag", flag);
        }
        if (StringUtils.isNotEmpty(mKeyword)) {
            params.put("name", mKeyword);
        }

        get("spoc/exam/answeredExamList", params, true, new CustomCallBack<List<HomeworkBean>>() {
            @Override
            public void success(List<HomeworkBean> homeworkBeans) {
                // When an appended page comes back empty, the method returns early, so the list
                // and its items are left untouched.
                if (isItToLoadMore(pageNum, homeworkBeans)) {
                    if (homeworkBeans.isEmpty()) return;
                    List<HomeworkBean> homeworkBeans1 = RapidCoursesFragmentSpocModel.this.homeworkBeans.getValue();
                    homeworkBeans1.addAll(homeworkBeans);
                    RapidCoursesFragmentSpocModel.this.homeworkBeans.setValue(homeworkBeans1);
                } else {
                    RapidCoursesFragmentSpocModel.this.homeworkBeans.setValue(homeworkBeans);
                }
                // The loop runs over the whole merged list, so rows from earlier pages are stamped
                // again with the class id courseBean holds at callback time.
                for (HomeworkBean homeworkBean : RapidCoursesFragmentSpocModel.this.homeworkBeans.getValue()) {
                    homeworkBean.isSpoc = true;
                    homeworkBean.setClassId(courseBean.getClassId());
                }
            }
        });
    }
}
