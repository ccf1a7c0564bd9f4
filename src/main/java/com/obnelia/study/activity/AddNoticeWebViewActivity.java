/*
 * Opens a titled web page for one teacher action, chosen by the integer eventType extra:
 * statistics, adding a course, class, classroom session or announcement, editing or previewing an
 * announcement, or listing class students. setUpData must run before setUpView, because it fills
 * the id and name fields from the intent and its two optional serialized beans. setUpView then
 * picks the address, title and, for some actions, the result code. It appends the chosen ids plus
 * the login token to the address before the base activity sets up the page.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.zhouyou.http.model.HttpParams;

public class AddNoticeWebViewActivity extends AgentWebViewActivity {

    /**
     * These fields default to empty strings, so the isEmpty checks in setUpView skip them when
     * nothing supplies a value; setUpData can still overwrite some of them with null when an
     * intent extra is absent.
     */
    private String courseId = "";
    private String classId = "";
    private String courseInfoId = "";
    private String teacherId = "";
    private String courseName = "";
    private String className = "";
    private String announcementId = "";
    /**
     * Read from the "eventType" extra; when the extra is absent it is -1, which matches no case
     * below.
     */
    private int eventType;
    private String classType = "";

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        HttpParams params = new HttpParams();
        // Each case sets title and url, and only 1010, 1009 and 109 also set resultCode, equal to
        // the event type. Cases 100 and 1010 add only the non-empty ids, while the others add
        // theirs even when they are empty or null.
        switch (eventType) {
            //统计分析
            case 1008:
                title = "统计分析";
                url = BaseApi.StatisticAnalysisUrl;
                params.put("courseId", courseId);
                params.put("courseInfoId", courseInfoId);
                params.put("classId", classId);
                break;
            //新增课程
            case 99:
                title = "新增课程";
                url = BaseApi.AddCourseUrl;
                break;
            //新增班级
            case 100:
                title = "新增班级";
                url = BaseApi.AddClassViewUrl;
                if (!StringUtils.isEmpty(courseId)) {
                    params.put("courseId", courseId);
                }
                if (!StringUtils.isEmpty(courseInfoId)) {
                    params.put("courseInfoId", courseInfoId);
                }
                break;
            //新增课堂
            case 1010:
                title = "新增课堂";
                resultCode = 1010;
                url = BaseApi.addClassRoomUrl;
                if (!StringUtils.isEmpty(courseId)) {
                    params.put("courseId", courseId);
                }
                if (!StringUtils.isEmpty(courseName)) {
                    params.put("courseName", courseName);
                }
                if (!StringUtils.isEmpty(courseInfoId)) {
                    params.put("courseInfoId", courseInfoId);
                }
                if (!StringUtils.isEmpty(classId)) {
                    params.put("classId", classId);
                }
                if (!StringUtils.isEmpty(className)) {
                    params.put("className", className);
                }
                break;
            //新增公告
            case 1009:
                title = "新增公告";
                resultCode = 1009;
                url = BaseApi.addNoticeUrl;
                params.put("classId", classId);
                params.put("courseInfoId", courseInfoId);
                params.put("courseId", courseId);
                break;
            //编辑公告
            case 109:
                title = "编辑公告";
                url = BaseApi.addNoticeUrl;
                resultCode = 109;
                params.put("classId", classId);
                params.put("announcementId", announcementId);
                break;
            //班级学生
            case 104:
                title = "班级学生";
                url = BaseApi.ClassStudentsUrl;
                params.put("courseId", courseId);
                params.put("courseInfoId", courseInfoId);
                params.put("classId", classId);
                params.put("classType", classType);
                break;
            //公告详情
            case 108:
                title = "公告详情";
                url = BaseApi.previewLookNoticeUrl;
                params.put("announcementId", announcementId);
                break;
        }
        // The token is added for every event type, so case 99, which adds nothing else, gets a
        // query holding only the token.
        params.put("token", getToken());
        // This must follow the token put, because the params' string form is appended to the
        // address only once, here.
        url = url + params;
        UiUtils.log(url);
        // All inherited fields (title, url, resultCode, hasTitle) are set before super.setUpView
        // runs.
        hasTitle = true;
        super.setUpView(savedInstanceState);
    }


    @Override
    protected void setUpData() {
        eventType = getIntent().getIntExtra("eventType", -1);
        // The raw classId extra is only a fallback, because a class bean in "data2" replaces it
        // below.
        announcementId = getIntent().getStringExtra("announcementId");
        classId = getIntent().getStringExtra("classId");
        // "data2" carries a class and "data3" a course, and either may be absent.
        SpocClassBeanT spocClassBeanT = (SpocClassBeanT) getIntent().getSerializableExtra("data2");
        SpocCourseBeanT spocCourseBeanT = (SpocCourseBeanT) getIntent().getSerializableExtra("data3");
        if (spocClassBeanT != null) {
            courseId = spocClassBeanT.getCourseId();
            classId = spocClassBeanT.getId();
            courseInfoId = spocClassBeanT.getCourseInfoId();
            courseName = spocClassBeanT.getCourseName();
            className = spocClassBeanT.getName();
            teacherId = spocClassBeanT.getTermName();
            classType = spocClassBeanT.getClassType();
        }
        // This is checked after the class bean, so when both beans are present the course bean
        // wins for courseId and courseInfoId; for example, class bean courseId A and course bean
        // id B leave courseId as B.
        if (spocCourseBeanT != null) {
            courseId = spocCourseBeanT.getId();
            courseInfoId = spocCourseBeanT.getCourseInfoId();
        }
    }

}
