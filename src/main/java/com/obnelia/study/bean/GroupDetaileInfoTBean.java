/*
 * Describes a group by id, name, integer score and a list of members, each member holding only an
 * avatar and a name. The nested GroupStudentInfo has no id field, so members can only be told
 * apart by avatar and name.
 */
package com.obnelia.study.bean;

import java.util.List;

public class GroupDetaileInfoTBean {
    private String groupId;
    private String groupName;
    /**
     * A primitive int, so a group whose score was never set reads 0.
     */
    private int groupScore;
    /**
     * Null rather than empty when never set; the setter keeps the given list reference itself.
     */
    private List<GroupStudentInfo> groupStudentList;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupScore() {
        return groupScore;
    }

    public void setGroupScore(int groupScore) {
        this.groupScore = groupScore;
    }

    public List<GroupStudentInfo> getGroupStudentList() {
        return groupStudentList;
    }

    public void setGroupStudentList(List<GroupStudentInfo> groupStudentList) {
        this.groupStudentList = groupStudentList;
    }

    public static class GroupStudentInfo {
        private String studentAvatar;
        private String studentName;

        public String getStudentAvatar() {
            return studentAvatar;
        }

        public void setStudentAvatar(String studentAvatar) {
            this.studentAvatar = studentAvatar;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }
    }
}
