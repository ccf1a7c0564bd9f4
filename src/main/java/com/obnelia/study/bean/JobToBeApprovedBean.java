/*
 * Groups the homework of one course for one class: ids for the class, course and course info, the
 * course name, a list of HomeworkBean entries and an isExpand view flag.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.util.List;

public class JobToBeApprovedBean extends Diff {
    private String classId;
    private String courseId;
    private String courseInfoId;
    private String courseName;
    private List<HomeworkBean> homeWorkList;
    /**
     * Kept as a String, not a boolean, so whatever value is set is stored unchanged and callers
     * must compare text.
     */
    private String isCriteria;
    /**
     * Public field with no accessor; it starts false and callers read and flip it directly.
     */
    public boolean isExpand;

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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public List<HomeworkBean> getHomeWorkList() {
        return homeWorkList;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getHomeWorkList.
     */
    public void setHomeWorkList(List<HomeworkBean> homeWorkList) {
        this.homeWorkList = homeWorkList;
    }

    public String getIsCriteria() {
        return isCriteria;
    }

    public void setIsCriteria(String isCriteria) {
        this.isCriteria = isCriteria;
    }
}
