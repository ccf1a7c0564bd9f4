/*
 * Holds a teaching-evaluation entry that links a course info id and a class id, with an activity
 * weight and creator and updater values. It has plain accessors and no derived logic.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

/**
 * 教学评价对象
 */
public class ClassRoomTeachingInfo implements Serializable {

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
    /**
     * The weight is kept as a String, so any numeric use must parse it and handle null.
     */
    private String activityWeight;//权重

    public String getActivityWeight() {
        return activityWeight;
    }

    public void setActivityWeight(String activityWeight) {
        this.activityWeight = activityWeight;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * createBy and updateBy are typed Object, so callers must check and cast them.
     */
    private Object createBy;
    private Object updateBy;
}
