/*
 * Holds one message: its text in context, a title, a creation time, sender and receiver ids and
 * names, an int id and a read flag, with Diff as the base class.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class MsgBean extends Diff {
    private String context;
    private String createTime;
    /**
     * fromId and toId are free strings; no check ties them to fromName or toName.
     */
    private String fromId;
    private String fromName;
    /**
     * An int, unlike the string ids in the other beans, so an unset id reads 0.
     */
    private int id;
    /**
     * Starts false until set.
     */
    private boolean isRead;
    private String title;
    private String toId;
    private String toName;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The is prefix with IsRead makes bean introspection see a boolean property named isRead,
     * matching setIsRead.
     */
    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }
}
