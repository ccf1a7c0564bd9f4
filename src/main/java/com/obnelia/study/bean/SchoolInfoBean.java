/*
 * Serializable mutable record for a school, with an id, a school code and a school name, all
 * strings.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class SchoolInfoBean implements Serializable {
    private String id;
    /**
     * schoolCode is a separate string from id, and nothing here keeps the two in step.
     */
    private String schoolCode;
    private String schoolName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
