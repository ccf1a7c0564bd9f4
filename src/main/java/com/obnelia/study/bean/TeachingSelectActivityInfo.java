/*
 * Holds one selection of teaching activity kinds as a Serializable value object, with one String
 * per kind plus extraScore and all. Each getter and setter reads or writes its field directly,
 * with no parsing or defaulting. A field never set stays null, so callers must handle null as well
 * as whatever string values the filler uses.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class TeachingSelectActivityInfo implements Serializable {

    /**
     * Every field is a String, even where it may carry a flag or number, so comparisons must be
     * string comparisons such as "1".equals(getQuestion()), and numeric use needs parsing first.
     */
    private String question;
    private String discuss;
    private String brain;
    private String grouppk;
    private String questionnaire;
    private String vote;
    private String test;
    private String requireBefore;
    private String requireAfter;
    private String teachEvaluate;
    private String myselfEvaluate;
    /**
     * extraScore is a String, unlike the numeric score fields of the student tally bean, so it has
     * to be parsed before any arithmetic.
     */
    private String extraScore;
    /**
     * all is stored separately from the per-kind fields. Setting it does not change them, and
     * setting them does not change it, so the two can disagree.
     */
    private String all;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getDiscuss() {
        return discuss;
    }

    public void setDiscuss(String discuss) {
        this.discuss = discuss;
    }

    public String getBrain() {
        return brain;
    }

    public void setBrain(String brain) {
        this.brain = brain;
    }

    public String getGrouppk() {
        return grouppk;
    }

    public void setGrouppk(String grouppk) {
        this.grouppk = grouppk;
    }

    public String getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(String questionnaire) {
        this.questionnaire = questionnaire;
    }

    public String getVote() {
        return vote;
    }

    public void setVote(String vote) {
        this.vote = vote;
    }

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public String getRequireBefore() {
        return requireBefore;
    }

    public void setRequireBefore(String requireBefore) {
        this.requireBefore = requireBefore;
    }

    public String getRequireAfter() {
        return requireAfter;
    }

    public void setRequireAfter(String requireAfter) {
        this.requireAfter = requireAfter;
    }

    public String getTeachEvaluate() {
        return teachEvaluate;
    }

    public void setTeachEvaluate(String teachEvaluate) {
        this.teachEvaluate = teachEvaluate;
    }

    public String getMyselfEvaluate() {
        return myselfEvaluate;
    }

    public void setMyselfEvaluate(String myselfEvaluate) {
        this.myselfEvaluate = myselfEvaluate;
    }

    public String getExtraScore() {
        return extraScore;
    }

    public void setExtraScore(String extraScore) {
        this.extraScore = extraScore;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }
}
