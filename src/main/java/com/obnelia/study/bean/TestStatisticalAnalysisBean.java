/*
 * Holds exam statistics: an average score string, an int average time, a list of integer grades, a
 * total count string and per-question rows. Each question row can also turn its typeId code into a
 * display label through getQuestionTypeString. Because that getter is marked serialize = false,
 * fastjson leaves the label out of JSON output while the code itself is still written.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class TestStatisticalAnalysisBean {
    private String avgScore;
    private int avgTime;
    /**
     * Null until set; the list may hold any number of integers and this class puts no meaning or
     * bounds on them.
     */
    private List<Integer> grades;
    private List<QuestionListDTO> questionList;
    /**
     * A string, unlike avgTime, so it must be parsed before any arithmetic.
     */
    private String totalNum;

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public int getAvgTime() {
        return avgTime;
    }

    public void setAvgTime(int avgTime) {
        this.avgTime = avgTime;
    }

    public List<Integer> getGrades() {
        return grades;
    }

    public void setGrades(List<Integer> grades) {
        this.grades = grades;
    }

    public List<QuestionListDTO> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionListDTO> questionList) {
        this.questionList = questionList;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * One question's statistics: its ids, title, type code, an int right count and two double
     * ratios, all set independently.
     */
    public static class QuestionListDTO {
        private String groupId;
        private String paperId;
        private String questionId;
        private int rightCount;
        /**
         * rightRatio and scoreRatio are stored as given; this class does not compute them from
         * rightCount or check that they lie in any range.
         */
        private double rightRatio;
        private double scoreRatio;
        private String title;
        private String typeId;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        /**
         * Label of the question type code; unknown or missing codes give "".
         */
        @JSONField(serialize = false)
        public String getQuestionTypeString() {
            // Maps null to "" first because a switch on a null String throws NullPointerException;
            // the empty string then falls to default. For example typeId "3" returns the third
            // label, while "13", " 3" or null all return "", since matching is exact string
            // equality.
            switch (typeId == null ? "" : typeId) {
                case "1":
                    return "单选题";
                case "2":
                    return "多选题";
                case "3":
                    return "判断题";
                case "4":
                    return "填空客观题";
                case "5":
                    return "填空主观题";
                case "6":
                    return "问答题";
                case "7":
                    return "匹配题";
                case "8":
                    return "阅读理解";
                case "9":
                    return "完形填空";
                case "10":
                    return "视听题";
                case "11":
                    return "综合题";
                case "12":
                    return "文件作答";
                default:
                    return "";
            }
        }

        public int getRightCount() {
            return rightCount;
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }

        public double getRightRatio() {
            return rightRatio;
        }

        public void setRightRatio(double rightRatio) {
            this.rightRatio = rightRatio;
        }

        public double getScoreRatio() {
            return scoreRatio;
        }

        public void setScoreRatio(double scoreRatio) {
            this.scoreRatio = scoreRatio;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }
}
