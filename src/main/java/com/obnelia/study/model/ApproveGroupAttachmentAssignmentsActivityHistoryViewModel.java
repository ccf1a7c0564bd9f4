/*
 * Backs a screen showing a group attachment assignment's review and rejection history, with all
 * results published through MyLiveData fields for observers. Callers must set mHomeworkBean and
 * resitApprovedStudentBean before any request, because every request reads them. refresh and
 * loadMore fetch pages of history records. When a page replaces the list, its first record becomes
 * defaultGroupAttachmentJobHistoryAnswerInfBean. The per-student detail request reads that record,
 * so it works only after a non-empty replacing page has arrived.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ApproveAttachmentAssignmentsBean;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GroupApproveAttachmentJobReferToAnswerInfoBean;
import com.obnelia.study.bean.GroupAttachmentJobHistoryAnswerInfBean;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ApproveGroupAttachmentAssignmentsActivityHistoryViewModel extends BaseViewModel {

    public List<FileUrlBean> images = new ArrayList<>();

    /**
     * Supplies courseId, courseInfoId and classId to the detail and history requests; it must be
     * non-null before either runs.
     */
    public HomeworkBean mHomeworkBean;
    /**
     * Supplies examId to all three requests, and its id is sent as classGroupId for the history
     * pages.
     */
    public GroupWorkBean resitApprovedStudentBean;
    public boolean isPreview;
    public MyLiveData<ApproveAttachmentAssignmentsBean> approveAttachmentAssignmentsBeanMyLiveData = new MyLiveData<>(new ApproveAttachmentAssignmentsBean());//顶部信息
    public MyLiveData<GroupApproveAttachmentJobReferToAnswerInfoBean> groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData = new MyLiveData<>(new GroupApproveAttachmentJobReferToAnswerInfoBean());//批阅结果
    /**
     * Stays null until a replacing history page returns at least one record. An empty replacing
     * page leaves the previous value in place.
     */
    public GroupAttachmentJobHistoryAnswerInfBean defaultGroupAttachmentJobHistoryAnswerInfBean;
    public EvaluateInfoBean evaluateInfoBean;
    /**
     * Starts as an empty list; pages that are loaded as more are appended to it.
     */
    public MyLiveData<List<GroupAttachmentJobHistoryAnswerInfBean>> groupAttachmentJobHistoryAnswerInfBeanList = new MyLiveData<>(new ArrayList<>());//驳回记录

    public MyLiveData<String> contentLiveData = new MyLiveData<>("");
    /**
     * Receives the server's total record count, converted to a string.
     */
    public MyLiveData<String> totalRecordCount = new MyLiveData<>("");

    public List<GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO> studentsList = new ArrayList<>();
    /**
     * Receives the detail response as a bare student list, not as the bean type held in
     * groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.
     */
    public MyLiveData<List<GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO>> studentListDTOMyLiveData = new MyLiveData<>(new ArrayList<>());


    @Override
    public void refresh() {
        super.refresh();
        // Requests whatever page number the base class's refresh leaves in mCurrentPageNum.
        requestGroupAttachmentJobHistoryAnswerInfoRequest(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum but does not change mCurrentPageNum here.
        requestGroupAttachmentJobHistoryAnswerInfoRequest(mCurrentPageNum+1);
    }


    /**
     * 获取作业顶部信息
     * */
    public void requestGroupApproveAttachmentJobAnswerRecordRequest() {
        get("spoc/exam/" + resitApprovedStudentBean.getExamId(), null, false, new CustomCallBack<ApproveAttachmentAssignmentsBean>() {
            @Override
            public void success(ApproveAttachmentAssignmentsBean examInfo) {
                // Replaces the header value with the exam fetched from the path built from the
                // exam id.
                approveAttachmentAssignmentsBeanMyLiveData.setValue(examInfo);
            }
        });
    }

    /**
     * 小组分组作业照片批阅详情-批阅结果请求
     * */
    public void requestGroupApproveAttachmentJobReferToAnswerInfoRequest() {

        JSONObject jsonObject = new JSONObject();

        jsonObject.put("courseId", mHomeworkBean.getCourseId());//课程id
        jsonObject.put("courseInfoId", mHomeworkBean.getCourseInfoId());//课程环节id
        jsonObject.put("examId", resitApprovedStudentBean.getExamId());//考试id
        jsonObject.put("classId", mHomeworkBean.getClassId());//课程班级id
        // The group, status, group id, time and exam time all come from the default history
        // record.
        jsonObject.put("classGroupId", defaultGroupAttachmentJobHistoryAnswerInfBean.getClassGroupId());//小组id
        jsonObject.put("status", defaultGroupAttachmentJobHistoryAnswerInfBean.getStatus());
        jsonObject.put("groupId", defaultGroupAttachmentJobHistoryAnswerInfBean.getGroupId());//当前拼团id
        // The record date is sent as text in the yyyy-MM-dd HH:mm:ss pattern, not as a date
        // object.
        jsonObject.put("createTime", DateUtils.parseDateToStr(defaultGroupAttachmentJobHistoryAnswerInfBean.getDate(),"yyyy-MM-dd HH:mm:ss") );
        jsonObject.put("examTime", defaultGroupAttachmentJobHistoryAnswerInfBean.getExamTime());

        post("spoc/classGroupFileHomeWork/his/group/record/detail", jsonObject, false, new CustomCallBack<List<GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO>>() {
            @Override
            public void success(List<GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO> groupApproveAttachmentJobReferToAnswerInfoBean) {
                    studentListDTOMyLiveData.setValue(groupApproveAttachmentJobReferToAnswerInfoBean);
            }
        });
    }

    /**
     * 小组分组作业批阅详情-查看驳回记录
     */
    public void requestGroupAttachmentJobHistoryAnswerInfoRequest(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        // Page size is fixed at 10, so page 3 asks for records 21 to 30.
        params.put("pageSize", "10");
        params.put("examId", resitApprovedStudentBean.getExamId());
        params.put("courseId", mHomeworkBean.getCourseId());
        params.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        params.put("classId", mHomeworkBean.getClassId());
        // Unlike the detail request, the group id here comes from resitApprovedStudentBean rather
        // than from the default record.
        params.put("classGroupId", resitApprovedStudentBean.getId());

        get("spoc/classGroupFileHomeWork/his/group/record/page", params, false, new CustomCallBack<List<GroupAttachmentJobHistoryAnswerInfBean>>() {
            @Override
            public void success(List<GroupAttachmentJobHistoryAnswerInfBean> groupAttachmentJobHistoryAnswerInfBeans) {
                // isItToLoadMore decides whether this page is appended to the existing list or
                // replaces it.
                if (isItToLoadMore(pageNum, groupAttachmentJobHistoryAnswerInfBeans)) {
                    List<GroupAttachmentJobHistoryAnswerInfBean> dataList = groupAttachmentJobHistoryAnswerInfBeanList.value();
                    dataList.addAll(groupAttachmentJobHistoryAnswerInfBeans);
                    // The list is changed in place and then set again so that observers are
                    // notified of the appended records.
                    groupAttachmentJobHistoryAnswerInfBeanList.setValue(dataList);
                } else {
                    // 第一页为空时没有默认记录
                    if (!groupAttachmentJobHistoryAnswerInfBeans.isEmpty()) {
                        defaultGroupAttachmentJobHistoryAnswerInfBean = groupAttachmentJobHistoryAnswerInfBeans.get(0);
                    }
                    groupAttachmentJobHistoryAnswerInfBeanList.setValue(groupAttachmentJobHistoryAnswerInfBeans);
                }
            }

            @Override
            public void total(int count) {
                // Runs as a separate callback from success, so the count can update on its own.
                totalRecordCount.setValue(count + "");
            }
        });
    }

}
