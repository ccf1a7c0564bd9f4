/*
 * Holds the state for scoring one group's attachment homework. getStudentsListFromGroupRequest
 * builds the member list from the peer-evaluation info, the two setScore overloads mark scores on
 * the checked members or on one member, and commitGroupAttachmentJobRequest sends every member's
 * score with a shared comment and reviewed files. The members live in groupStudents, which is
 * changed in place and then set again so observers refresh. The member list must be built before
 * scoring or submitting, since both read it; refresh and loadMore only delegate to the base class.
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

/**
 * 小组附件作业批阅
 */
public class GroupAttachmentJobApproveActivityModel extends SelectAllViewModel {

    public HomeworkBean mHomeworkBean;
    /**
     * Set to an empty list in the constructor, so the scoring and submit loops work before the
     * group is loaded.
     */
    public MyLiveData<List<GroupWorkBean.StudentListDTO>>groupStudents=new MyLiveData<>();
    /**
     * 全局分数
     */
    public String totalScoreString;
    public List<ApproveAttachmentAssignmentsBean.GroupMemberInfo>studentPeerEvaluationList;
    public AttachmentJobGroupInfoBean attachmentJobGroupInfoBean;
    public MyLiveData<String> scoreValue=new MyLiveData<>("");
    /**
     * The same comment text is sent for every scored student.
     */
    public String commentString="";
    /**
     * Serialised once per student into reviewFile, so every member receives the same file list.
     */
    public List<FileUrlBean> images;

    public GroupAttachmentJobApproveActivityModel() {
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

    /**
     * 由组员互评信息生成组内学生列表
     */
    public void getStudentsListFromGroupRequest(){
        // With no peer-evaluation info the method returns and leaves the current member list
        // unchanged.
        if (null==studentPeerEvaluationList || studentPeerEvaluationList.size()<=0){
            return;
        }
        // Only identity and peer-evaluation figures are copied; no score is set here, so rebuilt
        // members start unscored.
        List<GroupWorkBean.StudentListDTO> list=new ArrayList<>();
        for (int i = 0; i < studentPeerEvaluationList.size(); i++) {
            ApproveAttachmentAssignmentsBean.GroupMemberInfo groupMemberInfo = studentPeerEvaluationList.get(i);
            GroupWorkBean.StudentListDTO dto=new GroupWorkBean.StudentListDTO();
            dto.setStudentId(groupMemberInfo.getStudentId());
            dto.setStudentName(groupMemberInfo.getStudentName());
            dto.setStudentNo(groupMemberInfo.getStudentNo());
            dto.setTaskId(groupMemberInfo.getTaskId());
            dto.setAvgScore(groupMemberInfo.getAvgScore());
            dto.setEvaCount(groupMemberInfo.getEvaCount());
            dto.setLikeCount(groupMemberInfo.getLikeCount());
            list.add(dto);
        }
        groupStudents.setValue(list);
    }

    /**
     * 提交批阅
     */
    public void commitGroupAttachmentJobRequest(Callback callback){
        JSONObject jsonData=new JSONObject();
        jsonData.put("classGroupId",attachmentJobGroupInfoBean.getId());
        jsonData.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        jsonData.put("examId",mHomeworkBean.getExamId());
        jsonData.put("classId",mHomeworkBean.getClassId());
        jsonData.put("taskId",attachmentJobGroupInfoBean.getTaskId());
        jsonData.put("taskProblemId",attachmentJobGroupInfoBean.getTaskProblemId());
        List<JSONObject>list=new ArrayList<>();
        List<GroupWorkBean.StudentListDTO> studentListDTOS = groupStudents.value();
        for (GroupWorkBean.StudentListDTO studentListDTO:studentListDTOS){
            // Members with an empty score are skipped, and the checks below use the number that
            // remain.
            if(TextUtils.isEmpty(studentListDTO.getScore())){
                continue;
            }
            JSONObject params=new JSONObject();
            params.put("content",commentString);
            params.put("score",studentListDTO.getScore());
            params.put("studentId",studentListDTO.getStudentId());
            params.put("studentUserName",studentListDTO.getStudentName());

            //组员反馈批阅的文件
            params.put("reviewFile",JSONObject.toJSONString(images));
            params.put("avgScore",studentListDTO.getAvgScore());
            params.put("evaCount",studentListDTO.getEvaCount());
            list.add(params);
        }
        // No scored member at all gives the "please score" toast and nothing is sent.
        if( list.size()==0){
            ToastUtils.show("请给学生打分");
            return;
        }
        // Submission needs every member scored: with 3 members and 2 scores the list size 2
        // differs from 3, so the "still unscored" toast is shown instead.
        if(list.size()!=groupStudents.value().size()){
            ToastUtils.show("还有学生未打分");
            return;
        }
        jsonData.put("studentParamList",list);
        put("spoc/classGroupFileHomeWork/classGroupFileExamSubmit", jsonData, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object bean) {
                // The success toast and callback only run when a callback was passed.
                if(null!=callback) {
                    ToastUtils.show("批阅成功");
                    callback.success();
                }
            }
        });
    }

    /**
     * 全局打分
     * @param score
     */
    public void setScore(String score){
        // Applies the score only to members whose isCheckedView is true; the rest keep their
        // previous score.
        List<GroupWorkBean.StudentListDTO> studentListDTOS = groupStudents.value();
        for (int i = 0; i < studentListDTOS.size(); i++) {
            GroupWorkBean.StudentListDTO studentListDTO = studentListDTOS.get(i);
            if (studentListDTO.isCheckedView){
                studentListDTO.setScore(score);
            }
        }
        groupStudents.setValue(studentListDTOS);
    }

    /**
     * 单独给一个学生打分
     * @param score 给学生打分
     * @param id 学生id
     */
    public void setScore(String score,String id){
        // id must be non-null because equals is called on it; null entries are skipped and the
        // loop stops at the first matching student.
        List<GroupWorkBean.StudentListDTO> studentListDTOS = groupStudents.value();
        for (int i = 0; i < studentListDTOS.size(); i++) {
            GroupWorkBean.StudentListDTO studentListDTO = studentListDTOS.get(i);
            if (null==studentListDTO){
                continue;
            }
            if (id.equals(studentListDTO.getStudentId())){
                studentListDTO.setScore(score);
                break;
            }
        }
        groupStudents.setValue(studentListDTOS);
    }
    /**
     * Formats with up to two decimals and a "." separator from the root locale, then reformats to
     * one decimal with String.format in the default locale. A result without a point also passes
     * the check, since indexOf gives -1: 4.0 gives "4", -1+1+1 = 1 ≤ 1, so "4.0" is returned; 2.46
     * gives "2.46" and then "2.5".
     */
    public String filterDecimalPoint(double value){
        DecimalFormat df= new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String format = df.format(value);
        if ((format.indexOf(".")+1+1)<=format.length()){
           double  value1=Double.parseDouble(format);
            format=String.format("%.1f", value1);
        }else {
            format="";
        }
        return  format;
    }
}
