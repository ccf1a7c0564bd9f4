/*
 * Describes one course entry with class number, course-info id, id, image URL, a recovery flag,
 * name, open type id, type id and user id. All of them are strings behind plain accessors, and the
 * class extends Diff and implements Serializable.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;

public class RapidCourseInfoBeanT extends Diff implements Serializable {
    /**
     * A String, so any numeric use needs the caller to parse it first.
     */
    private String classNumber;
    private String courseInfoId;
    private String id;
    private String imageUrl;
    /**
     * Stored as a String rather than a boolean, so the class neither restricts nor interprets its
     * value, and callers compare the text themselves.
     */
    private String isRecovery;
    private String name;
    private String openTypeId;
    private String typeId;
    private String userId;

    public String getClassNumber() {
        return classNumber;
    }

    public void setClassNumber(String classNumber) {
        this.classNumber = classNumber;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIsRecovery() {
        return isRecovery;
    }

    public void setIsRecovery(String isRecovery) {
        this.isRecovery = isRecovery;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenTypeId() {
        return openTypeId;
    }

    public void setOpenTypeId(String openTypeId) {
        this.openTypeId = openTypeId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
