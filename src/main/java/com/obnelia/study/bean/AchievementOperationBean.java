/*
 * Holds one student's task results (actual and total task score, task counts) together with a list
 * of named exam scores. It also declares the nested ExamScoreInfo pair that AchievementExamBean
 * uses for its own list. It has only getters and setters and extends Diff.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.util.List;

public class AchievementOperationBean extends Diff {
    private List<ExamScoreInfo> examScores;
    private String studentName;
    private String studentNo;
    /**
     * The score fields are primitive doubles and the counts are primitive ints, so unset values
     * read 0.0 or 0 and cannot be told apart from real zeros.
     */
    private double taskActualScore;
    private int taskCount;
    private int totalTaskCount;
    private double totalTaskScore;

    public List<ExamScoreInfo> getExamScores() {
        return examScores;
    }

    public void setExamScores(List<ExamScoreInfo> examScores) {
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

    public double getTaskActualScore() {
        return taskActualScore;
    }

    public void setTaskActualScore(double taskActualScore) {
        this.taskActualScore = taskActualScore;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public int getTotalTaskCount() {
        return totalTaskCount;
    }

    public void setTotalTaskCount(int totalTaskCount) {
        this.totalTaskCount = totalTaskCount;
    }

    public double getTotalTaskScore() {
        return totalTaskScore;
    }

    public void setTotalTaskScore(double totalTaskScore) {
        this.totalTaskScore = totalTaskScore;
    }

    /**
     * This name/score pair is shared with AchievementExamBean. The score is held as text, so code
     * that needs a number must parse it and handle null or non-numeric strings. Because the class
     * is static, it needs no outer instance.
     */
    public static class ExamScoreInfo {
        private String name;
        private String score;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
