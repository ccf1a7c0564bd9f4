/*
 * Backs a group-homework approved screen. It loads all groups for the homework in one large page,
 * sends a whole group back for redo, exports group scores to a spreadsheet, asks for a batch
 * attachment download, and pages through and deletes download records. homeworkBean (and classId
 * for the group list) must be set before the request methods that read them run. Results reach the
 * UI through LiveData fields: resitApprovedStudentList for groups, downLoadRecordResultLiveData
 * for records and statusBeans3 for the download menu. A successful redo is announced on EventBus
 * so the pending-approval list can reload.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.DownLoadRecordResultDocumentTaskInfoBean;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

public class ApprovedFragmentGroupTModel extends SelectAllViewModel {

    public StudentsListActivityTModel activityModel;
    public HomeworkBean homeworkBean;
    public String classId;
    public SelectAllViewModel selectAllViewModel=new SelectAllViewModel();
    /**
     * Starts as a non-null empty list, so the append branch can add to value() without a null
     * check.
     */
    public MyLiveData<List<GroupWorkBean>> resitApprovedStudentList = new MyLiveData<>(new ArrayList<>());
    public boolean isQuick=false;
    /**
     * Page counter for the download-record list, kept apart from the inherited mCurrentPageNum.
     * Only isItToLoadMoreInner advances it.
     */
    public int mInnerCurrentPageNum = 1;

    /**
     * Created in the constructor, so downLoadStatus may run only after construction.
     */
    public MutableLiveData<List<TypeBean>> statusBeans3;

    /**
     * Publishes two fixed menu entries with ids "0" (download attachment) and "1" (download
     * history). Callers can branch on the id rather than the label.
     */
    public void downLoadStatus(){
        List<TypeBean> typeBeans3=new ArrayList<>();
        typeBeans3.add(new TypeBean("0","下载附件"));
        typeBeans3.add(new TypeBean("1","下载历史记录"));
        statusBeans3.setValue(typeBeans3);
    }

    /**
     * Field initializers such as endDate run before this body, whatever their position in the
     * class. Both LiveData holders start with a non-null value, so later appends can read
     * getValue() directly.
     */
    public ApprovedFragmentGroupTModel() {
        super();
        statusBeans3=new MutableLiveData<>();
        downLoadRecordResultLiveData=new MyLiveData<>(new ArrayList());
    }
    /**
     * An empty string means the date range has no bound on that side. requestExportRecord then
     * sends null for the bound.
     */
    public String endDate = "";
    public String startDate = "";
    public MutableLiveData<List<DownLoadRecordResultDocumentTaskInfoBean>> downLoadRecordResultLiveData;
    @Override
    public void refresh() {
        super.refresh();
        requestApprovedStudentList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        mRequestStatus.setValue(RequestStatus.NO_MORE);
    }

    /**
     * Uses pageSize 9999 so one response is expected to carry every group. The inherited
     * isItToLoadMore decides whether rows are appended or replace the list.
     */
    public void requestApprovedStudentList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "9999");
        params.put("classId", classId);
        params.put("courseId", homeworkBean.getCourseId());
        params.put("courseInfoId", homeworkBean.getCourseInfoId());
        params.put("examId", homeworkBean.getExamId());
        get("spoc/classGroupFileHomeWork/appCroupListYp", params, false, new CustomCallBack<List<GroupWorkBean>>() {
            @Override
            public void success(List<GroupWorkBean> list) {
                // When appending, the merged list is set again so that observers are notified of
                // the change.
                if (isItToLoadMore(pageNum, list)) {
                    List<GroupWorkBean> value = resitApprovedStudentList.value();
                    value.addAll(list);
                    resitApprovedStudentList.setValue(value);
                } else {
                    resitApprovedStudentList.setValue(list);

                }
            }
        });
    }

    /**
     * Returns every student of one group with the same content. A group whose status reads "-1" is
     * treated as already returned: it shows a toast, sets SUCCESS so the waiting UI settles, and
     * sends nothing. The "" + status form also copes with a null status, which becomes "null".
     */
    public void requestReturnRedo(GroupWorkBean b, String content){
        if (("" + b.getStatus()).equals("-1")){
            ToastUtils.show("请勿重复退回");
            mRequestStatus.setValue(RequestStatus.SUCCESS);
            return;
        }
        // Group-level ids come from the bean, but examId comes from homeworkBean. Each student
        // becomes its own entry with score, ids and taskId.
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("classGroupId",b.getId());
        jsonParams.put("classGroupName",b.getGroupName());
        jsonParams.put("classId",b.getClassId());
        jsonParams.put("courseId",b.getCourseId());
        jsonParams.put("courseInfoId",b.getCourseInfoId());
        jsonParams.put("examId",homeworkBean.getExamId());
        List<JSONObject> list = new ArrayList<>();
        for (GroupWorkBean.StudentListDTO d : b.getStudentList()){
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("content",content);
            jsonParam.put("score",d.getScore());
            jsonParam.put("studentId",d.getStudentId());
            jsonParam.put("studentUserName",d.getStudentName());
            jsonParam.put("taskId",d.getTaskId());
            list.add(jsonParam);
        }
        jsonParams.put("studentParamList",list);
        // On success it posts an event flagged EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST.
        // Screens subscribed to that flag reload after the redo.
        put("spoc/classGroupFileHomeWork/v2/classGroupFileRedo", jsonParams, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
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

    /**
     * Sends a form POST with pageSize 2147483647 (Integer.MAX_VALUE) so the export is not cut to
     * one page. It targets an absolute URL built on BaseApi.JAVA_DOMAIN. The file is named
     * examName + "_各小组学生成绩详情表.xlsx", and progressDialog is handed on to downloadPost. Note that
     * classId is read from homeworkBean here, not from the classId field.
     */
    public void requestDownLoadAllStudentsScore(ProgressDialog progressDialog) {
        FormBody.Builder body = new FormBody.Builder();
        body.add("pageNum", "" + mCurrentPageNum);
        body.add("pageSize", "2147483647");
        body.add("classId", homeworkBean.getClassId());
        body.add("courseId", homeworkBean.getCourseId());
        body.add("courseInfoId", homeworkBean.getCourseInfoId());
        body.add("examId", homeworkBean.getExamId());
        downloadPost( BaseApi.JAVA_DOMAIN + "spoc/classGroupFileHomeWork/appCroupListYp/export", homeworkBean.getExamName() + "_各小组学生成绩详情表.xlsx", body.build(), progressDialog);
    }

    /**
     * Fetches download records ten per page with type "2". An empty start or end date is sent as
     * null rather than as an empty string.
     */
    public void requestExportRecord(int pageNum, Callback callback) {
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
                // Appends or replaces depending on isItToLoadMoreInner. The callback runs only
                // after the LiveData has been updated.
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
    }

    // true when the loaded page is appended to the existing record list
    private boolean isItToLoadMoreInner(int pageNum, List list) {
        // Example: mCurrentPageNum 1, mInnerCurrentPageNum 1, pageNum 2 with rows gives inner 2
        // and appends. With pageNum 2 and no rows it falls through, and 2 > 1 still appends
        // (nothing). With pageNum 1 it returns false and the list is replaced.
        if (pageNum > mCurrentPageNum && (!list.isEmpty())) {
            mInnerCurrentPageNum++;
            return true;
        }
        return pageNum > mInnerCurrentPageNum;
    }

    /**
     * 小组作业导出
     *
     */
    public void requestExportGroupAttachment(List<GroupWorkBean> examIdList, Callback callback) {
        if (examIdList.size() == 0) {
            ToastUtils.show("请选择小组作业导出对象");
            return;
        }

        List<String> taskIds=new ArrayList<>();
        for (int i=0;i<examIdList.size();i++){
            GroupWorkBean ms=examIdList.get(i);
            if (ms!=null&&ms.getStudentList()!=null){
                List<GroupWorkBean.StudentListDTO> studentListDTOS=ms.getStudentList();
                for (int j=0;j<studentListDTOS.size();j++){
                    taskIds.add(studentListDTOS.get(j).getTaskId());
                }
            }
        }

        JSONObject jsonParams = new JSONObject();
        jsonParams.put("classId", homeworkBean.getClassId());
        jsonParams.put("courseId", homeworkBean.getCourseId());
        jsonParams.put("courseInfoId", homeworkBean.getCourseInfoId());
        jsonParams.put("examId", homeworkBean.getExamId());
        jsonParams.put("examRecordIds", taskIds);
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

    /**
     * Puts the id into HttpParams and appends that object's string form to the path after "?". No
     * body is sent.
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
