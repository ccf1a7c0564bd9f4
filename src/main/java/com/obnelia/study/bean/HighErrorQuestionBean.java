/*
 * Holds one entry of a high-error question list: an id, a date kept as text, and an int count.
 */
package com.obnelia.study.bean;

public class HighErrorQuestionBean {
    private String date;
    private String id;
    /**
     * A primitive int, so it reads 0 when unset.
     */
    private int num;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
