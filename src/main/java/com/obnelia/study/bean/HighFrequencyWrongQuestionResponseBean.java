/*
 * Wraps a single record id with plain accessors.
 */
package com.obnelia.study.bean;

public class HighFrequencyWrongQuestionResponseBean {
    private String recordId;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
