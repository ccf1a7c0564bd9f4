/*
 * Backs the student's questionnaire screen: it loads the student's earlier answers, collects one
 * submission bean per topic as the student answers, and posts them all at once.
 * creatSubmitContentBean builds a bean from the topic and from the class and activity context, but
 * does not store it; callers must add it to submitContentBeans themselves. The two replace methods
 * then edit the content of the bean whose id matches, and isExitTheData reports whether such a
 * bean exists yet. classBodyBean, classRoomBean and questionnaireSurveyDetaileBean must be filled
 * in before requests or bean creation, because their values go into the payloads.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuestionnaireSurveyAnswerResultBean;
import com.obnelia.study.bean.QuestionnaireSurveyDetaileBean;
import com.obnelia.study.bean.QuestionnaireSurveySubmittContentBean;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireSurveyActivityModel extends BaseViewModel {
    public MyLiveData<List<QuestionnaireSurveyAnswerResultBean>> questionnaireSurveyAnswerResultBeanList = new MyLiveData<>(new ArrayList<QuestionnaireSurveyAnswerResultBean>());
    public MyLiveData<List<QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO>> questionnaireTopicDTOList = new MyLiveData<>(new ArrayList<QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO>());
    public MyLiveData<List<VotingParticipationAndDetailTBean.VoteDataJsonInfo>> voteDataJsonInfos = new MyLiveData<>(new ArrayList<VotingParticipationAndDetailTBean.VoteDataJsonInfo>());

    public ClassBodyBean classBodyBean = new ClassBodyBean();
    public ClassRoomBean classRoomBean = new ClassRoomBean();
    public QuestionnaireSurveyDetaileBean questionnaireSurveyDetaileBean = new QuestionnaireSurveyDetaileBean();

    /**
     * Holds one entry per answered topic, found by getId; before submitting, its size is compared
     * with the topic count.
     */
    public List<QuestionnaireSurveySubmittContentBean> submitContentBeans = new ArrayList<>();

    public QuestionnaireSurveyActivityModel() {
        // Sets a fresh empty list so that value() is non-null and has size zero before any topics
        // are loaded.
        questionnaireTopicDTOList.setValue(new ArrayList<>());
    }

    /**
     * Posts the current user's id and the activity id, then stores the returned answers.
     * observer.success is called only from the success callback.
     */
    public void requestQuestionaireSurveryDetaile(Callback observer) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId", SpUtils.SpUser.getUserInfo().getUserId());
        jsonObject.put("id", classBodyBean.getActivityId());

        post("spoc/questionnaire/selectStuAnswer", jsonObject, true, new CustomCallBack<List<QuestionnaireSurveyAnswerResultBean>>() {

            @Override
            public void success(List<QuestionnaireSurveyAnswerResultBean> answerResultBeanList) {
                questionnaireSurveyAnswerResultBeanList.setValue(answerResultBeanList);
                observer.success();
            }

        });
    }

    public void requestQuestionaireSurverySubmitt(Callback callback) {
        // This counts beans, not filled answers: with 5 topics and 4 beans it shows the
        // unanswered-questions toast and returns without posting.
        if (submitContentBeans == null || submitContentBeans.size() != questionnaireTopicDTOList.value().size()) {
            ToastUtils.show("还有未作答题目，请先完成作答再提交");
            return;
        }
        // The whole list is serialized into a single JSON array string and sent as the request
        // body.
        post("spoc/questionnaire/questionnaireStudent", JSONObject.toJSONString(submitContentBeans), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("提交成功");
                callback.success();
            }
        });
    }

    /**
     * Linear scan that returns the first answer whose topic id equals id, or null if none does. id
     * must not be null, because id.equals is called on it.
     */
    public QuestionnaireSurveyAnswerResultBean getAnswerDetail(String id) {
        for (int i = 0; i < questionnaireSurveyAnswerResultBeanList.value().size(); i++) {
            QuestionnaireSurveyAnswerResultBean answerResultBean = questionnaireSurveyAnswerResultBeanList.value().get(i);
            if (answerResultBean != null && id.equals(answerResultBean.getTopicId()))
                return answerResultBean;
        }
        return null;
    }

    /**
     * Builds a single-choice style bean: choosedCheck starts as a list holding only options, and
     * content equals options. voteDataJsonInfos is stored twice, once as JSON text in questionJson
     * and once as the children list.
     */
    public QuestionnaireSurveySubmittContentBean creatSubmitContentBean(List<VotingParticipationAndDetailTBean.VoteDataJsonInfo> voteDataJsonInfos, QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO d, String options) {
        QuestionnaireSurveySubmittContentBean submittContentBean = new QuestionnaireSurveySubmittContentBean();
        submittContentBean.setQuestionnaireId(d.getQuestionnaireId());
        submittContentBean.setClassId(classRoomBean.getClassId());
        submittContentBean.setQuestionnaireName(questionnaireSurveyDetaileBean.getTitle());
        submittContentBean.setQuestionName(d.getQuestionName());
        submittContentBean.setCourseInfoId(classRoomBean.getCourseInfoId());
        submittContentBean.setCourseId(classRoomBean.getCourseId());

        submittContentBean.setQuestionJson(JSONObject.toJSONString(voteDataJsonInfos));
        // Both id and topicId take d.getId(); the replace methods and isExitTheData match on id,
        // and skip beans whose topicId is null.
        submittContentBean.setId(d.getId());
        submittContentBean.setQuestionType(d.getQuestionType());
        submittContentBean.setRequireType(classBodyBean.curType);
        submittContentBean.setSort("0");
        submittContentBean.setStudentId(SpUtils.SpUser.getUserInfo().getUserId());
        submittContentBean.setTeachId(classBodyBean.getTeachId());

        submittContentBean.setTopicId(d.getId());
        submittContentBean.setChildren(voteDataJsonInfos);
        submittContentBean.setOptionCount(d.getOptionCount());
        List<String> checkdList = new ArrayList<>();
        checkdList.add(options);
        submittContentBean.setChoosedCheck(checkdList);
        submittContentBean.setContent(options);

        return submittContentBean;
    }

    /**
     * Overwrites content on the first bean whose id equals id and leaves choosedCheck as it was.
     * An empty list or no match changes nothing.
     */
    public void replaceSubmitContent(String id, String options) {
        if (submitContentBeans == null || submitContentBeans.size() <= 0) return;
        for (int i = 0; i < submitContentBeans.size(); i++) {
            QuestionnaireSurveySubmittContentBean bean = submitContentBeans.get(i);
            if (bean == null || bean.getTopicId() == null) continue;
            if (bean.getId().equals(id)) {
                bean.setContent(options);
                return;
            }
        }
    }

    /**
     * When fag is true, options is appended to choosedCheck; when false, it is removed if present.
     * Content is then rebuilt from the list. For example, ["A","B"] with fag false and "A" gives
     * content "B". Adding the same option twice keeps both copies.
     */
    public void replaceMultipleSubmitContent(String id, String options, boolean fag) {
        if (submitContentBeans == null || submitContentBeans.size() <= 0) return;
        for (int i = 0; i < submitContentBeans.size(); i++) {
            QuestionnaireSurveySubmittContentBean bean = submitContentBeans.get(i);
            if (bean == null || bean.getTopicId() == null) continue;
            if (bean.getId().equals(id)) {
                String content = bean.getContent();
                List<String> checkdList = bean.getChoosedCheck();
                if (fag) {
                    checkdList.add(options);
                    StringBuffer stringBuffer = new StringBuffer();
                    setContent(checkdList, stringBuffer, bean);
                } else {
                    // When the list is null or empty, a removal leaves content unchanged.
                    if (checkdList != null && checkdList.size() > 0) {
                        if (checkdList.contains(options)) {
                            checkdList.remove(options);
                        }
                        StringBuffer stringBuffer = new StringBuffer();
                        setContent(checkdList, stringBuffer, bean);
                    }
                }
                return;
            }
        }
    }

    /**
     * Joins the list with commas and no trailing comma, so ["A","C"] becomes "A,C" and an empty
     * list becomes "". The buffer is only appended to, so callers pass a new, empty one.
     */
    private void setContent(List<String> checkdList, StringBuffer stringBuffer, QuestionnaireSurveySubmittContentBean bean) {
        for (int j = 0; j < checkdList.size(); j++) {
            String s = checkdList.get(j);
            if (j == checkdList.size() - 1) {
                stringBuffer.append(s);
            } else {
                stringBuffer.append(s);
                stringBuffer.append(",");
            }
        }
        bean.setContent(stringBuffer.toString());
    }

    /**
     * Returns true if any bean's id equals the argument. Bean ids come from the topic id in
     * creatSubmitContentBean, so callers pass a topic id here.
     */
    public boolean isExitTheData(String questionnaireId) {
        if (submitContentBeans == null || submitContentBeans.size() <= 0) return false;
        for (int i = 0; i < submitContentBeans.size(); i++) {
            QuestionnaireSurveySubmittContentBean bean = submitContentBeans.get(i);
            if (bean == null) continue;
            if (bean.getId().equals(questionnaireId)) return true;
        }
        return false;
    }
}
