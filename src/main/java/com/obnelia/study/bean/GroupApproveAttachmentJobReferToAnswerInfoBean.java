/*
 * Carries an evaluation flag, one StudentExamRecordsDTO and a list of StudentListDTO entries. Both
 * nested types hold content, file info, a score part, a student answer and a student name. List
 * entries add a score, a taskId and a teacher input score, while the single record adds a teacher
 * file. Only the list entries provide a display-name getter, excluded from fastjson output, that
 * substitutes a dash placeholder.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class GroupApproveAttachmentJobReferToAnswerInfoBean {
    private String isEvaluation;
    /**
     * A single record object that may be null when never set, so callers reading its fields must
     * check it first.
     */
    private StudentExamRecordsDTO studentExamRecords;
    /**
     * May be null rather than empty when never set; the getter hands out the stored list itself.
     */
    private List<StudentListDTO> studentList;

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(String isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public StudentExamRecordsDTO getStudentExamRecords() {
        return studentExamRecords;
    }

    public void setStudentExamRecords(StudentExamRecordsDTO studentExamRecords) {
        this.studentExamRecords = studentExamRecords;
    }

    public List<StudentListDTO> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<StudentListDTO> studentList) {
        this.studentList = studentList;
    }

    /**
     * Serializable, unlike the outer class and StudentExamRecordsDTO, so an entry can be
     * serialized on its own.
     */
    public static class StudentListDTO implements Serializable {
        private String content;
        private String fileInfo;
        private String score;
        private String scorePart;
        private String stuAnswer;
        private String studentName;
        private String taskId;
        /**
         * Kept apart from score, so a teacher-entered value and the stored score can differ;
         * nothing here reconciles them.
         */
        private String teacherInputScore;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(String fileInfo) {
            this.fileInfo = fileInfo;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScorePart() {
            return scorePart;
        }

        public void setScorePart(String scorePart) {
            this.scorePart = scorePart;
        }

        public String getStuAnswer() {
            return stuAnswer;
        }

        public void setStuAnswer(String stuAnswer) {
            this.stuAnswer = stuAnswer;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        /**
         * Example: null or "" gives the placeholder "— —", and any other name comes back
         * unchanged; the raw getter still returns null for a missing name.
         */
        @JSONField(serialize = false)
        public String getStudentNameString() {
            return TextUtils.isEmpty(studentName) ? "— —" : studentName;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTeacherInputScore() {
            return teacherInputScore;
        }

        public void setTeacherInputScore(String teacherInputScore) {
            this.teacherInputScore = teacherInputScore;
        }
    }

    /**
     * Has no score, taskId or teacherInputScore field and no placeholder getter, so displaying its
     * student name needs its own empty check.
     */
    public static class StudentExamRecordsDTO {
        private String content;
        private String fileInfo;
        private String scorePart;
        private String stuAnswer;
        private String studentName;
        /**
         * Present only in this record type, not in the list entries.
         */
        private String teacherFile;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(String fileInfo) {
            this.fileInfo = fileInfo;
        }

        public String getScorePart() {
            return scorePart;
        }

        public void setScorePart(String scorePart) {
            this.scorePart = scorePart;
        }

        public String getStuAnswer() {
            return stuAnswer;
        }

        public void setStuAnswer(String stuAnswer) {
            this.stuAnswer = stuAnswer;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getTeacherFile() {
            return teacherFile;
        }

        public void setTeacherFile(String teacherFile) {
            this.teacherFile = teacherFile;
        }
    }
}
