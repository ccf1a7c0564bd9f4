/*
 * Mutable record for one check-in item, with id, title, state and a sign count, all strings, and
 * it extends Diff.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class StudentCheckInInfoBean extends Diff {
    private String id;
    /**
     * The count is held as a string, so it may be null or non-numeric and needs parsing before
     * arithmetic.
     */
    private String signCount;
    private String state;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSignCount() {
        return signCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
