/*
 * Mutable holder for four string values named avgr, rs, tr and ts. Each has a plain getter and
 * setter and stays null until set.
 */
package com.obnelia.study.bean;

public class ScorePartBean {
    /**
     * Stored as a string, so reading it as a number needs parsing.
     */
    private String avgr;
    private String rs;
    private String tr;
    private String ts;

    public String getAvgr() {
        return avgr;
    }

    public void setAvgr(String avgr) {
        this.avgr = avgr;
    }

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
