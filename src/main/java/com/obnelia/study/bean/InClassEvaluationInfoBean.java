/*
 * Holds one user's in-class evaluation. It has star ratings for knowledge, competency, literacy,
 * satisfaction, teaching focus and teaching difficulty, a goal-set flag, and ids with a nickname.
 * The ratings are primitive ints, so an unset rating reads 0 and cannot be told apart from an
 * explicit zero.
 */
package com.obnelia.study.bean;

public class InClassEvaluationInfoBean {
    /**
     * No range is enforced on any star field, and every star setter accepts any int, including
     * negatives.
     */
    private int competencyStar;
    /**
     * An int flag, and nothing limits it to 0 or 1.
     */
    private int goalSetFlag;
    private String id;
    private int knowledgeStar;
    private int literacyStar;
    private String nickName;
    private int satisfactionStar;
    private int teachDifficultStar;
    private int teachFocusStar;
    /**
     * id, userId and nickName are separate Strings that this class never checks against each
     * other.
     */
    private String userId;

    public int getCompetencyStar() {
        return competencyStar;
    }

    public void setCompetencyStar(int competencyStar) {
        this.competencyStar = competencyStar;
    }

    public int getGoalSetFlag() {
        return goalSetFlag;
    }

    public void setGoalSetFlag(int goalSetFlag) {
        this.goalSetFlag = goalSetFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getKnowledgeStar() {
        return knowledgeStar;
    }

    public void setKnowledgeStar(int knowledgeStar) {
        this.knowledgeStar = knowledgeStar;
    }

    public int getLiteracyStar() {
        return literacyStar;
    }

    public void setLiteracyStar(int literacyStar) {
        this.literacyStar = literacyStar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSatisfactionStar() {
        return satisfactionStar;
    }

    public void setSatisfactionStar(int satisfactionStar) {
        this.satisfactionStar = satisfactionStar;
    }

    public int getTeachDifficultStar() {
        return teachDifficultStar;
    }

    public void setTeachDifficultStar(int teachDifficultStar) {
        this.teachDifficultStar = teachDifficultStar;
    }

    public int getTeachFocusStar() {
        return teachFocusStar;
    }

    public void setTeachFocusStar(int teachFocusStar) {
        this.teachFocusStar = teachFocusStar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
