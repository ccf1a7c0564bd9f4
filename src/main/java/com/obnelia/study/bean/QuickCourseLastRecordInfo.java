/*
 * Wraps a single int, lastNum, which reads 0 until it is set.
 */
package com.obnelia.study.bean;

public class QuickCourseLastRecordInfo {
    private int lastNum;

    public int getLastNum() {
        return lastNum;
    }

    public void setLastNum(int lastNum) {
        this.lastNum = lastNum;
    }
}
