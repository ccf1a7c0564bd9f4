/*
 * Carries a score for one reply: the reply id, its requireId and an int score that reads 0 until
 * set, so unset and zero look alike.
 */
package com.obnelia.study.bean;

public class PreClassRequirementReplyScoreParamBean {
    private String id;
    private String requireId;
    private int score;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRequireId() {
        return requireId;
    }

    public void setRequireId(String requireId) {
        this.requireId = requireId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
