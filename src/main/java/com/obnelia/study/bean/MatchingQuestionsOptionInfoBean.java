/*
 * Serializable holder for one option of a matching question: its text, a selection value and a
 * sort position, exposed through plain accessors.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class MatchingQuestionsOptionInfoBean implements Serializable {
    /**
     * 选项内容
     */
    private String optionContent;
    /**
     * 选择内容
     */
    private Integer optionSelectContent;
    private int SortOrder;

    public String getOptionContent() {
        return optionContent;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }

    /**
     * Returns a boxed Integer, so it is null until set, unlike the int selection value in
     * MatchingQuestionsAnswerInfoBean, which defaults to 0; unboxing it while unset throws
     * NullPointerException.
     */
    public Integer getOptionSelectContent() {
        return optionSelectContent;
    }

    public void setOptionSelectContent(Integer optionSelectContent) {
        this.optionSelectContent = optionSelectContent;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }
}
