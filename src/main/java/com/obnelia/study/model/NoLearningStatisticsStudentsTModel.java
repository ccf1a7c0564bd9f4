/*
 * Pages the students who have not yet studied a courseware activity. refresh and loadMore both go
 * through requestNoLearnedStudentsInfoList, which needs classBodyBean and courseDesignId set
 * first; the whole response goes to one live value, and its student rows are appended to or
 * replace studentUnLearnedList.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.StudentLearnedDetaileInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class NoLearningStatisticsStudentsTModel extends BaseViewModel
{
    /**
     * Holds the latest full response, published before its data list is checked.
     */
    public MyLiveData<StudentLearnedDetaileInfoBean> studentUnLearnedDetaileInfoBeanMyLiveData = new MyLiveData<>(new StudentLearnedDetaileInfoBean());
    public MyLiveData<List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo>> studentUnLearnedList = new MyLiveData<>(new ArrayList<>());
    public String classId;
    public String courseDesignId;

    public int isFromWhere = 0;
    public CoursewareBean coursewareBean = new CoursewareBean();
    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;

    @Override
    public void refresh() {
        super.refresh();
        requestNoLearnedStudentsInfoList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        // Asks for the page after mCurrentPageNum without calling super.loadMore().
        requestNoLearnedStudentsInfoList(mCurrentPageNum + 1);
    }

    public void requestNoLearnedStudentsInfoList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("activityId", classBodyBean.getActivityId());
        params.put("courseDesignId", courseDesignId);
        params.put("pageSize", "10");
        params.put("pageNum", String.valueOf(pageNum));
        get("spoc/app/courseware/study/no/learn/list", params, false, new CustomCallBack<StudentLearnedDetaileInfoBean>() {
            @Override
            public void success(StudentLearnedDetaileInfoBean studentLearnedDetaileInfoBean) {
                studentUnLearnedDetaileInfoBeanMyLiveData.setValue(studentLearnedDetaileInfoBean);
                // A null data list leaves studentUnLearnedList as it was, though the response
                // object above is already published.
                if (studentLearnedDetaileInfoBean.getData() == null){return;}
                if (isItToLoadMore(pageNum, studentLearnedDetaileInfoBean.getData())) {
                    // Appends into the existing list and sets the same instance back so observers
                    // are notified.
                    List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> list = studentUnLearnedList.value();
                    list.addAll(studentLearnedDetaileInfoBean.getData());
                    studentUnLearnedList.setValue(list);
                }else {
                    List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> list = studentLearnedDetaileInfoBean.getData();
                    studentUnLearnedList.setValue(list);
                }
            }
        });
    }
}
