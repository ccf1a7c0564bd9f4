/*
 * Describes one group in a quick lesson: its id, name and student count, plus the class, course
 * and course-info ids it sits under. It extends Diff and implements Serializable, so instances can
 * be written with Java serialization. All fields are plain Strings or an int.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;

public class GroupQuickLessonBean extends Diff implements Serializable {
    private String classId;
    private String courseId;
    private String courseInfoId;
    private String groupName;
    private String id;
    /**
     * A primitive int, so it reads 0 when unset. This class ties it to no student list, so it is
     * not recomputed from one.
     */
    private int studentCount;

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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }
}
