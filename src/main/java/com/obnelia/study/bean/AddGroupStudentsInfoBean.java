/*
 * Serializable record of one student in a group: course, class and teach ids, group and grouppk
 * ids with the grouppk name, and the student's avatar, id, name and number. Each setter stores its
 * argument and returns the same instance, so fields can be filled in one chain, for example new
 * AddGroupStudentsInfoBean().setStudentId(s).setGroupId(g). No setter checks its input, and a
 * field that was never set reads back as null.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class AddGroupStudentsInfoBean implements Serializable {

    private String classId;
    private String courseId;
    private String courseInfoId;
    private String groupId;
    private String grouppkId;
    private String grouppkName;
    private String studentAvatar;
    private String studentId;
    private String studentName;
    private String studentNo;
    private String teachId;

    public String getClassId() {
        return classId;
    }

    /**
     * Returning this rather than a copy means every call in a chain edits the one object; calling
     * a setter twice keeps only the last value.
     */
    public AddGroupStudentsInfoBean setClassId(String classId) {
        this.classId = classId;
        return this;
    }

    public String getCourseId() {
        return courseId;
    }

    public AddGroupStudentsInfoBean setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public AddGroupStudentsInfoBean setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
        return this;
    }

    public String getGroupId() {
        return groupId;
    }

    public AddGroupStudentsInfoBean setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public String getGrouppkId() {
        return grouppkId;
    }

    /**
     * grouppkId and grouppkName are set independently, so nothing keeps them matching.
     */
    public AddGroupStudentsInfoBean setGrouppkId(String grouppkId) {
        this.grouppkId = grouppkId;
        return this;
    }

    public String getGrouppkName() {
        return grouppkName;
    }

    public AddGroupStudentsInfoBean setGrouppkName(String grouppkName) {
        this.grouppkName = grouppkName;
        return this;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    /**
     * The avatar is stored as whatever string is passed, with no format check.
     */
    public AddGroupStudentsInfoBean setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
        return this;
    }

    public String getStudentId() {
        return studentId;
    }

    public AddGroupStudentsInfoBean setStudentId(String studentId) {
        this.studentId = studentId;
        return this;
    }

    public String getStudentName() {
        return studentName;
    }

    public AddGroupStudentsInfoBean setStudentName(String studentName) {
        this.studentName = studentName;
        return this;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public AddGroupStudentsInfoBean setStudentNo(String studentNo) {
        this.studentNo = studentNo;
        return this;
    }

    public String getTeachId() {
        return teachId;
    }

    public AddGroupStudentsInfoBean setTeachId(String teachId) {
        this.teachId = teachId;
        return this;
    }
}
