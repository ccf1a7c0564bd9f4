/*
 * Identifies one student in a group peer evaluation by id, name, number, group name and task id,
 * all stored as given.
 */
package com.obnelia.study.bean;

public class GroupPeerEvaluationStudentInfoBean {
    /**
     * The group is carried by name only. There is no group id here to link it to a group object.
     */
    private String groupName;
    private String studentId;
    private String studentName;
    private String studentNo;
    /**
     * Stored alongside the student fields, with no link checked by this class.
     */
    private String taskId;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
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

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
