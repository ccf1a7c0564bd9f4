/*
 * Serializable holder for one answer entry of a matching question: a name, an integer selection
 * value and a sort position. Its getters and setters store and return the values with no checks.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class MatchingQuestionsAnswerInfoBean implements Serializable {
    /***
     * 名称
     */
    private String name;
    /**
     * 选择内容
     */
    private int optionSelectContent;
    /**
     * 排序
     */
    private int SortOrder;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOptionSelectContent() {
        return optionSelectContent;
    }

    public void setOptionSelectContent(int optionSelectContent) {
        this.optionSelectContent = optionSelectContent;
    }

    /**
     * The sort position lives in a field whose name starts with a capital letter, and these two
     * methods are its only accessors.
     */
    public int getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }
}
