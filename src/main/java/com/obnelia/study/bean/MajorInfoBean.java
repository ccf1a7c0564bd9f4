/*
 * Holds one major as an id and a name, both strings, with a plain getter and setter for each and
 * no base class.
 */
package com.obnelia.study.bean;

public class MajorInfoBean {
    private String id;
    private String majorName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }
}
