/*
 * Holds the student-side state for the quick classroom list on one date and loads that list from
 * the server. The caller sets mCclassRoomBean, and optionally quickClassroomDateBean, selectType,
 * the keyword and curSelectType, before calling requestClassroomsByDate. That method builds query
 * parameters from these fields. On success it copies each item's participation number into its
 * per-kind counts, then publishes the list to both classBodyBeans and the shared classBodyModel.
 * initActivityType and initCoursewareType fill the filter option lists shown for the two views.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.repository.HomeWorkRepository;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ClassBodyModelStudentQuick extends BaseViewModel {
    /** 课前 */
    public final String BEFORE_CLASS = "1";
    /** 课中 */
    public final String IN_CLASS = "2";
    /** 课后 */
    public final String AFTER_CLASS = "3";

    /** 仓库 */
    public final HomeWorkRepository homeWorkRepository = new HomeWorkRepository(this);

    /**
     * Date used by the one-argument requestClassroomsByDate; when it is null the request falls
     * back to today's formatted date.
     */
    public QuickClassroomDateBean quickClassroomDateBean;
    /**
     * Supplies courseId, courseInfoId and classId both to the query and to the ClassRoomBean built
     * on success; it is dereferenced without a null check, so it must be set before any request.
     */
    public ClassRoomBean mCclassRoomBean;
    /**
     * Receives the fetched list on success; no initial value is given here, so observers get
     * nothing until the first response.
     */
    public MyLiveData<List<ClassBodyBean>> classBodyBeans = new MyLiveData<>();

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
     * Shared holder whose classRoomBean and list contents are replaced on each successful request;
     * the success handler recreates it if it has been set to null.
     */
    public QuickClassBodyModel classBodyModel = new QuickClassBodyModel();


    public ClassBodyModelStudentQuick() {
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    /**
     * 根据日期请求当前全部的课程活动
     */
    public void requestClassroomsByDate(Callback callback) {
        // Delegates with the stored date bean, so a null quickClassroomDateBean means today.
        requestClassroomsByDate(quickClassroomDateBean,callback);
    }

    public void requestClassroomsByDate(QuickClassroomDateBean bean, Callback callback) {
        HttpParams params = new HttpParams();
        params.put("courseId", mCclassRoomBean.getCourseId());
        params.put("courseInfoId", mCclassRoomBean.getCourseInfoId());
        params.put("classId", mCclassRoomBean.getClassId());
        // teachType is "0" for the activity view and "1" for any other selected type.
        params.put("teachType", (curSelectType == QuickClassroomModel.Type.ACTIVITY ? "0" : "1"));
        // The type and name filters are added only when non-empty, so an empty selectType or
        // keyword leaves that filter out of the query.
        if (StringUtils.isNotEmpty(selectType)) params.put("activityTypeId", selectType);
        if (StringUtils.isNotEmpty(mKeyWord.value())) params.put("activityName", mKeyWord.value());
        // startDate and EndDate get the same value, so the query spans one day: the bean's date
        // string, or today's date for both when bean is null.
        params.put("startDate", bean == null ? DateUtils.getCurrentDateFormat() : bean.getDateStr());
        params.put("EndDate", bean == null ? DateUtils.getCurrentDateFormat(): bean.getDateStr());

        get("spoc/courseFaceTeachInfo/fast/student/info", params, new CustomCallBack<List<ClassBodyBean>>() {
            @Override
            public void success(List<ClassBodyBean> searchEssences) {

                if (classBodyModel == null) classBodyModel = new QuickClassBodyModel();

                ClassRoomBean classRoomBean = new ClassRoomBean();
                // Each item's single participation number is copied into its discuss, exam, sign
                // and question counts, so a value of 12 shows as 12 whichever count the view
                // reads.
                for (ClassBodyBean bean : searchEssences) {
                    int participationNum = bean.getparticipationNum();
                    bean.setDiscussCount(participationNum);
                    bean.setExamCount(participationNum);
                    bean.setSignCount(participationNum);
                    bean.setQuestionCount(participationNum);

                    // The id kept is that of the last item with a non-empty teach id; if no item
                    // has one, the id stays unset.
                    if (StringUtils.isNotEmpty(bean.getTeachId()))
                        classRoomBean.setId(bean.getTeachId());
                }
                // Class, course-info and course ids come from mCclassRoomBean, not from the
                // response.
                classRoomBean.setClassId(mCclassRoomBean.getClassId());
                classRoomBean.setCourseInfoId(mCclassRoomBean.getCourseInfoId());
                classRoomBean.setCourseId(mCclassRoomBean.getCourseId());
                classBodyModel.classRoomBean = classRoomBean;
                // The existing list is cleared and refilled in place, then update() notifies
                // observers, so holders of that list object see the new items.
                classBodyModel.classBodyBeans.value().clear();
                classBodyModel.classBodyBeans.value().addAll(searchEssences);
                classBodyModel.classBodyBeans.update();
                // The same response list instance is also published to this model's own LiveData.
                classBodyBeans.setValue(searchEssences);

                // The callback is optional and runs only after both holders have been updated.
                if (callback != null) callback.success();
            }
        });
    }

    /**
     * 当前活动类型
     */
    public String activityType = "0";
    /**
     * Activity filter options; the first entry, 全部, carries a null id while the others carry type
     * ids.
     */
    public List<TypeBean> activityTypes = new ArrayList<>();

    /**
     * 课程活动类型数据
     */
    public void initActivityType() {
        // Each call appends, so calling this twice repeats every option.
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
        // Courseware filter options, also appended on each call; the 全部 entry has a null id.
        coursewareTypes.add(new TypeBean(null, "全部"));
        coursewareTypes.add(new TypeBean("1", "在线课件"));
        coursewareTypes.add(new TypeBean("12", "数字教材课件"));
    }

}
