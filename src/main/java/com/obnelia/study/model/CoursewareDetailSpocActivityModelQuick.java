/*
 * Handles a quick-course activity page on top of the general courseware detail model.
 * requestRecord works out the seconds elapsed since the base class's loadTime and builds the study
 * record into an encrypted payload, which it posts. A successful post resets loadTime and
 * broadcasts the record over EventBus. recordRead, recordStudyTime and getLastTime post or fetch
 * activity data keyed by ids from courseBean and classBodyBean. classBodyBean must be assigned
 * before these calls, and before requestRecord gets past its early checks.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.QuickCourseLastRecordInfo;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.AESUtil;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

public class CoursewareDetailSpocActivityModelQuick extends CoursewareDetailSpocActivityModel {

    /**
     * Supplies the activity and teach ids. It is set from outside; if it is still null, the
     * methods that read it throw.
     */
    public ClassBodyBean classBodyBean;
    public MyLiveData<QuickCourseLastRecordInfo> coursewareBeanMyLiveData = new MyLiveData<>();//课件
    /**
     * Sent unchanged as "duration" by recordStudyTime; nothing in this class changes it.
     */
    public int duration = 5;//定时时间


    @Override
    public void requestRecord() {
        // With a null callback, each callback step below is skipped.
        requestRecord(null);
    }

    @Override
    public void requestRecord(Callback callback) {
        // Every early return reports success, so a caller waiting on the callback carries on even
        // though no record was posted.
        if (StringUtils.isEmpty(coursewareBean.getFileType())) {
            if (callback != null) {
                callback.success();
            }
            return;
        }
        String fileType = coursewareBean.getFileType();
        if ("文件夹".equals(fileType) || "作业".equals(fileType) || "考试".equals(fileType)
                || "压缩包".equals(fileType) || "其它".equals(fileType) || "其他".equals(fileType)
                || "源文件".equals(fileType) || "知识点讲解".equals(fileType) || "讨论".equals(fileType)) {
            if (callback != null) {
                callback.success();
            }
            return;
        }
        if (coursewareBean.isEnd) {
            if (callback != null) {
                callback.success();
            }
            return;
        }
        // A record with no positive total count is not submitted.
        if (coursewareBean.getStudentStudyRecord() == null || coursewareBean.getStudentStudyRecord().getTotalNum() == null
                || coursewareBean.getStudentStudyRecord().getTotalNum() == 0) {
            if (callback != null) {
                callback.success();
            }
            return;
        }
        // Integer division truncates. For example, 999 ms since loadTime gives 0 and skips the
        // post, while 2500 ms gives 2.
        int studyTime = (int) ((System.currentTimeMillis() - loadTime) / 1000);
        if (studyTime == 0) {
            if (callback != null) {
                callback.success();
            }
            return;
        }
        // For "SZJC" the record is marked type "0" and counted as 1 second whatever time has
        // passed. Every other type is marked "1" with the elapsed seconds.
        if ("SZJC".equals(fileType)) {
            coursewareBean.getStudentStudyRecord().setType("0");
            studyTime = 1;
        } else {
            coursewareBean.getStudentStudyRecord().setType("1");
        }
        coursewareBean.getStudentStudyRecord().setStudyTime(studyTime);
        int lastNum = coursewareBean.getStudentStudyRecord().getLastNum();
        // actualNum is raised to lastNum but never lowered. For example, lastNum 12 and actualNum
        // 8 becomes 12, while lastNum 5 and actualNum 8 stays 8.
        if (lastNum > coursewareBean.getStudentStudyRecord().getActualNum()) {
            coursewareBean.getStudentStudyRecord().setActualNum(lastNum);
        }
        coursewareBean.getStudentStudyRecord().setClassId(courseBean.getClassId());
        coursewareBean.getStudentStudyRecord().setCourseInfoId(courseBean.getCourseInfoId());
        coursewareBean.getStudentStudyRecord().setSourceId(classBodyBean.getActivityId());
        String jsonString;
        try {
            jsonString = JSONObject.toJSONString(coursewareBean.getStudentStudyRecord());
            UiUtils.log("提交学习记录");
            UiUtils.log(jsonString);
            // The encrypted JSON text is what gets wrapped as "param" in the request body.
            jsonString = AESUtil.encrypt(jsonString);
        } catch (Exception e) {
            UiUtils.log(String.valueOf(e));
            jsonString = null;
        }
        // If serialization or encryption throws, the user gets a toast and the callback hears
        // about the failure.
        if (StringUtils.isEmpty(jsonString)) {
            ToastUtils.show("提交学习记录失败，请更换正常设备作答");
            if (callback != null) {
                callback.fail();
            }
            return;
        }
        JSONObject object = new JSONObject();
        object.put("param", jsonString);
        post("spoc/fast/course/study", object, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                // Resetting loadTime here means the next submission counts only the seconds since
                // this one. A failed post leaves loadTime alone, so that time carries into the
                // next attempt.
                loadTime = System.currentTimeMillis();
                // getFlag attaches the updated study record as event data when the flag is read,
                // so subscribers to UPDATE_DESIGN receive the record just submitted.
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        setData(coursewareBean.getStudentStudyRecord());
                        return EventContract.UPDATE_DESIGN;
                    }
                });
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void fail(Exception e) {
                if (callback != null) {
                    callback.fail();
                }
                // The caller's callback is told of the failure before the base failure handling
                // runs.
                super.fail(e);
            }
        });
    }

    /**
     * Posts the course, class, teach and activity ids with device "2"; the response is not used.
     */
    public void recordRead() {
        JSONObject object = new JSONObject();
        object.put("courseId", courseBean.getCourseId());
        object.put("courseInfoId", courseBean.getCourseInfoId());
        object.put("classId", courseBean.getClassId());
        object.put("teachId", classBodyBean.getTeachId());
        object.put("activityId", classBodyBean.getActivityId());
        object.put("device", "2");
        post("spoc/fast/course/study/activity/record", object, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {

            }
        });
    }

    public void recordStudyTime() {

        JSONObject object = new JSONObject();
        object.put("activityId", classBodyBean.getActivityId());
        object.put("duration", duration);

        post("spoc/courseFaceTeachProcessStudent/saveDuration", object, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {

            }
        });
    }


    /**
     * Only a successful result reaches the given callback. This handler does not override fail, so
     * failures go to CustomCallBack's own fail, and the cache flag is passed as true.
     */
    public void getLastTime(CustomCallBack<QuickCourseLastRecordInfo> callback) {
        HttpParams params = new HttpParams();
        params.put("activityId", classBodyBean.getActivityId());
        params.put("classId", courseBean.getClassId());
        params.put("courseId", courseBean.getCourseId());
        params.put("courseInfoId", courseBean.getCourseInfoId());
        get("spoc/fast/course/study/his/record", params, true, new CustomCallBack<QuickCourseLastRecordInfo>() {
            @Override
            public void success(QuickCourseLastRecordInfo data) {
                if (callback != null) {
                    callback.success(data);
                }
            }
        });
    }
}
