/*
 * Quick-create variant of the task model. It lists exams from a separate endpoint and publishes a
 * single checked exam together with its timing settings. Paging replaces the parent's hooks
 * without calling super, and it resets mCurrentPageNum itself on refresh. The caller sets the five
 * Date fields and isOverwriteGroup before submitting. requestGetGroupLearnersInfo queries group
 * and member data for the same checked exam and passes the result to the caller's callback rather
 * than to groupInfoAndMemberInfoBeanLiveData.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.bean.GroupInfoAndMemberInfoBeanT;
import com.obnelia.study.bean.TaskInfoBean;
import com.obnelia.study.dictionary.ExamHomeWorkType;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.Date;
import java.util.List;

/**
 * 快速创建任务活动。
 */
public class CreateTaskModelTQuick extends CreateTaskModelT {
    /**
     * startTime and endTime are required by requestCreateTaskActivity; the other three dates are
     * passed to DateUtils.parseDateToStr as they are, even when unset.
     */
    public Date startTime;
    public Date endTime;
    public Date answerOpenTime;

    public Date resultsOpenTime;
    public Date peerEvaluationEndTime;

    public MyLiveData<GroupInfoAndMemberInfoBeanT> groupInfoAndMemberInfoBeanLiveData = new MyLiveData<>();


    public CreateTaskModelTQuick() {

    }

    @Override
    public void refresh() {
        // Resets the page counter directly rather than through super.refresh, then reloads the
        // first page.
        mKeyWord.setValue("");
        mCurrentPageNum = 1;
        requestTaskList();
    }

    @Override
    public void loadMore() {
        // Requests the next page without calling super.loadMore.
        requestTaskList(null, mCurrentPageNum + 1, false);
    }

    @Override
    public void requestTaskList() {
        requestTaskList(null, false);
    }

    @Override
    public void requestTaskList(Integer pageSize, boolean isShowDialog) {
        requestTaskList(pageSize, null, isShowDialog);
    }

    @Override
    public void requestTaskList(Integer pageSize, Integer pageNum, boolean isShowDialog) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum == null ? "1" : pageNum + "");
        params.put("pageSize", pageSize == null ? "10" : pageSize + "");
        params.put("teachId", classRoomBean.getId());
        params.put("classId", classRoomBean.getClassId());
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("categoryId", categoryId);
        params.put("requireType", curType);
        params.put("tabsIndex", "0");
        params.put("comeIntype", "0");
        params.put("courseName", classRoomBean.getCourseName());
        params.put("className", classRoomBean.getClassName());
        params.put("state", "0");
        if (StringUtils.isNotEmpty(mKeyWord.getValue())) {
            params.put("examName", mKeyWord.getValue());
        }
        get("spoc/classExam/fast/activity/list", params, isShowDialog, new CustomCallBack<List<TaskInfoBean>>() {
            @Override
            public void success(List<TaskInfoBean> entity) {
                // Appends only for an explicit page that isItToLoadMore accepts; otherwise it
                // replaces the list and warns when it is empty.
                if (pageNum != null && isItToLoadMore(pageNum)) {
                    List<TaskInfoBean> value = taskInfoBean.getValue();
                    value.addAll(entity);
                    taskInfoBean.setValue(value);
                } else {
                    taskInfoBean.setValue(entity);
                    if (entity.isEmpty()) {
                        String categoryName = ExamHomeWorkType.newInstance().value2name(categoryId);
                        ToastUtils.show("暂无" + categoryName + "，请先去课程中创建" + categoryName);
                    }
                }

            }
        });
    }

    /**
     * Sent as isOverwriteGroup with the quick task; defaults to "1".
     */
    public String isOverwriteGroup = "1";

    @Override
    public void requestCreateTaskActivity(Callback callback) {

        // Start and end times are checked before anything else; a missing one stops with a toast.
        if (endTime == null || startTime == null) {
            ToastUtils.show("请选择时间");
            return;
        }
        // Only the first checked row is used, and the reads below need at least one row to be
        // checked.
        TaskInfoBean examSituationBean = null;
        for (TaskInfoBean bean : taskInfoBean.value()) {
            if (bean.isCheckedView) {
                examSituationBean = bean;
                break;
            }
        }
        JSONObject params = new JSONObject();
        // Every time is sent as text in the yyyy-MM-dd HH:mm:ss pattern.
        params.put("answerReleaseTime", DateUtils.parseDateToStr(answerOpenTime, "yyyy-MM-dd HH:mm:ss"));
        params.put("startTime", DateUtils.parseDateToStr(startTime, "yyyy-MM-dd HH:mm:ss"));
        params.put("endTime", DateUtils.parseDateToStr(endTime, "yyyy-MM-dd HH:mm:ss"));
        params.put("scoreReleaseTime", DateUtils.parseDateToStr(resultsOpenTime, "yyyy-MM-dd HH:mm:ss"));
        params.put("evaluationEndTime", DateUtils.parseDateToStr(peerEvaluationEndTime, "yyyy-MM-dd HH:mm:ss"));
        params.put("categoryId", categoryId);
        params.put("classId", classRoomBean.getClassId());
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("content", examSituationBean.getContent());
        params.put("examId", examSituationBean.getExamId());
        params.put("examName", examSituationBean.getExamName());
        // Peer evaluation and state come from the chosen row, not from the view model.
        params.put("isEvaluation", examSituationBean.getIsEvaluation());
        params.put("isOverwriteGroup", isOverwriteGroup);
        params.put("requireType", curType);
        params.put("state", examSituationBean.getState());
        params.put("teachId", classRoomBean.getId());
        params.put("typeId", examSituationBean.getTypeId());

        // The JSON object is sent as a string body, unlike the group lookup below.
        post("spoc/courseFaceTeachExam/save/fastExam", params.toJSONString(), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object entity) {
                ToastUtils.show("操作成功");
                callback.success();
            }
        });

    }

    /**
     * 获取选中任务的分组及组成员信息。
     */
    public void requestGetGroupLearnersInfo(CustomCallBack<GroupInfoAndMemberInfoBeanT> callback) {
        // Picks the first checked row, as requestCreateTaskActivity does, so both requests use the
        // same exam.
        TaskInfoBean examSituationBean = null;
        for (TaskInfoBean bean : taskInfoBean.value()) {
            if (bean.isCheckedView) {
                examSituationBean = bean;
                break;
            }
        }
        JSONObject params = new JSONObject();
        params.put("classId", classRoomBean.getClassId());
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("examId", examSituationBean.getExamId());
        // Fixed flags for this lookup: grouping on and type "0".
        params.put("isGroup", "1");
        params.put("type", "0");

        post("spoc/classExam/v2/examTimeInfo", params, true, new CustomCallBack<GroupInfoAndMemberInfoBeanT>() {
            @Override
            public void success(GroupInfoAndMemberInfoBeanT entity) {
                // A null callback is allowed; the response is then dropped.
                if (callback != null) {
                    callback.success(entity);
                }
            }
        });


    }


}
