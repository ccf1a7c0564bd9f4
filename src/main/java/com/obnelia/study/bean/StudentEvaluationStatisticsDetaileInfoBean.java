/*
 * Holds a five-level star rating breakdown, each level as an int count and a float ratio, with a
 * plain getter and setter per field and no logic between them. Counts and ratios are stored
 * independently: nothing here derives a ratio from the counts or checks that the five ratios add
 * up to a whole, so whoever fills the object must keep them consistent.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

/**
 * Every field is primitive, so a new instance reads as 0 counts and 0.0 ratios until a setter
 * runs, and Java serialization needs no extra handling.
 */
public class StudentEvaluationStatisticsDetaileInfoBean  implements Serializable {

    private int fiveStarCount;
    /**
     * A ratio is whatever value the caller sets; with 3 five-star ratings out of 12 the count is
     * 3, but the class cannot tell whether the ratio was stored as 0.25 or as 25.
     */
    private float fiveStarRatio;
    private int fourStarCount;
    private float fourStarRatio;
    private int oneStarCount;
    private float oneStarRatio;
    private int threeStarCount;
    private float threeStarRatio;
    private int twoStarCount;
    private float twoStarRatio;

    public float getOneStarRatio() {
        return oneStarRatio;
    }

    public void setOneStarRatio(float oneStarRatio) {
        this.oneStarRatio = oneStarRatio;
    }

    public float getFourStarRatio() {
        return fourStarRatio;
    }

    public void setFourStarRatio(float fourStarRatio) {
        this.fourStarRatio = fourStarRatio;
    }

    public int getOneStarCount() {
        return oneStarCount;
    }

    public void setOneStarCount(int oneStarCount) {
        this.oneStarCount = oneStarCount;
    }

    public int getFourStarCount() {
        return fourStarCount;
    }

    public void setFourStarCount(int fourStarCount) {
        this.fourStarCount = fourStarCount;
    }

    public float getThreeStarRatio() {
        return threeStarRatio;
    }

    public void setThreeStarRatio(float threeStarRatio) {
        this.threeStarRatio = threeStarRatio;
    }

    public float getFiveStarRatio() {
        return fiveStarRatio;
    }

    public void setFiveStarRatio(float fiveStarRatio) {
        this.fiveStarRatio = fiveStarRatio;
    }

    public int getThreeStarCount() {
        return threeStarCount;
    }

    public void setThreeStarCount(int threeStarCount) {
        this.threeStarCount = threeStarCount;
    }

    public int getTwoStarCount() {
        return twoStarCount;
    }

    public void setTwoStarCount(int twoStarCount) {
        this.twoStarCount = twoStarCount;
    }

    public float getTwoStarRatio() {
        return twoStarRatio;
    }

    public void setTwoStarRatio(float twoStarRatio) {
        this.twoStarRatio = twoStarRatio;
    }

    public int getFiveStarCount() {
        return fiveStarCount;
    }

    public void setFiveStarCount(int fiveStarCount) {
        this.fiveStarCount = fiveStarCount;
    }
}
