/*
 * Carries a batch of grade changes for one class, course and course info; each list entry pairs a
 * record id with a final score and an isAdopt string.
 */
package com.obnelia.study.bean;

import java.util.List;

public class BatchModifyGradesTBean {
    private String classId;
    private String courseId;
    private String courseInfoId;
    private List<ListDTO> list;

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

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        /**
         * finalScore is a primitive double, so an entry built without setFinalScore holds 0.0
         * rather than null, which cannot be told apart from a real zero score.
         */
        private double finalScore;
        private String id;
        /**
         * isAdopt is stored as a String rather than a boolean, and no values are checked here.
         */
        private String isAdopt;

        public double getFinalScore() {
            return finalScore;
        }

        public void setFinalScore(double finalScore) {
            this.finalScore = finalScore;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsAdopt() {
            return isAdopt;
        }

        public void setIsAdopt(String isAdopt) {
            this.isAdopt = isAdopt;
        }
    }
}
