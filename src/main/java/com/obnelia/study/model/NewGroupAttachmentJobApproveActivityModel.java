/*
 * Supports grading one group's attachment assignment. It copies the group's peer-evaluation
 * members into groupStudents, lets scores be set on the ticked students or on one student by id,
 * and submits every score with a shared comment and review images to
 * "spoc/classGroupFileHomeWork/classGroupFileExamSubmit". mHomeworkBean,
 * attachmentJobGroupInfoBean, images, commentString and studentPeerEvaluationList are public
 * fields the caller fills in. studentPeerEvaluationList must be set before
 * getStudentsListFromGroupRequest, and both beans before the commit. The setScore overloads change
 * entries in place and then set the list again to notify observers.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ApproveAttachmentAssignmentsBean;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewGroupAttachmentJobApproveActivityModel extends SelectAllViewModel {

    public MyLiveData<List<GroupWorkBean.StudentListDTO>> groupStudents = new MyLiveData<>();
    public MyLiveData<String> scoreValue = new MyLiveData<>("");
    public String commentString = "";
    public HomeworkBean mHomeworkBean;
    public AttachmentJobGroupInfoBean attachmentJobGroupInfoBean;
    public String totalScoreString;
    public List<FileUrlBean> images;
    public List<ApproveAttachmentAssignmentsBean.GroupMemberInfo> studentPeerEvaluationList;

    public NewGroupAttachmentJobApproveActivityModel() {
            // Starts empty so that setScore and the commit loop iterate an empty list rather than
            // null before members are copied.
            groupStudents.setValue(new ArrayList<>());
    }


    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void loadMore() {
        super.loadMore();
    }

    public void getStudentsListFromGroupRequest() {
        // A null or empty member list leaves groupStudents holding whatever it had before.
        if (studentPeerEvaluationList != null && studentPeerEvaluationList.size() > 0) {
            List<GroupWorkBean.StudentListDTO> studentList = new ArrayList<>();
            for (int i = 0; i < studentPeerEvaluationList.size(); i++) {
                ApproveAttachmentAssignmentsBean.GroupMemberInfo groupMemberInfo = studentPeerEvaluationList.get(i);
                // Each member becomes a fresh DTO, so the score starts unset and must be given
                // through setScore before committing.
                GroupWorkBean.StudentListDTO studentListDTO = new GroupWorkBean.StudentListDTO();
                studentListDTO.setStudentId(groupMemberInfo.getStudentId());
                studentListDTO.setStudentName(groupMemberInfo.getStudentName());
                studentListDTO.setStudentNo(groupMemberInfo.getStudentNo());
                studentListDTO.setTaskId(groupMemberInfo.getTaskId());
                studentListDTO.setAvgScore(groupMemberInfo.getAvgScore());
                studentListDTO.setEvaCount(groupMemberInfo.getEvaCount());
                studentListDTO.setLikeCount(groupMemberInfo.getLikeCount());
                studentList.add(studentListDTO);
            }
            groupStudents.setValue(studentList);
        }
    }

    public void commitGroupAttachmentJobRequest(Callback callback) {
        JSONObject params = new JSONObject();
        params.put("classGroupId", attachmentJobGroupInfoBean.getId());
        params.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        params.put("examId", mHomeworkBean.getExamId());
        params.put("classId", mHomeworkBean.getClassId());
        params.put("taskId", attachmentJobGroupInfoBean.getTaskId());
        params.put("taskProblemId", attachmentJobGroupInfoBean.getTaskProblemId());
        List<JSONObject> studentParamList = new ArrayList<>();
        // Students whose score is empty are skipped here; the size checks below turn any skip into
        // a refusal.
        for (GroupWorkBean.StudentListDTO studentListDTO : groupStudents.value()) {
            if (TextUtils.isEmpty(studentListDTO.getScore())) {
                continue;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", commentString);
            jsonObject.put("score", studentListDTO.getScore());
            jsonObject.put("studentId", studentListDTO.getStudentId());
            jsonObject.put("studentUserName", studentListDTO.getStudentName());
            // The same comment and the JSON text of images are attached to every student's entry.
            jsonObject.put("reviewFile", JSONObject.toJSONString(images));
            studentParamList.add(jsonObject);
        }
        // Submission needs every member scored. With 4 members and 0 scored, the first toast
        // appears ("please score the students"). With 3 of 4 scored, 3 ≠ 4 and the second toast
        // appears ("some students are still unscored"). In both cases the request is not sent.
        if (studentParamList.size() == 0) {
            ToastUtils.show("请给学生打分");
            return;
        }
        if (studentParamList.size() != groupStudents.value().size()) {
            ToastUtils.show("还有学生未打分");
            return;
        }
        params.put("studentParamList", studentParamList);
        put("spoc/classGroupFileHomeWork/classGroupFileExamSubmit", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                // The success toast and the callback both depend on a non-null callback, so
                // passing null gives no feedback.
                if (callback != null) {
                    ToastUtils.show("批阅成功");
                    callback.success();
                }
            }
        });
    }

    // 添加评分
    public void setScore(String scorePointString) {
        // Every ticked entry receives the same score; unticked entries keep their current score.
        List<GroupWorkBean.StudentListDTO> studentListDTOList = groupStudents.value();
        for (int i = 0; i < studentListDTOList.size(); i++) {
            GroupWorkBean.StudentListDTO studentListDTO = studentListDTOList.get(i);
            if (studentListDTO.isCheckedView) {
                studentListDTO.setScore(scorePointString);
            }
        }
        groupStudents.setValue(studentListDTOList);
    }

    public void setScore(String scorePointString, String studentId) {
        List<GroupWorkBean.StudentListDTO> studentListDTOList = groupStudents.value();
        for (int i = 0; i < studentListDTOList.size(); i++) {
            GroupWorkBean.StudentListDTO studentListDTO = studentListDTOList.get(i);
            if (studentListDTO != null) {
                // studentId must not be null because equals is called on it; only the first
                // matching entry is updated.
                if (studentId.equals(studentListDTO.getStudentId())){
                    studentListDTO.setScore(scorePointString);
                    break;
                }
            }
        }
        groupStudents.setValue(studentListDTOList);
    }


    /***
     * 过滤小数点
     **/
    public String filterDecimalPoint(double scorePoint) {
        // 去掉尾部0，例如：15.00--15
        String mumStr = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(scorePoint);
        // The DecimalFormat first trims trailing zeros, and the check then passes for both whole
        // and fractional results, which are formatted to one decimal. For 15.0, the text "15" has
        // no dot, so -1 + 2 = 1 ≤ 2 and the result is "15.0". For 7.5, the text "7.5" gives 1 + 2
        // = 3 ≤ 3 and the result is "7.5".
        if (mumStr.indexOf(".") + 2 <= mumStr.length()) {
            // 进行小数点一位显示：例如15.00--15.0
            return String.format("%.1f", Double.parseDouble(mumStr));
        }
        return "";
    }
}
