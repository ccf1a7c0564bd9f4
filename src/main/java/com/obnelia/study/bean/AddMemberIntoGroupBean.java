/*
 * Pairs a group id with a list of student ids; the list is stored and returned as given, with no
 * copying and no removal of duplicates.
 */
package com.obnelia.study.bean;

import java.util.List;

public class AddMemberIntoGroupBean {
    private String groupId;
    private List<String> studentIds;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<String> getStudentIds() {
        return studentIds;
    }

    public void setStudentIds(List<String> studentIds) {
        this.studentIds = studentIds;
    }
}
