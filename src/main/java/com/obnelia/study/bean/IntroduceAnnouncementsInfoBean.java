/*
 * Holds one announcement entry as three strings, an id, a title and a creation time, with a plain
 * getter and setter for each and Diff as its base class.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class IntroduceAnnouncementsInfoBean extends Diff {
    private String id;
    private String title;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
