/*
 * Holds one course the user has joined as seventeen strings: class code, name, period and photo,
 * the course, project, school, semester and teacher names, start and end dates and times, a photo,
 * studentNum, totalRenShu and a week text. Every field is a String with a plain getter and setter,
 * so nothing is parsed or checked and any field can be null. It shares most field names with
 * MoocCourseRecommendBean but has no common supertype with it, so code handling both must read
 * each class separately.
 */
package com.obnelia.study.bean;

public class MoocCourseMyBean {
    private String classCode;
    private String className;
    private String classPeriod;
    private String classPhoto;
    private String courseName;
    /**
     * Dates and times sit in separate fields, endDate and endTime, startDate and startTime; no
     * code here combines or orders them.
     */
    private String endDate;
    private String endTime;
    /**
     * photo sits beside classPhoto; the two are separate fields with no fallback between them.
     */
    private String photo;
    private String projectName;
    private String schoolName;
    private String semesterName;
    private String startDate;
    private String startTime;
    /**
     * Kept as a String, so arithmetic on it needs a parse first, which fails on null or non-digit
     * text.
     */
    private String studentNum;
    private String teacherName;
    private String totalRenShu;
    private String weekStr;

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassPeriod() {
        return classPeriod;
    }

    public void setClassPeriod(String classPeriod) {
        this.classPeriod = classPeriod;
    }

    public String getClassPhoto() {
        return classPhoto;
    }

    public void setClassPhoto(String classPhoto) {
        this.classPhoto = classPhoto;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTotalRenShu() {
        return totalRenShu;
    }

    public void setTotalRenShu(String totalRenShu) {
        this.totalRenShu = totalRenShu;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }
}
