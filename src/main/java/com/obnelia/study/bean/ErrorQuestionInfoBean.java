/*
 * Describes a record by title, creation time, id, integer status and an error question count, all
 * as plain properties.
 */
package com.obnelia.study.bean;

public class ErrorQuestionInfoBean {
    private String createTime;
    /**
     * The count is kept as a string, so callers must parse it before doing arithmetic.
     */
    private String errorQuestionNum;
    private String id;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int status;
    private String title;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getErrorQuestionNum() {
        return errorQuestionNum;
    }

    public void setErrorQuestionNum(String errorQuestionNum) {
        this.errorQuestionNum = errorQuestionNum;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
