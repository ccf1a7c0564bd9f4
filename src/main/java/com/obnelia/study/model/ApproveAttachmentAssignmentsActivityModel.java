/*
 * Backs the teacher's screen for reviewing attachment homework, either per student or per group.
 * The screen sets mHomeworkBean first. For the personal path it also sets studentLearnDetaileInfo,
 * and for the group path the group list request fills defaultGroupInfo. Every request reads ids
 * from these shared fields, sends them through the inherited get, post or put helpers, and writes
 * the replies into the live data fields the screen observes. File export works as a loop.
 * getFileStatus checks progress, sends the download action once through
 * sendDownLoadFileActionRequest, and re-triggers itself through EventBus events until a URL or a
 * failure reason arrives.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.activity.ApproveAttachmentAssignmentsActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ApproveAttachmentAssignmentsBean;
import com.obnelia.study.bean.ApproveGroupAttachmentAssignmentsBean;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.bean.AttachmentJobStudentRedoCommitParamBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GroupFileStatusInfoBean;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.dialog.ReturnRedoDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on inherited members that are used here but not declared here: mKeyWord, mCurrentPageNum,
 * mRequestStatus, isItToLoadMore, and the get, post, put and download request helpers.
 */
public class ApproveAttachmentAssignmentsActivityModel extends SelectAllViewModel{

    //当前批阅的学生信息
    public ResitApprovedStudentBean studentLearnDetaileInfo;

    /**
     * Holds the answer detail shown for review. Both the personal detail request and the group
     * member answer request write into it, so the reply that arrives last wins.
     * groupAttachmentJobRedoRequest reads its group list to find each member's taskId.
     */
    public MyLiveData<ApproveAttachmentAssignmentsBean> approveAttachmentAssignmentsBeanMyLiveData = new MyLiveData<>(new ApproveAttachmentAssignmentsBean());
    /**
     * Exam-level info for a group job, filled from the exam endpoint keyed by mHomeworkBean's id.
     */
    public MyLiveData<ApproveGroupAttachmentAssignmentsBean> approveGroupAttachmentAssignmentsBeanMyLiveData = new MyLiveData<>(new ApproveGroupAttachmentAssignmentsBean());

    /**
     * Receives the two status tabs built by requestType, with ids "0" and "1".
     */
    public MyLiveData<List<TypeBean>> statusBeans = new MyLiveData<>(new ArrayList<>());


    /**
     * Paged group list. Later pages are appended and a first page replaces it.
     * getSelectApproveGroups reads the isCheckedView flag of each entry.
     */
    public MyLiveData<List<AttachmentJobGroupInfoBean>> groupLiveData = new MyLiveData<>(new ArrayList<>());

    // 分数
    public MyLiveData<String> commentsScoreValue = new MyLiveData<>("");

    /**
     * The group under review. It is replaced by the first group of a page when the group list
     * request passes isNeedUpdate. Group redo, group file export and the group branch of
     * getTheNumberOfAnswersRemaining read its id, name or taskId, so a group page must be loaded
     * with isNeedUpdate before those run.
     */
    public MyLiveData<AttachmentJobGroupInfoBean> defaultGroupInfo = new MyLiveData<>(new AttachmentJobGroupInfoBean());
    // 点评（文本）
    public MyLiveData<String> contentLiveData = new MyLiveData<>("");
    // 点评（文件）
    public List<FileUrlBean> images = new ArrayList<>();
    // 重做理由
    public MyLiveData<String> redoReasonLiveData = new MyLiveData<>("");

    /**
     * Members of the selected group, filled by getStudentsListFromGroupRequest. Unlike most live
     * data here it is created without an initial list, and groupAttachmentJobRedoRequest iterates
     * it. That request therefore needs the member list loaded first.
     */
    public MyLiveData<List<GroupWorkBean.StudentListDTO>> groupWorkStudentsLiveData = new MyLiveData<>();

    /**
     * Mirrors the name of defaultGroupInfo when that is set from a group page, and stays "" until
     * then.
     */
    public String defaultGroupName = "";

    /**
     * The homework under review. Nearly every request reads its class, course and exam ids from
     * here, so it must be assigned before any request method is called.
     */
    public HomeworkBean mHomeworkBean;
    //是否完成该操作
    public boolean isComplete = false;


    //学生列表
    public MyLiveData<List<ResitApprovedStudentBean>> resitApprovedStudentList = new MyLiveData<>(new ArrayList<>());

    /**
     * Download menu entries filled by downLoadStatus. It is a plain MutableLiveData, so it holds
     * no value until that call.
     */
    public MutableLiveData<List<TypeBean>> statusBeans3 = new MutableLiveData<>();

    /**
     * Builds a new two-entry list on each call and replaces the value, so calling it again does
     * not duplicate tabs.
     */
    public void requestType() {
        ArrayList<TypeBean> typeBeanList = new ArrayList<>();
        typeBeanList.add(new TypeBean("0" , "退回重做"));
        typeBeanList.add(new TypeBean("1" , "待批列表"));
        statusBeans.setValue(typeBeanList);
    }

    //获取个人附件作业的作答详情
    public void getApproveAttachmentAssignmentsDataRequest(Callback callBack) {
        // The four ids are placed in the query string: the HttpParams is turned into text by
        // string concatenation after "?", and the body is passed as null.
        HttpParams httpParams = new HttpParams();
        httpParams.put("groupId",mHomeworkBean.getGroupId());
        httpParams.put("examId",mHomeworkBean.getExamId());
        httpParams.put("classId",mHomeworkBean.getClassId());
        httpParams.put("studentId",studentLearnDetaileInfo.getStudentId());
        post("spoc/homeWork/dpFileHomeWorkViewByStudentId?"+httpParams, null, false, new CustomCallBack<ApproveAttachmentAssignmentsBean>() {
            @Override
            public void success(ApproveAttachmentAssignmentsBean data) {
                // Stores the detail before notifying, so the callback already sees the new value.
                // A null callback is allowed.
                approveAttachmentAssignmentsBeanMyLiveData.setValue(data);
                if (callBack!= null){
                    callBack.success();
                }
            }
        });
    }



    //获取分组附件作业分组内成员的作答信息
    public void getGroupAttachmentJobReferToAnswerInfoRequest(AttachmentJobGroupInfoBean attachmentJobGroupInfoBean) {
        HttpParams httpParams = new HttpParams();
        // If any of the three group keys is empty, the method returns without a request and the
        // previously shown answer detail stays in place.
        if (TextUtils.isEmpty(attachmentJobGroupInfoBean.getId())) {
            return;
        }
        if (TextUtils.isEmpty(attachmentJobGroupInfoBean.getTaskId())) {
            return;
        }
        if (TextUtils.isEmpty(attachmentJobGroupInfoBean.getTaskProblemId())) {
            return;
        }
        httpParams.put("classGroupId",attachmentJobGroupInfoBean.getId());
        httpParams.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        httpParams.put("examId",mHomeworkBean.getExamId());
        httpParams.put("classId",mHomeworkBean.getClassId());
        httpParams.put("taskId",attachmentJobGroupInfoBean.getTaskId());
        httpParams.put("taskProblemId",attachmentJobGroupInfoBean.getTaskProblemId());
        // Writes into the same live data as the personal detail request, so the screen shows group
        // answers through the same field.
        post("spoc/classGroupFileHomeWork/classGroupFileExamView?"+httpParams, null, false, new CustomCallBack<ApproveAttachmentAssignmentsBean>() {
            @Override
            public void success(ApproveAttachmentAssignmentsBean data) {
                approveAttachmentAssignmentsBeanMyLiveData.setValue(data);
            }
        });
    }



    //获取分组附件作业基本信息数据的接口
    public void getGroupAttachmentJobInfoRequest(AttachmentJobGroupInfoBean attachmentJobGroupInfo) {
        get("spoc/exam/" + mHomeworkBean.getId(), null, false, new CustomCallBack<ApproveGroupAttachmentAssignmentsBean>() {
            @Override
            public void success(ApproveGroupAttachmentAssignmentsBean data) {
                approveGroupAttachmentAssignmentsBeanMyLiveData.setValue(data);
            }
        });
    }

    //分组附件作业获取分组列表的接口
    public void getAttachmentJobGroupsListRequest(int pageNum, boolean isNeedUpdate) {
        // Overload for callers that need no completion notice.
        getAttachmentJobGroupsListRequest(pageNum, isNeedUpdate, null);
    }

    //分组附件作业获取分组列表的接口
    public void getAttachmentJobGroupsListRequest(int pageNum, boolean isNeedUpdate, Callback callback) {
        HttpParams httpParams = new HttpParams();
        // Page size is fixed at 10 for groups, while the student list uses 20. The name filter
        // comes from the shared keyword, sent as "" when the keyword is null.
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");
        httpParams.put("examId", mHomeworkBean.getExamId());
        httpParams.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        httpParams.put("classId", mHomeworkBean.getClassId());
        httpParams.put("name", mKeyWord.value() == null ? "" : mKeyWord.value());
        get("spoc/classGroupFileHomeWork/classGroupListDp/page", httpParams, false, new CustomCallBack<List<AttachmentJobGroupInfoBean>>() {
            @Override
            public void success(List<AttachmentJobGroupInfoBean> data) {
                // The default group changes only when isNeedUpdate is true and the page has at
                // least one entry. An empty or null page leaves the previous default group and
                // name unchanged.
                if (isNeedUpdate) {
                    if (data != null && data.size() > 0) {
                        AttachmentJobGroupInfoBean firstGroup = data.get(0);
                        defaultGroupInfo.setValue(firstGroup);
                        if (firstGroup != null) {
                            defaultGroupName = firstGroup.getGroupName();
                        }
                    }
                }

                // isItToLoadMore decides between appending and replacing. When it treats the reply
                // as a later page, the new groups are added to the existing list in place and the
                // list is set again so observers fire. Otherwise the reply replaces the list; for
                // example, a refresh of page 1 drops all earlier groups.
                if (isItToLoadMore(pageNum, data)) {
                    List<AttachmentJobGroupInfoBean> groups = groupLiveData.value();
                    groups.addAll(data);
                    groupLiveData.setValue(groups);
                } else {
                    groupLiveData.setValue(data);
                }

                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    //班级附件作业 根据ClassGroupId获取组内学生列表
    public void getStudentsListFromGroupRequest(AttachmentJobGroupInfoBean attachmentJobGroupInfoBean) {
        HttpParams httpParams = new HttpParams();
        // Only the group id is required. The other group fields are sent as they are, and
        // courseInfoId is taken from the group, not from the homework.
        if (TextUtils.isEmpty(attachmentJobGroupInfoBean.getId())) {
            return;
        }
        httpParams.put("classGroupId", attachmentJobGroupInfoBean.getId());
        httpParams.put("courseInfoId", attachmentJobGroupInfoBean.getCourseInfoId());
        httpParams.put("examId", mHomeworkBean.getExamId());
        httpParams.put("classId", mHomeworkBean.getClassId());
        httpParams.put("taskId", attachmentJobGroupInfoBean.getTaskId());
        httpParams.put("taskProblemId", attachmentJobGroupInfoBean.getTaskProblemId());
        // The parameters are passed as the request argument here, even though the URL also ends in
        // "?".
        post("spoc/classGroup/getClassGroupUserList?", httpParams, false, new CustomCallBack<List<GroupWorkBean.StudentListDTO>>() {
            @Override
            public void success(List<GroupWorkBean.StudentListDTO> data) {
                groupWorkStudentsLiveData.setValue(data);
            }
        });
    }

    //教师提交个人附件作业的批阅结果
    public void commitPersonalAttachmentJobRequest(Callback callback) {
        // A score is the only required input. An empty score shows a toast and sends nothing,
        // while the comment text and review files may be empty.
        if (TextUtils.isEmpty(commentsScoreValue.value())) {
            ToastUtils.show("请输入分数！");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId",mHomeworkBean.getClassId());
        jsonObject.put("content", contentLiveData.value());
        jsonObject.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        jsonObject.put("examId", studentLearnDetaileInfo.getExamId());
        jsonObject.put("problemRecordId",studentLearnDetaileInfo.getProblemRecordId());
        // The review files are serialized to a JSON string and sent as a text field, not as a
        // nested array.
        if (images != null) {
            jsonObject.put("reviewFile",JSONObject.toJSONString(images));
        }
        jsonObject.put("score", commentsScoreValue.value());
        jsonObject.put("studentId", studentLearnDetaileInfo.getStudentId());
        jsonObject.put("taskId",studentLearnDetaileInfo.getTaskId());
        String url = "spoc/homeWork/fileHomeWorkSubmitByTeacher";
        post(url, jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }


    //对个人的附件作业进行重做操作
    public void attachmentJobRedoRequest(Callback callback) {
        // A status of "-1" is treated as already returned. The request status is set to SUCCESS so
        // any loading state ends, a toast is shown, and no request is sent.
        if ("-1".equals(studentLearnDetaileInfo.getStatus())) {
            mRequestStatus.setValue(BaseViewModel.RequestStatus.SUCCESS);
            ToastUtils.show("请勿重复退回");
            return;
        }
        // The redo body carries a one-element student list built from the student under review,
        // with the reason taken from redoReasonLiveData.
        AttachmentJobStudentRedoCommitParamBean attachmentJobStudentRedoCommitParamBean = new AttachmentJobStudentRedoCommitParamBean();
        attachmentJobStudentRedoCommitParamBean.setExamId(studentLearnDetaileInfo.getExamId());
        attachmentJobStudentRedoCommitParamBean.setCourseInfoId(mHomeworkBean.getCourseInfoId());
        attachmentJobStudentRedoCommitParamBean.setCourseId(mHomeworkBean.getCourseId());
        attachmentJobStudentRedoCommitParamBean.setClassId(mHomeworkBean.getClassId());
        attachmentJobStudentRedoCommitParamBean.setContent(redoReasonLiveData.value());
        ArrayList<AttachmentJobStudentRedoCommitParamBean.StudentListDTO> studentList = new ArrayList<>();
        AttachmentJobStudentRedoCommitParamBean.StudentListDTO groupWorkBeanStudentListDTO = new AttachmentJobStudentRedoCommitParamBean.StudentListDTO();
        groupWorkBeanStudentListDTO.setStudentId(studentLearnDetaileInfo.getStudentId());
        groupWorkBeanStudentListDTO.setStudentNo(studentLearnDetaileInfo.getStudentNo());
        groupWorkBeanStudentListDTO.setStudentName(studentLearnDetaileInfo.getStudentName());
        // The taskId, exam and student ids come from the student being reviewed.
        groupWorkBeanStudentListDTO.setTaskId(studentLearnDetaileInfo.getTaskId());
        studentList.add(groupWorkBeanStudentListDTO);
        attachmentJobStudentRedoCommitParamBean.setStudentList(studentList);
        String url = "spoc/homeWork/homeWorkRedo";
        // The bean is serialized to a JSON string before posting, unlike the other requests here,
        // which pass a JSONObject.
        post(url, JSONObject.toJSONString(attachmentJobStudentRedoCommitParamBean), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    //对分组附件作业的组进行重做操作
    public void groupAttachmentJobRedoRequest(Callback callback) {
        // Group identity and course ids come from defaultGroupInfo, while the exam id comes from
        // the homework.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classGroupId", defaultGroupInfo.value().getId());
        jsonObject.put("classGroupName",defaultGroupInfo.value().getGroupName());
        jsonObject.put("classId",defaultGroupInfo.value().getClassId());
        jsonObject.put("courseId", defaultGroupInfo.value().getCourseId());
        jsonObject.put("courseInfoId",defaultGroupInfo.value().getCourseInfoId());
        jsonObject.put("examId", mHomeworkBean.getExamId());
        List<JSONObject> studentList = new ArrayList<>();
        // One entry is built per group member, and each entry carries the same redo reason. Each
        // member's taskId is found by matching studentId against the group list in the current
        // answer detail. A member with no match, or any member when the detail is null, is sent
        // without a taskId key.
        for (GroupWorkBean.StudentListDTO student:groupWorkStudentsLiveData.value()){
            JSONObject studentJsonObject = new JSONObject();
            studentJsonObject.put("content", redoReasonLiveData.value());
            studentJsonObject.put("score",student.getScore());
            studentJsonObject.put("studentId",student.getStudentId());
            studentJsonObject.put("studentUserName",student.getStudentName());
            ApproveAttachmentAssignmentsBean approveAttachmentAssignmentsBean = approveAttachmentAssignmentsBeanMyLiveData.value();
            if (approveAttachmentAssignmentsBean!=null) {
                List<ApproveAttachmentAssignmentsBean.GroupMemberInfo> groupMemberInfos = approveAttachmentAssignmentsBean.getGroupList();
                for (int i = 0; i < groupMemberInfos.size(); i++) {
                    ApproveAttachmentAssignmentsBean.GroupMemberInfo groupMemberInfo = groupMemberInfos.get(i);
                    if (Objects.equals(student.getStudentId(), groupMemberInfo.getStudentId())) {
                        studentJsonObject.put("taskId", groupMemberInfo.getTaskId());
                        break;
                    }
                }
            }
            studentList.add(studentJsonObject);
        }
        jsonObject.put("studentParamList",studentList);

        String url = "spoc/classGroupFileHomeWork/v2/classGroupFileRedo";
        // This request uses PUT.
        put(url, jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                // The success toast and the callback both run only when a callback was passed.
                if (callback != null) {
                    ToastUtils.show("操作成功");
                    callback.success();
                }
            }
        });
    }

    /**
     * Redo entry point for the screen. When the current time is past the homework's end time, it
     * shows a notice and stops; the wording is for homework when categoryId is "1" and for an exam
     * otherwise. Otherwise it asks for confirmation, then opens the reason dialog. After a reason
     * is entered, fileExamTypeId "1" starts a personal redo and "2" starts a group redo, and any
     * other value sends nothing. A successful redo closes the activity.
     */
    public void groupAttachmentJobRedo(ApproveAttachmentAssignmentsActivity approveAttachmentAssignmentsActivity) {
        Date taskEndTime = mHomeworkBean.getEndTime();
        Date todayTIme = new Date();
        if (todayTIme.after(taskEndTime)) {
            UiUtils.showTipsDialog(approveAttachmentAssignmentsActivity, Objects.equals(mHomeworkBean.getCategoryId(), "1") ?
                    "注意：当前作业已结束，作业退回重做，需要老师重新设置该作业的结束时间，学生才能开始作答" :
                    "注意：当前考试已结束，考试退回重做，需要老师重新设置该考试的结束时间，学生才能开始作答");
            return;
        }

        UiUtils.showAckDialog(approveAttachmentAssignmentsActivity, "确定退回重做吗?", new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View view, LDialog dialog) {
                ReturnRedoDialog.show(approveAttachmentAssignmentsActivity, mHomeworkBean.getName(), reason -> {
                    // The reason is stored before either request runs, because both requests read
                    // it from redoReasonLiveData.
                    redoReasonLiveData.setValue(reason);
                    if ("1".equals(mHomeworkBean.getFileExamTypeId())) {
                        attachmentJobRedoRequest(() -> {
                            approveAttachmentAssignmentsActivity.finish();
                        });
                    } else if ("2".equals(mHomeworkBean.getFileExamTypeId())) {
                        groupAttachmentJobRedoRequest(() -> {
                            approveAttachmentAssignmentsActivity.finish();
                        });
                    }

                });
            }
        });
    }

    @Override
    public void refresh() {
        // Reloads the page number held in mCurrentPageNum, read after the inherited refresh has
        // run.
        super.refresh();
        requestNotApprovedStudentList(mCurrentPageNum, null);
    }

    @Override
    public void loadMore() {
        // Requests one page past mCurrentPageNum, read after the inherited loadMore has run.
        super.loadMore();
        requestNotApprovedStudentList(mCurrentPageNum + 1, null);
    }

    /**
     * Overload without a completion callback.
     */
    public void requestNotApprovedStudentList(int currentPageNum) {
        requestNotApprovedStudentList(currentPageNum, null);
    }

    public void requestNotApprovedStudentList(int currentPageNum, Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", String.valueOf(currentPageNum));
        // Students are paged 20 at a time and filtered by the shared keyword, sent as "" when it
        // is null.
        httpParams.put("pageSize", "20");
        httpParams.put("classId", mHomeworkBean.getClassId());
        httpParams.put("courseId", mHomeworkBean.getCourseId());
        httpParams.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        httpParams.put("examId", mHomeworkBean.getExamId());
        httpParams.put("name", mKeyWord.value() == null ? "" : mKeyWord.value());
        // Every key and value in sortConfig is copied into the query unchanged, so whoever fills
        // sortConfig controls the sort parameters. A null sortConfig adds none.
        if (sortConfig != null) {
            Set<String> keys = sortConfig.keySet();
            for (String key : keys) {
                httpParams.put(key, sortConfig.getString(key));
            }
        }

        String url = "spoc/homeWork/homeWorkStudentDyList?";
        post(url, httpParams, false, new CustomCallBack<List<ResitApprovedStudentBean>>() {
            @Override
            public void success(List<ResitApprovedStudentBean> data) {
                // Same append-or-replace rule as the group list: a later page is added to the
                // current list in place, and any other page replaces it.
                if (isItToLoadMore(currentPageNum, data)) {
                    List<ResitApprovedStudentBean> studentList = resitApprovedStudentList.value();
                    studentList.addAll(data);
                    resitApprovedStudentList.setValue(studentList);
                } else {
                    resitApprovedStudentList.setValue(data);
                }

                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
            }
        });
    }

    /**
     * The caller supplies the per-student part of the body, for example the list from
     * getSelectApproveStudentList. This method adds the four course and exam ids to the same
     * object, overwriting any same-named keys, and posts it.
     */
    public void personalAttachmentJobBatchApproveRequest(JSONObject jsonObject, Callback callback){


        jsonObject.put("courseId", mHomeworkBean.getCourseId());
        jsonObject.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        jsonObject.put("examId",mHomeworkBean.getExamId());
        jsonObject.put("classId",mHomeworkBean.getClassId());
        String url = "spoc/homeWork/fileHomeWorkSubmitBatchByTeacher";
        post(url, jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }
    //分组附件作业的批量评批请求
    public void groupAttachmentJobBatchApproveRequest(JSONObject jsonObject, Callback callback) {
        // Group counterpart of the personal batch review: it adds the same four ids to the
        // caller's object and sends it with PUT.
        jsonObject.put("courseId", mHomeworkBean.getCourseId());
        jsonObject.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        jsonObject.put("examId", mHomeworkBean.getExamId());
        jsonObject.put("classId", mHomeworkBean.getClassId());
        String url = "spoc/classGroupFileHomeWork/v2/classGroupFileExamBatchSubmit";
        put(url, jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    //根据URL下载对应文件
    public void downLoadGroupAttachmentJobFileRequest(String downLoadUrlStr, ProgressDialog progressDialog) {
        // The downloaded file is named after the homework's exam name.
        download(downLoadUrlStr, mHomeworkBean.getExamName(), progressDialog);
    }
    /**
     * Sends one status check for a file export. Outside batch mode the export is scoped by
     * homeWorkType: 2 adds the default group's id and 1 adds the reviewed student's id. Status 0
     * sends the download action unless isComplete is set, then keeps polling; 1 keeps polling; 2
     * ends polling and downloads the returned URL; 3 ends polling and shows the failure reason.
     * Any other status does nothing, and a null reply shows a toast.
     */
    public void getFileStatus(BaseActivity apprveAttachmentAssignmentsActivity, int homeWorkType, List<String> examRecordIds, boolean isBatchDownLoad, boolean isShow){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", mHomeworkBean.getClassId());
        jsonObject.put("courseId", mHomeworkBean.getCourseId());
        jsonObject.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        jsonObject.put("examId",mHomeworkBean.getExamId());
        jsonObject.put("type",1);
        if (!isBatchDownLoad) {
            if (homeWorkType == 2) {
                jsonObject.put("groupId", defaultGroupInfo.value().getId());
            } else if (homeWorkType == 1) {
                jsonObject.put("studentId", studentLearnDetaileInfo.getStudentId());
            }
        }
        jsonObject.put("examRecordIds",examRecordIds);
        String url = "spoc/exam/batchDownloadFileStatus";
        post(url, jsonObject, false, new CustomCallBack<GroupFileStatusInfoBean>() {
            @Override
            public void success(GroupFileStatusInfoBean data) {
                if (data != null) {
                    int status = data.getStatus();
                    switch (status) {
                        case 0: {
                            // isComplete becomes true only when the download action request
                            // answers, whether it succeeds or fails. Until then each status-0
                            // reply sends the action request again, and afterwards status-0
                            // replies only keep polling.
                            if (!isComplete){
                                sendDownLoadFileActionRequest(homeWorkType,examRecordIds,isBatchDownLoad,isShow);
                            }
                            //继续循环访问接口
                            circulateRequestFileStatus();
                            break;
                        }
                        case 1: {
                            //继续循环访问接口
                            circulateRequestFileStatus();
                            break;
                        }
                        case 2: {
                            // The stop event is posted before the download starts, so whoever
                            // drives the polling ends the loop either way.
                            EventBus.getDefault().post(new BaseEvent() {
                                @Override
                                protected EventContract getFlag() {
                                    return EventContract.STOP_ReDOWNLOAD_FILE;
                                }
                            });
                            //获得URL，开始下载
                            if (!TextUtils.isEmpty(data.getUrl())) {
                                // A new ProgressDialog is created on the given activity for each
                                // download.
                                downLoadGroupAttachmentJobFileRequest(data.getUrl(), new ProgressDialog(apprveAttachmentAssignmentsActivity));
                            } else {
                                ToastUtils.show("获取下载地址失败");
                            }
                            break;
                        }

                        case 3: {
                            EventBus.getDefault().post(new BaseEvent() {
                                @Override
                                protected EventContract getFlag() {
                                    return EventContract.STOP_ReDOWNLOAD_FILE;
                                }
                            });
                            ToastUtils.show(TextUtils.isEmpty(data.getFailReason()) ? "下载失败" : data.getFailReason());
                            break;
                        }
                    }
                } else {
                    ToastUtils.show("数据异常");
                }

            }

            // Polling is not timed here. Each call posts a ReDOWNLOAD_FILE event carrying
            // homeWorkType, examRecordIds and isBatchDownLoad, and only when isShow is true. With
            // isShow false, the loop ends after this reply.
            private void circulateRequestFileStatus() {
                if (isShow){
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            // The map is attached through setData inside getFlag, so the event
                            // carries it only once getFlag has been called.
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("homeWorkType", homeWorkType);
                            hashMap.put("examRecordIds", examRecordIds);
                            hashMap.put("isBatchDownLoad", isBatchDownLoad);
                            setData(hashMap);
                            return EventContract.ReDOWNLOAD_FILE;
                        }
                    });
                }
            }
        });

    }
    public HashMap<String, ImageView> sortImages;
    /**
     * Holds key and value pairs that requestNotApprovedStudentList copies into its query. Null
     * means no sorting parameters.
     */
    public JSONObject sortConfig;
    /**
     * Walks the students loaded so far, in list order, and turns each checked one into an object
     * with studentId, taskId and problemRecordId. Students on unloaded pages are never included,
     * and the result is empty when nothing is checked.
     */
    public List<JSONObject> getSelectApproveStudentList() {
        List<ResitApprovedStudentBean> studentList = resitApprovedStudentList.value();
        List<JSONObject> selectedStudents = new ArrayList<>();
        for (int i = 0; i < studentList.size(); i++) {
            ResitApprovedStudentBean student = studentList.get(i);
            if (student.isCheckedView) {
                JSONObject studentJsonObject = new JSONObject();
                studentJsonObject.put("studentId",student.getStudentId());
                studentJsonObject.put("taskId",student.getTaskId());
                studentJsonObject.put("problemRecordId",student.getProblemRecordId());
                selectedStudents.add(studentJsonObject);
            }
        }
        return selectedStudents;
    }

    /**
     * Same selection rule for groups, but each entry carries only the group id and taskId.
     */
    public List<JSONObject> getSelectApproveGroups() {
        List<AttachmentJobGroupInfoBean> groups = groupLiveData.value();
        List<JSONObject> selectGroups = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            AttachmentJobGroupInfoBean group = groups.get(i);
            if (group.isCheckedView) {
                JSONObject groupJsonObject = new JSONObject();
                groupJsonObject.put("id",group.getId());
                groupJsonObject.put("taskId",group.getTaskId());
                selectGroups.add(groupJsonObject);
            }
        }
        return selectGroups;
    }

    /**
     * Builds the same body as getFileStatus and posts it to the download action endpoint. Either
     * outcome sets isComplete, which stops getFileStatus from sending it again. A failure also
     * sets the request status back to START.
     */
    public void sendDownLoadFileActionRequest(int homeWorkType, List<String> examRecordIds, boolean isBatchDownLoad, boolean isShow){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("classId", mHomeworkBean.getClassId());
            jsonObject.put("courseId", mHomeworkBean.getCourseId());
            jsonObject.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        jsonObject.put("examId",mHomeworkBean.getExamId());
        jsonObject.put("type",1);
        if (!isBatchDownLoad) {
            if (homeWorkType == 2) {
                jsonObject.put("groupId", defaultGroupInfo.value().getId());
            } else if (homeWorkType == 1) {
                jsonObject.put("studentId", studentLearnDetaileInfo.getStudentId());
            }
        }
        jsonObject.put("examRecordIds",examRecordIds);
        String url = "spoc/exam/batchDownloadFile";
            post(url, jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                isComplete = true;
            }


                @Override
                public void fail(Exception e) {
                    super.fail(e);
                    isComplete = true;
                    mRequestStatus.setValue(BaseViewModel.RequestStatus.START);
                }
            });

        }
    /**
     * Sends the same download action body as sendDownLoadFileActionRequest, but reports to a
     * callback instead of setting isComplete. After the inherited failure handling, a failure also
     * calls the callback's success, so the caller continues the same way after either outcome.
     */
    public void batchDownLoadFileActionRequest(int homeWorkType, List<String> examRecordIds, boolean isBatchDownLoad, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", mHomeworkBean.getClassId());
        jsonObject.put("courseId", mHomeworkBean.getCourseId());
        jsonObject.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        jsonObject.put("examId", mHomeworkBean.getExamId());
        jsonObject.put("type", 1);
        if (!isBatchDownLoad) {
            if (homeWorkType == 2) {
                jsonObject.put("groupId", defaultGroupInfo.value().getId());
            } else if (homeWorkType == 1) {
                jsonObject.put("studentId", studentLearnDetaileInfo.getStudentId());
            }
        }
        jsonObject.put("examRecordIds", examRecordIds);
        String url = "spoc/exam/batchDownloadFile";
        post(url, jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("操作成功");
                if (callback != null) {
                    callback.success();
                }
            }


            @Override
            public void fail(Exception e) {
                super.fail(e);
                if (callback != null) {
                    callback.success();
                }
            }
        });

    }

    //个人标星
    public void setStarRequest(String taskId, Callback callback) {
        // Stars one student's submission by taskId, scoped to the homework's class.
        HttpParams httpParams = new HttpParams();
        httpParams.put("taskId", taskId);
        httpParams.put("classId",mHomeworkBean.getClassId());
        String url = "spoc/homeWork/homeWorkStudentsStarred?";
        post(url, httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("标星成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    //个人取消标星
    public void setStarCancelRequest(String taskId, Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("taskId", taskId);
        httpParams.put("classId",mHomeworkBean.getClassId());
        String url = "spoc/homeWork/homeWorkCancelStudentsStarred?";
        post(url, httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("取消标星成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    //分组标星
    public void setStarGroupRequest(String taskIds, Callback callback) {
        // Stars groups. The taskIds string is passed through as a single parameter, and the star
        // and cancel group requests share this form.
        HttpParams httpParams = new HttpParams();
        httpParams.put("taskIds", taskIds);
        httpParams.put("classId",mHomeworkBean.getClassId());
        String url = "spoc/classGroupFileHomeWork/classGroupFileListStarred?";
        post(url, httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("标星成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }
    //分组取消标星
    public void setStarCancelGroupRequest(String taskIds, Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("taskIds", taskIds);
        httpParams.put("classId",mHomeworkBean.getClassId());
        String url = "spoc/classGroupFileHomeWork/classGroupFileListCannelStarred?";
        post(url, httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("取消标星成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }
    //获取 剩余/已做  列表
    public void getTheNumberOfAnswersRemaining(CustomCallBack<Object> callback) {
        // Counts done and remaining answers. The taskId comes from the reviewed student when
        // fileExamTypeId is "1", and from the default group for any other value. The raw reply is
        // handed to the callback unchanged.
        HttpParams httpParams = new HttpParams();
        httpParams.put("classId",mHomeworkBean.getClassId());
        httpParams.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        httpParams.put("examId",mHomeworkBean.getExamId());
        if ("1".equals(mHomeworkBean.getFileExamTypeId())) {//个人
            httpParams.put("taskId",studentLearnDetaileInfo.getTaskId());

        } else {//分组
            httpParams.put("taskId",defaultGroupInfo.value().getTaskId());


        }
        String url = "spoc/homeWork/getExamDoRecord";
        get(url, httpParams, false, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback!= null) {
                    callback.success(data);
                }
            }
        });
    }
    /**
     * Builds the two download menu entries, with ids "0" and "1", replacing any earlier list.
     */
    public void downLoadStatus(){
        List<TypeBean> typeBeanList = new ArrayList<>();
        typeBeanList.add(new TypeBean("0" , "下载附件"));
        typeBeanList.add(new TypeBean("1" , "下载记录"));
        statusBeans3.setValue(typeBeanList);
    }

    /**
     * Uses the homeworkId argument as examId instead of the homework's own exam id. The reply is
     * not stored, and only the callback is notified.
     */
    public void requestHomeWorkResult(String homeworkId, Callback callBack) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("classId", mHomeworkBean.getClassId());
        httpParams.put("courseId", mHomeworkBean.getCourseId());
        httpParams.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        httpParams.put("examId", homeworkId);
        String url = "spoc/homeWork/homeWorkAllStudentsScore?" + httpParams;
        post(url, null, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                if (callBack != null) {
                    callBack.success();
                }
            }
        });
    }
}
