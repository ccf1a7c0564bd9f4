/*
 * Drives the teacher's view of one questionnaire activity: it loads the overview and per-topic
 * results, starts or ends the activity, lists the students who picked a given option, and fetches
 * the participation rate. Each request writes its result into its own MyLiveData, which the screen
 * observes. Every request reads classBodyBean, so it must be assigned first.
 * requestParticipationRate also needs classRoomBean, and requestStudentListBySelect needs
 * questionnaireSurveyResultsTBean with its questionJsonBean set.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuestionnaireSurveyJoinSituationBean;
import com.obnelia.study.bean.QuestionnaireSurveyParticipationTBean;
import com.obnelia.study.bean.QuestionnaireSurveyResultsTBean;
import com.obnelia.study.bean.StudentGeneralBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireSurveyTModel extends BaseViewModel {
    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;
    /**
     * The topic whose option was picked; only requestStudentListBySelect reads it.
     */
    public QuestionnaireSurveyResultsTBean questionnaireSurveyResultsTBean;

    public MyLiveData<QuestionnaireSurveyJoinSituationBean> questionnaireSurveyJoinSituationBeanMyLiveData = new MyLiveData<>();
    public MyLiveData<QuestionnaireSurveyParticipationTBean> questionnaireSurveyTBean = new MyLiveData<>(new QuestionnaireSurveyParticipationTBean());
    public MyLiveData<List<QuestionnaireSurveyResultsTBean>> questionnaireSurveyResultsTBeans = new MyLiveData<>(new ArrayList<>());

    public int page=1;
    public MyLiveData<List<StudentGeneralBean>> studentGeneralBeans = new MyLiveData<>(new ArrayList<StudentGeneralBean>());

    /**
     * Sent unchanged as "curTab" in the participation-rate request.
     */
    public String curTab="";

    /**
     * The activity id is added to the path, and the returned overview replaces
     * questionnaireSurveyTBean.
     */
    public void requestDetail() {
        get("spoc/app/teach/questionnaire/overview/" + classBodyBean.getActivityId(), null, new CustomCallBack<QuestionnaireSurveyParticipationTBean>() {
            @Override
            public void success(QuestionnaireSurveyParticipationTBean questionnaireSurveyParticipationTBean) {
                questionnaireSurveyTBean.setValue(questionnaireSurveyParticipationTBean);
            }
        });
    }

    public void requestResults() {
        get("spoc/app/teach/questionnaire/topic/" + classBodyBean.getActivityId(), null, new CustomCallBack<List<QuestionnaireSurveyResultsTBean>>() {
            @Override
            public void success(List<QuestionnaireSurveyResultsTBean> beanList) {
                questionnaireSurveyResultsTBeans.setValue(beanList);
            }
        });
    }

    /**
     * flag true sends start "1" with a startTime; flag false sends start "2" with an endTime. Both
     * times are the current time, formatted by DateUtils. callback.success runs only after the
     * success toast.
     */
    public void requestEditActivity(boolean flag, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", classBodyBean.getActivityId());
        jsonObject.put("start", flag ? "1" : "2");
        jsonObject.put(flag ? "startTime" : "endTime", DateUtils.getDateTimeFormatYYYYMMddHHmmss());
        post("spoc/questionnaire/updateState", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                callback.success();
            }
        });
    }

    public void requestStudentListBySelect() {
        HttpParams httpParams = new HttpParams();
        // Removes every occurrence of the literal 选项 from the sort order, so "选项A" is sent as "A".
        httpParams.put("option", questionnaireSurveyResultsTBean.questionJsonBean.getSortOrder().replaceAll("选项", ""));
        // The questionId parameter carries the activity id, not a topic id; the topic goes in
        // topicId.
        httpParams.put("questionId", classBodyBean.getActivityId());
        httpParams.put("topicId", questionnaireSurveyResultsTBean.getId());
        get("spoc/app/teach/questionnaire/topic/option/student", httpParams, new CustomCallBack<List<StudentGeneralBean>>() {

            @Override
            public void success(List<StudentGeneralBean> studentGeneralBeanList) {
                studentGeneralBeans.setValue(studentGeneralBeanList);
            }
        });
    }

    public void requestParticipationRate() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("curTab", curTab);
        jsonObject.put("activityTypeId", classBodyBean.getActivityTypeId());
        jsonObject.put("activityId", classBodyBean.getActivityId());
        jsonObject.put("askType", classBodyBean.getAskType());
        jsonObject.put("classId", classRoomBean.getId());
        jsonObject.put("courseId", classRoomBean.getCourseId());

        jsonObject.put("teachId", classBodyBean.getTeachId());
        jsonObject.put("courseInfoId", classRoomBean.getCourseInfoId());
        // Besides its separate fields, the whole classBodyBean is serialized and sent as a nested
        // JSON string.
        jsonObject.put("activeListItemData", JSONObject.toJSONString(classBodyBean));
        jsonObject.put("teachDate", classRoomBean.getTeachDate());
        // id repeats the activity id that is already sent as activityId.
        jsonObject.put("id",classBodyBean.getActivityId());
        post("spoc/questionnaire/participationRate", jsonObject, false, new CustomCallBack<QuestionnaireSurveyJoinSituationBean>() {
            @Override
            public void success(QuestionnaireSurveyJoinSituationBean questionnaireSurveyJoinSituationBean) {
                questionnaireSurveyJoinSituationBeanMyLiveData.setValue(questionnaireSurveyJoinSituationBean);
            }
        });
    }
}
