/*
 * Describes one answer option, its text, whether it is a correct answer and its sort position, as
 * a Serializable value with plain accessors.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class DocumentJobsOptionInfoBean implements Serializable {
    private String Content;
    private boolean IsAnswer;

    public boolean getIsAnswer() {
        return IsAnswer;
    }

    public void setIsAnswer(boolean isAnswer) {
        IsAnswer = isAnswer;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    /**
     * Defaults to 0 when unset, so options never given a position all share 0.
     */
    private int SortOrder;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
