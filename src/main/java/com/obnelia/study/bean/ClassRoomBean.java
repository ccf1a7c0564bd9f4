/*
 * Describes one classroom session, with course, class, title, place, teaching date, section and
 * counts, and extends Diff and Serializable. Getters soften missing values for display: address
 * and classSection become "--" when null or empty, className becomes "" when null, and criteria
 * and isCriteria report -1 both by default and when null, so callers can test for -1 instead of
 * null.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;
import com.obnelia.study.tools.StringUtils;

import java.io.Serializable;

/**
 * 课堂
 */
public class ClassRoomBean extends Diff implements Serializable {
    /**
     * Starts at -1, and getCriteria maps a null value back to -1.
     */
    private Integer criteria = -1;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    public String getTeachType() {
        return teachType;
    }

    public void setTeachType(String teachType) {
        this.teachType = teachType;
    }

    private String teachType;
    private String end;

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    /**
     * Stored as a boxed Integer, but getIsCriteria returns a primitive int, so null must be mapped
     * to -1 before unboxing or the getter would throw NullPointerException.
     */
    private Integer isCriteria = -1;

    public int getIsCriteria() {
        return isCriteria == null ? -1 : isCriteria;
    }

    public void setIsCriteria(int isCriteria) {
        this.isCriteria = isCriteria;
    }

    public Integer getCriteria() {
        return criteria == null ? -1 : criteria;
    }

    public void setCriteria(Integer criteria) {
        this.criteria = criteria;
    }

    /**
     * studentCount and activityCount are kept as Strings and returned without defaults, so they
     * may be null.
     */
    public String getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    private String studentCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;
    private String courseId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * Returns "" whenever StringUtils.isEmpty reports the name empty, otherwise the name itself.
     */
    public String getCourseName() {
        return StringUtils.isEmpty(courseName) ? "" : courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    private String courseName;
    private String courseInfoId;

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    private String classId;

    private String className;

    public String getClassName() {
        return className == null ? "" : className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;
    private String address;

    public String getAddress() {
        // The null check must come first; calling equals on a null address would throw
        // NullPointerException.
        if (address == null || address.equals("")) {
            return "--";
        }
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * teachDate is returned as stored, with no formatting applied.
     */
    public String getTeachDate() {
        return teachDate;
    }

    public void setTeachDate(String teachDate) {
        this.teachDate = teachDate;
    }

    private String teachDate;
    private String classSection;

    public String getClassSection() {
        if (classSection == null || classSection.equals("")) {
            return "--";
        }
        return classSection;
    }

    public void setClassSection(String classSection) {
        this.classSection = classSection;
    }

    private String activityCount;

    public String getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(String activityCount) {
        this.activityCount = activityCount;
    }
}
