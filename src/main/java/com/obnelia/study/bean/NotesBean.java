/*
 * Holds one note: its text, title, creation time, file path, author name and picture link, an open
 * flag as a string, a like count and a like flag, with Diff as the base class.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class NotesBean extends Diff {
    private String context;
    private String createTime;
    private String filePath;
    private String id;
    private boolean isLike;
    private String isOpen;
    /**
     * Kept apart from isLike; changing the flag does not change this count.
     */
    private int likeCount;
    private String studentName;
    private String studentUrl;
    private String titleText;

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

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * isIsLike and setIsLike expose the field under the bean name isLike, while isLike and setLike
     * below expose the same field under the name like.
     */
    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Both accessor pairs read and write the single isLike field, so a value set through either
     * pair is seen through both.
     */
    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        this.isLike = like;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentUrl() {
        return studentUrl;
    }

    public void setStudentUrl(String studentUrl) {
        this.studentUrl = studentUrl;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
