/*
 * Holds an exercise report: title and type, total, done, correct and wrong question counts, a rate
 * and a defeat rate as text, and a per-question result list. It is a plain value object with no
 * checks, so nothing ties the counts to each other or to the list's size.
 */
package com.obnelia.study.bean;

import java.util.List;

public class ExerciseReportBean {

    private String title;
    private String type;
    private int totalQuestionNum;
    private int doQuestionNum;
    private int correctQuestionNum;
    private int errorQuestionNum;
    /**
     * Rates are kept as strings, so they are shown as given and must be parsed before any
     * arithmetic.
     */
    private String rate;
    private String defeatRate;
    private List<DetailListDTO> detailList;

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
        this.type = type;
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

    public String getDefeatRate() {
        return defeatRate;
    }

    public void setDefeatRate(String defeatRate) {
        this.defeatRate = defeatRate;
    }

    public List<DetailListDTO> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListDTO> detailList) {
        this.detailList = detailList;
    }

    /**
     * One entry per question: no holds the question number and right its result; they default to 0
     * and false when unset.
     */
    public static class DetailListDTO {

        private int no;
        private boolean right;

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public boolean isRight() {
            return right;
        }

        public void setRight(boolean right) {
            this.right = right;
        }
    }
}
