/*
 * Gathers the parameters of one attached-assignment submission: course, class, group and exam ids,
 * user and update info, a status string, an isLast flag and a list of per-question answer records.
 * Fields are set one by one through setters and read back unchanged; no method computes, validates
 * or links values, so the caller must fill every field the receiver needs. Numbers default to
 * zero, the flag to false and references to null.
 */
package com.obnelia.study.bean;

import java.util.List;

public class StudentsAnswerTheAttachedAssignmentsSubmitParamsBean {
    private String categoryId;
    /**
     * classGroupId and groupId are two separate fields; setting one does not touch the other.
     */
    private String classGroupId;
    private String classId;
    private String courseId;
    private String courseInfoId;
    /**
     * Stored as a bare int code with no range check.
     */
    private int device;
    private String examId;
    /**
     * Held as a long while updateTime below is a String, so the two times are stored in different
     * forms and are not converted here.
     */
    private long examTime;
    private String fileExamTypeId;
    private String groupId;
    private String id;
    /**
     * Read and written through getIsLast and setIsLast, so under JavaBean naming the property is
     * called isLast; defaults to false.
     */
    private boolean isLast;
    /**
     * Simply null unless a caller sets it.
     */
    private String resitId;
    private String status;
    /**
     * Null until set and stored by reference, so entries added to the caller's list later appear
     * here too.
     */
    private List<TaskExamProblemRecordListDTO> taskExamProblemRecordList;
    private String typeId;
    private String updateBy;
    private String updateTime;
    private String userId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public int getDevice() {
        return device;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public long getExamTime() {
        return examTime;
    }

    public void setExamTime(long examTime) {
        this.examTime = examTime;
    }

    public String getFileExamTypeId() {
        return fileExamTypeId;
    }

    public void setFileExamTypeId(String fileExamTypeId) {
        this.fileExamTypeId = fileExamTypeId;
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

    public boolean getIsLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }

    public String getResitId() {
        return resitId;
    }

    public void setResitId(String resitId) {
        this.resitId = resitId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TaskExamProblemRecordListDTO> getTaskExamProblemRecordList() {
        return taskExamProblemRecordList;
    }

    public void setTaskExamProblemRecordList(List<TaskExamProblemRecordListDTO> taskExamProblemRecordList) {
        this.taskExamProblemRecordList = taskExamProblemRecordList;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * One question's answer inside the submission, keyed by paperId and an int questionNo, with
     * the answer text and a fileInfo string kept side by side.
     */
    public static class TaskExamProblemRecordListDTO {
        private String answer;
        private String fileInfo;
        private String paperId;
        /**
         * Plain int defaulting to zero; nothing checks that numbers are unique or in order within
         * the list.
         */
        private int questionNo;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(String fileInfo) {
            this.fileInfo = fileInfo;
        }

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public int getQuestionNo() {
            return questionNo;
        }

        public void setQuestionNo(int questionNo) {
            this.questionNo = questionNo;
        }
    }
}
