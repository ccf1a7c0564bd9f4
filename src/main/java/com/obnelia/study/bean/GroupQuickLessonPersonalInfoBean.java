/*
 * Serializable holder for two values: an int ungroupCount, which stays 0 until set, and a String
 * groupId, which stays null until set. Each is read and written through plain accessors.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class GroupQuickLessonPersonalInfoBean implements Serializable {

    /**
     * ungroupCount : 0
     * groupId :
     */
    private int ungroupCount;
    private String groupId;
    public int getUngroupCount() {
        return ungroupCount;
    }

    public void setUngroupCount(int ungroupCount) {
        this.ungroupCount = ungroupCount;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
