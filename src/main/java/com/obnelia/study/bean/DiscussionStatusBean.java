/*
 * Holds a single title string behind a getter and setter, with no other logic.
 */
package com.obnelia.study.bean;

public class DiscussionStatusBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
