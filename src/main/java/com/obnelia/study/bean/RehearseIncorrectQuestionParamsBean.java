/*
 * Mutable holder for a single record id string, read and written through one getter and one
 * setter.
 */
package com.obnelia.study.bean;

public class RehearseIncorrectQuestionParamsBean {
    private String recordId;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
