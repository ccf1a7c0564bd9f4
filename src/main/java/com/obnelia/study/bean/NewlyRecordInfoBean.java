/*
 * Holds one record entry with a title, id and question text, a done count and a total count as
 * ints, a status as an int and a rate as a string.
 */
package com.obnelia.study.bean;

public class NewlyRecordInfoBean {
    private int doQuestionNum;
    private String id;
    private String questionStr;
    /**
     * Kept as text and not derived from the two counts; nothing here checks it against
     * doQuestionNum and totalQuestionNum.
     */
    private String rate;
    /**
     * An int status with no named values here; an unset status reads 0.
     */
    private int status;
    private String title;
    private int totalQuestionNum;

    public int getDoQuestionNum() {
        return doQuestionNum;
    }

    public void setDoQuestionNum(int doQuestionNum) {
        this.doQuestionNum = doQuestionNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionStr() {
        return questionStr;
    }

    public void setQuestionStr(String questionStr) {
        this.questionStr = questionStr;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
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

    public int getTotalQuestionNum() {
        return totalQuestionNum;
    }

    public void setTotalQuestionNum(int totalQuestionNum) {
        this.totalQuestionNum = totalQuestionNum;
    }
}
