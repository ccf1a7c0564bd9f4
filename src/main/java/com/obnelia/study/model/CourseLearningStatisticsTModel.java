/*
 * Backs a statistics view for one courseware cell in one class: it pages through the students who
 * have studied it, fetches the studied and not-studied counts, and tracks the sort state of two
 * arrow icons. refresh and loadMore both call requestLearnedStudentsInfoList, whose callback
 * replaces or extends studentLearnedList. The icons share sortIvStatuesMap, which initStates must
 * fill before getStatesString does anything. changeIvStatues and resetBtnStatues update that map
 * together with the icon images.
 */
package com.obnelia.study.model;

import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseStudentLearnedDetaileInfoBean;
import com.obnelia.study.bean.CoursewareBean;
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

public class CourseLearningStatisticsTModel extends BaseViewModel {

    public String classId; //课堂表classId
    /**
     * classId and courseDesignId must be set before a request; courseDesignId goes to the server
     * as cellId in the list and count requests.
     */
    public String courseDesignId;//课件设计courseDesignId
    public CoursewareBean coursewareBean;//课件
    public ClassRoomBean classRoomBean = new ClassRoomBean();//课堂
    public ClassBodyBeanT classBodyBean = new ClassBodyBeanT(); //班级
    public MyLiveData<StudentLearnedDetaileInfoBean> studentLearnedDetaileInfoBeanMyLiveData = new MyLiveData<>(new StudentLearnedDetaileInfoBean());//测试成绩和错题
    public MyLiveData<List<CourseStudentLearnedDetaileInfoBean>> studentLearnedList = new MyLiveData<>(new ArrayList<>()); //学习人
    /**
     * Keyed by icon view id; values are SortStatuesEnum names, DEFAULT, DOWN or UP.
     */
    public Map<Integer, String> sortIvStatuesMap = new HashMap<>(); //按钮的状态
    public Map<String, String> orderAscMap = new HashMap<>(); //升序和降序的map

    public int isFromWhere = 0;

    public MyLiveData<Integer> noStudyValue = new MyLiveData<>(); //未学习统计数字
    public MyLiveData<Integer> studyValue = new MyLiveData<>(); //学习统计数字


    public CourseLearningStatisticsTModel() {

    }

    @Override
    public void refresh() {
        super.refresh();
        requestLearnedStudentsInfoList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        // Asks for the page after the current one; the callback decides from isItToLoadMore
        // whether the result is appended.
        requestLearnedStudentsInfoList(mCurrentPageNum + 1);
    }


    /**
     * 获取已学习详细课堂信息
     */
    public void requestLearnedStudentsInfoList(int num) {
        HttpParams params = new HttpParams();
        params.put("classId", classId);
        params.put("cellId", courseDesignId);
        // isStudy 1 restricts the list to students who have studied the cell; the not-studied list
        // sends 0.
        params.put("isStudy", "1");
        params.put("pageSize", "10");
        params.put("pageNum", String.valueOf(num));

        get("spoc/courseDesign/getStudyCellList", params, false, new CustomCallBack<List<CourseStudentLearnedDetaileInfoBean>>() {
            @Override
            public void success(List<CourseStudentLearnedDetaileInfoBean> courseStudentLearnedDetaileInfoBeans) {
                // A null body leaves the current list as it is.
                if (courseStudentLearnedDetaileInfoBeans == null) {
                    return;
                }
                // Appending reuses the same list object and sets it again so observers are
                // notified.
                if (isItToLoadMore(num, courseStudentLearnedDetaileInfoBeans)) {
                    List<CourseStudentLearnedDetaileInfoBean> value = studentLearnedList.value();
                    value.addAll(courseStudentLearnedDetaileInfoBeans);
                    studentLearnedList.setValue(value);
                } else {
                    studentLearnedList.setValue(courseStudentLearnedDetaileInfoBeans);
                }
            }
        });
    }

    /**
     * 升序 降序
     */
    public void requestLearnStudentListSort(String keyName, String sordEnum) {
        HttpParams params = new HttpParams();
        // This request identifies the class by the activity id from classBodyBean rather than
        // classId, and sends keyName as the sort column and sordEnum as the direction.
        params.put("activityId", classBodyBean.getActivityId());
        params.put("courseDesignId", courseDesignId);
        params.put("orderAsc", sordEnum);
        params.put("orderColumn", keyName);

        get("spoc/courseDesign/getStudyCellList", params, false, new CustomCallBack<List<CourseStudentLearnedDetaileInfoBean>>() {
            @Override
            public void success(List<CourseStudentLearnedDetaileInfoBean> courseStudentLearnedDetaileInfoBeans) {
            }
        });
    }

    /**
     * 初始化排序状态
     */
    public void initStates(int ivId, int ivId2) {
        // Both icons start at DEFAULT; without this call getStatesString finds no state and does
        // nothing.
        sortIvStatuesMap.put(ivId, SortStatuesEnum.DEFAULT.name());
        sortIvStatuesMap.put(ivId2, SortStatuesEnum.DEFAULT.name());
        orderAscMap.put(SortStatuesEnum.DOWN.name(), "descending");
        orderAscMap.put(SortStatuesEnum.UP.name(), "ascending");
    }

    public void getStatesString(int key, ImageView iv) {
        // The state is read under the icon's view id but written by changeIvStatues under key, so
        // the two stay in one entry only when key equals iv.getId().
        String states = sortIvStatuesMap.get(iv.getId());
        if (!StringUtils.isEmpty(states))
            changeIvStatues(key, states, iv);
    }

    public void changeIvStatues(int key, String states, ImageView iv) {
        // Each call moves one step through DEFAULT, DOWN, UP and back to DEFAULT, setting the
        // matching arrow; e.g. starting at DOWN the entry becomes UP and icon_arrow3 is shown. An
        // unknown state changes nothing.
        if (states.equals(SortStatuesEnum.DEFAULT.name())) {
            sortIvStatuesMap.put(key, SortStatuesEnum.DOWN.name());
            iv.setImageResource(R.mipmap.icon_arrow1);
        } else if (states.equals(SortStatuesEnum.DOWN.name())) {
            sortIvStatuesMap.put(key, SortStatuesEnum.UP.name());
            iv.setImageResource(R.mipmap.icon_arrow3);
        } else if (states.equals(SortStatuesEnum.UP.name())) {
            sortIvStatuesMap.put(key, SortStatuesEnum.DEFAULT.name());
            iv.setImageResource(R.mipmap.icon_arrow4);
        }
    }

    /**
     * 重置排序状态
     */
    public void resetBtnStatues(int key, int resetKey, ImageView resetView, String states) {
        // Puts the other icon back to DEFAULT with the same image changeIvStatues uses for
        // DEFAULT, then stores the given state for key without touching key's own image.
        sortIvStatuesMap.put(resetKey, SortStatuesEnum.DEFAULT.name());
        sortIvStatuesMap.put(key, states);
        resetView.setImageResource(R.mipmap.icon_arrow4);
    }

    /**
     * 学习状态
     */
    public void getCourseWareStudentsStatusCount() {
        HttpParams params = new HttpParams();
        params.put("classId", classId);
        params.put("cellId", courseDesignId);

        get("spoc/courseDesign/getStudyCellCount", params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObj) {
                // Counts come from the nested data object; a missing key yields null, which is
                // published as is, and a value not parsed as Integer throws ClassCastException at
                // the cast.
                JSONObject data = jsonObj.getJSONObject("data");
                Integer study = (Integer) data.get("study");
                studyValue.setValue(study);
                Integer notStudy = (Integer) data.get("notStudy");
                noStudyValue.setValue(notStudy);
            }
        });
    }
}
