/*
 * Pairs a left-hand title with a list of right-hand strings, reading back empty values instead of
 * null.
 */
package com.obnelia.study.bean;

import java.util.ArrayList;
import java.util.List;

public class Entity {
    private String leftTitle;
    private List<String> rightDatas;

    public String getLeftTitle() {
        return leftTitle == null ? "" : leftTitle;
    }

    public List<String> getRightDatas() {
        // A null list yields a fresh empty list that is not stored, so items added to it are lost.
        return rightDatas == null ? new ArrayList<>() : rightDatas;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public void setRightDatas(List<String> rightDatas) {
        this.rightDatas = rightDatas;
    }
}
