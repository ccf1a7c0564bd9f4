/*
 * Describes one task record with an id, create and end times, a status code and error and total
 * counts, and implements Serializable so an instance can be written with Java serialization.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class TaskRecordInfoBean implements Serializable {
    private String createTime;
    private String endTime;
    /**
     * errorCount is an int but totalCount below is a String, so comparing them needs a parse of
     * totalCount first.
     */
    private int errorCount;
    private String id;
    /**
     * Int status code; no allowed values are checked.
     */
    private int status;
    private String totalCount;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
