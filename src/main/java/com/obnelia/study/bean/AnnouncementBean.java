/*
 * Holds one announcement: title, content, creator name, creation time, a file path, a list of
 * FileUrlBean, a read flag, a status, a readied count and a view count. It extends Diff,
 * implements Serializable, and adds dateToString for display.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization also needs FileUrlBean elements in the
 * list to be serializable.
 */
public class AnnouncementBean extends Diff implements Serializable {
    private String content;
    private String createName;
    private String createTime;
    private String filePath;
    /**
     * filePath is a single string and fileUrl is a list; the two are set independently, and
     * nothing here keeps them in step.
     */
    private List<FileUrlBean> fileUrl;
    private String id;
    /**
     * isRead is an int rather than a boolean, and it reads 0 when never set.
     */
    private int isRead;
    private int readiedCount;
    private int status;
    private String title;
    /**
     * viewCount is an Integer, unlike the other counts, so it can be null; unboxing a null value
     * into an int throws NullPointerException.
     */
    private Integer viewCount;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public List<FileUrlBean> getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(List<FileUrlBean> fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getReadiedCount() {
        return readiedCount;
    }

    public void setReadiedCount(int readiedCount) {
        this.readiedCount = readiedCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Time shown on announcement rows and details; the server's "T" separator is shown as a space.
     */
    public String dateToString() {
        // A null createTime gives "" instead of failing. String.replace swaps every "T" in the
        // text, not only the first one.
        return createTime == null ? "" : createTime.replace("T", " ");
    }
}
