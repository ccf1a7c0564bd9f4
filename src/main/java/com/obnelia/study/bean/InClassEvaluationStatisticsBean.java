/*
 * Holds five integer star ratings from an in-class evaluation and reports their sum. Each setter
 * stores one rating, and getTotal adds all five on every call, so the total always reflects the
 * latest values.
 */
package com.obnelia.study.bean;

public class InClassEvaluationStatisticsBean {

    private int knowledgeStarRate;
    private int competencyStarRate;
    private int literacyStarRate;
    private int teachFocusStarRate;
    private int teachDifficultStarRate;

    /**
     * The total is computed rather than stored: for example, ratings 4, 3, 5, 2 and 1 give 15, and
     * any rating never set counts as 0.
     */
    public int getTotal() {
        return knowledgeStarRate + competencyStarRate + literacyStarRate + teachFocusStarRate + teachDifficultStarRate;
    }

    public Integer getKnowledgeStarRate() {
        return knowledgeStarRate;
    }

    /**
     * The Integer argument is unboxed into an int field, so passing null throws
     * NullPointerException; the other setters behave the same way.
     */
    public void setKnowledgeStarRate(Integer knowledgeStarRate) {
        this.knowledgeStarRate = knowledgeStarRate;
    }

    public Integer getCompetencyStarRate() {
        return competencyStarRate;
    }

    public void setCompetencyStarRate(Integer competencyStarRate) {
        this.competencyStarRate = competencyStarRate;
    }

    public Integer getLiteracyStarRate() {
        return literacyStarRate;
    }

    public void setLiteracyStarRate(Integer literacyStarRate) {
        this.literacyStarRate = literacyStarRate;
    }

    public Integer getTeachFocusStarRate() {
        return teachFocusStarRate;
    }

    public void setTeachFocusStarRate(Integer teachFocusStarRate) {
        this.teachFocusStarRate = teachFocusStarRate;
    }

    public Integer getTeachDifficultStarRate() {
        return teachDifficultStarRate;
    }

    public void setTeachDifficultStarRate(Integer teachDifficultStarRate) {
        this.teachDifficultStarRate = teachDifficultStarRate;
    }
}
