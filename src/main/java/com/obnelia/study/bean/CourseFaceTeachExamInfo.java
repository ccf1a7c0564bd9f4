/*
 * Mutable record describing an exam, with two int options and twelve String fields: ids for
 * category, class, course, course info, exam and teach, the exam name, require type, set number,
 * and start, end and test end times. It has plain getters and setters only, so values are neither
 * validated nor related to each other.
 */
package com.obnelia.study.bean;

public class CourseFaceTeachExamInfo {
    /**
     * answerReleaseOption and autoEnd are ints that are 0 until set; their meaning comes from
     * callers, not from this class.
     */
    private int answerReleaseOption;
    private int autoEnd;
    private String categoryId;
    private String classId;
    private String courseId;
    private String courseInfoId;
    /**
     * endTime, startTime and testEndTime are raw strings, and nothing here parses them or checks
     * their order.
     */
    private String endTime;
    private String examId;
    private String examName;
    /**
     * A String, so it is compared as text, and null is distinct from every value.
     */
    private String requireType;
    /**
     * Despite its name this is a String, so any arithmetic on it needs parsing first.
     */
    private String setNumber;
    private String startTime;
    private String teachId;
    private String testEndTime;

    public int getAnswerReleaseOption() {
        return answerReleaseOption;
    }

    public void setAnswerReleaseOption(int answerReleaseOption) {
        this.answerReleaseOption = answerReleaseOption;
    }

    public int getAutoEnd() {
        return autoEnd;
    }

    public void setAutoEnd(int autoEnd) {
        this.autoEnd = autoEnd;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getRequireType() {
        return requireType;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
    }

    public String getSetNumber() {
        return setNumber;
    }

    public void setSetNumber(String setNumber) {
        this.setNumber = setNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getTestEndTime() {
        return testEndTime;
    }

    public void setTestEndTime(String testEndTime) {
        this.testEndTime = testEndTime;
    }
}
