/*
 * Mutable record of a course name, name, nature and start and end time strings, with plain
 * accessors only.
 */
package com.obnelia.study.bean;

public class CourseDetailsBean {
    private String courseName;
    /**
     * startTime and endTime are raw strings, and no check here keeps the end after the start.
     */
    private String endTime;
    private String name;
    /**
     * Free text; this class places no limit on its values.
     */
    private String nature;
    private String startTime;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
