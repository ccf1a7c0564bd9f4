/*
 * A view model for the screen that sets assignment times. homeworkBean holds the form state and
 * must be filled in before requestSetAssignTime is called. That method checks the times, copies
 * the fields into a request bean and posts it, calling back only on success. For one category and
 * type combination it also collects group leader ids from groups and checks the peer-evaluation
 * deadline. requestGetGroupLearnersInfo fetches group and member data into
 * groupInfoAndMemberInfoBeanLiveData, and groups supplies the leaders.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AssignmentTImeInfoBean;
import com.obnelia.study.bean.GroupInfoAndMemberInfoBeanT;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ActivityAssignmentTimeSettingTModel extends BaseViewModel {
    public HomeworkBean homeworkBean = new HomeworkBean();
    public String classId;
    /**
     * Starts as an empty list, so requestSetAssignTime can loop over it even before any group data
     * has arrived.
     */
    public MyLiveData<List<GroupInfoAndMemberInfoBeanT.GroupSettingListDTO>> groups = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<GroupInfoAndMemberInfoBeanT> groupInfoAndMemberInfoBeanLiveData = new MyLiveData<>();
    /**
     * Sent as isOverwriteGroup only in the group branch of requestSetAssignTime; it defaults to
     * "1".
     */
    public String isOverwriteGroup = "1";

    public ActivityAssignmentTimeSettingTModel() {
        super();
    }

    /**
     * Any failed check shows a toast and returns before the post, so the callback is not invoked.
     */
    public void requestSetAssignTime(Callback callback) {
        // The time checks are skipped when state is "1". Equal start and end times pass, because
        // after() is false when the times are equal.
        if (!"1".equals(homeworkBean.getState())) {
            if (homeworkBean.getStartTime() == null) {
                ToastUtils.show("请选择开始时间");
                return;
            }
            if (homeworkBean.getEndTime() == null) {
                ToastUtils.show("请选择结束时间");
                return;
            }
            if (homeworkBean.getStartTime().after(homeworkBean.getEndTime())) {
                ToastUtils.show("结束时间不得早于开始时间");
                return;
            }
        }
        AssignmentTImeInfoBean bean = new AssignmentTImeInfoBean();
        bean.setAnswerReleaseTime(homeworkBean.getAnswerReleaseTime());
        bean.setScoreReleaseTime(homeworkBean.getScoreReleaseTime());
        bean.setStartTime(homeworkBean.getStartTime());
        bean.setEndTime(homeworkBean.getEndTime());
        bean.setCategoryId(homeworkBean.getCategoryId());
        bean.setContent(homeworkBean.getContent());
        // Prefers the homework's own class id, then the classId field, and finally sends an empty
        // string.
        if (!TextUtils.isEmpty(homeworkBean.getClassId())) {
            bean.setClassId(homeworkBean.getClassId());
        } else if (!TextUtils.isEmpty(classId)) {
            bean.setClassId(classId);
        }else {
            bean.setClassId("");
        }
        bean.setCourseInfoId(homeworkBean.getCourseInfoId());
        bean.setCourseId(homeworkBean.getCourseId());
        bean.setExamId(homeworkBean.getExamId());
        bean.setExamName(homeworkBean.getExamName());
        bean.setState(homeworkBean.getState());
        bean.setTypeId(homeworkBean.getTypeId());
        // Defaults to empty; the group branch below overwrites it with the homework's value.
        bean.setIsEvaluation("");
        // The leader, overwrite and evaluation fields are filled only when categoryId is "1",
        // typeId is "3" and fileExamTypeId is "2".
        if (Objects.equals(homeworkBean.getCategoryId(), "1") && Objects.equals(homeworkBean.getTypeId(), "3")&&Objects.equals(homeworkBean.getFileExamTypeId(), "2")) {
            bean.setIsOverwriteGroup(isOverwriteGroup);
            List<String> ids = new ArrayList<>();
            List<GroupInfoAndMemberInfoBeanT.GroupSettingListDTO> groups = this.groups.value();
            for (int i = 0; i < groups.size(); i++) {
                GroupInfoAndMemberInfoBeanT.GroupSettingListDTO groupSettingListDTO = groups.get(i);
                if (groupSettingListDTO != null) {
                    List<GroupInfoAndMemberInfoBeanT.GroupSettingListDTO.GroupStudentVoListDTO> groupStudentVoList = groupSettingListDTO.getGroupStudentVoList();
                    for (int j = 0; j < groupStudentVoList.size(); j++) {
                        GroupInfoAndMemberInfoBeanT.GroupSettingListDTO.GroupStudentVoListDTO groupStudentVoListDTO = groupStudentVoList.get(j);
                        // Only students whose isLeader is 1 are added; null groups are skipped.
                        if (groupStudentVoListDTO.getIsLeader() == 1){
                            ids.add(groupStudentVoListDTO.getStudentId());
                        }
                    }
                }
            }
            bean.setLeaderIds(ids);
            bean.setIsEvaluation(homeworkBean.getIsEvaluation());
            // When isEvaluation is "2", the evaluation end string must parse to a date that is not
            // before the assignment end. An evaluation end equal to the end time is accepted, and
            // no end time skips the comparison.
            if (Objects.equals(homeworkBean.getIsEvaluation(), "2")){
                String evaluationEndTime = homeworkBean.getEvaluationEndTime();
                Date endTime = homeworkBean.getEndTime();
                Date date = DateUtils.strToDate(evaluationEndTime);
                if (date==null){
                    ToastUtils.show("请选择互评结束时间");
                    return;
                }
                if (endTime != null && date.before(endTime)){
                    ToastUtils.show("当前选择的时间在作业结束时间之前");
                    return;
                }
                bean.setEvaluationEndTime(homeworkBean.getEvaluationEndTime());
            }
        }
        post("spoc/classExam", bean, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("操作成功");
                callback.success();
            }
        });
    }

    /**
     * Asks for exam time and group information with isGroup fixed to "1", using the ids in
     * homeworkBean, and publishes the result.
     */
    public void requestGetGroupLearnersInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", homeworkBean.getClassId());
        jsonObject.put("courseId", homeworkBean.getCourseId());
        jsonObject.put("courseInfoId", homeworkBean.getCourseInfoId());
        jsonObject.put("examId", homeworkBean.getExamId());
        jsonObject.put("isGroup", "1");
        post("spoc/classExam/v2/examTimeInfo", jsonObject, true, new CustomCallBack<GroupInfoAndMemberInfoBeanT>() {
            @Override
            public void success(GroupInfoAndMemberInfoBeanT groupInfoAndMemberInfoBean) {
                groupInfoAndMemberInfoBeanLiveData.setValue(groupInfoAndMemberInfoBean);
            }
        });
    }
}
