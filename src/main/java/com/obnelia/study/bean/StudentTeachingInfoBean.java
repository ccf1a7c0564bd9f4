/*
 * Holds one student's activity tallies and scores as a mutable Serializable value object, with a
 * getter and setter pair per field that reads or writes that field directly. No method validates,
 * derives or cross-checks values, so any relation between fields is left to whoever fills the
 * object. Every field starts at 0 or 0.0, so an instance nobody has filled reads as all zeros
 * rather than as missing data.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class StudentTeachingInfoBean implements Serializable {

    /**
     * Eleven int tallies, one per activity kind, run from here through myselfEvaluateCount.
     * Setters accept any int, including negatives, and a tally that is never set stays 0.
     */
    private int questionCount;
    private int discussCount;
    private int brainCount;
    private int grouppkCount;
    private int questionnaireCount;
    private int voteCount;
    private int testCount;
    private int requireBeforeCount;
    private int requireAfterCount;
    private int teachEvaluateCount;
    private int myselfEvaluateCount;
    /**
     * performScore and avgTestScore are doubles, so fractional values such as 87.5 keep their
     * precision, and no rounding is applied anywhere in this class.
     */
    private double performScore;
    private double avgTestScore;
    /**
     * Stored as its own value, not summed from the eleven tallies above, so it can disagree with
     * them if the two are filled from different data.
     */
    private int joinActivityCount;
    /**
     * A double like performScore, with no range enforced, so a negative or very large score is
     * kept as given.
     */
    private double score;
    /**
     * signTotal and signedCount are stored independently, and nothing keeps signedCount at or
     * below signTotal. A ratio such as 3 of 5 must be computed by the caller, who must also guard
     * against a signTotal of 0 before dividing.
     */
    private int signTotal;
    private int signedCount;

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getDiscussCount() {
        return discussCount;
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }

    public int getBrainCount() {
        return brainCount;
    }

    public void setBrainCount(int brainCount) {
        this.brainCount = brainCount;
    }

    public int getGrouppkCount() {
        return grouppkCount;
    }

    public void setGrouppkCount(int grouppkCount) {
        this.grouppkCount = grouppkCount;
    }

    public int getQuestionnaireCount() {
        return questionnaireCount;
    }

    public void setQuestionnaireCount(int questionnaireCount) {
        this.questionnaireCount = questionnaireCount;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public int getRequireBeforeCount() {
        return requireBeforeCount;
    }

    public void setRequireBeforeCount(int requireBeforeCount) {
        this.requireBeforeCount = requireBeforeCount;
    }

    public int getRequireAfterCount() {
        return requireAfterCount;
    }

    public void setRequireAfterCount(int requireAfterCount) {
        this.requireAfterCount = requireAfterCount;
    }

    public int getTeachEvaluateCount() {
        return teachEvaluateCount;
    }

    public void setTeachEvaluateCount(int teachEvaluateCount) {
        this.teachEvaluateCount = teachEvaluateCount;
    }

    public int getMyselfEvaluateCount() {
        return myselfEvaluateCount;
    }

    public void setMyselfEvaluateCount(int myselfEvaluateCount) {
        this.myselfEvaluateCount = myselfEvaluateCount;
    }

    public double getPerformScore() {
        return performScore;
    }

    public void setPerformScore(double performScore) {
        this.performScore = performScore;
    }

    public double getAvgTestScore() {
        return avgTestScore;
    }

    public void setAvgTestScore(double avgTestScore) {
        this.avgTestScore = avgTestScore;
    }

    public int getJoinActivityCount() {
        return joinActivityCount;
    }

    public void setJoinActivityCount(int joinActivityCount) {
        this.joinActivityCount = joinActivityCount;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getSignTotal() {
        return signTotal;
    }

    public void setSignTotal(int signTotal) {
        this.signTotal = signTotal;
    }

    public int getSignedCount() {
        return signedCount;
    }

    public void setSignedCount(int signedCount) {
        this.signedCount = signedCount;
    }
}
