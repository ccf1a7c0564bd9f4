/*
 * Holds a school id, a class type string and two int values, hostTeacher and instructors, with
 * plain accessors.
 */
package com.obnelia.study.bean;

public class TeacherRoleBean {
    private String classType;
    /**
     * Both ints default to zero when unset; any int is accepted, so they are not limited to flag
     * values.
     */
    private int hostTeacher;
    private int instructors;
    private String schoolId;

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public int getHostTeacher() {
        return hostTeacher;
    }

    public void setHostTeacher(int hostTeacher) {
        this.hostTeacher = hostTeacher;
    }

    public int getInstructors() {
        return instructors;
    }

    public void setInstructors(int instructors) {
        this.instructors = instructors;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
