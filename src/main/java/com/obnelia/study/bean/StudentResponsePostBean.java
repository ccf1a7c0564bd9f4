/*
 * Carries answer records together with the class, course, course info, exam, group and task ids, a
 * device code, an exam time and an isAuto value. Every field is a plain value with a getter and
 * setter and no checks, so a caller builds one by setting each field and then passes the whole
 * bean on. Unset references stay null and unset numbers stay zero.
 */
package com.obnelia.study.bean;

import java.util.List;

public class StudentResponsePostBean {
    /**
     * Null unless set; the list is stored and returned as given, so editing the caller's list
     * after setAnswerRecords also changes this bean.
     */
    private List<AnswerRecordsDTO> answerRecords;
    private String classId;
    private String courseId;
    private String courseInfoId;
    /**
     * Kept as a bare int code; no range is enforced here.
     */
    private int device;
    private String examId;
    /**
     * Held as a long, unlike the string ids around it; no unit or conversion is applied in this
     * class.
     */
    private long examTime;
    private String groupId;
    /**
     * An int rather than a boolean, so any value is accepted, not just zero and one.
     */
    private int isAuto;
    private String sid;
    private String taskId;

    public List<AnswerRecordsDTO> getAnswerRecords() {
        return answerRecords;
    }

    public void setAnswerRecords(List<AnswerRecordsDTO> answerRecords) {
        this.answerRecords = answerRecords;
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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(int isAuto) {
        this.isAuto = isAuto;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * One answer entry; every field is a string, including fileInfo, so any structure inside it is
     * left for the code that reads it.
     */
    public static class AnswerRecordsDTO {
        private String fileInfo;
        private String id;
        private String paperId;
        private String stuAnswer;
        private String typeId;

        public String getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(String fileInfo) {
            this.fileInfo = fileInfo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public String getStuAnswer() {
            return stuAnswer;
        }

        public void setStuAnswer(String stuAnswer) {
            this.stuAnswer = stuAnswer;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }
}
