/*
 * Holds one student's exam results: the actual and total exam score as doubles, two exam counts as
 * ints, and a list of named exam scores. The list reuses the nested ExamScoreInfo type declared in
 * AchievementOperationBean, so a change to that class also changes this bean's list elements. The
 * class extends Diff.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.util.List;

public class AchievementExamBean extends Diff {
    /**
     * This is a primitive double, so it reads 0.0 until set, and a missing score cannot be told
     * apart from a real zero.
     */
    private double examActualScore;
    private int examCount;
    /**
     * The elements keep their score as a String rather than a number like the totals here, and the
     * list itself is null until set.
     */
    private List<AchievementOperationBean.ExamScoreInfo> examScores;
    private String studentName;
    private String studentNo;
    private int totalExamCount;
    private double totalExamScore;

    public double getExamActualScore() {
        return examActualScore;
    }

    public void setExamActualScore(double examActualScore) {
        this.examActualScore = examActualScore;
    }

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public List<AchievementOperationBean.ExamScoreInfo> getExamScores() {
        return examScores;
    }

    public void setExamScores(List<AchievementOperationBean.ExamScoreInfo> examScores) {
        this.examScores = examScores;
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

    public int getTotalExamCount() {
        return totalExamCount;
    }

    public void setTotalExamCount(int totalExamCount) {
        this.totalExamCount = totalExamCount;
    }

    public double getTotalExamScore() {
        return totalExamScore;
    }

    public void setTotalExamScore(double totalExamScore) {
        this.totalExamScore = totalExamScore;
    }
}
