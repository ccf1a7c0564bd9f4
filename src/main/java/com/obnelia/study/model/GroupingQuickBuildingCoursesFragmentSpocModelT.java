/*
 * Backs the class-grouping screen of a course by sending requests and pushing the server results
 * into observable LiveData fields for the view. refresh and loadMore page through the class's
 * groups ten at a time. Separate calls fetch the ungrouped-student count, the group summary and
 * the current group rule. Create, edit, delete, rule-setting and quick-grouping requests report
 * only success, through an optional Callback. All calls except create, edit and delete read
 * courseBean, so it must be assigned before they run.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CreateClassGroupBean;
import com.obnelia.study.bean.GroupQuickLessonBean;
import com.obnelia.study.bean.GroupQuickLessonPersonalInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.StudentInSmallGroupInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建班级分组
 */
public class GroupingQuickBuildingCoursesFragmentSpocModelT extends SelectAllViewModel {
    /**
     * Supplies classId, courseId and courseInfoId to the requests; while it is null, any request
     * that reads it throws before anything is sent.
     */
    public CourseBean courseBean;
    public MutableLiveData<List<HomeworkBean>> homeworkBeans = new MutableLiveData<>();
    /**
     * Holds the accumulated group pages; the append path in requestGroupList adds to the list it
     * holds and sets that same list again so observers are notified.
     */
    public MyLiveData<List<GroupQuickLessonBean>> groupQuickLessonBeans = new MyLiveData<>(new ArrayList<>());
    public MutableLiveData<GroupQuickLessonPersonalInfoBean> groupQuickLessonPersonalInfoBean = new MutableLiveData<>();
    /**
     * Set only from the total reported to requestNotGroupList, as text.
     */
    public MutableLiveData<String> notGroupStudentsCount = new MutableLiveData<>();
    public String mKeyword;
    public Integer type;

    public String flag = "-1";//全部

    /**
     * Group rule text, filled by requestSelectGroupRule from the data field of the response.
     */
    public MyLiveData<String> selectGroupRule = new MyLiveData<>("");

    @Override
    public void refresh() {
        super.refresh();
        // Sends whatever page number mCurrentPageNum holds after super.refresh() has returned.
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum: with mCurrentPageNum at 2 this requests page 3,
        // which is appended if isItToLoadMore agrees.
        requestGroupList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestGroupList(mCurrentPageNum);
    }


    /**
     * Fetches one page of ten groups for the course's class, and isItToLoadMore decides whether
     * the result is appended to groupQuickLessonBeans or replaces it.
     */
    public void requestGroupList(int pageNum) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", String.valueOf(pageNum));
        httpParams.put("pageSize", "10");
        httpParams.put("classId", courseBean.getClassId());

        get("spoc/classGroup", httpParams, true, new CustomCallBack<List<GroupQuickLessonBean>>() {
            @Override
            public void success(List<GroupQuickLessonBean> list) {
                if (isItToLoadMore(pageNum, list)) {
                    // Appending mutates the list already held, so the same instance is set back
                    // with the new page at its end.
                    List<GroupQuickLessonBean> lessonBeans = groupQuickLessonBeans.getValue();
                    lessonBeans.addAll(list);
                    groupQuickLessonBeans.setValue(lessonBeans);
                } else {
                    groupQuickLessonBeans.setValue(list);
                }
            }
        });
    }

    //未分组人数
    public void requestNotGroupList() {
        // Asks for the first page of students filtered as ungrouped; only the total reported with
        // it is used.
        HttpParams httpParams = new HttpParams();
        httpParams.put("searchValue", "3");//未分组
        httpParams.put("classId", courseBean.getClassId());
        httpParams.put("courseId", courseBean.getCourseId());
        httpParams.put("courseInfoId", courseBean.getCourseInfoId());
        httpParams.put("pageNum", String.valueOf(1));
        httpParams.put("pageSize", "10");

        get("spoc/courseInfoStudent/list", httpParams, new CustomCallBack<List<StudentInSmallGroupInfoBean>>() {
            // The page of students is ignored, and the count comes from the total callback below.
            @Override
            public void success(List<StudentInSmallGroupInfoBean> list) {
            }

            @Override
            public void total(int total) {
                super.total(total);
                // The total is turned into text before it reaches the view, so 7 becomes "7".
                notGroupStudentsCount.setValue(String.valueOf(total));
            }
        });
    }

    //分组信息
    public void requestGroupInfo() {
        // Loads the grouping summary of the class and publishes it unchanged.
        HttpParams httpParams = new HttpParams();
        httpParams.put("classId", courseBean.getClassId());
        get("spoc/classGroup/getGroupInfo", httpParams, true, new CustomCallBack<GroupQuickLessonPersonalInfoBean>() {
            @Override
            public void success(GroupQuickLessonPersonalInfoBean s) {
                groupQuickLessonPersonalInfoBean.setValue(s);
            }
        });
    }

    /**
     * Creates groups by posting groupBeanList serialized as one JSON array; edit and delete below
     * send the same array shape to the same path with PUT and DELETE. callback may be null and is
     * called only on success.
     */
    public void requestCreateClassGroup(List<CreateClassGroupBean> groupBeanList, Callback callback) {
        post("spoc/classGroup", JSONObject.toJSONString(groupBeanList), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public void requestEditClassGroup(List<CreateClassGroupBean> groupBeanList, Callback callback) {
        put("spoc/classGroup", JSONObject.toJSONString(groupBeanList), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public void requestDeleteClassGroup(List<CreateClassGroupBean> groupBeanList, Callback callback) {
        delete("spoc/classGroup", JSONObject.toJSONString(groupBeanList), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }


    /**
     * Posts classId and the new rule as parameters; on success a confirmation toast is shown
     * before the optional callback runs.
     */
    public void requestSetCustomGroupRule(String rule, Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("classId", courseBean.getClassId());
        httpParams.put("groupRule", rule);
        post("spoc/classGroup/groupRule?", httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object s) {
                ToastUtils.show("设置成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * The received object is turned back into JSON text, its data field is read and stored in
     * selectGroupRule; a null object leaves the field unchanged.
     */
    public void requestSelectGroupRule() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("classId", courseBean.getClassId());
        get("spoc/class/app/selectGroupRule", httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object s) {
                if (s != null) {
                    JSONObject jsonObject = JSONObject.parseObject(s.toString());
                    if (jsonObject != null) {
                        String groupRule = jsonObject.getString("data");
                        GroupingQuickBuildingCoursesFragmentSpocModelT.this.selectGroupRule.setValue(groupRule);
                    }
                }
            }
        });
    }

    /**
     * Asks the server to split the class into groups in one step, sending the course identifiers
     * and number as a JSON body; number is passed on as the caller's string.
     */
    public void requestOneKeyGroup(String number, Callback callback) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("classId", courseBean.getClassId());
        jsonObject.put("courseId", courseBean.getCourseId());
        jsonObject.put("courseInfoId", courseBean.getCourseInfoId());
        jsonObject.put("number", number);

        post("spoc/classGroup/fastGrouping", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

}
