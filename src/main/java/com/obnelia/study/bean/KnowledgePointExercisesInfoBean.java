/*
 * Serializable holder for a knowledge point's exercise figures: an int total and an int done
 * count, plus progress and accuracy rates kept as strings.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class KnowledgePointExercisesInfoBean implements Serializable {

    private int total;
    /**
     * Both rates are stored exactly as passed in, with no parsing or range checks, so whatever
     * format the caller uses is kept.
     */
    private String progressRate;
    private String accuracyRate;
    private int doNum;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getProgressRate() {
        return progressRate;
    }

    public void setProgressRate(String progressRate) {
        this.progressRate = progressRate;
    }

    public String getAccuracyRate() {
        return accuracyRate;
    }

    public void setAccuracyRate(String accuracyRate) {
        this.accuracyRate = accuracyRate;
    }

    public int getDoNum() {
        return doNum;
    }

    public void setDoNum(int doNum) {
        this.doNum = doNum;
    }
}
