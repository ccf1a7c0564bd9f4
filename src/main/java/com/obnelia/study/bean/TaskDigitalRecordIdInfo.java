/*
 * Carries one record of a task's digital exam result as a Serializable value object whose getters
 * and setters pass values through unchanged. Most fields are typed Object, so they keep whatever
 * value was set, whether a number, a string or null, and callers must check the runtime type
 * before casting. Only id, bookId and chapterId are typed String.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class TaskDigitalRecordIdInfo implements Serializable {
    private String id;
    /**
     * An Object field, like most below, does no conversion. If the value is set as a String "12"
     * and read back, it stays a String, and casting it to a number throws ClassCastException.
     */
    private Object digitalExamId;
    /**
     * score and totalScore are both Object, so comparing them or computing a percentage needs both
     * converted to one numeric type first. A totalScore of zero or null must be handled before
     * dividing.
     */
    private Object score;
    private Object source;
    private Object recordId;
    private Object status;
    private Object totalScore;
    /**
     * bookId and chapterId are the only String fields besides id, so they can be used directly in
     * string comparisons without a type check.
     */
    private String bookId;
    private String chapterId;
    /**
     * An untyped slot that takes any value. This class never reads it for any logic.
     */
    private Object extField;
    private Object classId;
    private Object taskId;
    private Object examId;
    private Object studentId;
    private Object examPaperId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getDigitalExamId() {
        return digitalExamId;
    }

    public void setDigitalExamId(Object digitalExamId) {
        this.digitalExamId = digitalExamId;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public Object getRecordId() {
        return recordId;
    }

    public void setRecordId(Object recordId) {
        this.recordId = recordId;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Object totalScore) {
        this.totalScore = totalScore;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public Object getExtField() {
        return extField;
    }

    public void setExtField(Object extField) {
        this.extField = extField;
    }

    public Object getClassId() {
        return classId;
    }

    public void setClassId(Object classId) {
        this.classId = classId;
    }

    public Object getTaskId() {
        return taskId;
    }

    public void setTaskId(Object taskId) {
        this.taskId = taskId;
    }

    public Object getExamId() {
        return examId;
    }

    public void setExamId(Object examId) {
        this.examId = examId;
    }

    public Object getStudentId() {
        return studentId;
    }

    public void setStudentId(Object studentId) {
        this.studentId = studentId;
    }

    public Object getExamPaperId() {
        return examPaperId;
    }

    public void setExamPaperId(Object examPaperId) {
        this.examPaperId = examPaperId;
    }
}
