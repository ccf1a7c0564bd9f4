/*
 * Backs a teacher's review screen for a group's attachment homework. It loads the exam, pages
 * through the group's answer records, keeps one record selected, loads that record's answers with
 * the member list, and submits each member's score along with a comment and files. Scores can be
 * set one by one or in bulk through studentBatchScore; for peer or overall evaluation they are
 * rebuilt from the teacher, peer-average and reward parts using the ratios in evaluateInfoBean.
 * mHomeworkBean and resitApprovedStudentBean supply the ids that the requests send, so they must
 * be set first, and a record must be selected through the paging request before the answer request
 * runs, whose result groupClassGroupReView then submits. Smaller requests star records, mark
 * scores as valid, edit the score ratios and read the review status.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ApproveAttachmentAssignmentsBean;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GroupApproveAttachmentJobReferToAnswerInfoBean;
import com.obnelia.study.bean.GroupAttachmentJobHistoryAnswerInfBean;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ScorePartBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ApproveGroupAttachmentAssignmentsActivityViewModel extends BaseViewModel {

    /**
     * The teacher's attached files; groupClassGroupReView serializes the whole list into one JSON
     * string under teacherFile.
     */
    public List<FileUrlBean> images = new ArrayList<>();

    // 作业信息
    public MyLiveData<ApproveAttachmentAssignmentsBean> approveAttachmentAssignmentsBeanMyLiveData = new MyLiveData<>(new ApproveAttachmentAssignmentsBean());

    // 作业答案信息
    public MyLiveData<GroupApproveAttachmentJobReferToAnswerInfoBean> groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData = new MyLiveData<>(new GroupApproveAttachmentJobReferToAnswerInfoBean());
    //小组答案记录列表
    public MyLiveData<List<GroupAttachmentJobHistoryAnswerInfBean>> groupAttachmentJobHistoryAnswerInfBeanList = new MyLiveData<>(new ArrayList<>());

    //老师综合评语
    public MyLiveData<String> contentLiveData = new MyLiveData<>("");

    //共同的分数
    public MyLiveData<String> batchScore = new MyLiveData<>("");

    public List<GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO> studentsList = new ArrayList<>();
    /**
     * Chooses which endpoint and HTTP method editScorePartRequest uses.
     */
    public boolean isQuick = false;
    /**
     * Only its id is read here, sent as classGroupId.
     */
    public GroupWorkBean resitApprovedStudentBean;
    /**
     * Supplies the course, exam, class and record ids for every request, so it must be set before
     * any of them is called or the call throws a NullPointerException.
     */
    public HomeworkBean mHomeworkBean;
    public boolean isPreview;
    /**
     * Holds the teacher, peer and reward ratios; the score math divides the teacher ratio by 100.
     * resetTheFinalScoreIsCalculated needs it set, while getTeacherRatioScore falls back to the
     * raw teacher score when it is null.
     */
    public EvaluateInfoBean evaluateInfoBean;
    public MyLiveData<String> totalRecordCount = new MyLiveData<>("");
    /**
     * The selected answer record: its taskIds and status drive the answer request, and its status
     * decides how groupClassGroupReView and resetTheFinalScoreIsCalculated treat scores.
     */
    public GroupAttachmentJobHistoryAnswerInfBean defaultGroupAttachmentJobHistoryAnswerInfBean;


    /**
     * Fetches the exam by the homework's id and publishes the result unchanged.
     */
    public void getGroupAttachmentJobInfoRequest() {
        get("spoc/exam/" + mHomeworkBean.getId(), null, false, new CustomCallBack<ApproveAttachmentAssignmentsBean>() {
            @Override
            public void success(ApproveAttachmentAssignmentsBean result) {
                approveAttachmentAssignmentsBeanMyLiveData.setValue(result);
            }
        });
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reloads the current page with isRefresh false, so the selected record survives the
        // reload, matched again by taskIds.
        getGroupApproveAttachmentJobReferToAnswerRequest(mCurrentPageNum, false);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the next page with isRefresh false; whether it is appended is decided by
        // isItToLoadMore.
        getGroupApproveAttachmentJobReferToAnswerRequest(mCurrentPageNum + 1, false);
    }


    /**
     * Pages hold 10 records. With isRefresh true, the newest record in the page becomes the
     * selection and the page replaces the list. With false, a non-empty page either refreshes the
     * selected record's object or, if none is selected, picks the newest, and the page is then
     * appended or used as the whole list.
     */
    public void getGroupApproveAttachmentJobReferToAnswerRequest(int pageNum, boolean isRefresh) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        params.put("classGroupId", resitApprovedStudentBean.getId());
        params.put("courseId", mHomeworkBean.getCourseId());
        params.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        params.put("examId", mHomeworkBean.getExamId());
        params.put("classId", mHomeworkBean.getClassId());
        params.put("categoryId", "1");
        get("spoc/exam/record/classGroup/answerRecord/page", params, false, new CustomCallBack<List<GroupAttachmentJobHistoryAnswerInfBean>>() {
            @Override
            public void success(List<GroupAttachmentJobHistoryAnswerInfBean> result) {
                if (isRefresh) {
                    setDefaultGroupInfo(result);
                    groupAttachmentJobHistoryAnswerInfBeanList.setValue(result);
                } else {
                    // 非刷新时保留已选中的小组记录
                    if (result != null && result.size() > 0) {
                        if (defaultGroupAttachmentJobHistoryAnswerInfBean != null) {
                            updateGroupInfo(result);
                        } else {
                            setDefaultGroupInfo(result);
                        }
                    }

                    // When isItToLoadMore accepts the page, it is appended to the list returned by
                    // value(), and that list is set back so observers are notified of the grown
                    // list.
                    if (isItToLoadMore(pageNum, result)) {
                        List<GroupAttachmentJobHistoryAnswerInfBean> groupAttachmentJobHistoryAnswerInfBeans = groupAttachmentJobHistoryAnswerInfBeanList.value();
                        groupAttachmentJobHistoryAnswerInfBeans.addAll(result);
                        groupAttachmentJobHistoryAnswerInfBeanList.setValue(groupAttachmentJobHistoryAnswerInfBeans);
                    } else {
                        // Otherwise the page, even an empty or null one, replaces the list.
                        groupAttachmentJobHistoryAnswerInfBeanList.setValue(result);
                    }
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                totalRecordCount.setValue(total + "");
            }
        });
    }

    /**
     * Replaces the selection with the record in the new page whose taskIds list equals the
     * selected one, so later requests use its fresh status. With no match the old object stays
     * selected, and null entries are skipped.
     */
    private void updateGroupInfo(List<GroupAttachmentJobHistoryAnswerInfBean> result) {
        for (int i = 0; i < result.size(); i++) {
            GroupAttachmentJobHistoryAnswerInfBean groupAttachmentJobHistoryAnswerInfBean = result.get(i);
            if (groupAttachmentJobHistoryAnswerInfBean != null) {
                if (Objects.equals(defaultGroupAttachmentJobHistoryAnswerInfBean.getTaskIds(), groupAttachmentJobHistoryAnswerInfBean.getTaskIds())) {
                    defaultGroupAttachmentJobHistoryAnswerInfBean = groupAttachmentJobHistoryAnswerInfBean;
                    break;
                }
            }
        }
    }


    private void setDefaultGroupInfo(List<GroupAttachmentJobHistoryAnswerInfBean> result) {
        if (result != null && result.size() > 0) {
            // Sorts the caller's list in place, newest date first, so index 0 is the newest and
            // the list published afterwards keeps that order.
            Collections.sort(result, (o1, o2) -> o2.getDate().compareTo(o1.getDate()));
            defaultGroupAttachmentJobHistoryAnswerInfBean = result.get(0);
        }
    }

    /**
     * Without a selected record the body posted is an empty JSON object. isStatusTwo 1 is added
     * only when the record's status is "2".
     */
    public void getGroupApproveAttachmentJobAnswerRecordRequest() {
        JSONObject jsonObject = new JSONObject();
        if (defaultGroupAttachmentJobHistoryAnswerInfBean != null) {
            List<String> taskIds = defaultGroupAttachmentJobHistoryAnswerInfBean.getTaskIds();
            jsonObject = new JSONObject();
            jsonObject.put("classGroupId", resitApprovedStudentBean.getId());
            jsonObject.put("courseId", mHomeworkBean.getCourseId());
            jsonObject.put("courseInfoId", mHomeworkBean.getCourseInfoId());
            if (Objects.equals(defaultGroupAttachmentJobHistoryAnswerInfBean.getStatus(), "2")) {
                jsonObject.put("isStatusTwo", 1);
            }
            jsonObject.put("taskIds", taskIds);
            jsonObject.put("examId", mHomeworkBean.getExamId());
            jsonObject.put("classId", mHomeworkBean.getClassId());
        }
        post("spoc/exam/record/classGroup/answerViewNew", jsonObject, false, new CustomCallBack<GroupApproveAttachmentJobReferToAnswerInfoBean>() {
            @Override
            public void success(GroupApproveAttachmentJobReferToAnswerInfoBean result) {
                groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.setValue(result);
            }
        });
    }


    /**
     * Builds one entry per member with taskId, score and, in some cases, scorePart. A member with
     * an empty score stops the whole method with a toast naming them, before anything is posted;
     * the callback runs only after the server accepts the review.
     */
    public void groupClassGroupReView(Callback callback) {
        JSONObject jsonObject = new JSONObject();
        // The files go out as a JSON string nested inside the body, not as an array.
        jsonObject.put("teacherFile", JSONObject.toJSONString(images));
        jsonObject.put("content", contentLiveData.value());
        jsonObject.put("classId", mHomeworkBean.getClassId());
        GroupApproveAttachmentJobReferToAnswerInfoBean groupApproveAttachmentJobReferToAnswerInfoBean = groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value();
        List<GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO> studentList = groupApproveAttachmentJobReferToAnswerInfoBean.getStudentList();
        // A null or empty member list posts nothing and only shows a toast.
        if (studentList != null && studentList.size() != 0) {
            List<JSONObject> studentScores = new ArrayList<>();
            JSONObject student;
            for (int i = 0; i < studentList.size(); i++) {
                GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO studentListDTO = studentList.get(i);
                student = new JSONObject();
                student.put("taskId", studentListDTO.getTaskId());
                // isEvaluation "1" or "2" is peer or overall evaluation, where the member's
                // scorePart is sent as stored. This branch reads the selected record's status, so
                // a record must be selected.
                if (Objects.equals(groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "1") || Objects.equals(groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "2")) {
                    //小组互评/整体评价
                    if (Objects.equals(defaultGroupAttachmentJobHistoryAnswerInfBean.getStatus(), "-1")) {
                        // 按评分组成重新计算最终成绩
                        resetTheFinalScoreIsCalculated(studentListDTO);
                        // For status "-1" there is no empty-score check; the recomputed or
                        // existing score is sent, even if empty.
                        student.put("score", studentListDTO.getScore());
                    } else {
                        if (TextUtils.isEmpty(studentListDTO.getScore())) {
                            ToastUtils.show(studentListDTO.getStudentName() + "未打分");
                            return;
                        }
                        // "--" stands for no score and is sent as an empty score.
                        if (!Objects.equals(studentListDTO.getScore(), "--")) {
                            student.put("score", studentListDTO.getScore());
                        } else {
                            student.put("score", "");
                        }
                    }
                    student.put("scorePart", studentListDTO.getScorePart());
                } else {
                    if (TextUtils.isEmpty(studentListDTO.getScore())) {
                        ToastUtils.show(studentListDTO.getStudentName() + "未打分");
                        return;
                    }
                    // For plain teacher scoring, the scorePart sent holds only ts, equal to the
                    // score, so score "85" gives a scorePart with ts "85". A "--" score sends an
                    // empty score and no scorePart.
                    if (!Objects.equals(studentListDTO.getScore(), "--")) {
                        student.put("score", studentListDTO.getScore());
                        ScorePartBean scorePartBean = new ScorePartBean();
                        scorePartBean.setTs(studentListDTO.getScore());
                        student.put("scorePart", JSONObject.toJSONString(scorePartBean));
                    } else {
                        student.put("score", "");
                    }
                }
                studentScores.add(student);
            }
            jsonObject.put("studentScores", studentScores);
            post("spoc/exam/record/classGroup/review", jsonObject, true, new CustomCallBack<Object>() {
                @Override
                public void success(Object result) {
                    if (callback != null) {
                        callback.success();
                    }
                }
            });
        } else {
            ToastUtils.show("暂无小组成员");
        }
    }

    /**
     * Applies one value to every member of the loaded answer, which must already hold a non-null
     * student list.
     */
    public void studentBatchScore(String value) {
        GroupApproveAttachmentJobReferToAnswerInfoBean groupApproveAttachmentJobReferToAnswerInfoBean = groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value();
        List<GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO> studentList = groupApproveAttachmentJobReferToAnswerInfoBean.getStudentList();
        for (int i = 0; i < studentList.size(); i++) {
            GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO studentListDTO = studentList.get(i);
            if (Objects.equals(groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "1") || Objects.equals(groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "2")) {
                //小组互评/整体评价
                ScorePartBean scorePartBean = JSONObject.parseObject(studentListDTO.getScorePart(), ScorePartBean.class);
                // 小组 老师打分
                studentListDTO.setTeacherInputScore(value);
                // The new ts is stored first, so getTeacherRatioScore recomputes tr and the score
                // from it and stores the scorePart that is later submitted. With no scorePart,
                // getTeacherRatioScore takes the value itself as the score.
                if (scorePartBean != null) {
                    scorePartBean.setTs(value);
                    studentListDTO.setScorePart(JSONObject.toJSONString(scorePartBean));
                }
                getTeacherRatioScore(studentListDTO);
            } else {
                // For plain teacher scoring the value becomes the score directly.
                studentListDTO.setScore(value);
            }
        }
        groupApproveAttachmentJobReferToAnswerInfoBean.setStudentList(studentList);
        // Setting the same object again notifies observers of the changed scores.
        groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.setValue(groupApproveAttachmentJobReferToAnswerInfoBean);
    }

    // 设置为有效成绩
    public void setTheGradeAsAValidScoreRequest(List<String> taskIds, Callback callback) {
        // Sends the task ids whose score becomes the valid one; the callback runs only on success.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        jsonObject.put("examId", mHomeworkBean.getExamId());
        jsonObject.put("classId", mHomeworkBean.getClassId());
        jsonObject.put("taskIds", taskIds);
        post("spoc/classGroupFileHomeWork/teacher/setMaxScore", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    // 标星记录
    public void setStarGroupRequest(String taskId, Callback callback) {
        // The single task id is sent under the plural key taskIds, together with the class id.
        HttpParams httpParams = new HttpParams();
        httpParams.put("taskIds", taskId);
        httpParams.put("classId", mHomeworkBean.getClassId());
        post("spoc/classGroupFileHomeWork/classGroupFileListStarred?", httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                ToastUtils.show("标星成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    // 取消标星记录
    public void setStarCancelGroupRequest(String taskId, Callback callback) {
        // Same parameters as starring; only the endpoint and the toast differ.
        HttpParams httpParams = new HttpParams();
        httpParams.put("taskIds", taskId);
        httpParams.put("classId", mHomeworkBean.getClassId());
        post("spoc/classGroupFileHomeWork/classGroupFileListCannelStarred?", httpParams, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                ToastUtils.show("取消标星成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * The parameter shadows the field of the same name, and the field is not updated here; only
     * the parameter's ratios and reward count are sent. isQuick picks a POST to the quick-course
     * endpoint, otherwise a PUT to the exam.
     */
    public void editScorePartRequest(EvaluateInfoBean evaluateInfoBean, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("categoryId", mHomeworkBean.getCategoryId());
        jsonObject.put("courseInfoId", mHomeworkBean.getCourseInfoId());
        jsonObject.put("typeId", mHomeworkBean.getTypeId());
        jsonObject.put("id", mHomeworkBean.getId());
        jsonObject.put("evaluationType", evaluateInfoBean.getEvaluationType());
        jsonObject.put("teacherRatio", evaluateInfoBean.getTeacherRatio());
        jsonObject.put("studentEvalRatio", evaluateInfoBean.getStudentEvalRatio());
        jsonObject.put("rewardRatio", evaluateInfoBean.getRewardRatio());
        jsonObject.put("rewardCount", evaluateInfoBean.getRewardCount());
        if (isQuick) {
            post("spoc/fast/course/exam/edit/evaluation", jsonObject, true, new CustomCallBack<Object>() {
                @Override
                public void success(Object result) {
                    ToastUtils.show("操作成功");
                    if (callback != null) {
                        callback.success();
                    }
                }
            });
        } else {
            put("spoc/exam", jsonObject, true, new CustomCallBack<Object>() {
                @Override
                public void success(Object result) {
                    ToastUtils.show("操作成功");
                    if (callback != null) {
                        callback.success();
                    }
                }
            });
        }
    }

    /**
     * 按各项评分组成重新计算最终成绩
     */
    private void resetTheFinalScoreIsCalculated(GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO student) {
        // The score, and the tr stored in scorePart, are recomputed only for status "-1". When
        // scorePart is empty, the existing score is left as it is. Non-empty ts, avgr and rs must
        // parse as numbers, and evaluateInfoBean must already be set.
        if (Objects.equals(defaultGroupAttachmentJobHistoryAnswerInfBean.getStatus(), "-1")) {
            if (student != null) {
                String scorePart = student.getScorePart();
                if (!TextUtils.isEmpty(scorePart)) {
                    // Example: ts "80", teacher ratio 60, avgr "20", rs "5". 80 * 60 / 100 = 48.0
                    // is stored as tr, then 48 + 20 + 5 = 73.0, which filterDecimalPoint saves
                    // with two decimals.
                    ScorePartBean parse = JSONObject.parseObject(scorePart, ScorePartBean.class);
                    String teacherInputScore = parse.getTs();
                    String studentAvgScorePart = parse.getAvgr();
                    String studentRewardScorePart = parse.getRs();
                    double teacherRatio = evaluateInfoBean.getTeacherRatio();
                    double studentEvalRatio = evaluateInfoBean.getStudentEvalRatio();
                    double rewardRatio = evaluateInfoBean.getRewardRatio();
                    double result = 0;
                    if (!TextUtils.isEmpty(teacherInputScore)) {
                        double temp = Double.parseDouble(teacherInputScore) * teacherRatio / 100.0;
                        result = addDouble(result, temp);
                        // At this point result holds only the teacher part, so tr is that part
                        // alone; String.valueOf writes it as "48.0" rather than cutting it to two
                        // decimals as getTeacherRatioScore does.
                        parse.setTr(String.valueOf(result));
                        student.setScorePart(JSONObject.toJSONString(parse));
                    }
                    // The peer-average and reward parts are added as stored, with no ratio
                    // applied. An empty ts adds nothing and leaves the old tr in scorePart.
                    if (!TextUtils.isEmpty(studentAvgScorePart)) {
                        result = addDouble(result, Double.parseDouble(studentAvgScorePart));
                    }
                    if (!TextUtils.isEmpty(studentRewardScorePart)) {
                        result = addDouble(result, Double.parseDouble(studentRewardScorePart));
                    }
                    student.setScore(filterDecimalPoint(result));
                }
            }
        }
    }

    // 获取小组批阅状态
    public void requestGetIsCanSetScorePart(CustomCallBack<Object> callBack) {
        // Only success is forwarded to the given callback, with the raw result.
        HttpParams params = new HttpParams();
        params.put("examId", mHomeworkBean.getExamId());
        params.put("classId", mHomeworkBean.getClassId());
        get("spoc/exam/record/classGroup/review/status", params, false, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                if (callBack != null) {
                    callBack.success(result);
                }
            }
        });
    }

    /**
     * Rounds to at most two decimals, then pads to exactly two: 73.0 formats as "73" and returns
     * 73.00, and 7.5 gives "7.5" and then 7.50. Locale.ROOT keeps '.' as the separator for the
     * check and for parseDouble, while String.format uses the default locale.
     */
    public String filterDecimalPoint(double temp) {
        DecimalFormat decimalFormat = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String formatted = decimalFormat.format(temp);
        // 没有小数点，或小数点后至少有一位数字时，保留两位小数
        if (formatted.indexOf('.') + 2 <= formatted.length()) {
            return String.format("%.2f", Double.parseDouble(formatted));
        } else {
            return "";
        }
    }

    /**
     * BigDecimal.valueOf goes through each double's shortest decimal string, so 0.1 + 0.2 returns
     * 0.3 rather than 0.30000000000000004. Only the sum is exact; products computed before the
     * call are plain double math.
     */
    public double addDouble(double x, double y) {
        BigDecimal a = BigDecimal.valueOf(x);
        BigDecimal b = BigDecimal.valueOf(y);
        BigDecimal result = a.add(b);
        return result.doubleValue();
    }


    /**
     * Rebuilds the score from the teacher input stored on the member, which studentBatchScore sets
     * first. Without ratios or without a scorePart, the teacher input becomes the score unchanged.
     */
    private void getTeacherRatioScore(GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO studentListDTO) {
        if (evaluateInfoBean != null) {
            String scorePart = studentListDTO.getScorePart();
            if (!TextUtils.isEmpty(scorePart)) {
                ScorePartBean parse = JSONObject.parseObject(scorePart, ScorePartBean.class);
                if (parse == null) {
                    // A scorePart that parses to null starts from an empty part set, so a missing
                    // avgr or rs counts as 0 below.
                    parse = new ScorePartBean();
                }
                String teacherInputScore = studentListDTO.getTeacherInputScore();
                // ts is overwritten with the teacher input even when that input is empty.
                parse.setTs(teacherInputScore);
                double teacherRatio = evaluateInfoBean.getTeacherRatio();
                if (!TextUtils.isEmpty(teacherInputScore)) {
                    // Example: ts "90", teacher ratio 50, avgr "30", no rs. tr becomes 45.00, then
                    // 45 + 30 + 0 = 75, so the score is 75.00 and the updated scorePart is saved.
                    parse.setTr(filterDecimalPoint(Double.parseDouble(teacherInputScore) * teacherRatio / 100.0));
                    double tr = addDouble(Double.parseDouble(parse.getTr() == null ? "0" : parse.getTr()), Double.parseDouble(parse.getAvgr() == null ? "0" : parse.getAvgr()));
                    double score = addDouble(tr, Double.parseDouble(parse.getRs() == null ? "0" : parse.getRs()));
                    studentListDTO.setScore(filterDecimalPoint(score));
                    studentListDTO.setScorePart(JSONObject.toJSONString(parse));
                } else {
                    // With no teacher input the score is just avgr plus rs; the stored tr is left
                    // as it was and is not added.
                    double rs = addDouble(Double.parseDouble(parse.getAvgr() == null ? "0" : parse.getAvgr()), Double.parseDouble(parse.getRs() == null ? "0" : parse.getRs()));
                    studentListDTO.setScore(filterDecimalPoint(rs));
                    studentListDTO.setScorePart(JSONObject.toJSONString(parse));
                }
            } else {
                studentListDTO.setScore(studentListDTO.getTeacherInputScore());
            }
        } else {
            studentListDTO.setScore(studentListDTO.getTeacherInputScore());
        }
    }
}
