/*
 * Serializable record of one student's answer set. It holds the question content, a reference
 * answer in two fields, operation materials, an evaluation flag, the student and total scores, and
 * a list of StudentAnswerListDTO entries. Each entry carries an answer, content, file info and a
 * teacher file. No serialVersionUID is declared in either class, so field changes alter the
 * computed value.
 */
package com.obnelia.study.bean;

import java.io.Serializable;
import java.util.List;

public class StudentGroupAttachmentRecordInfoBean implements Serializable {
    private String content;
    /**
     * An evaluation flag kept as a string, with no allowed values defined here.
     */
    private String isEvaluation;
    private String operationMaterials;
    /**
     * referenceAnswer and referenceAnswerText are separate fields, and setting one leaves the
     * other unchanged.
     */
    private String referenceAnswer;
    private String referenceAnswerText;
    /**
     * The element type is itself Serializable, so the list can be written with the outer object as
     * long as the List implementation is serializable. It is null until set.
     */
    private List<StudentAnswerListDTO> studentAnswerList;
    /**
     * Both scores are strings, so comparing studentScore with totalScore needs parsing, and
     * nothing checks that one stays within the other.
     */
    private String studentScore;
    private String totalScore;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(String isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public String getOperationMaterials() {
        return operationMaterials;
    }

    public void setOperationMaterials(String operationMaterials) {
        this.operationMaterials = operationMaterials;
    }

    public String getReferenceAnswer() {
        return referenceAnswer;
    }

    public void setReferenceAnswer(String referenceAnswer) {
        this.referenceAnswer = referenceAnswer;
    }

    public String getReferenceAnswerText() {
        return referenceAnswerText;
    }

    public void setReferenceAnswerText(String referenceAnswerText) {
        this.referenceAnswerText = referenceAnswerText;
    }

    /**
     * Returns the stored list reference, not a copy, so caller edits change this record.
     */
    public List<StudentAnswerListDTO> getStudentAnswerList() {
        return studentAnswerList;
    }

    public void setStudentAnswerList(List<StudentAnswerListDTO> studentAnswerList) {
        this.studentAnswerList = studentAnswerList;
    }

    public String getStudentScore() {
        return studentScore;
    }

    public void setStudentScore(String studentScore) {
        this.studentScore = studentScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Static nested class, so entries hold no reference to an outer record and can be built on
     * their own.
     */
    public static class StudentAnswerListDTO implements Serializable {
        private String answer;
        private String content;
        /**
         * Held as one string, and any structure inside it is not parsed here.
         */
        private String fileInfo;
        private String teacherFile;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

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

        public String getTeacherFile() {
            return teacherFile;
        }

        public void setTeacherFile(String teacherFile) {
            this.teacherFile = teacherFile;
        }
    }
}
