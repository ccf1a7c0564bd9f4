/*
 * Holds a group's id and name with plain accessors and no checks.
 */
package com.obnelia.study.bean;

public class GroupResponseBean {
    private String groupName;
    private String id;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
