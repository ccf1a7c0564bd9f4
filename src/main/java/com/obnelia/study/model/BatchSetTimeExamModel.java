/*
 * Applies one set of time and release settings to several exams across the selected classes in a
 * single batch request. initData must run first: it seeds the shared classRoomHomeworkBean from
 * the first exam and the course, and flags the group-attachment case. The screen then fills the
 * bean's times and the selected class list. requestSet checks them, then posts one JSON body with
 * the bean's settings, all exam ids and all class ids.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.bean.ClassRoomInfoBean;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BatchSetTimeExamModel extends SetTimeTModel {
    public List<HomeworkBean> homeworkBeans;
    public String categoryId;
    public SpocCourseBeanT courseBean;
    public String curTypeString;
    public EvaluateInfoBean evaluateInfoBean;

    public boolean isGroupAttachmentHW = false;

    public void initData() {

        // Requires a non-empty homeworkBeans and a set courseBean. The first exam's typeId and
        // fileExamTypeId stand for the whole batch, and the bean's id is set to the course id.
        classRoomHomeworkBean = new HomeworkBean();
        classRoomHomeworkBean.setTypeId(homeworkBeans.get(0).getTypeId());
        classRoomHomeworkBean.setFileExamTypeId(homeworkBeans.get(0).getFileExamTypeId());
        classRoomHomeworkBean.setCategoryId(categoryId);
        classRoomHomeworkBean.setCourseInfoId(courseBean.getCourseInfoId());
        classRoomHomeworkBean.setCourseId(courseBean.getId());
        classRoomHomeworkBean.setId(courseBean.getId());

        // Category "1" with typeId 3 and fileExamTypeId 2 is the pair BatchChooseExamModel sends
        // for its "3_1" tab. Only then is the first exam's evaluation JSON parsed, and an empty
        // evaluation leaves evaluateInfoBean as it was.
        if (Objects.equals(classRoomHomeworkBean.getCategoryId(), "1") &&
                Objects.equals(classRoomHomeworkBean.getTypeId(), "3") &&
                Objects.equals(classRoomHomeworkBean.getFileExamTypeId(), "2")) {
            isGroupAttachmentHW = true;
            String evaluation = homeworkBeans.get(0).getEvaluation();
            if (!TextUtils.isEmpty(evaluation)) {
                evaluateInfoBean = JSONObject.parseObject(evaluation, EvaluateInfoBean.class);
            }
        }
    }

    public void requestSet(Callback callback) {

        // Checks stop at the first missing value, in the order classes, start time, end time; each
        // shows its own toast and sends no request.
        if (selectClassRoomInfoList.value().isEmpty()) {
            ToastUtils.show("请选择班级");
            return;
        }

        if (classRoomHomeworkBean.getStartTime() == null) {
            ToastUtils.show("请选择开始时间");
            return;
        }

        if (classRoomHomeworkBean.getEndTime() == null) {
            ToastUtils.show("请选择结束时间");
            return;
        }


        JSONObject object = new JSONObject();
        object.put("answerReleaseTime", classRoomHomeworkBean.getAnswerReleaseTime());
        object.put("categoryId", classRoomHomeworkBean.getCategoryId());
        object.put("courseId", classRoomHomeworkBean.getCourseId());
        object.put("courseInfoId", classRoomHomeworkBean.getCourseInfoId());
        object.put("endTime", classRoomHomeworkBean.getEndTime());
        object.put("isEvaluation", classRoomHomeworkBean.getIsEvaluation());

        // An empty or null evaluation end time is sent as an empty string instead of being left
        // out.
        if (!TextUtils.isEmpty(classRoomHomeworkBean.getEvaluationEndTime())) {
            object.put("evaluationEndTime", classRoomHomeworkBean.getEvaluationEndTime());
        } else {
            object.put("evaluationEndTime", "");
        }

        object.put("isOverwriteGroup", null);
        object.put("scoreReleaseTime", classRoomHomeworkBean.getScoreReleaseTime());
        object.put("startTime", classRoomHomeworkBean.getStartTime());
        object.put("state", classRoomHomeworkBean.getState());
        object.put("typeId", classRoomHomeworkBean.getTypeId());

        List<String> examIds = new ArrayList<>();
        List<String> classIds = new ArrayList<>();

        for (HomeworkBean homeworkBean : homeworkBeans) {
            examIds.add(homeworkBean.getId());
        }

        for (ClassRoomInfoBean curr : selectClassRoomInfoList.value()) {
            classIds.add(curr.getId());
        }


        object.put("classIds",classIds);
        object.put("examIds", examIds);

        post("spoc/classExam/batch/set", object, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // The success toast and the callback both depend on a non-null callback, so
                // passing null gives no feedback on success.
                if (callback != null) {
                    ToastUtils.show("设置成功");
                    callback.success();
                }
            }
        });
    }
}
