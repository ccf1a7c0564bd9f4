/*
 * Serializable holder for one student's quiz results: identifiers, answer count, a numeric score,
 * an average score kept as text, an exam total, and submitted versus total test counts. All of
 * these go through plain getters and setters with no checks.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class AchievementQuizBean implements Serializable {

    private String studentId;
    private String studentNo;
    private String studentName;
    private int answerNumber;
    private double score;
    /**
     * Unlike score, the average is a String, so any rounding or formatting comes from whoever sets
     * it, and readers must parse it to do arithmetic.
     */
    private String avgScore;
    private int sumExamNumber;
    private int testSubmitCount;
    private int testTotalCount;
    /**
     * Public and read or written directly rather than through accessors; it starts false and,
     * being non-transient, is serialized along with the other fields.
     */
    public boolean isCheckedView = false;

    public int getTestSubmitCount() {
        return testSubmitCount;
    }

    public void setTestSubmitCount(int testSubmitCount) {
        this.testSubmitCount = testSubmitCount;
    }

    public int getTestTotalCount() {
        return testTotalCount;
    }

    public void setTestTotalCount(int testTotalCount) {
        this.testTotalCount = testTotalCount;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getSumExamNumber() {
        return sumExamNumber;
    }

    public void setSumExamNumber(int sumExamNumber) {
        this.sumExamNumber = sumExamNumber;
    }
}
