/*
 * Holds the student-side quick classroom state for one date and tab, loads its activity list and
 * uploads the list order. The caller sets mCclassRoomBean and optionally the date, tab (curType),
 * type filter and keyValue search text, then calls requestClassroomsByDate. The response is spread
 * into per-kind counts and published to both classBodyBeans and the shared classBodyModel.
 * requestClassroomActivitiesSort later reads classBodyModel's list in its current order and posts
 * that order back. The constructor gives classBodyModel an empty list, so the clear-and-refill and
 * the sort loop have a list to work on before any response.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ClassroomActivitiesSortBean;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ClassBodyModelStudentQuickForCommon extends BaseViewModel {
    /** 课前 */
    public final String BEFORE_CLASS = "1";
    /** 课中 */
    public final String IN_CLASS = "2";
    /** 课后 */
    public final String AFTER_CLASS = "3";

    /**
     * Search text; it starts as an empty string, so activityName is left out of the query until
     * text is entered.
     */
    public MyLiveData<String> keyValue = new MyLiveData<>("");

    /**
     * Date for the one-argument request; when null, today's date is used.
     */
    public QuickClassroomDateBean quickClassroomDateBean;
    /**
     * Source of courseId, courseInfoId and classId for the query and for the ClassRoomBean built
     * on success; it must be set before requesting.
     */
    public ClassRoomBean mCclassRoomBean;
    /**
     * Starts with an empty list, so readers get an empty list rather than null before the first
     * response.
     */
    public MyLiveData<List<ClassBodyBean>> classBodyBeans = new MyLiveData<>(new ArrayList<>());

    /**
     * 当前tab 课前 课中 课后
     */
    public String curType = IN_CLASS;

    /**
     * 当前是课程活动 还是 数字教材课件
     */
    public QuickClassroomModel.Type curSelectType = QuickClassroomModel.Type.ACTIVITY;

    /**
     * 活动筛选条件   选择的类型
     */
    public String selectType;
    /**
     * 课程活动筛选 回显的类型  课前 课中 课后
     */
    public String courseType;
    /**
     * 当前教室点击的项
     */
    public String action;

    public CourseDetailSpocActivityModel acModel = new CourseDetailSpocActivityModel();

    /**
     * Shared holder whose list is refilled on success and read by requestClassroomActivitiesSort.
     */
    public QuickClassBodyModel classBodyModel = new QuickClassBodyModel();


    public ClassBodyModelStudentQuickForCommon() {
        // Without this list, the clear and addAll in the success handler and the loop in the sort
        // request would have no list to act on.
        classBodyModel.classBodyBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    /**
     * 根据日期请求当前全部的课程活动
     */
    public void requestClassroomsByDate(Callback callback) {

        // The stored date is used; null means today.
        requestClassroomsByDate(quickClassroomDateBean,callback);

        // signId and signIdTs are passed to classBodyModel after the request call returns, with
        // signId "" and signIdTs null if neither has been set.
        classBodyModel.signId =signId;
        classBodyModel.ts =signIdTs;
    }

    public void requestClassroomsByDate(QuickClassroomDateBean bean, Callback callback) {
        HttpParams params = new HttpParams();
        params.put("courseId", mCclassRoomBean.getCourseId());
        params.put("courseInfoId", mCclassRoomBean.getCourseInfoId());
        params.put("classId", mCclassRoomBean.getClassId());
        params.put("teachType", (curSelectType == QuickClassroomModel.Type.ACTIVITY ? "0" : "1"));
        // requireType sends the current tab, "1", "2" or "3" for before, during or after class,
        // with "2" as the default.
        params.put("requireType",curType);
        if (StringUtils.isNotEmpty(selectType)) params.put("activityTypeId", selectType);
        // The name filter is added only when keyValue holds non-empty text.
        if (StringUtils.isNotEmpty(keyValue.value())) params.put("activityName", keyValue.value());
        // startDate and EndDate carry the same value, so the query covers one day.
        params.put("startDate", bean == null ? DateUtils.getCurrentDateFormat() : bean.getDateStr());
        params.put("EndDate", bean == null ? DateUtils.getCurrentDateFormat() : bean.getDateStr());

        get("spoc/courseFaceTeachInfo/fast/student/info", params, true, new CustomCallBack<List<ClassBodyBean>>() {
            @Override
            public void success(List<ClassBodyBean> searchEssences) {

                if (classBodyModel == null) classBodyModel = new QuickClassBodyModel();

                ClassRoomBean classRoomBean = new ClassRoomBean();
                // Each item's participation number is copied into its discuss, exam, sign and
                // question counts; for example, 5 becomes 5 in all four.
                for (ClassBodyBean bean : searchEssences) {
                    int participationNum = bean.getparticipationNum();
                    bean.setDiscussCount(participationNum);
                    bean.setExamCount(participationNum);
                    bean.setSignCount(participationNum);
                    bean.setQuestionCount(participationNum);

                    // The last item with a non-empty teach id sets the classroom id.
                    if (StringUtils.isNotEmpty(bean.getTeachId()))
                        classRoomBean.setId(bean.getTeachId());
                }
                classRoomBean.setClassId(mCclassRoomBean.getClassId());
                classRoomBean.setCourseInfoId(mCclassRoomBean.getCourseInfoId());
                classRoomBean.setCourseId(mCclassRoomBean.getCourseId());
                classBodyModel.classRoomBean = classRoomBean;
                // The list is refilled in place, then update() notifies observers of the shared
                // holder.
                classBodyModel.classBodyBeans.value().clear();
                classBodyModel.classBodyBeans.value().addAll(searchEssences);
                classBodyModel.classBodyBeans.update();
                // The callback runs before classBodyBeans is set and has no null check, so callers
                // must pass a non-null Callback; observers of classBodyBeans are notified after
                // it.
                callback.success();
                classBodyBeans.setValue(searchEssences);

            }
        });
    }

    /**
     * 排序 上传api
     */
    public void requestClassroomActivitiesSort() {

        // The payload follows the current order of classBodyModel's list, so that order is what
        // gets uploaded.
        List<ClassroomActivitiesSortBean> classRoomBeans = new ArrayList<>();
        for (int i = 0; i < classBodyModel.classBodyBeans.value().size(); i++) {
            ClassBodyBean classBodyBean = classBodyModel.classBodyBeans.value().get(i);
            // Items whose activity type id is 101, 102, 103 or 104 are left out of the payload and
            // keep no place in the uploaded order.
            if (classBodyBean.getActivityTypeId() == 101 ||
                    classBodyBean.getActivityTypeId() == 102 ||
                    classBodyBean.getActivityTypeId() == 103 ||
                    classBodyBean.getActivityTypeId() == 104) continue;
            // Each entry pairs the activity type id with the activity id under the field id.
            ClassroomActivitiesSortBean sortBean = new ClassroomActivitiesSortBean();
            sortBean.setActivityTypeId(classBodyBean.getActivityTypeId());
            sortBean.setId(classBodyBean.getActivityId());
            classRoomBeans.add(sortBean);
        }
        // When the list is empty or every item was skipped, nothing is posted.
        if (classRoomBeans.size() == 0) return;
        // The entries are sent as one JSON array body, and the response is ignored.
        post("spoc/courseFaceTeachInfo/sort", JSONObject.toJSONString(classRoomBeans),false, new CustomCallBack<Object>() {
            @Override
            public void success(Object baseBean) {
            }
        });
    }

    /**
     * 当前活动类型
     */
    public String activityType = "0";
    /**
     * Activity filter options; 全部 carries a null id and the rest carry type ids.
     */
    public List<TypeBean> activityTypes = new ArrayList<>();

    /**
     * 课程活动类型数据
     */
    public void initActivityType() {
        // Each call appends, so calling it twice duplicates every option.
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

    public List<TypeBean> coursewareTypes = new ArrayList<>();

    /**
     * 数字教材课件类型数据
     */
    public void initCoursewareType() {
        // Courseware options, also appended on each call.
        coursewareTypes.add(new TypeBean(null, "全部"));
        coursewareTypes.add(new TypeBean("1", "在线课件"));
        coursewareTypes.add(new TypeBean("12", "数字教材课件"));
    }


    /** 发起签到的key */
    public String signId ="";
    /** 发起签到的ts */
    public String signIdTs;

}
