/*
 * Holds one result row by id, question name and raw question JSON. It also has two public fields,
 * position and questionJsonBean, that have no accessors.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class QuestionnaireSurveyResultsTBean implements Serializable {
    private String id;
    private String questionJson;
    private String questionName;
    public int position;
    /**
     * Separate from the questionJson string, and nothing here parses one into the other, so the
     * caller must set both.
     */
    public QuestionJsonBean questionJsonBean;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
