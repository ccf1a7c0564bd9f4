/*
 * Supplies a teacher's student-overview screen: a paged student list for a class activity and
 * course design, a sorted reload of it, three-state sort icons, and notApprovedNum from the size
 * of a class group list. Paged results set both the whole response in
 * studentLearnedDetaileInfoBeanMyLiveData and its rows in studentLearnedList, appending for
 * load-more pages and replacing otherwise. classBodyBean and classRoomBean start as empty beans,
 * while courseDesignId and homeworkBean must be filled in by the caller before the requests that
 * read them. Sort state lives in sortIvStatuesMap under int keys and follows a DEFAULT, DOWN, UP
 * cycle, with initStates seeding the two sortable columns.
 */
package com.obnelia.study.model;

import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.StudentLearnedDetaileInfoBean;
import com.obnelia.study.common.SortStatuesEnum;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类的介绍: 学生列表ViewModel
 */
public class StudentsListActivityTModel extends BaseViewModel {
    public CoursewareBean coursewareBean;
    public ClassRoomBean classRoomBean = new ClassRoomBean();//课堂信息
    public ClassBodyBeanT classBodyBean = new ClassBodyBeanT();
    public String classId;

    public String courseDesignId;//课堂设计id
    public MyLiveData<StudentLearnedDetaileInfoBean> studentLearnedDetaileInfoBeanMyLiveData = new MyLiveData<>(new StudentLearnedDetaileInfoBean());
    public MyLiveData<StudentLearnedDetaileInfoBean> studentUnLearnedDetaileInfoBeanMyLiveData = new MyLiveData<>(new StudentLearnedDetaileInfoBean());

    public MyLiveData<List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo>> studentLearnedList = new MyLiveData<>(new ArrayList<>()); //已学列表
    public MyLiveData<List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo>> studentUnLearnedList = new MyLiveData<>(new ArrayList<>()); //未学列表
    public Map<Integer, String> sortIvStatuesMap = new HashMap<>(); //排序点击切换状态map
    public Map<String, String> orderAscMap = new HashMap<>(); //排序规则对应map
    public int isFromWhere = 0;//来源页面标识

    public HomeworkBean homeworkBean;
    public MyLiveData<Integer> approvedNum = new MyLiveData<>(0);
    public MyLiveData<Integer> notApprovedNum = new MyLiveData<>(0);
    public MyLiveData<Integer> notDoNum = new MyLiveData<>(0);
    public boolean isQuick = false;

    @Override
    public void refresh() {
        super.refresh();
        // Reloads the page held in mCurrentPageNum after super.refresh has run.
        requestLearnedStudentsInfoList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        // Requests the page after mCurrentPageNum; unlike refresh, it does not call the base
        // method first.
        requestLearnedStudentsInfoList(mCurrentPageNum + 1);
    }

    //已完成未完成学生信息接口
    public void requestLearnedStudentsInfoList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("activityId", classBodyBean.getActivityId());  // 课堂活动id
        params.put("courseDesignId", courseDesignId);
        // Pages of 10 rows; the number goes out as a string, so page 2 is sent as "2".
        params.put("pageSize", "10");
        params.put("pageNum", pageNum + "");

        get("spoc/app/courseware/study/overview/learning", params, false, new CustomCallBack<StudentLearnedDetaileInfoBean>() {

            @Override
            public void success(StudentLearnedDetaileInfoBean studentLearnedDetaileInfoBean) {
                // The whole response is published before its rows are checked, so the summary live
                // data updates even when the row list is null.
                studentLearnedDetaileInfoBeanMyLiveData.setValue(studentLearnedDetaileInfoBean);
                // On a load-more page the rows are appended to the held list, and on any other
                // page they replace it; in both cases a null row list leaves studentLearnedList as
                // it was.
                if (isItToLoadMore(pageNum)) {
                    List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> list = studentLearnedList.value();

                    List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> data = studentLearnedDetaileInfoBean.getData();
                    if (null == data) {
                        return;
                    }
                    list.addAll(data);
                    studentLearnedList.setValue(list);
                } else {
                    List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> data = studentLearnedDetaileInfoBean.getData();
                    if (null == data) {
                        return;
                    } else {
                        studentLearnedList.setValue(data);
                    }
                }
            }
        });
    }

    //排序接口(学习学生列表)
    public void requestLearnStudentListSort(String orderColumn, String orderAsc) {
        HttpParams params = new HttpParams();
        params.put("activityId", classBodyBean.getActivityId());  // 课堂活动id
        params.put("courseDesignId", courseDesignId);
        params.put("orderAsc", orderAsc); //排序规则
        // No page parameters are sent, so the sorted response replaces the rows outright; unlike
        // the paged request, a null row list is set as it is.
        params.put("orderColumn", orderColumn);
        get("spoc/app/courseware/study/overview/learning", params, false, new CustomCallBack<StudentLearnedDetaileInfoBean>() {

            @Override
            public void success(StudentLearnedDetaileInfoBean studentLearnedDetaileInfoBean) {
                studentLearnedDetaileInfoBeanMyLiveData.setValue(studentLearnedDetaileInfoBean);
                List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> data = studentLearnedDetaileInfoBean.getData();
                studentLearnedList.setValue(data);
            }
        });
    }

    //切换图标
    public void changeIvStatues(int pageNum, String state, ImageView imageView) {
        // DEFAULT goes to DOWN, DOWN to UP and UP back to DEFAULT, with icons icon_arrow1,
        // icon_arrow3 and icon_arrow4; the next state is stored under pageNum, and an unknown
        // state changes nothing.
        if (state.equals(SortStatuesEnum.DEFAULT.name())) {
            sortIvStatuesMap.put(pageNum, SortStatuesEnum.DOWN.name());
            imageView.setImageResource(R.mipmap.icon_arrow1);
        } else if (state.equals(SortStatuesEnum.DOWN.name())) {
            sortIvStatuesMap.put(pageNum, SortStatuesEnum.UP.name());
            imageView.setImageResource(R.mipmap.icon_arrow3);
        } else if (state.equals(SortStatuesEnum.UP.name())) {
            sortIvStatuesMap.put(pageNum, SortStatuesEnum.DEFAULT.name());
            imageView.setImageResource(R.mipmap.icon_arrow4);
        }
    }

    public void initStates(int goodMarkId, int posScored) {
        // Both sortable columns start at DEFAULT; orderAscMap gains only DOWN and UP, so the
        // DEFAULT state maps to null.
        sortIvStatuesMap.put(goodMarkId, SortStatuesEnum.DEFAULT.name());
        sortIvStatuesMap.put(posScored, SortStatuesEnum.DEFAULT.name());
        orderAscMap.put(SortStatuesEnum.DOWN.name(), "descending");
        orderAscMap.put(SortStatuesEnum.UP.name(), "ascending");
    }

    public void getStatesString(int pageNum, ImageView imageView) {
        // Looks the state up by the view's id; only a stored state that StringUtils.isEmpty does
        // not reject moves the icon on.
        String sortString = sortIvStatuesMap.get(imageView.getId());
        if (!StringUtils.isEmpty(sortString)) {
            changeIvStatues(pageNum, sortString, imageView);
        }
    }

    public void resetBtnStatues(int currentState, int goodMarkId, ImageView imageView, String targetState) {
        // goodMarkId is reset before currentState is written, so when both are the same id
        // targetState wins; the one other column's icon then returns to icon_arrow4.
        sortIvStatuesMap.put(goodMarkId, SortStatuesEnum.DEFAULT.name());
        sortIvStatuesMap.put(currentState, targetState);
        imageView.setImageResource(R.mipmap.icon_arrow4);
    }

    public void requestUnapproved() {
        final HttpParams params = new HttpParams();
        params.put("classId", homeworkBean.getClassId());
        params.put("courseInfoId", homeworkBean.getCourseInfoId());
        params.put("examId", homeworkBean.getExamId());
        get("spoc/classGroupFileHomeWork/classGroupListDp", params, new CustomCallBack<List<JSONObject>>() {

            @Override
            public void success(List<JSONObject> jsonObjects) {
                // notApprovedNum becomes the number of objects in the returned list, so a list of
                // 4 objects gives 4.
                notApprovedNum.setValue(jsonObjects.size());
            }
        });
    }
}
