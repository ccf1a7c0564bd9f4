/*
 * View model for a screen that creates or edits a questionnaire. It keeps the title and the
 * editable question list in observable holders, changes that list as questions and options are
 * added or removed, and posts the whole bean as JSON to a save or update endpoint. Editing starts
 * with requestGetQuestionnaireSurveyDetails, which loads the bean by workId and turns each
 * question's option JSON into child objects. The questionnaireSurveyParamsBean field is shared
 * state that the add, delete, check and request methods dereference, so it must be assigned before
 * any of them runs.
 */
package com.obnelia.study.model;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuestionnaireSurveyParamsBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class CreateQuestionnaireSurveyActivityModel extends BaseViewModel {

    public ClassRoomBean classRoomBean;
    public String workId;

    /**
     * The default title is the current local time with a fixed suffix. The constructor sets the
     * same value again.
     */
    public MyLiveData<String> title = new MyLiveData<>(DateUtils.getLocalTime() + "的问卷调查");

    /**
     * Set only when the detail request succeeds, so the screen can show the loaded questionnaire.
     */
    public MyLiveData<QuestionnaireSurveyParamsBean> questionnaireSurveyDetailsBeanMyLiveData = new MyLiveData<>(new QuestionnaireSurveyParamsBean());

    /**
     * The list the screen edits. addQuestion and deleteQuestion change this list in place,
     * republish it, and then hand it to the bean's topic list.
     */
    public MyLiveData<List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO>> questionnaireTopicDTOList = new MyLiveData<>(new ArrayList<>());


    /**
     * The object that gets serialized into the request body. Its topic list is replaced by
     * addQuestion, deleteQuestion, deleteAllQuestion, saveAllQuestions, checkQuestions and the
     * detail load.
     */
    public QuestionnaireSurveyParamsBean questionnaireSurveyParamsBean;
    public String curType;

    public CreateQuestionnaireSurveyActivityModel() {
        title.setValue(DateUtils.getLocalTime() + "的问卷调查");
    }

    public int selectPosition = 0;

    /**
     * Rejects an empty title or an empty or null question list with a toast and sends nothing. The
     * callback runs only when the post succeeds.
     */
    public void requestCreateQuestionnaireSurvey(Callback callback) {
        if (StringUtils.isEmpty(title.value())) {
            ToastUtils.show("请输入问卷名称");
            return;
        }
        // Every "%" becomes "%25", so "50% off" is sent as "50%25 off". restoreData does not touch
        // the title, so after this call the bean keeps the escaped title.
        String newTitle = title.value().replaceAll("%", "%25");
        if (questionnaireSurveyParamsBean.getQuestionnaireTopic() == null||questionnaireSurveyParamsBean.getQuestionnaireTopic().size() == 0) {
            ToastUtils.show("请先添加题目");
            return;
        }
        // Order matters here. changeData escapes the topics in place, the body is serialized, and
        // restoreData then undoes the escaping. Only the request carries escaped text, while the
        // objects the screen shows go back to what the user typed.
        changeData();
        questionnaireSurveyParamsBean.setTitle(newTitle);
        String body = JSONObject.toJSONString(questionnaireSurveyParamsBean);
        restoreData();
        post("spoc/questionnaire/save", body, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    // Escapes percent signs in question names and options, then refreshes each question's option JSON
    private void changeData() {
        List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> questionnaireTopicDTOList = questionnaireSurveyParamsBean.getQuestionnaireTopic();
        for (int i = 0; i < questionnaireTopicDTOList.size(); i++) {
            QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO questionnaireTopicDTO = questionnaireTopicDTOList.get(i);
            // replaceAll is called directly on each question name and option content, so none of
            // them may be null here.
            questionnaireTopicDTO.setQuestionName(questionnaireTopicDTO.getQuestionName().replaceAll("%", "%25"));
            List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> childrenDTOList = questionnaireTopicDTO.getChildren();
            for (int j = 0; j < childrenDTOList.size(); j++) {
                QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO childrenDTO = childrenDTOList.get(j);
                childrenDTO.setContent(childrenDTO.getContent().replaceAll("%", "%25"));
            }
            // questionJson is rebuilt from the escaped children, so the nested JSON string in the
            // body carries escaped text too.
            questionnaireTopicDTO.setQuestionJson(JSONObject.toJSONString(childrenDTOList));
        }
    }

    // Reverts the escaping done by changeData after the request body has been built
    private void restoreData() {
        for (QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO topic : questionnaireSurveyParamsBean.getQuestionnaireTopic()) {
            // Reverses the escaping, and text that already contained "%25" comes back intact.
            // Typed "%25" becomes "%2525" in changeData, then turns back into "%25" here because
            // replaceAll matches left to right and leaves the trailing "25".
            topic.setQuestionName(topic.getQuestionName().replaceAll("%25", "%"));
            for (QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO child : topic.getChildren()) {
                child.setContent(child.getContent().replaceAll("%25", "%"));
            }
            // Rebuilds questionJson from the restored children so it matches what the user typed
            // again.
            topic.setQuestionJson(JSONObject.toJSONString(topic.getChildren()));
        }
    }

    /**
     * Same checks and escape, serialize, restore order as create, but it posts to the update
     * endpoint. The response content is ignored and the callback runs only on success.
     */
    public void requestEditorQuestionnaireSurvey(Callback callback) {
        if (StringUtils.isEmpty(title.value())) {
            ToastUtils.show("请输入标题");
            return;
        }
        String newTile = title.value().replaceAll("%", "%25");
        if (questionnaireSurveyParamsBean.getQuestionnaireTopic() == null||questionnaireSurveyParamsBean.getQuestionnaireTopic().size() == 0) {
            ToastUtils.show("请先添加题目");
            return;
        }
        changeData();
        questionnaireSurveyParamsBean.setTitle(newTile);
        String body = JSONObject.toJSONString(questionnaireSurveyParamsBean);
        restoreData();
        post("spoc/questionnaire/update", body, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("操作成功");
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * 获取问卷调查详情
     */
    public void requestGetQuestionnaireSurveyDetails() {
        get("spoc/questionnaire/selectDetail/" + workId, null, true, new CustomCallBack<QuestionnaireSurveyParamsBean>() {
            @Override
            public void success(QuestionnaireSurveyParamsBean questionnaireSurveyParamsBean) {
                // The server sends each question's options as the questionJson string. Each
                // non-empty string is parsed into the children list. A question with empty
                // questionJson keeps whatever children the response already held.
                title.setValue(questionnaireSurveyParamsBean.getTitle());
                List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> questionnaireTopicDTOList = questionnaireSurveyParamsBean.getQuestionnaireTopic();

                for (int i = 0; i < questionnaireTopicDTOList.size(); i++) {
                    QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO questionnaireTopicDTO = questionnaireTopicDTOList.get(i);
                    String questionJson = questionnaireTopicDTO.getQuestionJson();
                    if (!StringUtils.isEmpty(questionJson)) {
                        List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> childrenDTOList = JSONObject.parseArray(questionJson, QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO.class);
                        questionnaireTopicDTO.setChildren(childrenDTOList);
                    }
                }
                // The loaded bean replaces the shared one, and its topic list object is published
                // as the editable list. Later add and delete calls therefore change the same list
                // the bean holds.
                CreateQuestionnaireSurveyActivityModel.this.questionnaireSurveyParamsBean = questionnaireSurveyParamsBean;
                questionnaireSurveyDetailsBeanMyLiveData.setValue(questionnaireSurveyParamsBean);
                questionnaireTopicDTOList = questionnaireSurveyParamsBean.getQuestionnaireTopic();
                CreateQuestionnaireSurveyActivityModel.this.questionnaireTopicDTOList.setValue(questionnaireTopicDTOList);
            }
        });
    }

    /**
     * 添加题目
     */
    public void addQuestion() {
        // A new question defaults to type "1" with two empty options labelled A and B. Its
        // questionJson is filled at once so it matches the children.
        List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> questionnaireTopicDTOList = this.questionnaireTopicDTOList.value();
        QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO questionnaireTopic = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO();
        questionnaireTopic.setQuestionType("1");
        questionnaireTopic.setQuestionName("");
        ArrayList<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> childrenDTOList = new ArrayList<>();
        QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO children = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
        children.setContent("");
        children.setSortOrder("选项A");
        childrenDTOList.add(children);
        children = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
        children.setContent("");
        children.setSortOrder("选项B");
        childrenDTOList.add(children);
        questionnaireTopic.setChildren(childrenDTOList);
        questionnaireTopic.setQuestionJson(JSONObject.toJSONString(childrenDTOList));
        questionnaireTopicDTOList.add(questionnaireTopic);
        this.questionnaireTopicDTOList.setValue(questionnaireTopicDTOList);
        questionnaireSurveyParamsBean.setQuestionnaireTopic(this.questionnaireTopicDTOList.value());
    }

    /**
     * 删除题目
     */
    public void deleteQuestion(int position) {
        List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> questionnaireTopicDTOList = this.questionnaireTopicDTOList.value();
        // An index at or past the end is ignored, but the list is still republished. A negative
        // position passes this check and remove then throws IndexOutOfBoundsException, so callers
        // must pass a value of zero or more.
        if (questionnaireTopicDTOList != null && questionnaireTopicDTOList.size() > position) {
            questionnaireTopicDTOList.remove(position);
        }
        this.questionnaireTopicDTOList.setValue(questionnaireTopicDTOList);
        questionnaireSurveyParamsBean.setQuestionnaireTopic(this.questionnaireTopicDTOList.value());
    }

    /**
     * 删除所有题目
     */
    public void deleteAllQuestion() {
        List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> questionnaireTopicDTOList = this.questionnaireTopicDTOList.value();
        // One fresh list is given to both the observable holder and the bean, so they keep sharing
        // a single list object.
        ArrayList<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> questionnaireTopicDTORealList = new ArrayList<>();
        this.questionnaireTopicDTOList.setValue(questionnaireTopicDTORealList);
        questionnaireSurveyParamsBean.setQuestionnaireTopic(questionnaireTopicDTORealList);
    }

    /**
     * 添加题目选项
     */
    public void addQuestionOptions(QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO questionnaireTopic, int position) {
        List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> childrenDTOList = questionnaireTopic.getChildren();
        // Only types "1" and "2" get options. Types "3" and "4" fall through unchanged, and any
        // other type does nothing.
        switch (questionnaireTopic.getQuestionType()) {
            case "1":
                // The 26-option cap keeps the generated label within the letters A to Z.
                if (questionnaireTopic.getChildren().size() < 26) {
                    QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO children = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
                    children.setContent("");
                    // The label letter comes from the current option count, where 65 is 'A'. With
                    // two options the new one gets 'C', and with 25 it gets 'Z'.
                    children.setSortOrder("选项" + Character.toString((char) (65 + childrenDTOList.size())));
                    childrenDTOList.add(children);
                    questionnaireTopic.setChildren(childrenDTOList);
                    questionnaireTopic.setQuestionJson(JSONObject.toJSONString(childrenDTOList));
                } else {
                    ToastUtils.show("单选题最多只能加26个选项");
                }
                break;
            case "2":
                if (questionnaireTopic.getChildren().size() < 26) {
                    QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO children = new QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO();
                    children.setContent("");
                    children.setSortOrder("选项" + Character.toString((char) (65 + childrenDTOList.size())));
                    childrenDTOList.add(children);
                    questionnaireTopic.setChildren(childrenDTOList);
                    questionnaireTopic.setQuestionJson(JSONObject.toJSONString(childrenDTOList));
                } else {
                    ToastUtils.show("多选题最多只能加26个选项");
                }
                break;
            case "3":
                break;
            case "4":
                break;
        }
    }

    /**
     * 保存全部结果
     */
    public QuestionnaireSurveyParamsBean saveAllQuestions() {
        // Stops at the first question with an empty name or an empty option and returns null with
        // a toast. The toast uses 1-based positions, so an empty third option of the second
        // question reports question 2, option 3. An empty or null list skips validation and is
        // still copied onto the bean.
        List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> questionnaireTopicDTOList = this.questionnaireTopicDTOList.value();
        if (questionnaireTopicDTOList != null && questionnaireTopicDTOList.size() > 0) {
            for (int i = 0; i < questionnaireTopicDTOList.size(); i++) {
                QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO questionnaireTopicDTO = questionnaireTopicDTOList.get(i);
                List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> childrenDTOList = questionnaireTopicDTO.getChildren();
                if (StringUtils.isEmpty(questionnaireTopicDTO.getQuestionName())) {
                    ToastUtils.show("保存失败，请填写第" + (i + 1) + "题的题干");
                    return null;
                }
                for (int j = 0; j < childrenDTOList.size(); j++) {
                    QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO children = childrenDTOList.get(j);
                    if (StringUtils.isEmpty(children.getContent())) {
                        ToastUtils.show("保存失败，请填写第" + (i + 1) + "题的第" + (j + 1) + "个选项");
                        return null;
                    }
                }
                // Refreshes questionJson for each valid question so the string matches the edited
                // children.
                questionnaireTopicDTO.setQuestionJson(JSONObject.toJSONString(childrenDTOList));
            }
        }
        // The title is copied without escaping. Escaping happens only inside the request methods.
        questionnaireSurveyParamsBean.setTitle(title.value());
        questionnaireSurveyParamsBean.setQuestionnaireTopic(questionnaireTopicDTOList);
        return questionnaireSurveyParamsBean;
    }

    /**
     * 检查题目是否填写完整
     */
    public void checkQuestions() {
        // Builds a new list that keeps only questions with a non-empty name and no empty option.
        // It replaces only the bean's topic list, so the observable editable list still holds the
        // dropped questions.
        List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> newList = new ArrayList<>();
        List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO> questionnaireTopicDTOList = questionnaireSurveyParamsBean.getQuestionnaireTopic();
        // A null or empty topic list leaves the bean untouched.
        if (questionnaireTopicDTOList != null && questionnaireTopicDTOList.size() != 0) {
            for (int i = 0; i < questionnaireTopicDTOList.size(); i++) {
                QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO questionnaireTopicDTO = questionnaireTopicDTOList.get(i);
                if (StringUtils.isNotEmpty(questionnaireTopicDTO.getQuestionName())) {
                    List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> childrenDTOList = questionnaireTopicDTO.getChildren();
                    // Counts the empty options in this question. Any count above zero drops the
                    // question.
                    int count = 0;
                    for (int j = 0; j < childrenDTOList.size(); j++) {
                        QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO children = childrenDTOList.get(j);
                        if (StringUtils.isEmpty(children.getContent())) {
                            count++;
                        }
                    }
                    if (count == 0) {
                        newList.add(questionnaireTopicDTO);
                    }
                }
            }
            questionnaireSurveyParamsBean.setQuestionnaireTopic(newList);
        }
    }
}
