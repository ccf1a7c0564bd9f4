/*
 * Holds a title, a course-info id, an error question type, a questionString and a count named num;
 * only num is numeric.
 */
package com.obnelia.study.bean;

public class AllWrongQuestionInfoBean {
    private String courseInfoId;
    private String errorQuestionType;
    /**
     * num is an int, so a count that is never set reads 0.
     */
    private int num;
    /**
     * The question data is kept as one raw string, which this class does not split or parse.
     */
    private String questionString;
    private String title;

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getErrorQuestionType() {
        return errorQuestionType;
    }

    public void setErrorQuestionType(String errorQuestionType) {
        this.errorQuestionType = errorQuestionType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getQuestionString() {
        return questionString;
    }

    public void setQuestionString(String questionString) {
        this.questionString = questionString;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
