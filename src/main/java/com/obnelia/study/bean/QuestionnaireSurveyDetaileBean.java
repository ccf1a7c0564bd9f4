/*
 * Describes a questionnaire as a title plus a list of QuestionnaireTopicDTO entries. Each entry
 * holds ids, an option count, a question name, raw question JSON and a type code. The only logic
 * is getQuestionTypeStr, which turns the type code into a display label. Its fastjson
 * @JSONField(serialize = false) keeps that derived label out of serialized JSON, so only the raw
 * questionType field is written.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireSurveyDetaileBean implements Serializable {
    private List<QuestionnaireTopicDTO> questionnaireTopic;
    private String title;

    public List<QuestionnaireTopicDTO> getQuestionnaireTopic() {
        return questionnaireTopic;
    }

    public void setQuestionnaireTopic(List<QuestionnaireTopicDTO> questionnaireTopic) {
        this.questionnaireTopic = questionnaireTopic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Implements Serializable like its outer class, which stores a list of these topics. It also
     * extends Diff.
     */
    public static class QuestionnaireTopicDTO extends Diff implements Serializable {
        private String id;
        private String optionCount;
        private String questionJson;
        private String questionName;
        private String questionType;
        private String questionnaireId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOptionCount() {
            return optionCount;
        }

        public void setOptionCount(String optionCount) {
            this.optionCount = optionCount;
        }

        public String getQuestionJson() {
            return questionJson;
        }

        public void setQuestionJson(String questionJson) {
            this.questionJson = questionJson;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        /**
         * Questionnaire question kinds "1" to "4".
         */
        @JSONField(serialize = false)
        public String getQuestionTypeStr() {
            // Switching on a null String throws NullPointerException, so null is mapped to the
            // empty string first. The empty string matches no case and falls to default, so null
            // and any code outside "1" to "4" both yield "". For example, questionType "5" returns
            // an empty label.
            switch (questionType == null ? "" : questionType) {
                case "1":
                    return "单选题";
                case "2":
                    return "多选题";
                case "3":
                    return "判断题";
                case "4":
                    return "正反题";
                default:
                    return "";
            }
        }

        public String getQuestionnaireId() {
            return questionnaireId;
        }

        public void setQuestionnaireId(String questionnaireId) {
            this.questionnaireId = questionnaireId;
        }
    }
}
