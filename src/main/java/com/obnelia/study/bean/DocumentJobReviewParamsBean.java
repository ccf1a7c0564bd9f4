/*
 * Groups the identifiers of a class, course info, exam, group, student and task with a list of
 * ListDTO entries, all as plain mutable properties with no validation. The outer object carries
 * the shared identifiers once. Each ListDTO carries its own content, id, score string and a
 * boolean flag.
 */
package com.obnelia.study.bean;

import java.util.List;

public class DocumentJobReviewParamsBean {
    private String classId;
    private String courseInfoId;
    private String examId;
    private String groupId;
    /**
     * Starts as null rather than an empty list, so readers must check for null before iterating;
     * the setter stores the given list reference itself.
     */
    private List<ListDTO> list;
    private String studentId;
    private String taskId;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Each entry repeats classId and taskId next to the outer fields of the same name; nothing
     * here keeps the two in step.
     */
    public static class ListDTO {
        private String classId;
        private String content;
        private String id;
        /**
         * A primitive boolean, so an entry whose flag was never set reads as false.
         */
        private boolean isRight;
        /**
         * Kept as a string, so no numeric range or format is checked here.
         */
        private String score;
        private String taskId;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isIsRight() {
            return isRight;
        }

        public void setIsRight(boolean isRight) {
            this.isRight = isRight;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
