/*
 * Mutable pair of an int activity type id and a String id, with plain accessors only.
 */
package com.obnelia.study.bean;

public class ClassroomActivitiesSortBean {
    /**
     * 0 until set, so an unset value and a real 0 look the same.
     */
    private int activityTypeId;
    private String id;

    public int getActivityTypeId() {
        return activityTypeId;
    }

    public void setActivityTypeId(int activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
