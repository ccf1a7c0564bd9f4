/*
 * Pairs an action string with an int type; the type reads 0 until set and the action reads null.
 */
package com.obnelia.study.bean;

public class ActionBean {
    private String action;
    private int type;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
