/*
 * Pairs a question name with its question data held as a raw JSON string, which is not parsed
 * here, plus a public position field.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class VotingResultsTBean implements Serializable {
    private String questionJson;
    private String questionName;
    /**
     * Public, with no accessors, and 0 by default; because it is neither transient nor static,
     * Java serialization includes it.
     */
    public int position;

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
