/*
 * Pairs an id with a facultyName; both are strings and read null until set.
 */
package com.obnelia.study.bean;

public class AffiliatedInstitutionInfoBean {
    private String facultyName;
    private String id;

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
}
