/*
 * Describes one student offered for import from a teaching class. It holds the student's id, name,
 * number, user name and phone, plus the class and course names shown with them. It extends Diff,
 * holds only Strings, and stores each unchanged.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class ImportMemberInfoFromTeachClassBean extends Diff {
    /**
     * className and courseInfoName are names only, and this bean carries no class or course id.
     */
    private String className;
    private String courseInfoName;
    private String phoneNumber;
    /**
     * studentId, studentNo and studentUserName are three independent values, and nothing here
     * keeps them in step.
     */
    private String studentId;
    private String studentName;
    private String studentNo;
    private String studentUserName;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCourseInfoName() {
        return courseInfoName;
    }

    public void setCourseInfoName(String courseInfoName) {
        this.courseInfoName = courseInfoName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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

    public String getStudentUserName() {
        return studentUserName;
    }

    public void setStudentUserName(String studentUserName) {
        this.studentUserName = studentUserName;
    }
}
