/*
 * Models a question stem as a title, a file URL, a list of DataJsonDo text items and a list of
 * sub-stems of this same type. Because of that last list, instances can nest into a tree of any
 * depth. All members are plain accessors with no logic.
 */
package com.obnelia.study.bean;

import java.util.List;

public class QuestionTopicStemBean {
    private List<DataJsonDo> dataJson;
    private String fileUrl;
    /**
     * A recursive field. Code that walks the tree must stop where this list is null or empty,
     * since the class sets no depth limit.
     */
    private List<QuestionTopicStemBean> questionSubList;
    private String title;

    public List<DataJsonDo> getDataJson() {
        return dataJson;
    }

    public void setDataJson(List<DataJsonDo> dataJson) {
        this.dataJson = dataJson;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public List<QuestionTopicStemBean> getQuestionSubList() {
        return questionSubList;
    }

    public void setQuestionSubList(List<QuestionTopicStemBean> questionSubList) {
        this.questionSubList = questionSubList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class DataJsonDo {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
