/*
 * Stores a content text, a ratio and a sort order, all as strings passed through plain accessors.
 */
package com.obnelia.study.bean;

public class QuestionJsonBean {
    private String content;
    /**
     * A String rather than a number, so any arithmetic on it needs the caller to parse it first.
     */
    private String ratio;
    private String sortOrder;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
