/*
 * Loads the activities of one classroom session for the section chosen by curType (before, in or
 * after class), along with that section's requirement, evaluation and self-summary data. refresh
 * chooses what to load from curType, and every branch ends with requestActivityList. The detail
 * methods either build a bean or fetch one by id and pass it to a callback, while sign-in,
 * answering and QR sign-in post first and then reload. curType and classRoomBean must be set
 * before refresh or any request, because both are read without null checks. The constructor seeds
 * each LiveData with an empty bean, and the activity list with one placeholder, so observers have
 * values before any response.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.activity.InformationConfirmationSpocActivity;
import com.obnelia.study.adapter.ClassBodyAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.BrainStormInfoBean;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.bean.QuestionnaireSurveyDetaileBean;
import com.obnelia.study.bean.StudentVotingDetaileInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 班级活动列表与课件
 */
public class ClassBodyModel extends BaseViewModel {

    public ClassBodyAdapter classBodyAdapter;
    /**
     * The session every request is tied to: its id is sent as "id" or "teachId", and its class,
     * course and course-info ids go with almost every call.
     */
    public ClassRoomBean classRoomBean;
    public CourseDetailSpocActivityModel activityModel;

    /**
     * Expected to hold one of the three constants below; it is sent as "requireType" and picks the
     * branch that refresh takes.
     */
    public String curType;
    public static final String BEFORE_CLASS = "1";
    public static final String IN_CLASS = "2";
    public static final String AFTER_CLASS = "3";

    public MyLiveData<List<ClassBodyBean>> classBodyBeans = new MyLiveData<>();
    public MyLiveData<PreClassRequirementBean> preClassRequirementBean = new MyLiveData<>();
    public MyLiveData<ClassroomEvaluationBean> classroomEvaluationBean = new MyLiveData<>();
    public MyLiveData<ClassroomEvaluationBean> selfSummaryBean = new MyLiveData<>();

    public ClassBodyModel() {
        classroomEvaluationBean.setValue(new ClassroomEvaluationBean());
        selfSummaryBean.setValue(new ClassroomEvaluationBean());
        preClassRequirementBean.setValue(new PreClassRequirementBean());
        // One default ClassBodyBean keeps the list from being empty until requestActivityList
        // replaces it.
        List<ClassBodyBean> classBodyBeans = new ArrayList<>();
        classBodyBeans.add(new ClassBodyBean());
        this.classBodyBeans.setValue(classBodyBeans);
    }

    @Override
    public void refresh() {
        super.refresh();
        // After class loads the requirement, the evaluation and the self summary; before class
        // loads only the requirement; in class loads neither. Each case then loads the activity
        // list. A null curType throws here.
        if (curType.equals(AFTER_CLASS)) {
            requestClassRequirement();
            requestClassroomEvaluation();
            requestSelfSummary();
        } else if (curType.equals(BEFORE_CLASS)) {
            requestClassRequirement();
        }
        requestActivityList();
    }

    /**
     * 请求课前、课后要求
     */
    public void requestClassRequirement() {
        // In class has no requirement, so only "1" or "3" ever reaches the server as requireType.
        if (curType.equals(IN_CLASS)) return;
        HttpParams params = new HttpParams();
        params.put("teachId", classRoomBean.getId());
        params.put("requireType", curType);
        get("spoc/courseFaceTeachRequire", params, new CustomCallBack<PreClassRequirementBean>() {
            @Override
            public void success(PreClassRequirementBean result) {
                preClassRequirementBean.setValue(result);
            }
        });
    }

    /**
     * 设计详情
     */
    public void requestDesignDetail(ClassBodyBean classBodyBeans, CallbackByT<CoursewareBean> callback) {
        // Builds the courseware bean locally from the list item, with no network call, and passes
        // it to the callback at once. The item's title is used both as the name and as the design
        // name.
        CoursewareBean coursewareBean = new CoursewareBean();
        coursewareBean.setClassId(classRoomBean.getClassId());
        coursewareBean.setCourseId(classRoomBean.getCourseId());
        coursewareBean.setCourseInfoId(classRoomBean.getCourseInfoId());
        coursewareBean.setFileUrl(classBodyBeans.getFileUrl());
        coursewareBean.setName(classBodyBeans.getTitle());
        coursewareBean.setLinkUrl(classBodyBeans.getLinkUrl());
        coursewareBean.setCourseDesignName(classBodyBeans.getTitle());
        coursewareBean.setFileType(classBodyBeans.getCellType());
        coursewareBean.setContent(classBodyBeans.getBookContent());
        callback.success(coursewareBean);
    }


    /**
     * 扫码签到
     *
     * @param qrCodeStr 二维码，为空时不传
     */
    public void requestQRCodeSignIn(String id, String teachId, String qrCodeStr, Callback callback) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // The QR number is added only when it is non-empty, so a sign-in without a scan sends just
        // the id and the teachId.
        if (!TextUtils.isEmpty(qrCodeStr)) {
            params.put("qrCodeNumber", qrCodeStr);
        }
        params.put("teachId", teachId);
        get("spoc/courseFaceTeachSign/verifyQrCode", params, new CustomCallBack<PreClassRequirementBean>() {
            @Override
            public void success(PreClassRequirementBean result) {
                // After the callback, a full refresh reloads the requirement data for the current
                // section as well as the activity list.
                callback.success();
                refresh();
            }
        });
    }

    /**
     * 请求活动列表
     */
    public void requestActivityList() {
        HttpParams params = new HttpParams();
        params.put("id", classRoomBean.getId());
        params.put("classId", classRoomBean.getClassId());
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("requireType", curType);
        get("spoc/courseFaceTeachInfo/student/info", params, new CustomCallBack<List<ClassBodyBean>>() {
            @Override
            public void success(List<ClassBodyBean> result) {
                // After class, three ClassBodyBeans built with 101, 102 and 103 are added after
                // the server's items, so a reply of 4 activities becomes a list of 7.
                if (Objects.equals(curType, AFTER_CLASS)) { //课后要追加
                    result.add(new ClassBodyBean(101));
                    result.add(new ClassBodyBean(102));
                    result.add(new ClassBodyBean(103));
                }
                classBodyBeans.setValue(result);
            }
        });
    }

    /**
     * Fetches the design cell from the server by id, then overwrites the returned classId with
     * this session's class id before passing the bean on.
     */
    public void requestDesignDetail(String id, CallbackByT<CoursewareBean> callback) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("classId", classRoomBean.getClassId());
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());

        get("spoc/courseDesign/getCellInfo", params, true, new CustomCallBack<CoursewareBean>() {
            @Override
            public void success(CoursewareBean bean) {
                bean.setClassId(classRoomBean.getClassId());
                callback.success(bean);
            }
        });
    }

    /**
     * 学生签到
     */
    public void requestSignIn(ClassBodyBean bodyBean, ClassRoomBean classRoomBean, Callback callback) {
        // The class and course ids come from the classRoomBean parameter, not the field, while the
        // sign id, sign type and teachId come from the tapped activity.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", classRoomBean.getClassId());
        jsonObject.put("courseId", classRoomBean.getCourseId());
        jsonObject.put("courseInfoId", classRoomBean.getCourseInfoId());
        jsonObject.put("signId", bodyBean.getActivityId());
        jsonObject.put("signResultType", bodyBean.getSignType());
        jsonObject.put("teachId", bodyBean.getTeachId());
        post("spoc/courseFaceTeachSignStudent", jsonObject, true, new CustomCallBack<CoursewareBean>() {
            @Override
            public void success(CoursewareBean result) {
                callback.success();
                // Only the activity list is reloaded here, not the requirement or evaluation data.
                requestActivityList();
            }
        });
    }

    /**
     * 讨论
     *
     * @param id 讨论的id
     */
    public void requestDiscussionDetail(String id, CallbackByT<DiscussionInClassBean> callback) {
        get("spoc/courseFaceTeachDiscuss/" + id, null, true, new CustomCallBack<DiscussionInClassBean>() {
            @Override
            public void success(DiscussionInClassBean result) {
                // The server's id is copied into discussId, so callers can read the discussion id
                // from either field.
                result.setDiscussId(result.getId());
                callback.success(result);
            }
        });
    }

    /**
     * 头脑风暴详情
     *
     * @param id 头脑风暴的id
     */
    public void requestBrainStormDetail(String id, CallbackByT<BrainStormInfoBean> callback) {
        get("spoc/courseFaceTeachBrain/selectBrain/" + id, null, true, new CustomCallBack<BrainStormInfoBean>() {
            @Override
            public void success(BrainStormInfoBean result) {
                callback.success(result);
            }
        });
    }

    /**
     * 请求课堂评价
     */
    public void requestClassroomEvaluation() {
        HttpParams params = new HttpParams();
        params.put("teachId", classRoomBean.getId());
        // Uses the same endpoint as requestSelfSummary; dataType "1" here and "2" there decide
        // which record comes back.
        params.put("dataType", "1");
        get("spoc/courseFaceTeachEvaluation/info", params, false, new CustomCallBack<ClassroomEvaluationBean>() {
            @Override
            public void success(ClassroomEvaluationBean result) {
                //空对象重新赋值
                if (StringUtils.isEmpty(result.getClassId())) {
                    // When the reply has no classId, it is filled from the session with dataType
                    // "1", so the bean still carries the same keys that the request used.
                    result.setClassId(classRoomBean.getClassId());
                    result.setCourseId(classRoomBean.getCourseId());
                    result.setCourseInfoId(classRoomBean.getCourseInfoId());
                    result.setTeachId(classRoomBean.getId());
                    result.setDataType("1");
                }
                classroomEvaluationBean.setValue(result);
            }
        });
    }

    /**
     * 自我总结
     */
    public void requestSelfSummary() {
        HttpParams params = new HttpParams();
        params.put("teachId", classRoomBean.getId());
        params.put("dataType", "2");
        get("spoc/courseFaceTeachEvaluation/info", params, false, new CustomCallBack<ClassroomEvaluationBean>() {
            @Override
            public void success(ClassroomEvaluationBean result) {
                //空对象重新赋值
                if (StringUtils.isEmpty(result.getClassId())) {
                    result.setClassId(classRoomBean.getClassId());
                    result.setCourseId(classRoomBean.getCourseId());
                    result.setCourseInfoId(classRoomBean.getCourseInfoId());
                    result.setTeachId(classRoomBean.getId());
                    result.setDataType("2");
                }
                selfSummaryBean.setValue(result);
            }
        });
    }


    /**
     * 学生抢答
     */
    public void requestAnswer(ClassBodyBean bodyBean, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", classRoomBean.getClassId());
        jsonObject.put("courseId", classRoomBean.getCourseId());
        jsonObject.put("courseInfoId", classRoomBean.getCourseInfoId());
        jsonObject.put("questionId", bodyBean.getActivityId());
        jsonObject.put("teachId", bodyBean.getTeachId());
        post("spoc/courseFaceTeachQuestionStudent/preemptiveAnswer", jsonObject, true, new CustomCallBack<CoursewareBean>() {
            @Override
            public void success(CoursewareBean result) {
                callback.success();
            }
        });
    }

    /**
     * 获取考试详情
     */

    public void requestExamination(ClassBodyBean classBodyBeans, BaseActivity activity) {
        HttpParams params = new HttpParams();
        params.put("id", classBodyBeans.getExamId());
        params.put("classId", classRoomBean.getClassId());
        // For activity type 6 only, categoryId "3" is added to the query.
        if (classBodyBeans.getActivityTypeId() == 6) {
            params.put("categoryId", "3");
        }
        get("spoc/exam/app/info", params, true, new CustomCallBack<HomeworkBean>() {
            @Override
            public void success(HomeworkBean result) {
                // categoryId is parsed as an int, so a null or non-numeric value throws inside
                // this callback and the activity does not open. Otherwise the bean is marked as
                // SPOC and opens the confirmation screen.
                result.setType(Integer.parseInt(result.getCategoryId()));
                result.setClassId(classRoomBean.getClassId());
                result.isSpoc = true;
                activity.startActivity(InformationConfirmationSpocActivity.class, new BundleTool(result).build());
            }
        });
    }


    /**
     * 学生投票详情（获取到投票详情）
     */
    public void requestVoteDetaile(String id, CallbackByT<StudentVotingDetaileInfoBean> callback) {
        get("spoc/courseFaceTeachVote/voteDetailedInfo/" + id, null, true, new CustomCallBack<StudentVotingDetaileInfoBean>() {
            @Override
            public void success(StudentVotingDetaileInfoBean result) {
                callback.success(result);
            }
        });
    }


    /**
     * 问卷调研详情
     */
    public void requestQuestionnaireSurveyDetaile(String id, CallbackByT<QuestionnaireSurveyDetaileBean> callback) {
        get("spoc/questionnaire/selectDetail/" + id, null, true, new CustomCallBack<QuestionnaireSurveyDetaileBean>() {
            @Override
            public void success(QuestionnaireSurveyDetaileBean result) {
                callback.success(result);
            }
        });
    }


    /**
     * 获取角色级别
     */
    public void getRoleGrade(CallbackByT callback) {
        get("system/school/getManages", null, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject result) {
                // When "data" is present, it is stored as a string role grade and the int is
                // passed to the callback; when it is absent, nothing is stored and the callback
                // gets null.
                if (result.getInteger("data") != null) {
                    int roleGrade = result.getInteger("data");
                    SpUtils.SpUser.setRoleGrade(String.valueOf(roleGrade));
                    callback.success(roleGrade);
                } else {
                    callback.success(null);
                }
            }

            @Override
            public void fail(Exception e) {
                // Failure only goes to the base handling, so the callback is not invoked when the
                // request fails.
                super.fail(e);
            }
        });
    }
}
