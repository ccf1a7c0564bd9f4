/*
 * Mutable record of four strings (class id, course info id, group name and id), each reached only
 * through its own getter and setter, with nothing checked.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID declared, so the default computed id applies
 * and changes to the fields change that id.
 */
public class ClassGroupIngCountInfoBean implements Serializable {
    private String classId;
    private String courseInfoId;
    private String groupName;
    private String id;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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
}
