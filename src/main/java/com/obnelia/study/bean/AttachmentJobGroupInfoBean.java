/*
 * Carries one group-level record as plain fields: identifiers for the class, class group, course,
 * course info, group, task and task problem, plus the answer text, raw file info, status, creation
 * time, an exam time and an isTop int. Every accessor only reads or writes its field, with no
 * validation, so null strings and a null examTime pass through unchanged.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;

/**
 * Because Serializable is declared on this subclass, Java serialization writes the fields of Diff
 * only if Diff is Serializable too; otherwise Diff's state is rebuilt through its no-argument
 * constructor on reading.
 */
public class AttachmentJobGroupInfoBean extends Diff implements Serializable {
    private String answer;
    private String classGroupId;
    private String classId;
    private String courseId;
    private String courseInfoId;
    private String createTime;
    /**
     * examTime is a boxed Integer, so it stays null until set, while isTop is a primitive int that
     * reads 0 when never set.
     */
    private Integer examTime;
    /**
     * fileInfo is kept as one raw String; any structure inside it is not parsed here.
     */
    private String fileInfo;
    private String groupId;
    private String groupName;
    private String id;
    private int isTop;
    private String status;
    private String taskId;
    private String taskProblemId;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getClassGroupId() {
        return classGroupId;
    }

    public void setClassGroupId(String classGroupId) {
        this.classGroupId = classGroupId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns null when examTime was never set; unboxing that into an int without a check throws
     * NullPointerException.
     */
    public Integer getExamTime() {
        return examTime;
    }

    public void setExamTime(Integer examTime) {
        this.examTime = examTime;
    }

    public String getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(String fileInfo) {
        this.fileInfo = fileInfo;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskProblemId() {
        return taskProblemId;
    }

    public void setTaskProblemId(String taskProblemId) {
        this.taskProblemId = taskProblemId;
    }
}
