/*
 * Mutable record of a course info id, id and name, with plain accessors, marked Serializable.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization needs nothing more here, and no serialVersionUID
 * is declared.
 */
public class CourseInQuestionBankInfoBean implements Serializable {
    private String courseInfoId;
    private String id;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
