/*
 * Student-side view model for the quick classroom list. It pages a list of dates into dateList
 * and, when a date is opened, loads that day's activities into a QuickClassBodyModel cached per
 * date string in classBodyModelMap. The filters are curType, selectType, startDate/endDate and the
 * inherited keyword, and every request also reads course ids from acModel. acModel and its
 * courseBean must therefore be set before any request. changeType, refresh and search each clear
 * the cache and list, reset theFirst to true, and request a page again.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickClassroomModel extends BaseViewModel {

    public CourseDetailSpocActivityModel acModel;

    /**
     * Keyed by QuickClassroomDateBean.getDateStr(). Repeated loads of the same date reuse and
     * refill one model, and the map is emptied on every reset so stale days are rebuilt.
     */
    public Map<String, QuickClassBodyModel> classBodyModelMap = new HashMap<>();
    public DateViewModel dateViewModel = new DateViewModel();
    public String selectType, startDate, endDate;
    public List<TypeBean> activityTypes = new ArrayList<>();
    public List<TypeBean> coursewareTypes = new ArrayList<>();
    /**
     * Holds a mutable list. Callers change it in place and then call update(), or replace it with
     * setValue(), to notify observers.
     */
    public MyLiveData<List<QuickClassroomDateBean>> dateList = new MyLiveData<>(new ArrayList<>());
    public Type curType = Type.ACTIVITY;
    public boolean theFirst = true;

    /**
     * Applies an activity type filter and restarts at page 1. A null type, as stored in the first
     * "全部" entry of the type lists, means no activityTypeId is sent.
     */
    public void changeType(String type) {
        theFirst = true;
        classBodyModelMap.clear();
        selectType = type;
        mCurrentPageNum = 1;
        // The list is cleared in place and observers are notified right away, so the UI empties
        // before the new page arrives.
        dateList.value().clear();
        dateList.update();
        requestDate(mCurrentPageNum);
    }

    /**
     * value() gives "0" or "1". The request methods derive teachType with their own ternary on
     * curType instead, which yields the same strings.
     */
    public enum Type {
        ACTIVITY("0"), COURSEWARE("1");
        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }

    @Override
    public void refresh() {
        // Clears the type and date filters, but curType stays as it was, so a refresh keeps the
        // current tab.
        super.refresh();
        theFirst = true;
        classBodyModelMap.clear();
        selectType = null;
        startDate = null;
        endDate = null;
        dateList.value().clear();
        dateList.update();
        requestDate(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after mCurrentPageNum as it stands once super.loadMore() has run.
        requestDate(mCurrentPageNum + 1);
    }

    @Override
    public void search() {
        // Unlike refresh, search keeps selectType and the date range and only restarts the listing
        // with the current keyword.
        super.search();
        theFirst = true;
        classBodyModelMap.clear();
        dateList.value().clear();
        dateList.update();
        requestDate(mCurrentPageNum);
    }

    public void requestDate(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("courseId", acModel.courseBean.value().getCourseId());
        params.put("courseInfoId", acModel.courseBean.value().getCourseInfoId());
        params.put("classId", acModel.courseBean.value().getClassId());
        params.put("teachType", curType == QuickClassroomModel.Type.ACTIVITY ? "0" : "1"); // 教学安排类型，0-线上活动，1-数字教材
        // The range is sent only when StringUtils.isNotEmpty accepts both startDate and endDate
        // together; a half-filled range sends neither.
        if (StringUtils.isNotEmpty(startDate, endDate)) {
            params.put("startDate", startDate);
            params.put("endDate", endDate);
        }
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            params.put("activityName", mKeyWord.value());
        }
        if (StringUtils.isNotEmpty(selectType)) {
            params.put("activityTypeId", selectType); //课课通活动类型
        }
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        get("spoc/courseFaceTeachActivity/getStudentTeachDate", params, true, new CustomCallBack<List<QuickClassroomDateBean>>() {
            @Override
            public void success(List<QuickClassroomDateBean> list) {
                // Each date is tagged with the enum constant name, for example "ACTIVITY" or
                // "COURSEWARE", so later code can tell which tab produced it.
                for (QuickClassroomDateBean quickClassroomDateBean : list) {
                    quickClassroomDateBean.activityType = curType.name();
                }
                // When isItToLoadMore(pageNum, list) holds, the page is appended to the current
                // list; otherwise the list is replaced by this response.
                if (isItToLoadMore(pageNum, list)) {
                    dateList.value().addAll(list);
                    dateList.update();
                } else {
                    dateList.setValue(list);
                }
            }
        });
    }

    /**
     * Uses the same filters as requestDate except the range, which is pinned to the one day: its
     * date string is sent as both start and end.
     */
    public void requestClassroomsByDate(QuickClassroomDateBean quickClassroomDateBean, Callback callback) {
        HttpParams params = new HttpParams();
        params.put("courseId", acModel.courseBean.value().getCourseId());
        params.put("courseInfoId", acModel.courseBean.value().getCourseInfoId());
        params.put("classId", acModel.courseBean.value().getClassId());
        params.put("teachType", curType == QuickClassroomModel.Type.ACTIVITY ? "0" : "1"); // 教学安排类型，0-线上活动，1-数字教材
        if (StringUtils.isNotEmpty(selectType)) {
            params.put("activityTypeId", selectType); //课课通活动类型
        }
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            params.put("activityName", mKeyWord.value());
        }
        params.put("startDate", quickClassroomDateBean.getDateStr());
        params.put("EndDate", quickClassroomDateBean.getDateStr());
        get("spoc/courseFaceTeachInfo/fast/student/info", params, new CustomCallBack<List<ClassBodyBean>>() {
            @Override
            public void success(List<ClassBodyBean> list) {
                // The cached model for this date is reused if present and created and stored
                // otherwise, so one date always maps to one model object.
                QuickClassBodyModel quickClassBodyModel = classBodyModelMap.get(quickClassroomDateBean.getDateStr());
                if (quickClassBodyModel == null) {
                    quickClassBodyModel = new QuickClassBodyModel();
                    classBodyModelMap.put(quickClassroomDateBean.getDateStr(), quickClassBodyModel);
                }
                // A fresh ClassRoomBean is built each time. Its id ends up as the teachId of the
                // last activity with a non-empty one. For example, teachIds "t1", "", "t2" give
                // "t2"; if none is non-empty, the id is left unset.
                ClassRoomBean classRoomBean = new ClassRoomBean();

                for (ClassBodyBean classBodyBean : list) {
                    // The single participation number is copied into all four per-kind counters,
                    // whatever kind the activity is.
                    int num = classBodyBean.getparticipationNum();
                    classBodyBean.setDiscussCount(num);
                    classBodyBean.setExamCount(num);
                    classBodyBean.setSignCount(num);
                    classBodyBean.setQuestionCount(num);
                    if (StringUtils.isNotEmpty(classBodyBean.getTeachId())) {
                        classRoomBean.setId(classBodyBean.getTeachId());
                    }
                }
                classRoomBean.setClassId(acModel.courseBean.value().getClassId());
                classRoomBean.setCourseInfoId(acModel.courseBean.value().getCourseInfoId());
                classRoomBean.setCourseId(acModel.courseBean.value().getCourseId());
                quickClassBodyModel.classRoomBean = classRoomBean;
                // The model's list is replaced in place and observers are notified before the
                // caller's callback runs.
                quickClassBodyModel.classBodyBeans.value().clear();
                quickClassBodyModel.classBodyBeans.value().addAll(list);
                quickClassBodyModel.classBodyBeans.update();
                callback.success();
            }
        });
    }

    public void initActivityType() {
        // Each call appends entries, so calling this twice duplicates them. The first entry has a
        // null id and stands for no type filter.
        activityTypes.add(new TypeBean(null, "全部"));
        activityTypes.add(new TypeBean("2", "签到"));
        activityTypes.add(new TypeBean("3", "提问"));
        activityTypes.add(new TypeBean("4", "讨论"));
        activityTypes.add(new TypeBean("5", "作业"));
        activityTypes.add(new TypeBean("6", "考试"));
        activityTypes.add(new TypeBean("7", "测验"));
        activityTypes.add(new TypeBean("8", "问卷调查"));
        activityTypes.add(new TypeBean("9", "头脑风暴"));
        activityTypes.add(new TypeBean("10", "小组PK"));
        activityTypes.add(new TypeBean("11", "投票"));
    }

    public void initCoursewareType() {
        // Same pattern as initActivityType: a null-id first entry meaning no filter, followed by
        // two courseware type ids.
        coursewareTypes.add(new TypeBean(null, "全部"));
        coursewareTypes.add(new TypeBean("1", "在线课件"));
        coursewareTypes.add(new TypeBean("12", "数字教材课件"));
    }
}
