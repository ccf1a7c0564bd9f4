/*
 * Loads the evaluation comments on one group member's attachment homework for the teacher, keyed
 * by class, course, group, student, exam and task, and stores the response in commentInfoLiveData
 * without a loading indicator. mHomeworkBean, attachmentJobGroupInfoBean and studentListDTO must
 * all be set before getCommentListRequest runs. commentInfoLiveData starts without a value, so
 * observers see nothing until the first response, and each response replaces the previous list.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.bean.GroupAttachmentJobCommentInfoBean;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

/**
 * 批阅附件作业点击评论
 */
public class GroupAttachmentJobCommentActivityModel extends BaseViewModel {
    public HomeworkBean mHomeworkBean;
    public GroupWorkBean.StudentListDTO studentListDTO;
    public MyLiveData<List<GroupAttachmentJobCommentInfoBean>>commentInfoLiveData=new MyLiveData<>();
    public AttachmentJobGroupInfoBean attachmentJobGroupInfoBean;
    public void getCommentListRequest(){
        HttpParams params=new HttpParams();
        params.put("classId",mHomeworkBean.getClassId());
        params.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        params.put("groupId",attachmentJobGroupInfoBean.getId());
        // Both the student id and the task id come from the selected member, so the comments are
        // for that member's own task.
        params.put("studentId",studentListDTO.getStudentId());
        params.put("examId",mHomeworkBean.getExamId());
        params.put("taskId",studentListDTO.getTaskId());
        get("spoc/classGroupHomeworkEvaluate/v2/listForTeacher", params, false, new CustomCallBack<List<GroupAttachmentJobCommentInfoBean>>() {
            @Override
            public void success(List<GroupAttachmentJobCommentInfoBean> list) {
                commentInfoLiveData.setValue(list);
            }
        });

    }
}
