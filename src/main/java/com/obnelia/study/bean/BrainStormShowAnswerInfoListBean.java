/*
 * Holds one displayed brainstorm answer: the student's name and avatar, the content, an attached
 * file URL, a creation time and a score already formatted as text. It extends BaseObservable for
 * data binding, yet its setters only assign fields and send no change notification.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;

public class BrainStormShowAnswerInfoListBean extends BaseObservable {
    private String content;
    private String createTime;
    private String fileUrl;
    /**
     * scoreString is text, not a number, so formatting happens before it is set and sorting by
     * score needs parsing.
     */
    private String scoreString;
    private String studentAvatar;
    private String studentName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getScoreString() {
        return scoreString;
    }

    public void setScoreString(String scoreString) {
        this.scoreString = scoreString;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
