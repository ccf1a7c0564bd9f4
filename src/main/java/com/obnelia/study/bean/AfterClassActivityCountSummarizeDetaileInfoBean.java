/*
 * Serializable set of int counters for a class summary: activities before, during and after class,
 * the student total, and counts of performance, evaluation and conclusion entries, each with a
 * plain getter and setter.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class AfterClassActivityCountSummarizeDetaileInfoBean implements Serializable {

    /**
     * As primitives these read 0 until set, so a missing value cannot be told apart from a real
     * zero.
     */
    private int beforeClassActivityNum;
    private int afterActivityNum;
    private int inClassActivityNum;
    private int studentTotal;

    // 表现计数
    private int performanceNum = 0;
    // 评价计数
    private int evaluateCount = 0;
    // 总结计数
    private int conclusionCount = 0;

    public int getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    public int getConclusionCount() {
        return conclusionCount;
    }

    public void setConclusionCount(int conclusionCount) {
        this.conclusionCount = conclusionCount;
    }

    public int getBeforeClassActivityNum() {
        return beforeClassActivityNum;
    }

    public void setBeforeClassActivityNum(int beforeClassActivityNum) {
        this.beforeClassActivityNum = beforeClassActivityNum;
    }

    public int getAfterActivityNum() {
        return afterActivityNum;
    }

    public void setAfterActivityNum(int afterActivityNum) {
        this.afterActivityNum = afterActivityNum;
    }

    public int getInClassActivityNum() {
        return inClassActivityNum;
    }

    public void setInClassActivityNum(int inClassActivityNum) {
        this.inClassActivityNum = inClassActivityNum;
    }

    public int getStudentTotal() {
        return studentTotal;
    }

    public void setStudentTotal(int studentTotal) {
        this.studentTotal = studentTotal;
    }

    public int getPerformanceNum() {
        return performanceNum;
    }

    /**
     * Setters accept any int, including negatives, and nothing ties these counts to studentTotal.
     */
    public void setPerformanceNum(int performanceNum) {
        this.performanceNum = performanceNum;
    }
}
