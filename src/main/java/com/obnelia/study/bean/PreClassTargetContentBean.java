/*
 * Holds a single text value through a plain getter and setter, and the value is null until it is
 * set.
 */
package com.obnelia.study.bean;

public class PreClassTargetContentBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
