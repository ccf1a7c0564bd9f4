/*
 * Groups the exams of one course for one class: class id and name, course id, course info id and
 * name, and a list of HomeworkBean entries, with Diff as the base class.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.util.List;

public class PendingExaminationBean extends Diff {
    private String classId;
    private String className;
    private String courseId;
    private String courseInfoId;
    private String courseInfoName;
    /**
     * Exams use the HomeworkBean type too; the setter keeps the given list reference.
     */
    private List<HomeworkBean> examList;
    /**
     * Public field with no accessor, false at start, read and flipped directly by callers.
     */
    public boolean isExpand;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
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

    public String getCourseInfoName() {
        return courseInfoName;
    }

    public void setCourseInfoName(String courseInfoName) {
        this.courseInfoName = courseInfoName;
    }

    public List<HomeworkBean> getExamList() {
        return examList;
    }

    public void setExamList(List<HomeworkBean> examList) {
        this.examList = examList;
    }
}
