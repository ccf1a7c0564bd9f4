/*
 * Serializable summary of practice statistics over a counted number of days, weeks or months: time
 * spent, answer rate, average time, number of sessions, best rate and questions answered. Several
 * measures appear twice, once as a preformatted String and once as an int. The setters store each
 * form separately and nothing keeps the two in step.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class PracticeStatisticalAnalysisBean implements Serializable {
    /**
     * 计数天/月/周数
     */
    private int days;
    /**
     * 做题时长
     */
    private String duration;

    /**
     * 正确率
     */
    private String answerRate;

    /**
     * 平均做题时长
     */
    private String avgDuration;
    /**
     * Integer counterpart of avgDuration; nothing here converts between the two.
     */
    private int avgUseTime;

    /**
     * 做题次数
     */
    private String exerciseTimes;

    /**
     * Held as a String like answerRate, so its format is whatever the setter receives.
     */
    private String maxAnswerRate;
    /**
     * 作答题目数量
     */
    private int answerQuestionNum;

    /**
     * 做题时长
     */
    private int useTime;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAnswerRate() {
        return answerRate;
    }

    public void setAnswerRate(String answerRate) {
        this.answerRate = answerRate;
    }

    public String getExerciseTimes() {
        return exerciseTimes;
    }

    public void setExerciseTimes(String exerciseTimes) {
        this.exerciseTimes = exerciseTimes;
    }

    public int getAnswerQuestionNum() {
        return answerQuestionNum;
    }

    public void setAnswerQuestionNum(int answerQuestionNum) {
        this.answerQuestionNum = answerQuestionNum;
    }

    /**
     * Returns the int value, kept apart from the String duration field that carries the same
     * label.
     */
    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getMaxAnswerRate() {
        return maxAnswerRate;
    }

    public void setMaxAnswerRate(String maxAnswerRate) {
        this.maxAnswerRate = maxAnswerRate;
    }

    public int getAvgUseTime() {
        return avgUseTime;
    }

    public void setAvgUseTime(int avgUseTime) {
        this.avgUseTime = avgUseTime;
    }

    public String getAvgDuration() {
        return avgDuration;
    }

    public void setAvgDuration(String avgDuration) {
        this.avgDuration = avgDuration;
    }
}
