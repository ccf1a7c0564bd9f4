/*
 * Holds a label and a sort value, both as strings, plus a public selection flag.
 */
package com.obnelia.study.bean;

public class QuestionDifficultInfoBean {
    private String dictLabel;
    private String dictSort;
    /**
     * Public with no accessors, and false by default. Callers read and flip it directly.
     */
    public boolean isSelect;

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictSort() {
        return dictSort;
    }

    public void setDictSort(String dictSort) {
        this.dictSort = dictSort;
    }
}
