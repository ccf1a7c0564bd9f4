/*
 * Two permission flags, read from JSON with fastjson, that govern access to courses and classes.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class CoursePermissionsBean {
    private boolean course;
    /**
     * Java forbids a field named class, so the JSON key "class" is mapped onto classX.
     */
    @JSONField(name="class")
    private boolean classX;

    public boolean getCourse() {
        return course;
    }

    public void setCourse(boolean course) {
        this.course = course;
    }

    public boolean getClassX() {
        return classX;
    }

    public void setClassX(boolean classX) {
        this.classX = classX;
    }
}
