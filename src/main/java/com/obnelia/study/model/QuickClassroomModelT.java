/*
 * Mirrors QuickClassroomModel's paging, filter handling and per-date caching, but against
 * different endpoints and with ClassBodyModelTQuick as the per-day model. It adds two extra
 * actions: saving a classroom for a given date, and downloading an exported file. acModel and its
 * courseBean must be set before any request, because every method reads course ids from it.
 * changeType, refresh and search each clear the cache and dateList and request a page again.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.fragment.QuickClassroomFragmentT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuickClassroomModelT extends BaseViewModel {

    public CourseDetailSpocActivityModel acModel;

    /**
     * Keyed by date string. An entry is reused on repeated loads of the same date and dropped on
     * every reset.
     */
    public Map<String, ClassBodyModelTQuick> classBodyModelMap = new HashMap<>();
    public List<TypeBean> activityTypes = new ArrayList<>();
    public List<TypeBean> coursewareTypes = new ArrayList<>();
    public MyLiveData<List<QuickClassroomDateBean>> dateList = new MyLiveData<>(new ArrayList<>());
    public Type curType = QuickClassroomModelT.Type.ACTIVITY;
    public String selectType, startDate, endDate;
    public DateViewModel dateViewModel = new DateViewModel();
    public boolean theFirst = true;

    /**
     * Sets the activity type filter, restarts at page 1 and reloads; a null type means no
     * activityTypeId parameter.
     */
    public void changeType(String type) {
        theFirst = true;
        classBodyModelMap.clear();
        selectType = type;
        mCurrentPageNum = 1;
        dateList.value().clear();
        dateList.update();
        requestDate(mCurrentPageNum);
    }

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
        super.refresh();
        // Clears the type and date filters and the cached day models while keeping curType.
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
        // Keeps selectType and the date range, unlike refresh, and restarts the listing.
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
        params.put("teachType", curType == QuickClassroomModelT.Type.ACTIVITY ? "0" : "1"); // 教学安排类型，0-线上活动，1-数字教材
        // The date range is included only when StringUtils.isNotEmpty accepts both bounds
        // together.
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
        get("spoc/courseFaceTeachActivity/getCourseFaceTeachDate", params, true, new CustomCallBack<List<QuickClassroomDateBean>>() {
            @Override
            public void success(List<QuickClassroomDateBean> list) {
                // Tags each date with the current tab's enum name, such as "ACTIVITY".
                for (QuickClassroomDateBean quickClassroomDateBean : list) {
                    quickClassroomDateBean.activityType = curType.name();
                }
                // Appends when isItToLoadMore(pageNum, list) holds; otherwise replaces dateList
                // with this page.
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
     * Loads one day's activities, using the day's date string as both range bounds plus the type,
     * keyword and tab filters.
     */
    public void requestClassroomsByDate(QuickClassroomDateBean quickClassroomDateBean, Callback callback) {
        HttpParams params = new HttpParams();
        params.put("courseId", acModel.courseBean.value().getCourseId());
        params.put("courseInfoId", acModel.courseBean.value().getCourseInfoId());
        params.put("classId", acModel.courseBean.value().getClassId());
        params.put("teachType", curType == QuickClassroomModelT.Type.ACTIVITY ? "0" : "1"); // 教学安排类型，0-线上活动，1-数字教材
        if (StringUtils.isNotEmpty(selectType)) {
            params.put("activityTypeId", selectType); //课课通活动类型
        }
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            params.put("activityName", mKeyWord.value());
        }
        params.put("startDate", quickClassroomDateBean.getDateStr());
        params.put("EndDate", quickClassroomDateBean.getDateStr());
        get("spoc/courseFaceTeachActivity/getCourseFaceTeachActivityList", params, new CustomCallBack<List<ClassBodyBeanT>>() {
            @Override
            public void success(List<ClassBodyBeanT> list) {
                // Gets or creates the ClassBodyModelTQuick for this date so each date keeps a
                // single model.
                ClassBodyModelTQuick classBodyModel = classBodyModelMap.get(quickClassroomDateBean.getDateStr());
                if (classBodyModel == null) {
                    classBodyModel = new ClassBodyModelTQuick();
                    classBodyModelMap.put(quickClassroomDateBean.getDateStr(), classBodyModel);
                }
                ClassRoomBean classRoomBean = new ClassRoomBean();

                // Unlike the student variant, no counters are copied. The loop only picks the
                // teachId of the last activity that has a non-empty one, for example "t1", "",
                // "t2" gives "t2".
                for (ClassBodyBeanT classBodyBean : list) {
                    if (StringUtils.isNotEmpty(classBodyBean.getTeachId())) {
                        classRoomBean.setId(classBodyBean.getTeachId());
                    }
                }
                classRoomBean.setClassId(acModel.courseBean.value().getClassId());
                classRoomBean.setCourseInfoId(acModel.courseBean.value().getCourseInfoId());
                classRoomBean.setCourseId(acModel.courseBean.value().getCourseId());
                // The day's date string is also stored as teachDate on the classroom, which the
                // student variant does not set.
                classRoomBean.setTeachDate(quickClassroomDateBean.getDateStr());
                classBodyModel.classRoomBean = classRoomBean;
                // Replaces the model's activity list in place and notifies observers before
                // calling back.
                classBodyModel.classBodyBeans.value().clear();
                classBodyModel.classBodyBeans.value().addAll(list);
                classBodyModel.classBodyBeans.update();
                callback.success();
            }
        });
    }

    public void requestSaveClassroom(QuickClassroomDateBean quickClassroomDateBean) {
        HttpParams params = new HttpParams();
        CourseBean value = acModel.courseBean.value();
        params.put("courseId", value.getCourseId());
        params.put("courseInfoId", value.getCourseInfoId());
        params.put("classId", value.getClassId());
        // teachType is always "0" here, whatever curType is. The day's name is sent with the date
        // as both range bounds.
        params.put("teachType", "0"); // 教学安排类型，0-线上活动，1-数字教材
        params.put("startDate", quickClassroomDateBean.getDateStr());
        params.put("EndDate", quickClassroomDateBean.getDateStr());
        params.put("name", quickClassroomDateBean.getName());
        get("spoc/courseFaceTeachActivity/save/classroom", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                // The response body is ignored; success only shows a toast.
                ToastUtils.show("操作成功");
            }
        });
    }

    public void initActivityType() {
        // Appends on every call, so repeated calls duplicate entries; the null-id first entry
        // means no filter.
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
        // Same append-only pattern as initActivityType, with a null-id entry meaning no filter.
        coursewareTypes.add(new TypeBean(null, "全部"));
        coursewareTypes.add(new TypeBean("1", "在线课件"));
        coursewareTypes.add(new TypeBean("12", "数字教材课件"));
    }

    public void requestExportData(String type, QuickClassroomFragmentT fragment) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", acModel.courseBean.value().getClassId());
        jsonObject.put("courseId", acModel.courseBean.value().getCourseId());
        jsonObject.put("courseInfoId", acModel.courseBean.value().getCourseInfoId());
        jsonObject.put("exportTeachType", type);
        // The name is the current time in milliseconds followed by the user's display name and an
        // extension: type "3" gives .docx, and "1" or "2" give .xlsx. For example, 1700000000000
        // and "Name" give "1700000000000Name.xlsx". Any other type leaves fileName as "".
        String fileName = "";
        switch (type) {
            case "3":
                // SpUtils.SpUser.getUserInfo() must return a user here, or building the name
                // throws.
                fileName = System.currentTimeMillis() + SpUtils.SpUser.getUserInfo().getDisplayName() + ".docx";
                break;
            case "1":
            case "2":
                fileName = System.currentTimeMillis() + SpUtils.SpUser.getUserInfo().getDisplayName() + ".xlsx";
                break;
        }
        // The JSON is sent as a raw application/json body rather than form parameters, which is
        // why the download call takes a RequestBody and the method "POST".
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        // requireActivity() throws IllegalStateException if the fragment is not attached, so this
        // must be called while the fragment is attached; the ProgressDialog is built from that
        // activity.
        download(BaseApi.JAVA_DOMAIN + "spoc/courseFaceTeachInfo/export/by/type", fileName, null, "POST", requestBody, new ProgressDialog(fragment.requireActivity()));
    }
}
