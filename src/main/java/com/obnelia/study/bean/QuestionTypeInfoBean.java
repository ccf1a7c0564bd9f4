/*
 * Holds a label, an int sort order and a string value, plus a public check flag that has no
 * accessors.
 */
package com.obnelia.study.bean;

public class QuestionTypeInfoBean {
    private String dictLabel;
    /**
     * An int, unlike dictSort in QuestionDifficultInfoBean, so it orders numerically and reads 0
     * when unset.
     */
    private int dictSort;
    private String dictValue;
    public boolean isCheck;

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public int getDictSort() {
        return dictSort;
    }

    public void setDictSort(int dictSort) {
        this.dictSort = dictSort;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
