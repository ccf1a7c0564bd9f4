/*
 * Gathers the fields for a student redo request: class, course, course info and exam identifiers,
 * a content string, and a list of students, each given by id, name, number and its own task id.
 * The outer class only stores these values. setStudentList keeps the list reference it is given,
 * so later changes to that list show through getStudentList.
 */
package com.obnelia.study.bean;

import java.io.Serializable;
import java.util.List;

public class AttachmentJobStudentRedoCommitParamBean {
    private String classId;
    private String content;
    private String courseId;
    private String courseInfoId;
    private String examId;
    /**
     * Null until setStudentList is called; getStudentList returns the same list object, not a
     * copy.
     */
    private List<StudentListDTO> studentList;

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

    public List<StudentListDTO> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<StudentListDTO> studentList) {
        this.studentList = studentList;
    }

    /**
     * Static nested, so it needs no outer instance, and it can be Java-serialized on its own even
     * though the enclosing class does not implement Serializable.
     */
    public static class StudentListDTO implements Serializable {
        private String studentId;
        private String studentName;
        private String studentNo;
        /**
         * Each student entry carries its own taskId alongside the single examId held by the outer
         * object.
         */
        private String taskId;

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
