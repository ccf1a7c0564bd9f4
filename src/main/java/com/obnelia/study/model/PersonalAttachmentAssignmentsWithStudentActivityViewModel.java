/*
 * Loads a student's answer record for an attachment-type homework, either as an individual or as a
 * group submission. The individual path GETs a list and keeps its first entry, while the group
 * path POSTs the ids and stores the single bean it returns. Both paths read mHomeworkBean and
 * mGeneralAnswerRecordBean, which must be set before either method is called.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AttachmentJobStudentRedoCommitParamBean;
import com.obnelia.study.bean.GeneralAnswerRecordBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.StudentGroupAttachmentRecordInfoBean;
import com.obnelia.study.bean.StudentPersonalAttachmentRecordInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class PersonalAttachmentAssignmentsWithStudentActivityViewModel extends BaseViewModel {
    public MyLiveData<StudentPersonalAttachmentRecordInfoBean> studentPersonalAttachmentRecordInfoBeanMyLiveData = new MyLiveData<>();
    public MyLiveData<StudentGroupAttachmentRecordInfoBean> studentGroupAttachmentRecordInfoBeanMyLiveData = new MyLiveData<>();
    public MyLiveData<List<AttachmentJobStudentRedoCommitParamBean.StudentListDTO>> studentInfoLivaData = new MyLiveData<>();

    /**
     * The answer record being viewed. Its id is sent as taskId in both requests.
     */
    public GeneralAnswerRecordBean mGeneralAnswerRecordBean;
    public HomeworkBean mHomeworkBean;
    //答案文本(查看答案文本 ）
    public MyLiveData<String> referToTheTextOfTheAnswer = new MyLiveData<>("");

    //个人
    public void requestPersonalAttachmentRecordInfo() {
        HttpParams params = new HttpParams();
        params.put("examId", mHomeworkBean.getExamId());
        // For the individual view, groupId comes from the homework bean. The group request instead
        // takes groupId from the record and sends the homework's group as classGroupId.
        params.put("groupId", mHomeworkBean.getGroupId());
        params.put("taskId", mGeneralAnswerRecordBean.getId());
        params.put("typeId", mHomeworkBean.getTypeId());
        get("spoc/taskExamProblemRecord/examRecordPaperList", params, false, new CustomCallBack<List<StudentPersonalAttachmentRecordInfoBean>>() {
            @Override
            public void success(List<StudentPersonalAttachmentRecordInfoBean> l) {
                // Only the first record is used. A null or empty response leaves the previous
                // value in place.
                if (l!=null && l.size()>0){
                    studentPersonalAttachmentRecordInfoBeanMyLiveData.setValue(l.get(0));
                }
            }
        });
    }

    //分组
    public void requestGroupAttachmentRecordInfo() {
        HttpParams params = new HttpParams();
        params.put("examId", mHomeworkBean.getExamId());
        params.put("groupId",mGeneralAnswerRecordBean.getGroupId());
        params.put("classGroupId",mHomeworkBean.getGroupId());
        params.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        params.put("classId",mHomeworkBean.getClassId());
        params.put("taskId", mGeneralAnswerRecordBean.getId());
        params.put("taskProblemId",mGeneralAnswerRecordBean.getTaskProblemId());
        params.put("typeId", mHomeworkBean.getTypeId());
        // The path ends in "?", and the params are passed separately to post.
        post("spoc/classGroupFileHomeWork/student/view?", params, false,
                new CustomCallBack<StudentGroupAttachmentRecordInfoBean>() {
                    @Override
                    public void success(StudentGroupAttachmentRecordInfoBean bean) {
                        // The returned bean is set as-is, with no null check.
                        studentGroupAttachmentRecordInfoBeanMyLiveData.setValue(bean);
                    }
                });
    }
}
