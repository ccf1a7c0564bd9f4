/*
 * Describes one group's work record: course, class and exam ids, the group name, status fields, a
 * pin flag, and the list of its students with their scores and counts. The outer bean owns
 * studentList by reference, and each StudentListDTO carries one student's figures. Both classes
 * extend Diff and implement Serializable. Serializing a bean with a non-empty studentList
 * therefore relies on the elements being StudentListDTO, which is serializable, and on the list
 * object itself being a serializable type such as ArrayList.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.List;

public class GroupWorkBean extends Diff implements Serializable {
    private String classId;
    private String courseId;
    private String courseInfoId;
    private String examId;
    private String groupName;
    private String id;
    /**
     * An int flag that reads 0 when unset, and nothing restricts its values.
     */
    private int isTop;
    private String status;
    /**
     * stu and stuHasScore are Strings whose content this class neither parses nor checks.
     */
    private String stu;
    private String stuHasScore;
    /**
     * The getter returns the stored list reference, so callers edit this bean's list directly. It
     * is null until set.
     */
    private List<StudentListDTO> studentList;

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

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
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

    public String getStu() {
        return stu;
    }

    public void setStu(String stu) {
        this.stu = stu;
    }

    public String getStuHasScore() {
        return stuHasScore;
    }

    public void setStuHasScore(String stuHasScore) {
        this.stuHasScore = stuHasScore;
    }

    public List<StudentListDTO> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<StudentListDTO> studentList) {
        this.studentList = studentList;
    }

    /**
     * One student in the group. avgScore, evaCount, likeCount and score are kept as Strings, so
     * any sum, ranking or average must parse them first and handle non-numeric or null text.
     */
    public static class StudentListDTO extends Diff implements Serializable {
        private String avgScore;
        private String evaCount;
        private String likeCount;
        private String score;
        private String studentId;
        private String studentName;
        private String studentNo;
        /**
         * Stored per entry, and nothing here stops two entries in one list from sharing a
         * studentId.
         */
        private String taskId;

        public String getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }

        public String getEvaCount() {
            return evaCount;
        }

        public void setEvaCount(String evaCount) {
            this.evaCount = evaCount;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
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
}
