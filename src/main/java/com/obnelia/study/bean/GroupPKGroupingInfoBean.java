/*
 * Describes one group for display by its id, name, score and student count, all kept as text. The
 * outer class extends data-binding's BaseObservable, and its setters only assign fields. The
 * nested class holds a student's avatar, name and number, and no field of the outer class refers
 * to it.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;

public class GroupPKGroupingInfoBean extends BaseObservable {
    private String groupId;
    private String groupName;
    /**
     * scoreValue and studentCount are Strings, so any arithmetic or sorting on them needs the
     * caller to parse them first.
     */
    private String scoreValue;
    private String studentCount;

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

    public String getScoreValue() {
        return scoreValue;
    }

    public void setScoreValue(String scoreValue) {
        this.scoreValue = scoreValue;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    /**
     * Static nested, so an instance is created without any outer GroupPKGroupingInfoBean. It does
     * not extend BaseObservable.
     */
    public static class GroupStudentListDTO {
        private String studentAvatar;
        private String studentName;
        private String studentNo;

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

        public String getStudentNo() {
            return studentNo;
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }
    }
}
