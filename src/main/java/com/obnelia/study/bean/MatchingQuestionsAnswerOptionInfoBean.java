/*
 * Serializable holder for one answer option of a matching question, pairing its text with an
 * integer sort position; the accessors store and return values unchanged.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class MatchingQuestionsAnswerOptionInfoBean implements Serializable {
    /***
     * 选项内容
     */
    private String optionAnswerContent;
    /**
     * Defaults to 0 until setSortOrder is called.
     */
    private int SortOrder;

    public String getOptionAnswerContent() {
        return optionAnswerContent;
    }

    public void setOptionAnswerContent(String optionAnswerContent) {
        this.optionAnswerContent = optionAnswerContent;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }
}
