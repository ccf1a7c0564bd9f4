/*
 * Pairs a teacher id with a type string, both plain fields with getters and setters and no checks.
 */
package com.obnelia.study.bean;

public class TeacherPrivilegesInfoBean {
    private String teacherId;
    private String type;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
