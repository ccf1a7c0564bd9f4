/*
 * Student-side model for a single day in the quick classroom. It extends ClassBodyModel and reads
 * the inherited classRoomBean for class, course and teach ids, so that field must be set before
 * any request that uses it; QuickClassroomModel.requestClassroomsByDate sets it. Each method
 * builds HttpParams or a fastjson JSONObject, calls the inherited get or post, and handles only
 * the success path. Results go into inherited LiveData fields (classroomEvaluationBean,
 * selfSummaryBean), into a caller callback, or into a new screen for exams.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.activity.InformationConfirmationSpocActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

public class QuickClassBodyModel extends ClassBodyModel {

    public String signId = "", ts;
    public CourseDetailSpocActivityModel acModel;

    @Override
    public void requestExamination(ClassBodyBean bean, BaseActivity activity) {
        // The exam id comes from the tapped activity, but classId comes from classRoomBean, so
        // this throws if classRoomBean has not been assigned yet.
        HttpParams params = new HttpParams();
        params.put("id", bean.getExamId());
        params.put("classId", classRoomBean.getClassId());
        // Activity type id 6 is the entry labelled 考试 in QuickClassroomModel's activity type list,
        // and only that type sends the extra categoryId of "3"; other types send no categoryId.
        if (bean.getActivityTypeId() == 6) params.put("categoryId", "3");
        get("spoc/exam/app/info", params, true, new CustomCallBack<HomeworkBean>() {
            @Override
            public void success(HomeworkBean homeworkBean) {
                // categoryId from the response is parsed into the int type, so a null or
                // non-numeric categoryId throws NumberFormatException inside the callback and the
                // screen is not opened.
                homeworkBean.setType(Integer.parseInt(homeworkBean.getCategoryId()));
                homeworkBean.setClassId(classRoomBean.getClassId());
                // The isQuick flag and the local classId are set before the bean is bundled, so
                // the confirmation screen receives them as part of the same object.
                homeworkBean.isQuick = true;
                activity.startActivity(InformationConfirmationSpocActivity.class, new BundleTool(homeworkBean).build());
            }
        });
    }

    /**
     * teachId is classRoomBean.getId(), which QuickClassroomModel sets from the teachId of the
     * day's activities; if no activity had a teachId, the id is whatever ClassRoomBean defaults
     * to.
     */
    public void requestClassroomEvaluation(CallbackByT<ClassroomEvaluationBean> callback) {
        HttpParams params = new HttpParams();
        params.put("teachId", classRoomBean.getId());
        params.put("dataType", "1"); //数据类型 1：课堂评价 2：课堂小结
        get("spoc/courseFaceTeachEvaluation/info", params, false, new CustomCallBack<ClassroomEvaluationBean>() {
            @Override
            public void success(ClassroomEvaluationBean classroomEvaluationBean) {
                // When the response has no classId, the bean's class, course, course-info and
                // teach ids and its dataType are filled from classRoomBean, so the published bean
                // always carries those ids.
                if (StringUtils.isEmpty(classroomEvaluationBean.getClassId())) {
                    classroomEvaluationBean.setClassId(classRoomBean.getClassId());
                    classroomEvaluationBean.setCourseId(classRoomBean.getCourseId());
                    classroomEvaluationBean.setCourseInfoId(classRoomBean.getCourseInfoId());
                    classroomEvaluationBean.setTeachId(classRoomBean.getId());
                    classroomEvaluationBean.setDataType("1"); //数据类型 1：课堂评价 2：课堂小结
                }
                // The LiveData is updated before the callback runs, so observers and the caller
                // both see the same filled-in bean; the callback may be null.
                QuickClassBodyModel.this.classroomEvaluationBean.setValue(classroomEvaluationBean);
                if (callback != null) callback.success(classroomEvaluationBean);
            }
        });
    }

    /**
     * Same flow as requestClassroomEvaluation against the same endpoint; only dataType "2" and the
     * target LiveData (selfSummaryBean) differ.
     */
    public void requestSelfSummary(CallbackByT<ClassroomEvaluationBean> callback) {
        HttpParams params = new HttpParams();
        params.put("teachId", classRoomBean.getId());
        params.put("dataType", "2"); //数据类型 1：课堂评价 2：课堂小结
        get("spoc/courseFaceTeachEvaluation/info", params, false, new CustomCallBack<ClassroomEvaluationBean>() {
            @Override
            public void success(ClassroomEvaluationBean classroomEvaluationBean) {
                if (StringUtils.isEmpty(classroomEvaluationBean.getClassId())) {
                    classroomEvaluationBean.setClassId(classRoomBean.getClassId());
                    classroomEvaluationBean.setCourseId(classRoomBean.getCourseId());
                    classroomEvaluationBean.setCourseInfoId(classRoomBean.getCourseInfoId());
                    classroomEvaluationBean.setTeachId(classRoomBean.getId());
                    classroomEvaluationBean.setDataType("2"); //数据类型 1：课堂评价 2：课堂小结
                }
                selfSummaryBean.setValue(classroomEvaluationBean);
                if (callback != null) callback.success(classroomEvaluationBean);
            }
        });
    }


    /**
     * The request body combines ids from the tapped activity with class and course ids from
     * classRoomBean. The callback is invoked without a null check, so the caller must pass one.
     */
    public void requestDesignDetailQuick(ClassBodyBean bean, CallbackByT<CoursewareBean> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseDesignId", bean.getCourseDesignId());
        jsonObject.put("device", "2");
        jsonObject.put("teachId", bean.getTeachId());
        jsonObject.put("activityId", bean.getActivityId());
        jsonObject.put("classId", classRoomBean.getClassId());
        jsonObject.put("courseId", classRoomBean.getCourseId());
        jsonObject.put("courseInfoId", classRoomBean.getCourseInfoId());
        post("spoc/fast/course/study/activity/record", jsonObject, true, new CustomCallBack<CoursewareBean>() {
            @Override
            public void success(CoursewareBean data) {
                // The response is overlaid with local values: the file type and URLs come from the
                // tapped bean, not the server. The id becomes the course design id, the name
                // becomes the bean title, and allowDownload is forced to 1.
                data.setClassId(classRoomBean.getClassId());
                data.setCourseId(classRoomBean.getCourseId());
                data.setFileType(bean.getFileType());
                data.setFileUrl(bean.getFileUrl());
                data.setLinkUrl(bean.getLinkUrl());
                data.setId(bean.getCourseDesignId());
                data.setCourseDesignName(bean.getTitle());
                data.setAllowDownload(1);
                callback.success(data);
            }
        });
    }

    /**
     * 签到
     *
     * @param activity  考勤活动
     * @param classroom 课堂信息
     * @param callback  回调
     */
    @Override
    public void requestSignIn(ClassBodyBean activity, ClassRoomBean classroom, Callback callback) {
        // Unlike the other requests, this one takes ids from the classroom argument, not from the
        // classRoomBean field. The activity id is sent as signId and getSignType as
        // signResultType.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", classroom.getClassId());
        jsonObject.put("courseId", classroom.getCourseId());
        jsonObject.put("courseInfoId", classroom.getCourseInfoId());
        jsonObject.put("signId", activity.getActivityId());
        jsonObject.put("signResultType", activity.getSignType());
        jsonObject.put("teachId", activity.getTeachId());
        // The response is parsed as a CoursewareBean but ignored; only reaching success matters,
        // and then the no-argument callback fires.
        post("spoc/courseFaceTeachSignStudent", jsonObject, true, new CustomCallBack<CoursewareBean>() {
            @Override
            public void success(CoursewareBean data) {
                callback.success();
            }
        });
    }

    /**
     * 二维码签到
     *
     * @param signId       签到id
     * @param teachId      课堂id
     * @param qrCodeNumber 二维码码值
     * @param callback     回调
     */
    @Override
    public void requestQRCodeSignIn(String signId, String teachId, String qrCodeNumber, Callback callback) {
        HttpParams params = new HttpParams();
        params.put("id", signId);
        // qrCodeNumber is sent only when it is non-null and non-empty, so a sign-in without a code
        // sends just id and teachId.
        if (!TextUtils.isEmpty(qrCodeNumber)) params.put("qrCodeNumber", qrCodeNumber);
        params.put("teachId", teachId);

        get("spoc/courseFaceTeachSign/verifyQrCode", params, new CustomCallBack<PreClassRequirementBean>() {
            @Override
            public void success(PreClassRequirementBean data) {
                callback.success();
            }
        });
    }

    /**
     * 获取签到二维码的信息
     *
     * @param signId        签到id
     * @param qrCodeNumber  二维码码值
     */
    public void requestSignDetail(String signId, String qrCodeNumber, CallbackByT<JSONObject> callback) {
        HttpParams params = new HttpParams();
        // The sign id is part of the URL path rather than a parameter, and fast is always "1".
        params.put("fast", "1");
        if (!TextUtils.isEmpty(qrCodeNumber)) params.put("qrCodeNumber", qrCodeNumber);
        get("spoc/courseFaceTeachSign/generateData/" + signId, params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // The caller receives only the nested "data" object; fastjson returns null when
                // that key is absent, so the callback can get null.
                callback.success(jsonObject.getJSONObject("data"));
            }
        });
    }

}
