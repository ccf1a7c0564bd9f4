/*
 * Reports a learner's progress on one course activity to the server. requestRecord fills the
 * courseware's study record with elapsed seconds, ids from the course and activity beans and the
 * logged-in user. It then encrypts the record, posts it and answers the optional Callback. It
 * skips the request and reports success for the listed file types and for finished courseware.
 * recordRead posts a read event for the activity and recordStudyTime posts elapsed seconds; every
 * elapsed value counts from loadTime, which is set at construction and moved forward only by a
 * successful requestRecord.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.AESUtil;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

public class QuickCoursesSZJCActivityModel extends BaseViewModel {
    public CoursewareBean coursewareBean;
    public CourseBean courseBean;
    public ClassBodyBean classBodyBean;
    /**
     * Start of the current timing window in epoch milliseconds; elapsed seconds are (now -
     * loadTime) / 1000 truncated, so 90.9 s after the start counts as 90.
     */
    public long loadTime;

    {
        loadTime = System.currentTimeMillis();
    }

    public void requestRecord(Callback callback) {
        if (coursewareBean == null) {
            return;
        }

        String fileType = coursewareBean.getFileType();
        // An empty type or any of these listed types sends no record, yet the caller still gets
        // success so its own flow goes on.
        if (StringUtils.isEmpty(fileType) || "文件夹".equals(fileType) || "作业".equals(fileType) || "考试".equals(fileType)
                || "压缩包".equals(fileType) || "其它".equals(fileType) || "其他".equals(fileType)
                || "源文件".equals(fileType) || "讨论".equals(fileType)) {
            if (callback != null) {
                callback.success();
            }
            return;
        }

        // Courseware already marked as ended is not recorded again, and the caller still gets
        // success.
        if (coursewareBean.isEnd) {
            if (callback != null) {
                callback.success();
            }
            return;
        }

        int time = (int) ((System.currentTimeMillis() - loadTime) / 1000);
        // The record type is "0" only for the SZJC file type and "1" for every other type that
        // reaches this point.
        if ("SZJC".equals(fileType)) {
            time = (int) ((System.currentTimeMillis() - loadTime) / 1000);
            coursewareBean.getStudentStudyRecord().setType("0");
        } else {
            coursewareBean.getStudentStudyRecord().setType("1");
        }

        coursewareBean.getStudentStudyRecord().setStudyTime(time);
        coursewareBean.getStudentStudyRecord().setActualNum(1);
        coursewareBean.getStudentStudyRecord().setTotalNum(1);
        coursewareBean.getStudentStudyRecord().setLastNum(1);
        // courseBean, classBodyBean, the study record and the stored user info are used here
        // without null checks, so they must be set before a call gets past the early returns.
        coursewareBean.getStudentStudyRecord().setClassId(courseBean.getClassId());
        coursewareBean.getStudentStudyRecord().setCourseInfoId(courseBean.getCourseInfoId());
        coursewareBean.getStudentStudyRecord().setSourceId(classBodyBean.getActivityId());
        coursewareBean.getStudentStudyRecord().setStudentId(SpUtils.SpUser.getUserInfo().getUserId());

        String body = null;
        try {
            String json = JSONObject.toJSONString(coursewareBean.getStudentStudyRecord());
            UiUtils.log("提交学习记录");
            UiUtils.log(json);
            // Only the encrypted JSON is sent, wrapped as the single "param" field below.
            body = AESUtil.encrypt(json);
        } catch (Exception e) {
        }
        // If serialization or encryption throws, a toast is shown and the callback hears about
        // the failure.
        if (StringUtils.isEmpty(body)) {
            ToastUtils.show("提交学习记录失败，请更换正常设备作答");
            if (callback != null) {
                callback.fail();
            }
            return;
        }
        JSONObject params = new JSONObject();
        params.put("param", body);
        post("spoc/fast/course/study", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                // Restarting the window after an accepted record means the next record or
                // recordStudyTime counts only the seconds since this one.
                loadTime = System.currentTimeMillis();
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void fail(Exception e) {
                if (callback != null) {
                    callback.fail();
                }
                // After the caller is told, the base callback's own failure handling still runs.
                super.fail(e);
            }
        });
    }

    /**
     * 阅读资源记录
     */
    public void recordRead() {
        JSONObject params = new JSONObject();
        params.put("courseId", courseBean.getCourseId());
        params.put("courseInfoId", courseBean.getCourseInfoId());
        params.put("classId", courseBean.getClassId());
        params.put("teachId", classBodyBean.getTeachId());
        params.put("activityId", classBodyBean.getActivityId());
        // Fixed device code sent with every read event; the response body is ignored.
        params.put("device", "2");
        post("spoc/fast/course/study/activity/record", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {

            }
        });
    }

    /**
     * 保存学习时长
     */
    public void recordStudyTime() {
        JSONObject params = new JSONObject();
        params.put("activityId", classBodyBean.getActivityId());
        // loadTime is not reset here, so two calls made 30 s and 60 s after load send 30 and then
        // 60.
        int duration = (int) ((System.currentTimeMillis() - loadTime) / 1000);
        params.put("duration", duration);
        post("spoc/courseFaceTeachProcessStudent/saveDuration", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {

            }
        });
    }
}
