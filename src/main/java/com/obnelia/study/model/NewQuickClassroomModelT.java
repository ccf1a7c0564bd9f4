/*
 * Backs a teacher's list of face-to-face teaching dates for one course and the classroom
 * activities under each date, with saving a classroom, exporting data, and reading or setting the
 * classroom style. Each request takes the course, course info and class ids from
 * acModel.courseBean, which must hold a course before any call. changeType and refresh clear the
 * per-date cache and the date list before fetching a page through requestDate, while search only
 * resets theFirst and reloads; loadMore asks for the next page to append. Filter fields and the
 * inherited mKeyWord are read when each request is built.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseBean;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewQuickClassroomModelT extends BaseViewModel {

    public CourseBean courseBean;                //课程信息

    /**
     * Every request dereferences acModel.courseBean.value() for its ids, so this must be set
     * before any request method runs.
     */
    public CourseDetailSpocActivityModel acModel;

    /**
     * Activity type id, sent as activityTypeId only when non-empty; changeType sets it and refresh
     * nulls it.
     */
    public String selectType;

    /**
     * startDate and endDate go to requestDate only as a pair, when StringUtils.isNotEmpty accepts
     * both; refresh clears them.
     */
    public String startDate;

    public String endDate;

    /**
     * Keyed by getDateStr() of each date bean; requestClassroomsByDate fills entries, and
     * changeType and refresh empty the map.
     */
    public Map<String, ClassBodyModelTQuick> classBodyModelMap = new HashMap<>();   //每一天的课堂详情


    /**
     * initActivityType and initCoursewareType append three entries per call, so repeated calls
     * duplicate the lists.
     */
    public List<TypeBean> activityTypes = new ArrayList<>();

    public List<TypeBean> coursewareTypes = new ArrayList<>();

    /**
     * Paged date list; resets clear it in place and call update() so observers drop old rows
     * before the new page arrives.
     */
    public MyLiveData<List<QuickClassroomDateBean>> dateList = new MyLiveData<>(new ArrayList());

    /**
     * Maps to teachType "0" for ACTIVITY or "1" for COURSEWARE, and its name() is written onto
     * each loaded date bean.
     */
    public Type curType = Type.ACTIVITY;

    public DateViewModel dateViewModel = new DateViewModel();

    /**
     * Set back to true by changeType, refresh and search.
     */
    public boolean theFirst = true;

    /**
     * Added to requestDate only when non-empty; no reset method clears it.
     */
    public String fastTeachType = "";

    /**
     * Replaces only the type filter, keeping dates and keyword, and restarts at page 1 with an
     * empty cache since cached days used the old filter.
     */
    public void changeType(String selectType) {
        theFirst = true;
        classBodyModelMap.clear();

        this.selectType = selectType;
        mCurrentPageNum = 1;
        dateList.value().clear();
        dateList.update();
        requestDate(mCurrentPageNum);
    }

    @Override
    public void refresh() {
        // Drops the type and date filters but keeps the keyword and fastTeachType, then reloads
        // mCurrentPageNum as left by super.refresh().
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
        // Requests the page after mCurrentPageNum; isItToLoadMore decides whether it is appended.
        super.loadMore();
        requestDate(mCurrentPageNum + 1);
    }

    @Override
    public void search() {
        // Unlike changeType and refresh, this keeps the cache and the listed dates, so whether the
        // response replaces or extends dateList is left to isItToLoadMore.
        super.search();
        theFirst = true;
        requestDate(mCurrentPageNum);
    }

    public void requestDate(int pageNum) {
        // Fetches ten dates per page with each optional filter added only when set; on success
        // each bean gets curType.name(), and the page is appended when isItToLoadMore(pageNum,
        // list) is true, otherwise it replaces dateList.
        HttpParams params = new HttpParams();
        params.put("courseId", this.acModel.courseBean.value().getCourseId());
        params.put("courseInfoId", this.acModel.courseBean.value().getCourseInfoId());
        params.put("classId", this.acModel.courseBean.value().getClassId());
        params.put("teachType", curType == Type.ACTIVITY ? "0" : "1");
        if (StringUtils.isNotEmpty(startDate, endDate)){
            params.put("startDate", startDate);
            params.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(fastTeachType)) {
            params.put("fastTeachType", fastTeachType);
        }
        if (StringUtils.isNotEmpty(mKeyWord.value())){
            params.put("activityName", mKeyWord.value());
        }
        if (StringUtils.isNotEmpty(selectType)) {
            params.put("activityTypeId", selectType);
        }
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        get("spoc/courseFaceTeachActivity/getCourseFaceTeachDate", params, true, new CustomCallBack<List<QuickClassroomDateBean>>() {
            @Override
            public void success(List<QuickClassroomDateBean> quickClassroomDateBeans) {
                // curType is read at response time, so changing it mid-request tags these beans
                // with the new type.
                for (QuickClassroomDateBean quickClassroomDateBean : quickClassroomDateBeans ) {
                    quickClassroomDateBean.activityType = curType.name();
                }
                if (isItToLoadMore(pageNum, quickClassroomDateBeans)) {
                    dateList.value().addAll(quickClassroomDateBeans);
                    dateList.update();
                } else {
                    dateList.setValue(quickClassroomDateBeans);
                }
            }
        });
    }

    public void requestClassroomsByDate(QuickClassroomDateBean bean, Callback callback) {
        // Loads one day's activities using the type and keyword filters but no paging or
        // fastTeachType; the day is sent as startDate and EndDate, and callback.success() fires
        // after the cache entry for that day is filled.
        HttpParams params = new HttpParams();
        params.put("courseId", this.acModel.courseBean.value().getCourseId());
        params.put("courseInfoId", this.acModel.courseBean.value().getCourseInfoId());
        params.put("classId", this.acModel.courseBean.value().getClassId());
        params.put("teachType", curType == Type.ACTIVITY ? "0" : "1");
        if (StringUtils.isNotEmpty(selectType)) {
            params.put("activityTypeId", selectType);
        }
        if (StringUtils.isNotEmpty(mKeyWord.value())){
            params.put("activityName", mKeyWord.value());
        }
        params.put("startDate", bean.getDateStr());
        params.put("EndDate", bean.getDateStr());
        get("spoc/courseFaceTeachActivity/getCourseFaceTeachActivityList", params, new CustomCallBack<List<ClassBodyBeanT>>() {
            @Override
            public void success(List<ClassBodyBeanT> courseInfoBeans) {
                // Reusing the day's entry keeps observers of its classBodyBeans attached; it is
                // created only the first time that date loads.
                ClassBodyModelTQuick classBodyModelTQuick = classBodyModelMap.get(bean.getDateStr());
                if (classBodyModelTQuick == null) {
                    classBodyModelTQuick = new ClassBodyModelTQuick();
                    classBodyModelMap.put(bean.getDateStr(), classBodyModelTQuick);
                }
                ClassRoomBean classRoomBean = new ClassRoomBean();
                // Keeps the last non-empty teachId, so teachIds "x", "", "y" give id "y"; if none
                // is non-empty the id is never set.
                for (ClassBodyBeanT body : courseInfoBeans) {
                    if (StringUtils.isNotEmpty(body.getTeachId())) {
                        classRoomBean.setId(body.getTeachId());
                    }
                }
                classRoomBean.setClassId(acModel.courseBean.value().getClassId());
                classRoomBean.setCourseInfoId(acModel.courseBean.value().getCourseInfoId());
                classRoomBean.setCourseId(acModel.courseBean.value().getCourseId());
                classRoomBean.setTeachDate(bean.getDateStr());
                classBodyModelTQuick.classRoomBean = classRoomBean;
                // Contents are swapped in place and update() notifies observers once with the full
                // new list.
                classBodyModelTQuick.classBodyBeans.value().clear();
                classBodyModelTQuick.classBodyBeans.value().addAll(courseInfoBeans);
                classBodyModelTQuick.classBodyBeans.update();
                callback.success();
            }
        });
    }

    //保存一节课
    public void requestSaveClassroom(QuickClassroomDateBean bean) {
        // Saves a classroom for the bean's date and name with teachType fixed at "0", independent
        // of curType; success only shows a toast.
        HttpParams params = new HttpParams();
        CourseBean courseBean = this.acModel.courseBean.value();
        params.put("courseId",courseBean.getCourseId());
        params.put("courseInfoId",courseBean.getCourseInfoId());
        params.put("classId", courseBean.getClassId());
        params.put("teachType", "0");
        params.put("startDate", bean.getDateStr());
        params.put("EndDate", bean.getDateStr());
        params.put("name", bean.getName());
        get("spoc/courseFaceTeachActivity/save/classroom", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
            }
        });
    }

    /**
     * value() yields the "0"/"1" codes that the requests also build inline from curType.
     */
    public enum Type {

        ACTIVITY("0"), COURSEWARE("1");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String value() {
            return this.value;
        }
    }

    public void initActivityType() {
        // The null id of "全部" means no type filter once it reaches selectType, because
        // activityTypeId is sent only when non-empty.
        activityTypes.add(new TypeBean(null,"全部"));
        activityTypes.add(new TypeBean("0","快捷课堂"));
        activityTypes.add(new TypeBean("1","常规课堂"));
    }

    public void initCoursewareType() {
        coursewareTypes.add(new TypeBean(null,"全部"));
        coursewareTypes.add(new TypeBean("1","在线课件"));
        coursewareTypes.add(new TypeBean("12","数字教材课件"));
    }

    //导出数据
    public void requestExportData (String exportTeachType, BaseFragment baseFragment) {
        // Builds the file name from the course's course name and name, e.g. "Math" and "Class A"
        // give "Math-Class A.xlsx" for types "1" and "2", which share a case, or ".docx" for "3";
        // any other type leaves the name empty, and a null type throws at the switch.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", this.acModel.courseBean.value().getClassId());
        jsonObject.put("courseId", this.acModel.courseBean.value().getCourseId());
        jsonObject.put("courseInfoId", this.acModel.courseBean.value().getCourseInfoId());
        jsonObject.put("exportTeachType", exportTeachType);
        String filename = "";
        switch (exportTeachType) {
            case "1":
            case "2":
                filename = acModel.courseBean.value().getCourseName() + "-" + acModel.courseBean.value().getName() + ".xlsx";
                break;
            case "3":
                filename = acModel.courseBean.value().getCourseName() + "-" + acModel.courseBean.value().getName() + ".docx";
                break;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        // The extra argument tells download "word" for type "3" and "excel" for every other value;
        // requireActivity() throws if the fragment is detached.
        download(BaseApi.JAVA_DOMAIN + "spoc/courseFaceTeachInfo/export/by/type", filename, null, "POST", exportTeachType.equals("3") ? "word" : "excel", body, new ProgressDialog(baseFragment.requireActivity()));
    }

    //获取当前课堂样式
    public void requestGetCurrentClassroomType(CustomCallBack callBack) {
        // Reads the current style for the course info and class; the result reaches callBack only
        // when it is non-null.
        HttpParams params = new HttpParams();
        params.put("courseInfoId", this.acModel.courseBean.value().getCourseInfoId());
        params.put("classId", this.acModel.courseBean.value().getClassId());
        get("spoc/courseFaceTeachInfo/get/type", params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                if (callBack != null) {
                    callBack.success(jsonObject);
                }
            }
        });
    }

    //设置当前课堂样式
    public void requestSetCurrentClassroomType(String type, CustomCallBack callBack) {
        // Posts the style type with the course ids as JSON and passes the response on to callBack
        // when one is given.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseInfoId", this.acModel.courseBean.value().getCourseInfoId());
        jsonObject.put("courseId", this.acModel.courseBean.value().getCourseId());
        jsonObject.put("classId", this.acModel.courseBean.value().getClassId());
        jsonObject.put("type", type);
        post("spoc/courseFaceTeachInfo/save/type", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                if (callBack != null) {
                    callBack.success(jsonObject);
                }
            }
        });
    }
}
