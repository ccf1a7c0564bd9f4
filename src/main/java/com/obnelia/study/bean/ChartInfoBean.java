/*
 * Mutable holder pairing a date string with an int count and a double rate, read and written only
 * through plain getters and setters.
 */
package com.obnelia.study.bean;

public class ChartInfoBean {
    private String date;
    private int num;
    private double rate;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
