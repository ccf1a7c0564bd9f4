/*
 * Wraps a student's answers as a list of QuestionsDTO, each holding one question's content, a
 * problem record id, the student's answer text, file info and score, and a teacher file, all
 * strings.
 */
package com.obnelia.study.bean;

import java.util.List;

public class PersonalAttachmentJobStudentAnswerInfoBean {
    private List<QuestionsDTO> questions;

    public List<QuestionsDTO> getQuestions() {
        return questions;
    }

    /**
     * Keeps the caller's list reference; no copy is made.
     */
    public void setQuestions(List<QuestionsDTO> questions) {
        this.questions = questions;
    }

    /**
     * Static nested type, so items can be built without an outer instance; it has no base class.
     */
    public static class QuestionsDTO {
        private String content;
        private String problemRecordId;
        private String stuAnswer;
        private String stuFileInfo;
        /**
         * The score is kept as a String, so empty or null means no score and arithmetic needs a
         * parse first.
         */
        private String stuScore;
        private String teacherFile;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getProblemRecordId() {
            return problemRecordId;
        }

        public void setProblemRecordId(String problemRecordId) {
            this.problemRecordId = problemRecordId;
        }

        public String getStuAnswer() {
            return stuAnswer;
        }

        public void setStuAnswer(String stuAnswer) {
            this.stuAnswer = stuAnswer;
        }

        public String getStuFileInfo() {
            return stuFileInfo;
        }

        public void setStuFileInfo(String stuFileInfo) {
            this.stuFileInfo = stuFileInfo;
        }

        public String getStuScore() {
            return stuScore;
        }

        public void setStuScore(String stuScore) {
            this.stuScore = stuScore;
        }

        public String getTeacherFile() {
            return teacherFile;
        }

        public void setTeacherFile(String teacherFile) {
            this.teacherFile = teacherFile;
        }
    }
}
