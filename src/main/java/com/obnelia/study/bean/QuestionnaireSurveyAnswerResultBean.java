/*
 * Pairs an answer text with the id of the topic it belongs to. Both are strings that stay null
 * until set.
 */
package com.obnelia.study.bean;

public class QuestionnaireSurveyAnswerResultBean {
    private String content;
    private String topicId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
