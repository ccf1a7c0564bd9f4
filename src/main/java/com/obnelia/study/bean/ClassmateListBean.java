/*
 * Mutable record of one classmate row with six String fields: class name, email, faculty,
 * majoeName, student name and student number. Each field has a plain getter and setter with no
 * checks.
 */
package com.obnelia.study.bean;

public class ClassmateListBean {
    private String classesName;
    private String email;
    private String facultyName;
    /**
     * Field, getter and setter all use the spelling majoeName, so any mapping by property name
     * must use that exact spelling.
     */
    private String majoeName;
    private String studentName;
    /**
     * A String, so leading zeros and non-digit characters are kept as given.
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

    public String getMajoeName() {
        return majoeName;
    }

    public void setMajoeName(String majoeName) {
        this.majoeName = majoeName;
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
