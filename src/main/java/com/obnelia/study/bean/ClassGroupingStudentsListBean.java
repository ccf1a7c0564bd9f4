/*
 * Mutable record of one student row with six String fields: class name, email, faculty, major,
 * student name and student number. Each has a plain getter and setter with no checks, so any field
 * may be null.
 */
package com.obnelia.study.bean;

public class ClassGroupingStudentsListBean {
    private String classesName;
    private String email;
    private String facultyName;
    private String majorName;
    private String studentName;
    /**
     * Kept as a String rather than a number, so leading zeros and non-digit characters stay
     * exactly as given.
     */
    private String studentNo;

    public String getClassesName() {
        return classesName;
    }

    public void setClassesName(String classesName) {
        this.classesName = classesName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public void setFacultyName(String facultyName) {
        this.facultyName = facultyName;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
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
