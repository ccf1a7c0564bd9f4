/*
 * Holds the state and server calls behind a teacher's screen for reviewing one student's
 * attachment-based exam or homework. The screen fills mHomeworkBean and studentLearnDetaileInfo
 * before any request, because nearly every method reads its class, course, exam and student ids
 * from them. Results go back through MyLiveData fields the screen observes, or through optional
 * Callback objects. A second flow lists students still awaiting review, using paging and sort
 * keys, and builds single or batch scoring payloads from it. File download is a polled sequence:
 * getFileStatus asks for packaging status, starts packaging once, re-polls through EventBus events
 * and finally downloads the returned URL.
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
import com.obnelia.study.activity.ApproveAttachmentExamActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ApproveGroupAttachmentAssignmentsBean;
import com.obnelia.study.bean.ApprovePersonalAttachmentExamBean;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.bean.AttachmentJobStudentRedoCommitParamBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GroupFileStatusInfoBean;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.PersonalAttachmentExamApprovedStudentBean;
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
 * Paging and the search keyword (mCurrentPageNum, mKeyWord) come from SelectAllViewModel, as do
 * the get, post, put and download helpers.
 */
public class ApprovePersonalAttachmentExamActivityModel extends SelectAllViewModel {
    /**
     * The assignment being reviewed; it must be set before any request method runs, since all of
     * them dereference it.
     */
    public HomeworkBean mHomeworkBean;
    /**
     * Optional extra query parameters for the pending-student list; each key is copied into the
     * request as it stands, and null means no sorting.
     */
    public JSONObject sortConfig;
    public HashMap<String, ImageView> sortImages;
    /**
     * The student under review; it must be set before the single-student methods run, which prefer
     * getId over getTaskId and getUserId over getStudentId wherever one of them may be null.
     */
    public ResitApprovedStudentBean studentLearnDetaileInfo;
    /**
     * Review images the teacher attaches; getApproveAttachmentExamParams serializes the whole list
     * to JSON text as the review file.
     */
    public List<FileUrlBean> images = new ArrayList<>();

    /**
     * Starts with an empty bean, so observers and getApproveAttachmentExamParams can read it
     * before the first load finishes.
     */
    public MyLiveData<ApprovePersonalAttachmentExamBean> approveAttachmentAssignmentsBeanMyLiveData = new MyLiveData<>(new ApprovePersonalAttachmentExamBean());

    public MyLiveData<ApproveGroupAttachmentAssignmentsBean> approveGroupAttachmentAssignmentsBeanMyLiveData = new MyLiveData<>(new ApproveGroupAttachmentAssignmentsBean());

    public MyLiveData<List<TypeBean>> statusBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<AttachmentJobGroupInfoBean>> groupLiveData = new MyLiveData<>(new ArrayList<>());

    /**
     * Score and comment text bound to the review form and read when the single-student payload is
     * built.
     */
    public MyLiveData<String> commentsScoreValue = new MyLiveData<>("");
    /**
     * The selected group, whose id is sent as groupId when homeWorkType is 2, and as taskId for
     * group exams in getTheNumberOfAnswersRemaining.
     */
    public MyLiveData<AttachmentJobGroupInfoBean> defaultGroupInfo = new MyLiveData<>(new AttachmentJobGroupInfoBean());
    public MyLiveData<String> contentLiveData = new MyLiveData<>("");
    /**
     * Holds the reason entered in the return dialog; requestExamRedo sends it as content, so it
     * must be set before that call.
     */
    public MyLiveData<String> redoReasonLiveData = new MyLiveData<>("");

    /**
     * Created without an initial value, unlike the other lists, so its value may be null until
     * something sets it.
     */
    public MyLiveData<List<GroupWorkBean.StudentListDTO>> groupWorkStudentsLiveData = new MyLiveData<>();

    public String defaultGroupName = "";
    /**
     * Set to true once a packaging request has been answered, whether it succeeded or failed;
     * getFileStatus checks it so status 0 starts packaging at most once while it stays true.
     */
    public boolean isComplete = false;
    /**
     * Fills the status selector with two fixed entries, with ids "0" and "1".
     */
    public void requestType() {
        ArrayList<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean("0", "\u9000\u56de\u91cd\u505a"));
        list.add(new TypeBean("1", "\u5f85\u6279\u5217\u8868"));
        statusBeans.setValue(list);

    }

    // -------------------------------------- 个人作业批阅 begin -----------------------------------------

    public void getApproveAttachmentAssignmentsDataRequest(Callback callback){
        // Loads the student's answer paper; taskId falls back to getTaskId when getId is null,
        // e.g. id null and taskId "t7" sends taskId "t7".
        HttpParams httpParams = new HttpParams();
        httpParams.put("taskId",studentLearnDetaileInfo.getId() == null ? studentLearnDetaileInfo.getTaskId() :studentLearnDetaileInfo.getId());
        httpParams.put("groupId",mHomeworkBean.getGroupId());
        httpParams.put("examId",mHomeworkBean.getExamId());

        httpParams.put("classId",mHomeworkBean.getClassId());
        // userId falls back to the student id when the user id is missing, the reverse of the
        // order used for studentId elsewhere.
        if (studentLearnDetaileInfo.getUserId() == null){
            httpParams.put("userId",studentLearnDetaileInfo.getStudentId());
        }else {
            httpParams.put("userId",studentLearnDetaileInfo.getUserId());
        }
        get("spoc/taskExamProblemRecord/selectExamRecordPaper", httpParams, false, new CustomCallBack<List<ApprovePersonalAttachmentExamBean>>() {
            @Override
            public void success(List<ApprovePersonalAttachmentExamBean> approvePersonalAttachmentExamBeanList) {
                // A null or empty reply shows a toast and skips the callback, so the caller's
                // success path runs only when there is data.
                if(approvePersonalAttachmentExamBeanList != null && approvePersonalAttachmentExamBeanList.size() > 0){
                    if(callback != null){
                        callback.success();
                    }
                    // Only the first record of the reply is used; any others are ignored.
                    ApprovePersonalAttachmentExamBean approvePersonalAttachmentExamBean = approvePersonalAttachmentExamBeanList.get(0);
                    approveAttachmentAssignmentsBeanMyLiveData.setValue(approvePersonalAttachmentExamBean);
                }else{
                    ToastUtils.show("\u8003\u8bd5\u4f5c\u7b54\u6570\u636e\u5f02\u5e38");
                }
            }
        });
    }

    /**
     * 退回重做
     */
    public void groupAttachmentJobRedo(ApproveAttachmentExamActivity activity) {
        // Redo flow: a past end time only shows a notice, and otherwise the steps are confirm,
        // enter a reason, send the redo request, then close the screen.
        Date endTime = mHomeworkBean.getEndTime();
        Date nowDate = new Date();
        // Date.after needs a non-null argument, so the homework must carry an end time.
        boolean after = nowDate.after(endTime);
        if(after){
            String content = "";
            // Category "1" selects one notice text, and any other category, null included, selects
            // the other.
            if(Objects.equals(mHomeworkBean.getCategoryId(), "1")){
                content = "\u6ce8\u610f\uff1a\u5f53\u524d\u4f5c\u4e1a\u5df2\u7ed3\u675f\uff0c\u4f5c\u4e1a\u9000\u56de\u91cd\u505a\uff0c\u9700\u8981\u8001\u5e08\u91cd\u65b0\u8bbe\u7f6e\u8be5\u4f5c\u4e1a\u7684\u7ed3\u675f\u65f6\u95f4\uff0c\u5b66\u751f\u624d\u80fd\u5f00\u59cb\u4f5c\u7b54";
            }else {
                content = "\u6ce8\u610f\uff1a\u5f53\u524d\u8003\u8bd5\u5df2\u7ed3\u675f\uff0c\u8003\u8bd5\u9000\u56de\u91cd\u505a\uff0c\u9700\u8981\u8001\u5e08\u91cd\u65b0\u8bbe\u7f6e\u8be5\u8003\u8bd5\u7684\u7ed3\u675f\u65f6\u95f4\uff0c\u5b66\u751f\u624d\u80fd\u5f00\u59cb\u4f5c\u7b54";
            }
            UiUtils.showTipsDialog(activity,content);
            return;
        }
        UiUtils.showAckDialog(activity, "\u786e\u5b9a\u9000\u56de\u91cd\u505a\u5417?", new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View view, LDialog lDialog) {
                ReturnRedoDialog.show(activity, mHomeworkBean.getName(), content -> {
                    // The reason is stored before requestExamRedo runs, because that method reads
                    // it from redoReasonLiveData rather than taking it as an argument.
                    redoReasonLiveData.setValue(content);
                    requestExamRedo(()->{
                      //退回重做成功 回到上一个页面
                        activity.finish();
                    });
                });
            }
        });
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reloads the page number held after the base class has run its refresh.
        requestNotApprovedStudentList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after the current one; whether the rows are appended is decided in the
        // response by isItToLoadMore.
        requestNotApprovedStudentList(mCurrentPageNum + 1);
    }

    /*
     * 获取学生待批作业列表
     */
    public MyLiveData<List<ResitApprovedStudentBean>> resitApprovedStudentList = new MyLiveData<>(new ArrayList<>());
    public String oldExamId = "";
    /**
     * Paging entry point with no completion callback.
     */
    public void requestNotApprovedStudentList(int pageNum){
        requestNotApprovedStudentList(pageNum,null);
    }
    public void requestNotApprovedStudentList(int pageNum,Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", String.valueOf(pageNum));
        // Fixed page size of 20 rows per request.
        httpParams.put("pageSize", "20");

        httpParams.put("classId", mHomeworkBean.getClassId());
        httpParams.put("courseId", mHomeworkBean.getCourseId());
        httpParams.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        httpParams.put("examId", mHomeworkBean.getExamId());

        // A null keyword is sent as an empty name.
        httpParams.put("name", mKeyWord.value() == null ? "" : mKeyWord.value());
        // Sort options are passed as raw query parameters, so keys in sortConfig must match what
        // the list endpoint accepts.
        if (sortConfig != null) {
            Set<String> sorts = sortConfig.keySet();
            for (String k : sorts) {
                httpParams.put(k, sortConfig.getString(k));
            }
        }
        get("spoc/exam/record/examUnApprovedList", httpParams, false, new CustomCallBack<List<ResitApprovedStudentBean>>() {
            @Override
            public void success(List<ResitApprovedStudentBean> list) {
                // For a further page the rows are appended to the current list and the same list
                // is set again so observers fire; otherwise the reply replaces the list.
                if(isItToLoadMore(pageNum,list)){
                    List<ResitApprovedStudentBean> data = resitApprovedStudentList.value();
                    data.addAll(list);
                    resitApprovedStudentList.setValue(data);
                }else {
                    // Replacing the list also resets any isCheckedView selections, because the old
                    // beans are discarded.
                    resitApprovedStudentList.setValue(list);
                }
                if(callback != null){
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
     * 个人附件作业 批阅处理
     */
    public void personalAttachmentJobBatchApproveRequest(JSONObject jsonObject,Callback callback){
        // Adds the homework ids to the caller's own JSON object, so the object passed in is
        // changed by this call.
        jsonObject.put("courseId", mHomeworkBean.getCourseId());
        jsonObject.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        jsonObject.put("examId", mHomeworkBean.getExamId());
        jsonObject.put("classId",  mHomeworkBean.getClassId());
        post("spoc/homeWork/fileHomeWorkSubmitBatchByTeacher", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
               if(callback != null){
                   callback.success();
               }
            }
        });
    }

    /**
     * 附件作业下载
     * @param url
     */
    public void downLoadGroupAttachmentJobFileRequest(String url,ProgressDialog progressDialog){
        // The saved file is named after the exam name.
        String fileName = mHomeworkBean.getExamName();
        download(url,fileName,progressDialog);
    }

    /**
     *
     * isBatchDownLoad 为 true 时不传 studentId 或 groupId
     *
     */
    public void getFileStatus(BaseActivity activity,int homeWorkType,List<String> examRecordIds,boolean isBatchDownLoad,boolean isShow) {
        // Asks the server for the state of the packaged attachments; the body matches the one
        // sendDownLoadFileActionRequest and batchDownLoadFileActionRequest build.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId",mHomeworkBean.getClassId());
        jsonObject.put("courseId",mHomeworkBean.getCourseId());
        jsonObject.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        jsonObject.put("examId",mHomeworkBean.getExamId());
        jsonObject.put("type",1);
        // In batch mode neither groupId nor studentId is sent; otherwise type 2 sends the group
        // id, type 1 the student id, and any other type sends neither.
        if(!isBatchDownLoad){
            if(homeWorkType == 2){
                jsonObject.put("groupId",defaultGroupInfo.value().getId());
            }else if(homeWorkType == 1){
                jsonObject.put("studentId",studentLearnDetaileInfo.getStudentId() == null ? studentLearnDetaileInfo.getUserId():studentLearnDetaileInfo.getStudentId());
            }
        }
        // examRecordIds is sent whatever the mode, so a batch can be limited to chosen records.
        jsonObject.put("examRecordIds",examRecordIds);
        post("spoc/exam/batchDownloadFileStatus", jsonObject, true, new CustomCallBack<GroupFileStatusInfoBean>() {
            @Override
            public void success(GroupFileStatusInfoBean groupFileStatusInfoBean) {
                if(groupFileStatusInfoBean != null){
                    // Status 0 and 1 lead to another poll, while 2 and 3 post STOP_ReDOWNLOAD_FILE
                    // and end polling.
                    switch (groupFileStatusInfoBean.getStatus()){
                        case 0:
                            // With status 0 and isComplete false the packaging request is sent,
                            // and polling is still scheduled, e.g. a first poll at 0 sends it and
                            // later polls at 0 only poll again.
                            if(!isComplete){
                                sendDownLoadFileActionRequest(homeWorkType,examRecordIds,isBatchDownLoad,isShow);
                            }
                            circulateRequestFileStatus();
                            break;
                        case 1:
                            circulateRequestFileStatus();
                            break;
                        // Status 2 means the file is ready; a non-empty URL is downloaded with a
                        // new progress dialog, and an empty one shows a toast.
                        case 2:
                            EventBus.getDefault().post(new BaseEvent() {
                                @Override
                                protected EventContract getFlag() {
                                    return EventContract.STOP_ReDOWNLOAD_FILE;
                                }
                            });
                            if(!TextUtils.isEmpty(groupFileStatusInfoBean.getUrl())){
                                ProgressDialog progressDialog = new ProgressDialog(activity);
                                downLoadGroupAttachmentJobFileRequest(groupFileStatusInfoBean.getUrl(),progressDialog);
                            }else {
                                ToastUtils.show("\u83b7\u53d6\u4e0b\u8f7d\u5730\u5740\u5931\u8d25");
                            }
                            break;
                        // Status 3 shows the server's failReason when present, otherwise a fixed
                        // message.
                        case 3:
                            // 失败（提示错误信息）
                            EventBus.getDefault().post(new BaseEvent() {
                                @Override
                                protected EventContract getFlag() {
                                    return EventContract.STOP_ReDOWNLOAD_FILE;
                                }
                            });
                            ToastUtils.show(TextUtils.isEmpty(groupFileStatusInfoBean.getFailReason()) ? "\u4e0b\u8f7d\u5931\u8d25":groupFileStatusInfoBean.getFailReason());
                            break;
                    }
                }else {
                    ToastUtils.show("\u6570\u636e\u5f02\u5e38");
                }

            }
            // Polling is event driven: when isShow is true a ReDOWNLOAD_FILE event carrying the
            // original arguments is posted for a listener to call getFileStatus again, and when
            // isShow is false nothing further is scheduled.
            private void circulateRequestFileStatus(){
                if(isShow){
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            // The data map is attached inside getFlag, so it is present only after
                            // the receiver has asked the event for its flag.
                            HashMap<String,Object> hashMap = new HashMap<>();
                            hashMap.put("homeWorkType",homeWorkType);
                            hashMap.put("examRecordIds", examRecordIds);
                            hashMap.put("isBatchDownLoad",isBatchDownLoad);
                            setData(hashMap);
                            return EventContract.ReDOWNLOAD_FILE;
                        }
                    });
                }

            }
        });
    }

    /*
     * 获取当前选中的 学生列表
     */
    public List<JSONObject> getSelectApproveStudentList(){
        // Builds one JSON object per checked row of the pending list, in list order; with nothing
        // checked the result is empty.
        List<ResitApprovedStudentBean> resitApprovedStudentBeans = resitApprovedStudentList.value();
        List<JSONObject> selectApproveStudentList = new ArrayList<>();
        for (int i =0;i<resitApprovedStudentBeans.size();i++){
            ResitApprovedStudentBean resitApprovedStudentBean =  resitApprovedStudentBeans.get(i);
            // Selection is read from each bean's isCheckedView flag, which the list adapter sets.
            if(resitApprovedStudentBean.isCheckedView){
                JSONObject jsonObject = new JSONObject();
                // userId and studentId each fall back to the other, so a row holding only a
                // student id "s1" sends "s1" in both fields.
                jsonObject.put("userId", resitApprovedStudentBean.getUserId() == null ? resitApprovedStudentBean.getStudentId() : resitApprovedStudentBean.getUserId());
                jsonObject.put("studentId", resitApprovedStudentBean.getStudentId() == null ? resitApprovedStudentBean.getUserId():resitApprovedStudentBean.getStudentId());
                // taskId prefers the row id and falls back to the task id, the same rule the
                // single-student requests use.
                jsonObject.put("taskId", resitApprovedStudentBean.getId() == null ? resitApprovedStudentBean.getTaskId() :resitApprovedStudentBean.getId());
                jsonObject.put("problemRecordId",resitApprovedStudentBean.getProblemRecordId());

                selectApproveStudentList.add(jsonObject);
            }
        }
        return selectApproveStudentList;
    }


    public void sendDownLoadFileActionRequest(int homeWorkType,List<String> examRecordIds,boolean isBatchDownLoad,boolean isShow) {
        // Starts server-side packaging of the attachments, with the same body rules as
        // getFileStatus.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId",mHomeworkBean.getClassId());
        jsonObject.put("courseId",mHomeworkBean.getCourseId());
        jsonObject.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        jsonObject.put("examId",mHomeworkBean.getExamId());
        jsonObject.put("type",1);
        if(!isBatchDownLoad){
            if(homeWorkType == 2){
                jsonObject.put("groupId",defaultGroupInfo.value().getId());

            }else if(homeWorkType == 1){
                jsonObject.put("studentId",studentLearnDetaileInfo.getStudentId() == null ? studentLearnDetaileInfo.getUserId():studentLearnDetaileInfo.getStudentId());
            }
        }
        jsonObject.put("examRecordIds",examRecordIds);
        post("spoc/exam/batchDownloadFile", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                // Marks packaging as requested so later status-0 polls do not send it again.
                isComplete = true;
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                // A failure also sets isComplete, so polling goes on without a new packaging
                // request, and the request status goes back to START.
                isComplete = true;
                mRequestStatus.setValue(BaseViewModel.RequestStatus.START);
            }
        });
    }

    /**
     * 批量下载文件操作 不需要反馈进度
     */
    public void batchDownLoadFileActionRequest(int homeWorkType,List<String> examRecordIds,boolean isBatchDownLoad,Callback callback) {
        // Same packaging request without polling, for callers that only need it started.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId",mHomeworkBean.getClassId());
        jsonObject.put("courseId",mHomeworkBean.getCourseId());
        jsonObject.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        jsonObject.put("examId",mHomeworkBean.getExamId());
        jsonObject.put("type",1);
        if(!isBatchDownLoad){
            if(homeWorkType == 2){
                jsonObject.put("groupId",defaultGroupInfo.value().getId());

            }else if(homeWorkType == 1){
                jsonObject.put("studentId",studentLearnDetaileInfo.getStudentId() == null ? studentLearnDetaileInfo.getUserId():studentLearnDetaileInfo.getStudentId());
            }
        }
        jsonObject.put("examRecordIds",examRecordIds);
        post("spoc/exam/batchDownloadFile", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                // The callback runs after success and also after failure, so the caller's
                // follow-up, such as closing a dialog, happens either way.
                if(callback != null){
                    callback.success();
                }

                ToastUtils.show("\u64cd\u4f5c\u6210\u529f");
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                if(callback != null){
                    callback.success();
                }
            }
        });
    }


    /**
     * 附件作业标星
     * @param taskId
     */
    public void setStarRequest(String taskId,Callback callback){
        // Stars one submission by task id within the current class.
        HttpParams httpParams = new HttpParams();
        httpParams.put("taskId",taskId);
        httpParams.put("classId",mHomeworkBean.getClassId());
        post("spoc/homeWork/homeWorkStudentsStarred?", httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("\u6807\u661f\u6210\u529f");
                if(callback != null){
                    callback.success();
                }
            }
        });
    }

    /**
     * 附件取消标星
     * @param taskId
     * @param callback
     */
    public void setStarCancelRequest(String taskId,Callback callback){
        // Removes the star set by setStarRequest, using the same two parameters.
        HttpParams httpParams = new HttpParams();
        httpParams.put("taskId",taskId);
        httpParams.put("classId",mHomeworkBean.getClassId());
        post("spoc/homeWork/homeWorkCancelStudentsStarred?", httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("\u53d6\u6d88\u6807\u661f\u6210\u529f");
                if(callback != null){
                    callback.success();
                }
            }
        });
    }

    // 获取剩余作答次数
    public void getTheNumberOfAnswersRemaining(CustomCallBack<Object> callback){
        // Asks the server for the student's or group's answer attempt record; the raw reply is
        // passed to the callback untouched.
        HttpParams params = new HttpParams();
        params.put("classId", mHomeworkBean.getClassId());
        params.put("courseInfoId",  mHomeworkBean.getCourseInfoId());
        params.put("examId", mHomeworkBean.getExamId());
        // A fileExamTypeId of "1" sends the student's task id, and any other value, null included,
        // sends the selected group's id.
        if("1".equals( mHomeworkBean.getFileExamTypeId())){
            // 个人
            params.put("taskId",studentLearnDetaileInfo.getId() == null ? studentLearnDetaileInfo.getTaskId():studentLearnDetaileInfo.getId()); // 当前用户的id
        }else {
            // 小组
            params.put("taskId",defaultGroupInfo.value().getId()); // 当前用户的小组id
        }
        get("spoc/homeWork/getExamDoRecord",params,false,new CustomCallBack<Object>(){
            @Override
            public void success(Object o) {
                if(callback != null){
                    callback.success(o);
                }
            }
        });
    }
    /**
     *
     * 重做考试 && 重做作业
     */

    public void requestExamRedo(Callback callback){
        // Sends the return-for-redo request for the current student only, so studentList always
        // has one entry.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("categoryId",mHomeworkBean.getCategoryId());
        // The old exam id and name come from the student record, not from mHomeworkBean.
        jsonObject.put("oldExamId",studentLearnDetaileInfo.getExamId());
        jsonObject.put("oldExamName",studentLearnDetaileInfo.getExamName());
        jsonObject.put("courseInfoId",mHomeworkBean.getCourseInfoId());
        jsonObject.put("courseId",mHomeworkBean.getCourseId());
        jsonObject.put("classId",mHomeworkBean.getClassId());
        jsonObject.put("state",studentLearnDetaileInfo.getStatus());
        // typeId is fixed at 2 for every redo sent from this screen.
        jsonObject.put("typeId",2);
        List<AttachmentJobStudentRedoCommitParamBean.StudentListDTO> students = new ArrayList<>();
        AttachmentJobStudentRedoCommitParamBean.StudentListDTO studentListDTO = new AttachmentJobStudentRedoCommitParamBean.StudentListDTO();
        // studentId falls back to userId when the student id is missing.
        studentListDTO.setStudentId(studentLearnDetaileInfo.getStudentId() == null?studentLearnDetaileInfo.getUserId():studentLearnDetaileInfo.getStudentId());
        studentListDTO.setStudentNo(studentLearnDetaileInfo.getStudentNo());
        studentListDTO.setStudentName(studentLearnDetaileInfo.getStudentName());
        // taskId here is taken from getId alone, with no getTaskId fallback.
        studentListDTO.setTaskId(studentLearnDetaileInfo.getId());
        students.add(studentListDTO);
        jsonObject.put("studentList",students);
        // The reason stored by groupAttachmentJobRedo becomes the request content.
        jsonObject.put("content",redoReasonLiveData.value());
        post("spoc/examResit/resit", jsonObject, true,new CustomCallBack<Object>(){
            @Override
            public void success(Object o) {
               ToastUtils.show("\u64cd\u4f5c\u6210\u529f");
               if(callback != null){
                   callback.success();
               }
            }
        });
    }

    /**
     * 教师评阅打分
     * @param callback
     */
    public void requestTeachersReviewAndScore(List<PersonalAttachmentExamApprovedStudentBean> jsonObject,Callback callback){
        // Submits the scores with PUT; the list comes from getApproveAttachmentExamParams or
        // getBatchApproveExamParam.
        put("spoc/taskExamProblemRecord/submit", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if(callback != null){
                    callback.success();
                }
            }
        });
    }

    /**
     * 获取批阅参数
     */
    public List<PersonalAttachmentExamApprovedStudentBean> getApproveAttachmentExamParams(int homeworkType){
        // Builds the payload for the single student; any homeworkType other than 1 returns an
        // empty list.
        List<PersonalAttachmentExamApprovedStudentBean> datas = new ArrayList<>();
        if(homeworkType == 1){
            PersonalAttachmentExamApprovedStudentBean bean = new PersonalAttachmentExamApprovedStudentBean();
            bean.setCourseInfoId(mHomeworkBean.getCourseInfoId());
            bean.setClassId(mHomeworkBean.getClassId());
            bean.setScore(commentsScoreValue.value());
            // The attached images are stored as one JSON string, e.g. an empty list gives "[]".
            bean.setReviewFile(JSONObject.toJSONString(images));
            bean.setUserId(studentLearnDetaileInfo.getUserId());
            bean.setContent(contentLiveData.value());
            bean.setTaskId(studentLearnDetaileInfo.getId() == null ? studentLearnDetaileInfo.getTaskId() : studentLearnDetaileInfo.getId());
            // A missing problem record id becomes "" so the field is never null.
            bean.setId(approveAttachmentAssignmentsBeanMyLiveData.value().getProblemRecordId() == null?"":approveAttachmentAssignmentsBeanMyLiveData.value().getProblemRecordId() );
            datas.add(bean);
        }
        return datas;
    }
    /**
     * 获取批阅参数
     */
    public List<PersonalAttachmentExamApprovedStudentBean> getBatchApproveExamParam(ApprovePersonalAttachmentExamActivityModel approvePersonalAttachmentExamActivityModel,List<JSONObject> jsonObjects,JSONObject approveJson){
        // The same score and comment from approveJson are applied to every selected student.
        Object score = approveJson.get("score");
        Object content = approveJson.get("content");
        List<PersonalAttachmentExamApprovedStudentBean> datas = new ArrayList<>();
        for (int i =0; i<jsonObjects.size() ;i++){
            JSONObject jsonObject = jsonObjects.get(i);
            Object taskId = jsonObject.get("taskId");
            Object userId = jsonObject.get("userId");
            Object problemRecordId = jsonObject.get("problemRecordId");
            PersonalAttachmentExamApprovedStudentBean bean = new PersonalAttachmentExamApprovedStudentBean();
            bean.setCourseInfoId(approvePersonalAttachmentExamActivityModel.mHomeworkBean.getCourseInfoId());
            bean.setClassId(approvePersonalAttachmentExamActivityModel.mHomeworkBean.getClassId());
            // Values are turned into text by string concatenation, so a missing key yields the
            // text "null" rather than null.
            bean.setScore(score+"");
            bean.setUserId(userId+"");
            bean.setContent(content+"");
            bean.setTaskId(taskId+"");
            bean.setId(problemRecordId+"");

            datas.add(bean);
        }
        return datas;
    }
    /**
     * Has no initial value until downLoadStatus fills it.
     */
    public MutableLiveData<List<TypeBean>> statusBeans3 = new MutableLiveData<>();

    public void downLoadStatus() {
        // Fills the download menu with two fixed entries, with ids "0" and "1".
        List<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean("0", "\u4e0b\u8f7d\u9644\u4ef6"));
        list.add(new TypeBean("1", "\u4e0b\u8f7d\u8bb0\u5f55"));
        statusBeans3.setValue(list);
    }

    /**
     * 查询获得成绩
     * @param examId
     */
    public void requestHomeWorkResult(String examId, Callback callback) {
        // Looks up scores for the given exam id, which may differ from mHomeworkBean's exam.
        HttpParams httpParams = new HttpParams();
        httpParams.put("classId", mHomeworkBean.getClassId());//班级ID
        httpParams.put("courseId", mHomeworkBean.getCourseId());//课程id
        httpParams.put("courseInfoId", mHomeworkBean.getCourseInfoId());//学期id
        httpParams.put("examId", examId);//考试ID
        // The parameters are appended to the path and the body is null; the callback gets no data,
        // only the signal that the call succeeded.
        post("spoc/homeWork/homeWorkAllStudentsScore?" + httpParams, null, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    // -------------------------------------- 个人作业批阅 end -----------------------------------------
}
