/*
 * Backs the group peer-evaluation screen. It loads the exam's class groups and selects the one
 * matching the homework's class group, then loads that group's students and a paged list of
 * evaluations, and it submits or deletes an evaluation. State is shared through the live-data
 * fields, so calls must run in order: a group must be selected before requestMyGroupUserListInfo
 * or requestAllEvaluationList, and the evaluation list filters by the task ids of whichever
 * students are loaded when it is sent. When the answer record's isEvaluation is "1", the record's
 * times, ids and status take precedence over those of the fetched group.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.bean.GeneralAnswerRecordBean;
import com.obnelia.study.bean.GroupPeerEvaluationAllEvaluationInfoBean;
import com.obnelia.study.bean.GroupPeerEvaluationStudentInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.StudentGroupAttachmentRecordInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 小组互评
 */

public class GroupPeerEvaluationActivityModel extends BaseViewModel {
    /**
     * Must be assigned before any request except the delete, since every other request reads the
     * class, course or exam ids from it.
     */
    public HomeworkBean mHomeworkBean;
    /**
     * Read by the member, group and review requests; its isEvaluation value chooses where group
     * times and ids come from.
     */
    public GeneralAnswerRecordBean mGeneralAnswerRecordBean;
    // 评价内容
    public MyLiveData<String> mReviewContent = new MyLiveData<>("");
    // 班级学生成员
    public MyLiveData<List<GroupPeerEvaluationStudentInfoBean>> studentInfoLivaData = new MyLiveData<>();
    // 班级小组列表
    public MyLiveData<List<AttachmentJobGroupInfoBean>> groupLiveData = new MyLiveData<>(new ArrayList<>());
    // 全部评价列表
    public MyLiveData<List<GroupPeerEvaluationAllEvaluationInfoBean>> groupPeerEvaluationAllEvaluationInfoBean = new MyLiveData<>(new ArrayList<>());
    // 选择的学生信息
    public MyLiveData<GroupPeerEvaluationStudentInfoBean> selectStudentInfoLivaData = new MyLiveData<>();
    // 选择的小组信息
    public MyLiveData<AttachmentJobGroupInfoBean> selectGroupInfoLivaData = new MyLiveData<>();
    // 评分values
    public MyLiveData<String> scoreValueLiveData = new MyLiveData<>();
    // 是否点赞
    public MyLiveData<String> isLikeValueLiveData = new MyLiveData<>();
    public StudentGroupAttachmentRecordInfoBean studentGroupAttachmentRecordInfoBean;
    /**
     * Starts non-null; when its studentId is non-empty, each successful member load preselects
     * that student.
     */
    public GroupPeerEvaluationAllEvaluationInfoBean mGroupPeerEvaluationAllEvaluationInfoBeanEditor =  new GroupPeerEvaluationAllEvaluationInfoBean();

    @Override
    public void refresh() {
        super.refresh();
        // Reloads the evaluation list at the page held in mCurrentPageNum after the base refresh
        // runs.
        requestAllEvaluationList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after mCurrentPageNum; the success handler decides whether to append.
        requestAllEvaluationList(mCurrentPageNum + 1);
    }
    /**
     * Loads the members of the selected group for this exam; selectGroupInfoLivaData must already
     * hold a group because its class group id and field values are read directly.
     */
    public void requestMyGroupUserListInfo() {
        JSONObject params = new JSONObject();
        params.put("classId",mHomeworkBean.getClassId());
        params.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        params.put("examId",mHomeworkBean.getExamId());
        params.put("classGroupId", selectGroupInfoLivaData.value().getClassGroupId());
        params.put("status",mHomeworkBean.getStatus()+"");
        // With isEvaluation "1", time, group id and status come from the answer record. Otherwise
        // each field comes from the selected group and falls back separately to the answer record
        // (or the homework status) when null. Example: a group with createTime null and groupId
        // "g1" sends the record's createTime and groupId "g1".
        if (Objects.equals(mGeneralAnswerRecordBean.getIsEvaluation(),"1")){
            params.put("createTime",mGeneralAnswerRecordBean.getCreateTime());
            params.put("examTime",mGeneralAnswerRecordBean.getExamTime());
            params.put("groupId",mGeneralAnswerRecordBean.getGroupId());
            params.put("status",mGeneralAnswerRecordBean.getStatus()+"");
        }else {
            params.put("createTime",selectGroupInfoLivaData.value().getCreateTime() == null ? mGeneralAnswerRecordBean.getCreateTime() : selectGroupInfoLivaData.value().getCreateTime());
            params.put("examTime",selectGroupInfoLivaData.value().getExamTime() == null ? mGeneralAnswerRecordBean.getExamTime() : selectGroupInfoLivaData.value().getExamTime());
            params.put("groupId",selectGroupInfoLivaData.value().getGroupId() == null ? mGeneralAnswerRecordBean.getGroupId() : selectGroupInfoLivaData.value().getGroupId());
            params.put("status",selectGroupInfoLivaData.value().getStatus() == null ? mHomeworkBean.getStatus()+"" : selectGroupInfoLivaData.value().getStatus()+"");
        }
        post("spoc/classGroup/getExamGroupStudentInfo",params,false, new CustomCallBack<List<GroupPeerEvaluationStudentInfoBean>>() {

            @Override
            public void success(List<GroupPeerEvaluationStudentInfoBean> data) {
                studentInfoLivaData.setValue(data);
                // Clears the selection first so a student from a previously loaded group is not
                // left selected; the editor's student is then looked up in the new list and
                // becomes null if absent.
                selectStudentInfoLivaData.setValue(null);
                if (mGroupPeerEvaluationAllEvaluationInfoBeanEditor != null && !TextUtils.isEmpty(mGroupPeerEvaluationAllEvaluationInfoBeanEditor.getStudentId())){
                    selectStudentInfoLivaData.setValue(getStudentInfo(mGroupPeerEvaluationAllEvaluationInfoBeanEditor.getStudentId()));
                }
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                // On failure both the list and the selection are cleared, so later requests see no
                // students.
                selectStudentInfoLivaData.setValue(null);
                studentInfoLivaData.setValue(null);
            }
        });
    }

    /**
     * 班级小组信息
     */
    public void requestMyGroupHomeworkInfo() {
        // Fetches the exam's groups and selects the first whose classGroupId equals the homework's
        // class group id; if none matches, the previous selection is kept.
        HttpParams params = new HttpParams();
        params.put("classId",mHomeworkBean.getClassId());
        params.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        params.put("examId",mHomeworkBean.getExamId());
        get("spoc/classGroup/getExamGroupInfo",params,false, new CustomCallBack<List<AttachmentJobGroupInfoBean>>() {
            @Override
            public void success(List<AttachmentJobGroupInfoBean> data) {
                // In evaluation mode "1" the matched bean is changed in place before selection, so
                // the same object inside groupLiveData also carries the record's status, times and
                // ids.
                if (Objects.equals(mGeneralAnswerRecordBean.getIsEvaluation(),"1")){
                    for (int i = 0; i < data.size(); i++) {
                        if (Objects.equals(data.get(i).getClassGroupId(), mHomeworkBean.getClassGroupId())) {
                            AttachmentJobGroupInfoBean attachmentJobGroupInfoBean = data.get(i);
                            attachmentJobGroupInfoBean.setStatus(mGeneralAnswerRecordBean.getStatus() + "");
                            attachmentJobGroupInfoBean.setExamTime(mGeneralAnswerRecordBean.getExamTime());
                            attachmentJobGroupInfoBean.setClassGroupId(mGeneralAnswerRecordBean.getClassGroupId());
                            attachmentJobGroupInfoBean.setGroupId(mGeneralAnswerRecordBean.getGroupId());
                            attachmentJobGroupInfoBean.setCreateTime(mGeneralAnswerRecordBean.getCreateTime());
                            selectGroupInfoLivaData.setValue(attachmentJobGroupInfoBean);
                            break;
                        }
                    }
                }else {
                    for (int i = 0; i < data.size(); i++) {
                        if (Objects.equals(data.get(i).getClassGroupId(), mHomeworkBean.getClassGroupId())) {
                            selectGroupInfoLivaData.setValue(data.get(i));
                            break;
                        }
                    }
                }
                // The whole list is published whether or not a match was found.
                groupLiveData.setValue(data);
            }
        });
    }

    /**
     * 点评列表
     */
    public void requestAllEvaluationList(int pageNum){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNum",pageNum+"");
        // Page size is fixed at 4 items.
        jsonObject.put("pageSize","4");
        jsonObject.put("classId",mHomeworkBean.getClassId());
        jsonObject.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        jsonObject.put("examId",mHomeworkBean.getExamId());
        // The selected group's classGroupId is sent under the key groupId.
        jsonObject.put("groupId",selectGroupInfoLivaData.value().getClassGroupId());
        List<GroupPeerEvaluationStudentInfoBean> data = studentInfoLivaData.value();
        List<String>taskIds = new ArrayList<>();
        // Collects each loaded student's task id; with no students loaded an empty list is sent.
        if(data != null && data.size() > 0){
            for (int i = 0; i < data.size(); i++) {
                taskIds.add(data.get(i).getTaskId());
            }
        }

        jsonObject.put("taskIds",taskIds);
        post("spoc/classGroupHomeworkEvaluate/listForStudent",jsonObject,false, new CustomCallBack<List<GroupPeerEvaluationAllEvaluationInfoBean>>() {

            @Override
            public void success(List<GroupPeerEvaluationAllEvaluationInfoBean> data) {
                // When isItToLoadMore treats this page as a continuation, the new items are added
                // to the list already held and that same list is set again so observers are
                // notified; otherwise the response replaces the list.
                if (isItToLoadMore(pageNum,data)) {
                    List<GroupPeerEvaluationAllEvaluationInfoBean> groupPeerEvaluationAllEvaluationInfoBeans = groupPeerEvaluationAllEvaluationInfoBean.value();
                    groupPeerEvaluationAllEvaluationInfoBeans.addAll(data);
                    groupPeerEvaluationAllEvaluationInfoBean.setValue(groupPeerEvaluationAllEvaluationInfoBeans);
                }else{
                    groupPeerEvaluationAllEvaluationInfoBean.setValue(data);
                }
            }
        });

    }

    /**
     * 点评
     */
    public void requestLeaveAReview(Callback callback) {
        // Submits a new evaluation built from the form fields and the selected student.
        requestLeaveAReview(null,false,callback);
    }
    /**
     * 点评
     */
    public void requestLeaveAReview(GroupPeerEvaluationAllEvaluationInfoBean mGroupPeerEvaluationAllEvaluationInfoBean,boolean disabled, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("examId", mHomeworkBean.getExamId());
        jsonObject.put("id", mGroupPeerEvaluationAllEvaluationInfoBean == null ? "": mGroupPeerEvaluationAllEvaluationInfoBean.getId());
        jsonObject.put("disabled", disabled);
        if (mGroupPeerEvaluationAllEvaluationInfoBean == null) {
            jsonObject.put("isLike", isLikeValueLiveData.value());
        } else {
            // Flips the stored like: isLike 1 is sent as 0, any other value as 1.
            jsonObject.put("isLike", mGroupPeerEvaluationAllEvaluationInfoBean == null ? 0 : mGroupPeerEvaluationAllEvaluationInfoBean.getIsLike() == 1 ? 0:1);
        }

        if (mGroupPeerEvaluationAllEvaluationInfoBean == null) {
            if (TextUtils.isEmpty(mReviewContent.value())) {
                ToastUtils.show("请输入评价内容");
                return;
            }
            jsonObject.put("content", mReviewContent.value());
        } else {
            jsonObject.put("content", mGroupPeerEvaluationAllEvaluationInfoBean.getContent());
        }

        // A score is required on both paths, so even an existing bean is resent only when
        // scoreValueLiveData holds a value.
        if (TextUtils.isEmpty(scoreValueLiveData.value())) {
            ToastUtils.show("请输入评分");
            return;
        }
        jsonObject.put("score", "");
        if (!TextUtils.isEmpty(scoreValueLiveData.value())) {
            if (!UiUtils.isNumber(scoreValueLiveData.value())) {
                ToastUtils.show("请输入评分为数字");
                return;
            }
            // Decimals are allowed and the bounds are inclusive: "0", "85.5" and "100" pass, while
            // "-1" and "101" are rejected.
            double score = Double.parseDouble(scoreValueLiveData.value());
            if (score > 100 || score < 0) {
                ToastUtils.show("请输入评分为1-100的数字");
                return;
            }
            jsonObject.put("score", scoreValueLiveData.value());
        }
        jsonObject.put("courseId", mHomeworkBean.getCourseId());
        jsonObject.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        jsonObject.put("classId", mHomeworkBean.getClassId());
        // Sends null when no group is selected.
        jsonObject.put("classGroupId", selectGroupInfoLivaData.value() == null ? null : selectGroupInfoLivaData.value().getClassGroupId());

        if (mGroupPeerEvaluationAllEvaluationInfoBean == null) {
            // Only for isEvaluation "2" is a missing group reported before the student check.
            if (Objects.equals(mGeneralAnswerRecordBean.getIsEvaluation(), "2") && selectGroupInfoLivaData.value() == null) {
                ToastUtils.show("请选择小组");
                return;
            }
            if (selectStudentInfoLivaData.value() == null) {
                ToastUtils.show("请选择小组成员");
                return;
            }
            jsonObject.put("studentId", selectStudentInfoLivaData.value().getStudentId());
            jsonObject.put("studentName", selectStudentInfoLivaData.value().getStudentName());
            jsonObject.put("studentNo", selectStudentInfoLivaData.value().getStudentNo());
            jsonObject.put("taskId", selectStudentInfoLivaData.value().getTaskId());
            jsonObject.put("groupName", selectGroupInfoLivaData.value().getGroupName());
        } else {
            // For an existing evaluation the group name is taken from the first loaded student
            // when it has one; otherwise groupName is left out of the request.
            if (studentInfoLivaData.value() != null && studentInfoLivaData.value().size() > 0) {
                if (studentInfoLivaData.value().get(0) != null && !TextUtils.isEmpty(studentInfoLivaData.value().get(0).getGroupName())){
                    jsonObject.put("groupName", studentInfoLivaData.value().get(0).getGroupName());
                }
            }
            jsonObject.put("studentId", mGroupPeerEvaluationAllEvaluationInfoBean.getStudentId());
            jsonObject.put("studentName", mGroupPeerEvaluationAllEvaluationInfoBean.getStudentName());
            // taskId is filled with the evaluation's own id on this path.
            jsonObject.put("taskId", mGroupPeerEvaluationAllEvaluationInfoBean.getId());
        }
        // The success toast shows before the optional callback runs.
        post("spoc/classGroupHomeworkEvaluate", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("评价成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }
    /**
     * 点评
     */
    public void requestLeaveAReview(String id,int isLike, boolean disabled, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("examId", mHomeworkBean.getExamId());
        jsonObject.put("id", id);
        jsonObject.put("disabled", disabled);
        jsonObject.put("isLike", isLike);
        jsonObject.put("score", "");
        if (!TextUtils.isEmpty(scoreValueLiveData.value())) {
            if (!UiUtils.isNumber(scoreValueLiveData.value())) {
                ToastUtils.show("请输入评分为数字");
                return;
            }
            double score = Double.parseDouble(scoreValueLiveData.value());
            if (score > 100 || score < 0) {
                ToastUtils.show("请输入评分为1-100的数字");
                return;
            }
            jsonObject.put("score", scoreValueLiveData.value());
        }

        // Content is checked after the score, so a bad score is reported first.
        if (TextUtils.isEmpty(mReviewContent.value())) {
            ToastUtils.show("请输入评价内容");
            return;
        }
        jsonObject.put("content", mReviewContent.value());

        jsonObject.put("courseId", mHomeworkBean.getCourseId());
        jsonObject.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        jsonObject.put("classId", mHomeworkBean.getClassId());
        jsonObject.put("groupId", mGeneralAnswerRecordBean.getGroupId());

        if (selectStudentInfoLivaData.value() == null) {
            ToastUtils.show("请选择小组成员");
            return;
        }
        jsonObject.put("groupName", selectStudentInfoLivaData.value().getGroupName());
        jsonObject.put("studentId", selectStudentInfoLivaData.value().getStudentId());
        jsonObject.put("studentName", selectStudentInfoLivaData.value().getStudentName());

        post("spoc/classGroupHomeworkEvaluate", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                // No success toast on this path, only the callback.
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }
    /**
     * 删除互评
     */
    public void requestPeerEvaluationDelete(String id, Callback callback) {
        // Deletes an evaluation by id; the callback runs only on success.
        HttpParams params = new HttpParams();
        params.put("id", id);
        delete("spoc/classGroupHomeworkEvaluate/deleteById", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * Linear search of the loaded students by id; returns the first match, or null when the list
     * is unset or no id matches.
     */
    public GroupPeerEvaluationStudentInfoBean getStudentInfo(String studentId) {
        List<GroupPeerEvaluationStudentInfoBean> data = studentInfoLivaData.value();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                GroupPeerEvaluationStudentInfoBean bean = data.get(i);
                if (Objects.equals(studentId, bean.getStudentId())) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Matches the given id against classGroupId rather than groupId; returns null when the list is
     * unset or nothing matches.
     */
    public AttachmentJobGroupInfoBean getGroupInfo(String groupId) {
        List<AttachmentJobGroupInfoBean> data = groupLiveData.value();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                AttachmentJobGroupInfoBean bean = data.get(i);
                if (Objects.equals(groupId, bean.getClassGroupId())) {
                    return bean;
                }
            }
        }
        return null;
    }
}
