/*
 * Holds request parameters as private fields, each exposed through a getter and setter that store
 * and return values unchanged, with no validation or derived values. The String fields start as
 * null and the two int fields start at 0 until they are set.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing
 * fields changes it and stops older serialized copies from deserializing.
 */
public class AskQuestionParamsBean implements Serializable {

    private String id;
    private String courseId;
    private String courseInfoId;
    private String classId;
    private String teachId;
    private String teachStatess;
    private String teachDate;
    private String title;
    private String content;
    /**
     * isFilterNoSign and askType are primitive ints, so an unset value reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int isFilterNoSign;

    private int askType;

    /**
     * Held as text, not as a number, so nothing here checks that the count is numeric or
     * non-negative.
     */
    private String setPeopleNumber;//设置点名人数

    private String peopleNumber;//点名实到数目

    private String requireType;

    private String state;

    private String startTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getTeachStatess() {
        return teachStatess;
    }

    public void setTeachStatess(String teachStatess) {
        this.teachStatess = teachStatess;
    }

    public String getTeachDate() {
        return teachDate;
    }

    public void setTeachDate(String teachDate) {
        this.teachDate = teachDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsFilterNoSign() {
        return isFilterNoSign;
    }

    public void setIsFilterNoSign(int isFilterNoSign) {
        this.isFilterNoSign = isFilterNoSign;
    }

    public int getAskType() {
        return askType;
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }

    public String getSetPeopleNumber() {
        return setPeopleNumber;
    }

    /**
     * The doubled prefix follows the field name setPeopleNumber. Bean introspection maps this pair
     * to a property named setPeopleNumber, while setPeopleNumber(String) below is the setter for
     * peopleNumber.
     */
    public void setSetPeopleNumber(String setPeopleNumber) {
        this.setPeopleNumber = setPeopleNumber;
    }

    public String getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(String peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public String getRequireType() {
        return requireType;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
