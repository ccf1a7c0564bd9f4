/*
 * Loads the answered-exam list of a course chapter ten per page, filtered by flag and an optional
 * keyword. The constructor seeds an empty list and a fixed four-entry status filter running from
 * all (-1) to finished (2). refresh and loadMore drive requestList. Each item received is tagged
 * as SPOC and given the course's class id.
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
 * 作业集合
 **/

public class HomeworkFragmentSpocModel extends BaseViewModel {
    public CourseBean courseBean;
    /**
     * Starts as an empty list from the constructor, so the first appended page finds a list to add
     * to.
     */
    public MutableLiveData<List<HomeworkBean>> homeworkBeans = new MutableLiveData<>();

    public String mKeyword;
    public Integer type;
    public MutableLiveData<List<CollectionCourseStatusBean>> statusBeans = new MutableLiveData<>();//作业状态
    public String flag = "-1";//全部
    public boolean isQuick = false;

    public HomeworkFragmentSpocModel() {
        homeworkBeans.setValue(new ArrayList<>());

//            -1   全部
//                0   未开始
//                1 进行中
//                2 已结束

        List<CollectionCourseStatusBean> typeBeans = new ArrayList<>();
        typeBeans.add(new CollectionCourseStatusBean("-1", "全部"));
        typeBeans.add(new CollectionCourseStatusBean("0", "未开始"));
        typeBeans.add(new CollectionCourseStatusBean("1", "进行中"));
        typeBeans.add(new CollectionCourseStatusBean("2", "已结束"));


        statusBeans.setValue(typeBeans);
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

    /**
     * A missing courseBean shows an error toast and sends nothing. categoryId carries type as
     * text, and flag and name are sent only when non-empty.
     */
    public void requestList(int pageNum) {
        if (courseBean == null) {
            ToastUtils.show("获取课程信息错误");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", String.valueOf(pageNum));
        httpParams.put("pageSize", String.valueOf(10));
        httpParams.put("courseInfoId", courseBean.getCourseInfoId());//课程章节ID
        httpParams.put("courseId", courseBean.getCourseId());//课程id
        httpParams.put("categoryId", String.valueOf(type));
        httpParams.put("classId", courseBean.getClassId());//班级id

        if (StringUtils.isNotEmpty(flag)) {
            httpParams.put("flag", flag);
        }
        //资源名称
        if (StringUtils.isNotEmpty(mKeyword)) {
            httpParams.put("name", mKeyword);
        }

        get("spoc/exam/answeredExamList", httpParams, true, new CustomCallBack<List<HomeworkBean>>() {
            @Override
            public void success(List<HomeworkBean> list) {
                if (isItToLoadMore(pageNum, list)) {
                    // An empty extra page stops here, leaving the list and its tags untouched.
                    if (list.isEmpty()) {
                        return;
                    }
                    List<HomeworkBean> allList = homeworkBeans.getValue();
                    allList.addAll(list);
                    homeworkBeans.setValue(allList);
                } else {
                    homeworkBeans.setValue(list);
                }
                // Tags every item in the whole list, earlier pages included, so each one carries
                // isSpoc and the class id of courseBean.
                for (HomeworkBean homeworkBean : homeworkBeans.getValue()) {
                    homeworkBean.isSpoc = true;
                    homeworkBean.setClassId(courseBean.getClassId());
                }
            }
        });
    }
}
