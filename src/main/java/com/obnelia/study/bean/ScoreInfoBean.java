/*
 * Mutable record linking one student's score to a school, class, course, course info and exam,
 * with every value kept as a string. It has no base class and no behavior beyond getters and
 * setters, so none of these ids or names is validated here.
 */
package com.obnelia.study.bean;

public class ScoreInfoBean {
    private String classId;
    /**
     * courseId and courseInfoId are two distinct ids with separate accessors, and setting one
     * leaves the other untouched.
     */
    private String courseId;
    private String courseInfoId;
    private String examId;
    private String schoolId;
    private String schoolName;
    /**
     * A string, not a number, so empty or non-numeric values pass through unchanged and must be
     * parsed before arithmetic.
     */
    private String score;
    private String studentId;
    private String studentName;
    /**
     * studentNo is kept apart from studentId, with no check that the two refer to the same
     * student.
     */
    private String studentNo;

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

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }
}
