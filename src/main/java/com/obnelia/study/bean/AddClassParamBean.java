/*
 * Holds the fields for creating a class: school, faculty and term names and ids, course and
 * course-info ids, class nature and type, a classCopyId, a list of setting strings, and two lists
 * of TeacherListDTO, one for teachers and one for assistants. The outer class is a plain holder.
 * Only the nested TeacherListDTO extends Diff and implements Serializable.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.List;

/**
 * This outer class is neither Serializable nor a Diff, unlike its nested TeacherListDTO. Its list
 * fields are null until set; they are not empty lists.
 */
public class AddClassParamBean {
    /**
     * assistantList and teacherList share the element type TeacherListDTO, so one entry type
     * serves both lists. The getters return the stored list itself rather than a copy, so changes
     * made through a returned list show up in this object.
     */
    private List<TeacherListDTO> assistantList;
    private String classCopyId;
    private String classNature;
    private String classType;
    private String courseId;
    private String courseInfoId;
    /**
     * Each id and its name (faculty, school, term) are set separately, and nothing here keeps a
     * pair consistent.
     */
    private String facultyId;
    private String facultyName;
    private String id;
    private String name;
    private String schoolId;
    private String schoolName;
    /**
     * Setting entries are plain strings with no fixed set of values checked here, and duplicates
     * are kept as given.
     */
    private List<String> settingList;
    private List<TeacherListDTO> teacherList;
    /**
     * termCode, termId and termName are three independent fields, so changing one does not update
     * the others.
     */
    private String termCode;
    private String termId;
    private String termName;

    public List<TeacherListDTO> getAssistantList() {
        return assistantList;
    }

    public void setAssistantList(List<TeacherListDTO> assistantList) {
        this.assistantList = assistantList;
    }

    public String getClassCopyId() {
        return classCopyId;
    }

    public void setClassCopyId(String classCopyId) {
        this.classCopyId = classCopyId;
    }

    public String getClassNature() {
        return classNature;
    }

    public void setClassNature(String classNature) {
        this.classNature = classNature;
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

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public List<String> getSettingList() {
        return settingList;
    }

    public void setSettingList(List<String> settingList) {
        this.settingList = settingList;
    }

    public List<TeacherListDTO> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TeacherListDTO> teacherList) {
        this.teacherList = teacherList;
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

    /**
     * The class is static, so it can be built without an outer AddClassParamBean. It implements
     * Serializable, and all four of its fields are Strings. It extends Diff.
     */
    public static class TeacherListDTO extends Diff implements Serializable {
        /**
         * teacherAvatar is a string whose format is not checked here.
         */
        private String teacherAvatar;
        private String teacherId;
        private String teacherName;
        private String teacherNo;

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherNo() {
            return teacherNo;
        }

        public void setTeacherNo(String teacherNo) {
            this.teacherNo = teacherNo;
        }
    }
}
