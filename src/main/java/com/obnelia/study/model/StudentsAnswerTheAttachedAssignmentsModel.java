/*
 * Loads the details of a file-based assignment for a student and submits the student's answer to
 * one of two endpoints. mHomeworkBean must be set before either call, since both the info request
 * and setParams read it directly. The submission body comes from setParams, which bundles the
 * homework ids, the time spent since startTime, the answer text held in mKeyWord and the images
 * list into a single answer record. The group submit goes to the class-group endpoint and the
 * personal one to the exam record endpoint; each reports through the optional Callback only on
 * success.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.StudentsAnswerTheAttachedAssignmentsInfoBean;
import com.obnelia.study.bean.StudentsAnswerTheAttachedAssignmentsSubmitParamsBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：学生完成附件练习考试题库 model
 */
public class StudentsAnswerTheAttachedAssignmentsModel extends BaseViewModel {

    /**
     * Set to the server's assignment details when the info request succeeds.
     */
    public MyLiveData<StudentsAnswerTheAttachedAssignmentsInfoBean> studentsAnswerTheAttachedAssignmentsInfoBeanMyLiveData = new MyLiveData<>();
    public HomeworkBean mHomeworkBean;
    /**
     * Attachments sent with the answer; setParams serializes the whole list to one JSON string as
     * the record's file info.
     */
    public List<FileUrlBean> images = new ArrayList<>();
    public long startTime = 0;//开始作答的时间，用于计算作答时长

    public void requestAttachmentInfo(final Callback callback) {
        HttpParams params = new HttpParams();
        params.put("id", mHomeworkBean.getId());  // 作业id
        params.put("classId", mHomeworkBean.getClassId());  // 作业分班id
        get("spoc/exam/fileExamInfo", params, new CustomCallBack<StudentsAnswerTheAttachedAssignmentsInfoBean>() {
            @Override
            public void success(StudentsAnswerTheAttachedAssignmentsInfoBean data) {
                studentsAnswerTheAttachedAssignmentsInfoBeanMyLiveData.setValue(data);
            }

            @Override
            public void fail(Exception e) {
                // Only a failure whose message contains "禁止进入" reaches callback.fail; every other
                // failure stops here, since this override does not call super.fail.
                if (e != null && !TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("禁止进入")) {
                    if (callback != null) {
                        callback.fail();
                    }
                }
            }
        });
    }

    /**
     * 提交作答
     */
    public void requestStudentsAnswerTheGroupAttachedAssignmentsSubmit(final Callback callback) {
        // Submits the setParams body to the group homework endpoint; with no fail override here,
        // failures fall to the inherited CustomCallBack handling.
        post("spoc/classGroupFileHomeWork/studentSubmit", setParams(), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public void requestStudentsAnswerThePersonalAttachedAssignmentsSubmit(final Callback callback) {
        // Same body as the group submit but sent to the exam record endpoint.
        post("spoc/exam/record", setParams(), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void fail(Exception e) {
                // Keeps the inherited fail handling, then also shows the server's message as a
                // toast when it is non-empty.
                super.fail(e);
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    ToastUtils.show(e.getMessage());
                }
            }
        });
    }

    /**
     * Builds a fresh body on each call, so the answer time, answer text and images are read at the
     * moment of submission.
     */
    private StudentsAnswerTheAttachedAssignmentsSubmitParamsBean setParams() {
        StudentsAnswerTheAttachedAssignmentsSubmitParamsBean studentsAnswerTheAttachedAssignmentsSubmitParamsBean = new StudentsAnswerTheAttachedAssignmentsSubmitParamsBean();
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setCategoryId(mHomeworkBean.getCategoryId());
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setCourseId(mHomeworkBean.getCourseId());
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setCourseInfoId(mHomeworkBean.getCourseInfoId());
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setExamId(mHomeworkBean.getId());

        // Type id is sent only for category "2"; for any other category it stays unset on the new
        // bean.
        if ("2".equals(mHomeworkBean.getCategoryId())) {

            studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setTypeId(mHomeworkBean.getTypeId());
        }
        long currentTime = System.currentTimeMillis();
        // Elapsed answer time in whole seconds: with startTime 90,500 ms before now this gives
        // 90500 / 1000 = 90, the remainder dropped by integer division.
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setExamTime((currentTime - startTime) / 1000);
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setGroupId(mHomeworkBean.getGroupId());
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setIsLast(true);
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setStatus("");
        ArrayList<StudentsAnswerTheAttachedAssignmentsSubmitParamsBean.TaskExamProblemRecordListDTO> taskExamProblemRecordList = new ArrayList<>();
        StudentsAnswerTheAttachedAssignmentsSubmitParamsBean.TaskExamProblemRecordListDTO taskExamProblemRecordListDTO = new StudentsAnswerTheAttachedAssignmentsSubmitParamsBean.TaskExamProblemRecordListDTO();
        // The whole answer goes in as one record numbered 0.
        taskExamProblemRecordListDTO.setQuestionNo(0);
        // The answer text is whatever mKeyWord holds when submitting, passed on without trimming.
        String trim = mKeyWord.value();

        taskExamProblemRecordListDTO.setAnswer(trim);
        taskExamProblemRecordListDTO.setPaperId("");
        taskExamProblemRecordListDTO.setFileInfo(JSONObject.toJSONString(images));
        taskExamProblemRecordList.add(taskExamProblemRecordListDTO);
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setTaskExamProblemRecordList(taskExamProblemRecordList);
        // updateBy, updateTime, userId, id and status all go out as empty strings rather than
        // being left unset.
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setUpdateBy("");
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setUpdateTime("");
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setUserId("");
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setClassId(mHomeworkBean.getClassId());
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setClassGroupId(mHomeworkBean.getClassGroupId());
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setFileExamTypeId(mHomeworkBean.getFileExamTypeId());
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setId("");
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setResitId(mHomeworkBean.getResitId());
        studentsAnswerTheAttachedAssignmentsSubmitParamsBean.setDevice(2);
        return studentsAnswerTheAttachedAssignmentsSubmitParamsBean;
    }
}
