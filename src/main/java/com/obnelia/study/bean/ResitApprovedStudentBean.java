/*
 * Mutable record for one student entry tied to a resit exam. It holds exam, task, group,
 * problem-record and user ids, the student's name, number and class, a score, a reason, and
 * several numeric counters and flags. It extends Diff and implements Serializable. No
 * serialVersionUID is declared, so the Java runtime computes one from the class shape, and adding
 * or removing fields changes that value.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;

public class ResitApprovedStudentBean extends Diff implements Serializable {
    /**
     * Primitive int, so it reads 0 when the source never set it and an unset value cannot be told
     * apart from a real zero.
     */
    private int backNumber;
    private String className;
    private String createTime;
    private String examId;
    private String examName;
    /**
     * Also a primitive int that defaults to 0, and the setter accepts any value, including
     * negatives.
     */
    private int examTime;
    private String groupId;
    private String id;
    /**
     * A flag kept as an int rather than a boolean, and nothing here limits it to 0 or 1.
     */
    private int isTop;
    private String problemRecordId;
    private String reason;
    /**
     * The score is held as a string, so callers parse it themselves before any arithmetic.
     */
    private String score;
    /**
     * Boxed Integer, unlike the int counters, so it can stay null to mean absent.
     */
    private Integer status;
    private String studentId;
    private String studentName;
    private String studentNo;
    private String taskId;
    private String userId;

    public int getBackNumber() {
        return backNumber;
    }

    public void setBackNumber(int backNumber) {
        this.backNumber = backNumber;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public int getExamTime() {
        return examTime;
    }

    public void setExamTime(int examTime) {
        this.examTime = examTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getProblemRecordId() {
        return problemRecordId;
    }

    public void setProblemRecordId(String problemRecordId) {
        this.problemRecordId = problemRecordId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * May return null, so unboxing the result straight into an int throws NullPointerException.
     * Check for null or compare with equals first.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
