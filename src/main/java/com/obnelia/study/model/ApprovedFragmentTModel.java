/*
 * Drives an approved-students screen for a single homework. It pages the approved list 20 rows at
 * a time with optional sort parameters and chooses endpoints by the homework's category and type
 * ids. It also sends selected students back for redo, exports papers or group attachments, and
 * pages through and deletes export records. homeworkBean, classId and activityModel must be set
 * before the list is requested, because the total from each list response is written into
 * activityModel.approvedNum. Lists reach the UI through resitApprovedStudentList and
 * downLoadRecordResultLiveData, and a successful redo posts an EventBus event so the
 * pending-approval list reloads.
 */
package com.obnelia.study.model;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.DownLoadRecordResultDocumentTaskInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.TableSortUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ApprovedFragmentTModel extends BaseViewModel {

    /**
     * Receives the server's approved total from the total() callbacks, so it must be non-null
     * before requestApprovedStudentList runs.
     */
    public StudentsListActivityTModel activityModel;
    public HomeworkBean homeworkBean;
    public String classId;
    public SelectAllViewModel selectAllViewModel=new SelectAllViewModel();
    /**
     * Starts as a non-null empty list, so the append branch can add to value() directly.
     */
    public MyLiveData<List<ResitApprovedStudentBean>> resitApprovedStudentList = new MyLiveData<>(new ArrayList<>());
    public ActivityResultLauncher<Intent> intentActivityResultLauncher;
    public String oldExamId;
    public MutableLiveData<List<TypeBean>> statusBeans3;

    /**
     * Sort indicator images, handed to TableSortUtils.reset on every refresh.
     */
    public HashMap<String, ImageView> sortImages;
    /**
     * Each key is copied as a string into the list query parameters. A null value means no sort
     * parameters are sent.
     */
    public JSONObject sortConfig;

    /**
     * When typeId is "3", the entries are attachment/history labels; otherwise they are
     * export-paper/export-record labels. The ids stay "0" and "1" in both cases, so handlers keyed
     * on the id work for either label set.
     */
    public void downLoadStatus(){
        List<TypeBean> typeBeans3=new ArrayList<>();
        if (Objects.equals(homeworkBean.getTypeId(), "3")){
            //0下载附件 1下载历史记录
            typeBeans3.add(new TypeBean("0","下载附件"));
            typeBeans3.add(new TypeBean("1","下载历史记录"));
        }else{
            typeBeans3.add(new TypeBean("0","导出试卷"));
            typeBeans3.add(new TypeBean("1","导出记录"));
        }

        statusBeans3.setValue(typeBeans3);
    }

    /**
     * Creates both LiveData holders. downLoadRecordResultLiveData starts with an empty list so
     * appends can read getValue() without a null check.
     */
    public ApprovedFragmentTModel() {
        super();

        statusBeans3=new MutableLiveData<>();
        downLoadRecordResultLiveData=new MyLiveData<>(new ArrayList());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestApprovedStudentList(mCurrentPageNum);
        TableSortUtils.reset(sortImages);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestApprovedStudentList(mCurrentPageNum+1);
    }

    /**
     * Sends 20 rows per page. Category "2" reads a GET endpoint and every other category POSTs to
     * a homework endpoint, both with the same params and handlers.
     */
    public void requestApprovedStudentList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        params.put("classId", classId);
        params.put("courseId", homeworkBean.getCourseId());
        params.put("courseInfoId", homeworkBean.getCourseInfoId());
        params.put("examId", homeworkBean.getExamId());
        // Sort keys are added after the fixed parameters. A sort key named like a fixed one (for
        // example pageNum) is written into the same params object after the fixed value.
        if (sortConfig != null) {
            for (String key : sortConfig.keySet()) {
                params.put(key, sortConfig.getString(key));
            }
        }
        //2补考
        if ("2".equals(homeworkBean.getCategoryId())) {
            get("spoc/exam/record/examApprovedList", params, false, new CustomCallBack<List<ResitApprovedStudentBean>>() {
                @Override
                public void success(List<ResitApprovedStudentBean> list) {
                    // Both endpoint handlers share this rule: the rows are appended when
                    // isItToLoadMore says so, otherwise they replace the list.
                    if (isItToLoadMore(pageNum, list)) {
                        List<ResitApprovedStudentBean> value = resitApprovedStudentList.value();
                        value.addAll(list);
                        resitApprovedStudentList.setValue(value);
                    } else {
                        resitApprovedStudentList.setValue(list);

                    }
                }

                @Override
                public void total(int total) {
                    super.total(total);
                    //已批阅
                    activityModel.approvedNum.setValue(total);
                }
            });
        }else{
            post("spoc/homeWork/homeWorkStudentYyList?", params, false, new CustomCallBack<List<ResitApprovedStudentBean>>() {
                @Override
                public void success(List<ResitApprovedStudentBean> list) {
                    if (isItToLoadMore(pageNum, list)) {
                        List<ResitApprovedStudentBean> value = resitApprovedStudentList.value();
                        value.addAll(list);
                        resitApprovedStudentList.setValue(value);
                    } else {
                        resitApprovedStudentList.setValue(list);

                    }
                }

                @Override
                public void total(int total) {
                    super.total(total);
                    //已批阅
                    activityModel.approvedNum.setValue(total);
                }
            });
        }
    }

    /** 退回重做 */
    public void requestReturnRedo(List<ResitApprovedStudentBean> beanList, String content) {
        // An empty selection sets SUCCESS so the waiting UI settles, shows a toast and sends
        // nothing.
        if (beanList.size() == 0) {
            mRequestStatus.setValue(RequestStatus.SUCCESS);
            ToastUtils.show("请选择学生");
            return;
        }
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("classId", homeworkBean.getClassId());
        jsonParams.put("content", content);
        jsonParams.put("courseId", homeworkBean.getCourseId());
        jsonParams.put("courseInfoId", homeworkBean.getCourseInfoId());
        // Used for category "2". The else branch swaps it for the homework redo endpoint.
        String url = "spoc/examResit/resit";
        //2补考
        if (Objects.equals(homeworkBean.getCategoryId(), "2")) {
            //补考参数
            jsonParams.put("categoryId", 2);
            // The category-2 body carries the old exam's id and name, fixed state/typeId values of
            // 2, and empty strings for the new exam id and time window.
            jsonParams.put("oldExamId", homeworkBean.getExamId());
            jsonParams.put("oldExamName", homeworkBean.getExamName());
            jsonParams.put("state", 2);
            jsonParams.put("typeId", 2);
            jsonParams.put("startTime", "");
            jsonParams.put("newExamId", "");
            jsonParams.put("endTime", "");
            List<JSONObject> studentList = new ArrayList<>();
            // Students whose status reads "-1" are skipped as already returned. Each remaining
            // student is sent with only id, name, number and taskId.
            for (ResitApprovedStudentBean bean : beanList) {
                if (("" + bean.getStatus()).equals("-1")){
                    continue;
                }
                JSONObject studentBean = new JSONObject();
                studentBean.put("studentId", bean.getUserId());
                studentBean.put("studentName", bean.getStudentName());
                studentBean.put("studentNo", bean.getStudentNo());
                studentBean.put("taskId", bean.getTaskId());
                studentList.add(studentBean);
            }
            jsonParams.put("studentList", studentList);
        } else {
            url = "spoc/homeWork/homeWorkRedo";
            List<ResitApprovedStudentBean> studentList = new ArrayList<>();
            // Other categories send the whole selected bean for every student not already
            // returned, plus examId.
            for (ResitApprovedStudentBean bean : beanList) {
                if (("" + bean.getStatus()).equals("-1")){
                    continue;
                }
                studentList.add(bean);
            }
            jsonParams.put("studentList", studentList);
            jsonParams.put("examId", homeworkBean.getExamId());
        }

        // fastjson's getJSONArray converts the stored List here. Example: 3 selected, all with
        // status "-1", leaves size 0, so the code warns against a repeat return and stops before
        // any request.
        if (jsonParams.getJSONArray("studentList").size() == 0){
            mRequestStatus.setValue(RequestStatus.SUCCESS);
            ToastUtils.show("请勿重复退回");
            return;
        }

        // On success it posts an event flagged EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST,
        // and subscribers reload their lists.
        post(url, jsonParams, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject value) {
                ToastUtils.show("操作成功");
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST;
                    }
                });
            }
        });
    }
    public MutableLiveData<List<DownLoadRecordResultDocumentTaskInfoBean>> downLoadRecordResultLiveData;
    public String endDate = "";
    public String startDate = "";
    /**
     * For typeId "3" it POSTs to the download-list endpoint with type "2", sending empty dates as
     * null. For typeId "1" it GETs the export list with type "0" and adds startDate/endDate only
     * when they are non-empty. For any other typeId no request is made and callback is never
     * called.
     */
    public void requestExportRecord(int pageNum, Callback callback) {
        //导出记录
        if (Objects.equals(homeworkBean.getTypeId(), "3")){
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("courseId", homeworkBean.getCourseId());
            jsonParams.put("courseInfoId", homeworkBean.getCourseInfoId());
            jsonParams.put("examId", homeworkBean.getExamId());
            jsonParams.put("classId", homeworkBean.getClassId());
            jsonParams.put("pageNum", "" + pageNum);
            jsonParams.put("pageSize", "10");
            if (!TextUtils.isEmpty(startDate)) {
                jsonParams.put("beginTime", startDate);
            }else{
                jsonParams.put("beginTime", null);
            }
            if (!TextUtils.isEmpty(endDate)) {
                jsonParams.put("endTime", endDate);
            }else{
                jsonParams.put("endTime", null);
            }
            jsonParams.put("type", "2");
            post("spoc/exam/queryExamDownloadList", jsonParams,false, new CustomCallBack<List<DownLoadRecordResultDocumentTaskInfoBean>>() {
                @Override
                public void success(List<DownLoadRecordResultDocumentTaskInfoBean> beanList) {
                    // Appends or replaces through isItToLoadMoreInner, then signals callback once
                    // the LiveData holds the new rows.
                    if (isItToLoadMoreInner(pageNum, beanList)) {
                        List<DownLoadRecordResultDocumentTaskInfoBean> value = downLoadRecordResultLiveData.getValue();
                        value.addAll(beanList);
                        downLoadRecordResultLiveData.setValue(value);
                    } else {
                        downLoadRecordResultLiveData.setValue(beanList);

                    }
                    if (callback != null) {
                        callback.success();
                    }
                }
            });
        }else if(Objects.equals(homeworkBean.getTypeId(), "1")){
            HttpParams params = new HttpParams();
            params.put("courseId", homeworkBean.getCourseId());
            params.put("courseInfoId", homeworkBean.getCourseInfoId());
            params.put("examId", homeworkBean.getExamId());
            params.put("classId", homeworkBean.getClassId());
            if (!TextUtils.isEmpty(startDate)) {
                params.put("startDate", startDate);
            }
            if (!TextUtils.isEmpty(endDate)) {
                params.put("endDate", endDate);
            }
            params.put("pageNum", "" + pageNum);
            params.put("pageSize", "10");
            params.put("type", "0");
            get("spoc/exam/export/list", params,false, new CustomCallBack<List<DownLoadRecordResultDocumentTaskInfoBean>>() {
                @Override
                public void success(List<DownLoadRecordResultDocumentTaskInfoBean> list) {
                    // Same append/replace rule and callback order as the typeId "3" branch.
                    if (isItToLoadMoreInner(pageNum, list)) {
                        List<DownLoadRecordResultDocumentTaskInfoBean> value = downLoadRecordResultLiveData.getValue();
                        value.addAll(list);
                        downLoadRecordResultLiveData.setValue(value);
                    } else {
                        downLoadRecordResultLiveData.setValue(list);

                    }
                    if (callback != null) {
                        callback.success();
                    }
                }
            });
        }

    }

    /**
     * 导出试卷
     */
    public void requestExportExam(List<ResitApprovedStudentBean> examIdList, Callback callback) {
        if (examIdList.size() == 0) {
            ToastUtils.show("请选择学生");
            return;
        }
        List<JSONObject> taskIdList = new ArrayList<>();
        for (ResitApprovedStudentBean s : examIdList) {
            JSONObject taskIdListBean = new JSONObject();
            taskIdListBean.put("examId", s.getExamId());
            taskIdListBean.put("name", s.getExamName());
            taskIdListBean.put("taskId", s.getTaskId());
            taskIdListBean.put("groupId", s.getGroupId());
            taskIdListBean.put("studentName", s.getStudentName());
            taskIdListBean.put("studentNo", s.getStudentNo());
            taskIdListBean.put("score", s.getScore());
            taskIdListBean.put("className", s.getClassName());
            taskIdListBean.put("classId", homeworkBean.getClassId());
            // isFileExam is "1" only when typeId is "1" and questionSettingMethod is "3". Every
            // other combination sends "0".
            if (Objects.equals(homeworkBean.getTypeId(), "1") && "3".equals(homeworkBean.getQuestionSettingMethod())) {
                //附件
                taskIdListBean.put("isFileExam", "1");
            } else {
                taskIdListBean.put("isFileExam", "0");
            }
            taskIdList.add(taskIdListBean);
        }
        post("spoc/exam/exportAllExamContent", taskIdList, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject value) {
                ToastUtils.show("操作成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * 小组作业导出
     */
    public void requestExportGroupAttachment(List<ResitApprovedStudentBean> examIdList, Callback callback) {
        if (examIdList.size() == 0) {
            ToastUtils.show("请选择小组作业导出对象");
            return;
        }
        List<String> b=new ArrayList<>();
        for (int i=0;i<examIdList.size();i++){
            b.add(examIdList.get(i).getTaskId());
        }

        JSONObject jsonParams = new JSONObject();
        jsonParams.put("classId", homeworkBean.getClassId());
        jsonParams.put("courseId", homeworkBean.getCourseId());
        jsonParams.put("courseInfoId", homeworkBean.getCourseInfoId());
        jsonParams.put("examId", homeworkBean.getExamId());
        jsonParams.put("examRecordIds", b);
        jsonParams.put("type", "2");
        post("spoc/exam/batchDownloadYPFile", jsonParams,false, new CustomCallBack<String>() {
            @Override
            public void success(String value) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    // true when the loaded page is appended to the existing record list
    private boolean isItToLoadMoreInner(int pageNum, List list) {
        // Example: mCurrentPageNum 1, mInnerCurrentPageNum 1, pageNum 2 with rows gives inner 2
        // and appends. With pageNum 2 and no rows, 2 > 1 still returns true. With pageNum 1, 1 > 1
        // is false, so the list is replaced.
        if (pageNum > mCurrentPageNum && (!list.isEmpty())) {
            mInnerCurrentPageNum++;
            return true;
        }
        return pageNum > mInnerCurrentPageNum;
    }
    /**
     * Page counter for the export-record list. It is advanced only in isItToLoadMoreInner and is
     * separate from mCurrentPageNum.
     */
    public int mInnerCurrentPageNum = 1;

    /**
     * Appends the HttpParams string form to the path after "?" and sends no body. On success it
     * shows a toast and then calls callback when one is given.
     */
    public void requestDeleteHWDownLoadRecord(String id, Callback callback) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("id",id);
        delete("spoc/exam/deleteYpExamDownloadInfo?"+httpParams,null,false,new CustomCallBack<Object>(){
            @Override
            public void success(Object value) {
                ToastUtils.show("删除成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }


}
