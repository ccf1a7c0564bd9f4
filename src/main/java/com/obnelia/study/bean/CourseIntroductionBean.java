/*
 * Holds a course's introduction summary: identifiers, dates kept as received strings, counts,
 * progress, scores and evaluation state. Most accessors pass values through untouched. getNature
 * substitutes a dash placeholder for null, and getStudyTimeView converts the stored seconds into
 * hours rounded to two decimals. The isEvaluate flag is exposed through two getter and setter
 * pairs, isEvaluate/setEvaluate and isIsEvaluate/setIsEvaluate, which read and write the same
 * field, so it appears under both the "evaluate" and "isEvaluate" bean property names.
 */
package com.obnelia.study.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CourseIntroductionBean {

    /**
     * courseId : 7b29b93d-67dc-4490-9006-927bf0e5261f
     * courseInfoId : 7C412C7A-EF3A-4FA2-89A5-ED3343DBA6C5
     * evaluateScore : 0
     * courseInfoName : 2017学习能力第三期1班
     * startTime : 2017-10-13
     * endTime : 2018-10-19
     * learningModel : 按课程
     * typeId : null
     * nature : null
     * studyTime : 57830
     * taskNumber : 0
     * examsNumber : 16
     * studySpeed : 60
     * finalScore : 0
     * evaluateNumber : 0
     * isEvaluate : false
     */

    private String courseId;
    private String courseInfoId;
    private int evaluateScore;
    private String courseInfoName;
    /**
     * Start and end dates stay as plain strings, with no Date parsing or formatting in this class.
     */
    private String startTime;
    private String endTime;
    private String userName;
    private String learningModel;
    /**
     * Declared as Object, so whatever JSON value arrives, including null, is stored without
     * conversion. Callers must check its type before use.
     */
    private Object typeId;
    private String nature;
    /**
     * getStudyTimeView treats this value as seconds.
     */
    private int studyTime;
    private int taskNumber;
    private int examsNumber;
    private int studySpeed;
    private double finalScore;
    private int evaluateNumber;
    private boolean isEvaluate;
    private String mainTeacherName;
    private double finalActualScore;


    public String getMainTeacherName() {
        return mainTeacherName;
    }

    public void setMainTeacherName(String mainTeacherName) {
        this.mainTeacherName = mainTeacherName;
    }

    public double getFinalActualScore() {
        return finalActualScore;
    }

    public void setFinalActualScore(double finalActualScore) {
        this.finalActualScore = finalActualScore;
    }

    public boolean isEvaluate() {
        return isEvaluate;
    }

    public void setEvaluate(boolean evaluate) {
        isEvaluate = evaluate;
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

    public String getCourseInfoName() {
        return courseInfoName;
    }

    public void setCourseInfoName(String courseInfoName) {
        this.courseInfoName = courseInfoName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLearningModel() {
        return learningModel;
    }

    public void setLearningModel(String learningModel) {
        this.learningModel = learningModel;
    }

    public Object getTypeId() {
        return typeId;
    }

    public void setTypeId(Object typeId) {
        this.typeId = typeId;
    }

    public String getNature() {
        // A null nature is shown as the "— —" placeholder, but an empty string passes through
        // unchanged.
        return nature==null?"— —":nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }
    public int getStudyTime() {
        return studyTime;
    }
    /**
     * Divides by 3600.0 so that integer division does not truncate, then rounds half-up to two
     * decimals. For example, 5400 seconds gives 1.5 and prints "1.5小时", 100 seconds gives 0.02777…
     * and prints "0.03小时", and 3600 seconds prints "1.0小时". doubleValue drops trailing zeros, so
     * the output does not always have two decimals.
     */
    public String getStudyTimeView() {
        double hours = studyTime / 3600.0;
        // BigDecimal.valueOf uses the double's shortest decimal text, so half-up rounding applies
        // to that decimal form rather than to the binary value.
        return  BigDecimal.valueOf(hours).setScale(2, RoundingMode.HALF_UP).doubleValue() + "小时";
    }
    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    public int getTaskNumber() {
        return taskNumber;
    }

    public void setTaskNumber(int taskNumber) {
        this.taskNumber = taskNumber;
    }

    public int getExamsNumber() {
        return examsNumber;
    }

    public void setExamsNumber(int examsNumber) {
        this.examsNumber = examsNumber;
    }

    public int getStudySpeed() {
        return studySpeed;
    }

    public void setStudySpeed(int studySpeed) {
        this.studySpeed = studySpeed;
    }

    public double getFinalScore() {
        return finalScore;
    }

    public void setFinalScore(double finalScore) {
        this.finalScore = finalScore;
    }

    public int getEvaluateNumber() {
        return evaluateNumber;
    }

    public void setEvaluateNumber(int evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public int getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(int evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    /**
     * Same field as isEvaluate() and setEvaluate(). Writing through either pair is visible through
     * the other.
     */
    public boolean isIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(boolean evaluate) {
        isEvaluate = evaluate;
    }
}
