/*
 * Holds evaluation settings as numbers: an int evaluation type, double weights for student
 * self-evaluation, teacher and reward, and an int reward count. The accessors only assign, so
 * nothing checks that the weights fall in a range or sum to a total. Unset fields read as 0 or
 * 0.0.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class EvaluateInfoBean implements Serializable {
    /**
     * As an int this reads 0 when it is not set.
     */
    private int evaluationType;

    private double studentEvalRatio;   //学生自评权重
    private double teacherRatio;   //教师评价权重
    private int rewardCount ;  //勖奖个数
    private double rewardRatio ;  //勖奖权重

    public int getEvaluationType() {
        return evaluationType;
    }

    public void setEvaluationType(int evaluationType) {
        this.evaluationType = evaluationType;
    }

    public double getStudentEvalRatio() {
        return studentEvalRatio;
    }

    public void setStudentEvalRatio(double studentEvalRatio) {
        this.studentEvalRatio = studentEvalRatio;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public double getRewardRatio() {
        return rewardRatio;
    }

    public void setRewardRatio(double rewardRatio) {
        this.rewardRatio = rewardRatio;
    }

    public double getTeacherRatio() {
        return teacherRatio;
    }

    public void setTeacherRatio(double teacherRatio) {
        this.teacherRatio = teacherRatio;
    }

}
