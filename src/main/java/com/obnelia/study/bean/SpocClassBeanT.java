/*
 * Serializable mutable record describing a class. It holds its course, school, faculty and term, a
 * teacher list, counts of students, teachers and activities, an invite code and a QR code, plus a
 * public isQuick flag. The teacher list reuses AddClassParamBean.TeacherListDTO, so changing that
 * nested type changes this record too. No serialVersionUID is declared, so adding or removing
 * fields changes the value the runtime computes.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.List;

public class SpocClassBeanT extends Diff implements Serializable {
    /**
     * activityCount, studentCount and teachCount are primitive ints, so an absent value reads 0
     * and cannot be told apart from a real zero.
     */
    private int activityCount;
    /**
     * classNameType and classType are distinct strings with separate accessors, and neither is
     * derived from the other.
     */
    private String classNameType;
    private String classType;
    private String courseId;
    private String courseImageUrl;
    private String courseInfoId;
    private String courseName;
    private String createBy;
    private String facultyId;
    private String facultyName;
    private String id;
    private String inviteCode;
    /**
     * A flag held as a string, and nothing here restricts its values.
     */
    private String isCriteria;
    private String mainTeacherId;
    /**
     * name and courseName are separate fields, and setting one leaves the other untouched.
     */
    private String name;
    private String qrCode;
    private String schoolId;
    private String schoolName;
    /**
     * The state is an uninterpreted string, and this class has no helper that reads it.
     */
    private String state;
    private int studentCount;
    private int teachCount;
    /**
     * For Java serialization of a non-null list to succeed, the list and each TeacherListDTO
     * element must themselves be serializable. Otherwise writing this object throws
     * NotSerializableException.
     */
    private List<AddClassParamBean.TeacherListDTO> teacherList;
    /**
     * teacherName is a single string stored apart from teacherList, and nothing here derives one
     * from the other.
     */
    private String teacherName;
    /**
     * termCode, termId and termName are three independent strings with no consistency check
     * between them.
     */
    private String termCode;
    private String termId;
    private String termName;
    /**
     * Public boolean with no accessor, defaulting to false and read or written directly.
     */
    public boolean isQuick;

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public String getClassNameType() {
        return classNameType;
    }

    public void setClassNameType(String classNameType) {
        this.classNameType = classNameType;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseImageUrl() {
        return courseImageUrl;
    }

    public void setCourseImageUrl(String courseImageUrl) {
        this.courseImageUrl = courseImageUrl;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getFacultyId() {
        return facultyId;
    }

    public void setFacultyId(String facultyId) {
        this.facultyId = facultyId;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public void setFacultyName(String facultyName) {
        this.facultyName = facultyName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getIsCriteria() {
        return isCriteria;
    }

    public void setIsCriteria(String isCriteria) {
        this.isCriteria = isCriteria;
    }

    public String getMainTeacherId() {
        return mainTeacherId;
    }

    public void setMainTeacherId(String mainTeacherId) {
        this.mainTeacherId = mainTeacherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public int getTeachCount() {
        return teachCount;
    }

    public void setTeachCount(int teachCount) {
        this.teachCount = teachCount;
    }

    /**
     * Returns the stored list itself, so any change the caller makes is seen by this object. It is
     * null until setTeacherList is called.
     */
    public List<AddClassParamBean.TeacherListDTO> getTeacherList() {
        return teacherList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up
     * here.
     */
    public void setTeacherList(List<AddClassParamBean.TeacherListDTO> teacherList) {
        this.teacherList = teacherList;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTermCode() {
        return termCode;
    }

    public void setTermCode(String termCode) {
        this.termCode = termCode;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }
}
