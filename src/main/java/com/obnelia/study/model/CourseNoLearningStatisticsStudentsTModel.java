/*
 * Pages through the students of one class who have not studied a courseware cell, mirroring the
 * learned-students list with isStudy set to 0. refresh requests the current page and loadMore the
 * next one, both through requestNoLearnedStudentsInfoList. Its callback replaces
 * studentUnLearnedList or appends to it, as isItToLoadMore decides from the page and the result.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseStudentLearnedDetaileInfoBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.StudentLearnedDetaileInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class CourseNoLearningStatisticsStudentsTModel extends BaseViewModel {
    public String classId; //班级id
    public CoursewareBean coursewareBean = new CoursewareBean();//课件
    /**
     * classId and courseDesignId must be set before a request; courseDesignId is sent as cellId.
     */
    public String courseDesignId;//课件设计courseDesignId
    public ClassRoomBean classRoomBean;//课堂
    public ClassBodyBeanT classBodyBean; //班级
    public MyLiveData<StudentLearnedDetaileInfoBean> studentUnLearnedDetaileInfoBeanMyLiveData = new MyLiveData<>(new StudentLearnedDetaileInfoBean());//测试成绩和错题
    public MyLiveData<List<CourseStudentLearnedDetaileInfoBean>> studentUnLearnedList = new MyLiveData<>(new ArrayList<>()); //未学习人
    public int isFromWhere = 0;

    public CourseNoLearningStatisticsStudentsTModel() {

    }

    @Override
    public void refresh() {
        super.refresh();
        requestNoLearnedStudentsInfoList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        // Unlike refresh, this does not call the base method first.
        requestNoLearnedStudentsInfoList(mCurrentPageNum + 1);
    }
    /**
     * 获取未学习详细课堂信息
     */
    public void requestNoLearnedStudentsInfoList(int num) {
        HttpParams params = new HttpParams();
        params.put("classId", classId);
        params.put("cellId", courseDesignId);
        // 0 selects students who have not studied the cell.
        params.put("isStudy", "0");
        params.put("pageSize", "10");
        params.put("pageNum", String.valueOf(num));

        get("spoc/courseDesign/getStudyCellList", params, false, new CustomCallBack<List<CourseStudentLearnedDetaileInfoBean>>() {
            @Override
            public void success(List<CourseStudentLearnedDetaileInfoBean> courseStudentLearnedDetaileInfoBeans) {
                // A null body leaves the list unchanged.
                if (courseStudentLearnedDetaileInfoBeans == null) {
                    return;
                }
                if (isItToLoadMore(num, courseStudentLearnedDetaileInfoBeans)) {
                    // The list starts empty and is extended in place, then set again so observers
                    // are notified.
                    List<CourseStudentLearnedDetaileInfoBean> value = studentUnLearnedList.value();
                    value.addAll(courseStudentLearnedDetaileInfoBeans);
                    studentUnLearnedList.setValue(value);
                } else {
                    studentUnLearnedList.setValue(courseStudentLearnedDetaileInfoBeans);
                }
            }
        });
    }

}
