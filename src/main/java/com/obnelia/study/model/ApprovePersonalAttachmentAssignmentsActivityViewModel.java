/*
 * Backs a teacher's screen for grading one student's personal-attachment assignment. The caller
 * must set mHomeworkBean and studentLearnDetaileInfo before any request, because every request
 * reads ids from them. Requests go through the inherited get, post and put helpers, and their
 * results are published into the MyLiveData fields. The score, comment and image fields are filled
 * by the UI and read back when a grade is submitted. refresh and loadMore page through the
 * student's answer records, with the page number taken from the base class.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ApproveAttachmentAssignmentsBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.PersonalAttachmentExamApprovedStudentBean;
import com.obnelia.study.bean.PersonalAttachmentJobStudentAnswerInfoBean;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 批阅个人附件类型作业数据处理
 */
public class ApprovePersonalAttachmentAssignmentsActivityViewModel extends BaseViewModel {

    //作业列表详情信息类
    public HomeworkBean mHomeworkBean;
    //学生的作业详情类
    public ResitApprovedStudentBean studentLearnDetaileInfo;
    /**
     * Never assigned here; the caller sets it before commitPersonalAttachmentJobRequest, which
     * sends it unchanged.
     */
    public String problemRecordId;
    //批阅图片的路径
    public List<FileUrlBean> images = new ArrayList<>();

    //作业详情信息生活数据
    public MyLiveData<ApproveAttachmentAssignmentsBean> approveAttachmentAssignmentsBeanMyLiveData = new MyLiveData<>(new ApproveAttachmentAssignmentsBean());
    /**
     * Holds the student's submitted answer, replaced wholesale by
     * getPersonalAttachmentJobStudentAnswerRequest.
     */
    public MyLiveData<PersonalAttachmentJobStudentAnswerInfoBean> personalAttachmentJobStudentAnswerInfoBeanLiveData = new MyLiveData<>(new PersonalAttachmentJobStudentAnswerInfoBean());
    /**
     * Answer records shown as a list; starts empty and is either replaced or appended to,
     * depending on the page loaded.
     */
    public MyLiveData<List<ResitApprovedStudentBean>> personalAttachmentJobStudentRecordLiveData = new MyLiveData<>(new ArrayList<>());
    /**
     * Score typed by the teacher as text; an empty value blocks
     * commitPersonalAttachmentJobRequest.
     */
    public MyLiveData<String> commentsScoreValue = new MyLiveData<>("");
    /**
     * Teacher's written comment, sent as content by both submit paths.
     */
    public MyLiveData<String> contentLiveData = new MyLiveData<>("");


    //学生答题记录集合总数目的生活数据
    public MyLiveData<String> totalRecordLiveData = new MyLiveData<>("");


    /**
     * Re-requests the page held in the inherited mCurrentPageNum, after the base refresh has run.
     */
    @Override
    public void refresh() {
        super.refresh();
        getStudentRecordList(mCurrentPageNum);
    }

    /**
     * Asks for the page after mCurrentPageNum, e.g. page 3 when the current page is 2; this method
     * does not change the counter itself.
     */
    @Override
    public void loadMore() {
        super.loadMore();
        getStudentRecordList(mCurrentPageNum + 1);
    }


    /**
     * 获取学生答题记录列表
     */
    public void getStudentRecordList(int pageNum) {
        HttpParams params = new HttpParams();
        // Page size is fixed at 10 and both paging values are sent as text.
        params.put("pageSize", "10");
        params.put("pageNum", pageNum + "");
        params.put("examId", studentLearnDetaileInfo.getExamId());
        params.put("courseId", mHomeworkBean.getCourseId());
        params.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        params.put("categoryId", mHomeworkBean.getCategoryId());
        params.put("classId", mHomeworkBean.getClassId());
        // Record beans may carry the student under studentId or only under userId, so userId is
        // the fallback when studentId is null.
        params.put("studentId", studentLearnDetaileInfo.getStudentId() == null ? studentLearnDetaileInfo.getUserId() : studentLearnDetaileInfo.getStudentId());
        get("spoc/homeWork/teacher/selectStudentYpRecord/page?", params, false, new CustomCallBack<List<ResitApprovedStudentBean>>() {
            @Override
            public void success(List<ResitApprovedStudentBean> resitApprovedStudentBeans) {
                // isItToLoadMore decides between appending and replacing. On append, the rows are
                // added to the list already held and that same list is set again, so observers are
                // notified of the change.
                if (isItToLoadMore(pageNum, resitApprovedStudentBeans)) {
                    List<ResitApprovedStudentBean> data = personalAttachmentJobStudentRecordLiveData.value();
                    data.addAll(resitApprovedStudentBeans);
                    personalAttachmentJobStudentRecordLiveData.setValue(data);
                } else {
                    personalAttachmentJobStudentRecordLiveData.setValue(resitApprovedStudentBeans);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                // The server's total count is stored as text for display.
                totalRecordLiveData.setValue(String.valueOf(total));
            }
        });
    }


    /**
     * 获取班级个人附件类型作业信息
     */
    public void getGroupAttachmentJobInfoRequest() {
        get("spoc/exam/" + mHomeworkBean.getId(), null, false, new CustomCallBack<ApproveAttachmentAssignmentsBean>() {
            @Override
            public void success(ApproveAttachmentAssignmentsBean approvedAttachmentAssignmentsBean) {
                // Replaces the whole assignment info with the server's response.
                approveAttachmentAssignmentsBeanMyLiveData.setValue(approvedAttachmentAssignmentsBean);
            }
        });
    }

    /**
     * Loads the files this student submitted. examId comes from the homework bean here, while the
     * record list and commit use the student bean's examId.
     */
    public void getPersonalAttachmentJobStudentAnswerRequest() {
        HttpParams params = new HttpParams();
        params.put("courseId", mHomeworkBean.getCourseId());
        params.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        params.put("examId", mHomeworkBean.getExamId());
        params.put("classId", mHomeworkBean.getClassId());
        params.put("groupId", studentLearnDetaileInfo.getGroupId() + "");
        params.put("studentId", studentLearnDetaileInfo.getStudentId() == null ? studentLearnDetaileInfo.getUserId() : studentLearnDetaileInfo.getStudentId());
        // taskId falls back to the student bean's own id when getTaskId returns null; commit uses
        // the same rule.
        params.put("taskId", studentLearnDetaileInfo.getTaskId() == null ? studentLearnDetaileInfo.getId() : studentLearnDetaileInfo.getTaskId());
        get("spoc/homeWork/record/personal/file/view?", params, false, new CustomCallBack<PersonalAttachmentJobStudentAnswerInfoBean>() {
            @Override
            public void success(PersonalAttachmentJobStudentAnswerInfoBean groupAttachmentJobStudentAnswerInfoBean) {
                personalAttachmentJobStudentAnswerInfoBeanLiveData.setValue(groupAttachmentJobStudentAnswerInfoBean);
            }
        });
    }

    /**
     * @param callback -- 默认回调
     */
    public void commitPersonalAttachmentJobRequest(Callback callback) {
        // A null or empty score shows a toast and returns without sending anything, and the
        // callback is not invoked.
        if (TextUtils.isEmpty(commentsScoreValue.value())) {
            ToastUtils.show("请输入分数！");
            return;
        }
        JSONObject json = new JSONObject();
        json.put("classId", mHomeworkBean.getClassId());
        json.put("content", contentLiveData.value());
        json.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        json.put("examId", studentLearnDetaileInfo.getExamId());
        json.put("problemRecordId", problemRecordId);
        // images starts as an empty list but is public and can be reassigned. When it is non-null,
        // it is serialized to a JSON string and nested as a text field.
        if (images != null) {
            json.put("reviewFile", JSONObject.toJSONString(images));
        }
        // The score goes out exactly as typed, as a string with no numeric parsing.
        json.put("score", commentsScoreValue.value());
        json.put("studentId", studentLearnDetaileInfo.getStudentId() == null ? studentLearnDetaileInfo.getUserId() : studentLearnDetaileInfo.getStudentId());
        json.put("taskId", studentLearnDetaileInfo.getTaskId() == null ? studentLearnDetaileInfo.getId() : studentLearnDetaileInfo.getTaskId());
        post("spoc/homeWork/fileHomeWorkSubmitByTeacher", json, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                // The callback is optional; success is only reported after the server call
                // succeeds.
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * 学生答题列表标记
     *
     * @param taskId
     * @param callback
     */
    public void setStarRequest(String taskId, Callback callback) {
        // Stars the given task within the homework's class, shows a confirmation toast, then
        // notifies the optional callback.
        HttpParams params = new HttpParams();
        params.put("taskId", taskId);
        params.put("classId", mHomeworkBean.getClassId());
        post("spoc/homeWork/homeWorkStudentsStarred?", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("标星成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * 学生答题列表标记
     *
     * @param taskId
     * @param callback
     */
    public void setStarCancelRequest(String taskId, Callback callback) {
        // Mirror of setStarRequest that removes the star, with the same parameters and callback
        // flow.
        HttpParams params = new HttpParams();
        params.put("taskId", taskId);
        params.put("classId", mHomeworkBean.getClassId());
        post("spoc/homeWork/homeWorkCancelStudentsStarred?", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("取消标星成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * 教师批阅答题记录
     */
    public void requestTeachersReviewAndScore(List<PersonalAttachmentExamApprovedStudentBean> approvedStudentBeans, Callback callback) {
        // Sends the list built by getApproveAttachmentExamParams as a PUT body. Unlike
        // commitPersonalAttachmentJobRequest, no empty-score check happens here.
        put("spoc/taskExamProblemRecord/submit", approvedStudentBeans, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * 获取批阅个人附件类型作业参数
     */
    public List<PersonalAttachmentExamApprovedStudentBean> getApproveAttachmentExamParams() {
        // Builds a single-element list from the current UI state for
        // requestTeachersReviewAndScore. Unlike the commit path, it takes userId and the bean's id
        // directly, without studentId or taskId fallbacks.
        List<PersonalAttachmentExamApprovedStudentBean> approvedStudentBeans = new ArrayList<>();
        PersonalAttachmentExamApprovedStudentBean personalAttachmentExamApprovedStudentBean = new PersonalAttachmentExamApprovedStudentBean();
        personalAttachmentExamApprovedStudentBean.setCourseInfoId(mHomeworkBean.getCourseInfoId());
        personalAttachmentExamApprovedStudentBean.setClassId(mHomeworkBean.getClassId());
        personalAttachmentExamApprovedStudentBean.setScore(commentsScoreValue.value());
        // images is serialized here without a null check, unlike the commit path.
        personalAttachmentExamApprovedStudentBean.setReviewFile(JSONObject.toJSONString(images));
        personalAttachmentExamApprovedStudentBean.setUserId(studentLearnDetaileInfo.getUserId());
        personalAttachmentExamApprovedStudentBean.setContent(contentLiveData.value());
        personalAttachmentExamApprovedStudentBean.setTaskId(studentLearnDetaileInfo.getId());
        approvedStudentBeans.add(personalAttachmentExamApprovedStudentBean);
        return approvedStudentBeans;
    }

}
