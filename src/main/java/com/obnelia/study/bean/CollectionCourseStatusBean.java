/*
 * Mutable pair of a dictionary value and its label, built empty or with both at once.
 */
package com.obnelia.study.bean;

public class CollectionCourseStatusBean {
    private String dictLabel;
    private String dictValue;

    public CollectionCourseStatusBean() {
    }

    /**
     * Takes the value first and the label second, the reverse of the field declaration order.
     */
    public CollectionCourseStatusBean(String dictValue, String dictLabel) {
        this.dictValue = dictValue;
        this.dictLabel = dictLabel;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
