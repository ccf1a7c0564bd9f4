/*
 * Serializable record of one practice session: ids, title, practice type, question counts, rate,
 * submit time and time spent. Most accessors pass values straight through. A few build display
 * text: they map the type code to a Chinese label, show a missing knowledge name as "--", and
 * format useTime through DateUtils.timeConversion.
 */
package com.obnelia.study.bean;

import com.obnelia.study.tools.DateUtils;

import java.io.Serializable;

public class PracticeRecordInfoBean implements Serializable {
    private String id;
    private String redisId;
    private String title;
    /**
     * 练习类型
     * 知识点练习 value='0'
     * 题型练习 value='1'
     * 随机练习 value='2'
     * 错题重练 value='3'
     */
    private String type = "";
    private String questionType;
    /**
     * Typed as Object, so whatever value the deserializer produces is kept as is, and callers must
     * check its runtime type before using it.
     */
    private Object difficultyType;
    private int totalQuestionNum;
    private int doQuestionNum;
    private int correctQuestionNum;
    private int errorQuestionNum;
    private String rate;
    private String submitTime;
    private int useTime;
    private String knowledgeName;
    private int status;

    public String getKnowledgeName() {
        // A null name shows as "--"; an empty string is returned unchanged.
        if (knowledgeName == null) {
            return "--";
        }
        return knowledgeName;
    }

    public void setKnowledgeName(String knowledgeName) {
        this.knowledgeName = knowledgeName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getQuestionTypeStr() {
        // Switching on a null String throws NullPointerException; the field starts as "" and
        // setType replaces null with "". Codes outside "0" to "3" give an empty label.
        switch (type) {
            case "0":
                return "知识点练习";
            case "1":
                return "题型练习";
            case "2":
                return "随机练习";
            case "3":
                return "错题重练";
            default:
                return "";
        }
    }

    public String getMasterQuestionTypeStr() {
        // Appends 掌握 to the type label: type "1" gives "题型练习掌握", while an unknown type gives just
        // "掌握".
        return getQuestionTypeStr() + "掌握";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRedisId() {
        return redisId;
    }

    public void setRedisId(String redisId) {
        this.redisId = redisId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        // Null is stored as "", so getQuestionTypeStr's switch receives a string and returns the
        // empty label.
        if (type == null) {
            type = "";
        }
        this.type = type;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public Object getDifficultyType() {
        return difficultyType;
    }

    public void setDifficultyType(Object difficultyType) {
        this.difficultyType = difficultyType;
    }

    public int getTotalQuestionNum() {
        return totalQuestionNum;
    }

    public void setTotalQuestionNum(int totalQuestionNum) {
        this.totalQuestionNum = totalQuestionNum;
    }

    public int getDoQuestionNum() {
        return doQuestionNum;
    }

    public void setDoQuestionNum(int doQuestionNum) {
        this.doQuestionNum = doQuestionNum;
    }

    public int getCorrectQuestionNum() {
        return correctQuestionNum;
    }

    public void setCorrectQuestionNum(int correctQuestionNum) {
        this.correctQuestionNum = correctQuestionNum;
    }

    public int getErrorQuestionNum() {
        return errorQuestionNum;
    }

    public void setErrorQuestionNum(int errorQuestionNum) {
        this.errorQuestionNum = errorQuestionNum;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public String getUseTimeStr() {
        // All formatting is left to DateUtils.timeConversion, applied to the raw useTime value.
        return DateUtils.timeConversion(useTime);
    }
}
