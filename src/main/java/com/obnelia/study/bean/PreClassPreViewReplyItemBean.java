/*
 * Holds one reply to a requirement: its id and the requireId it answers, the content, a file link,
 * a creation time, a score and the student's name and avatar, all strings, with Diff as the base
 * class.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class PreClassPreViewReplyItemBean extends Diff {
    private String content;
    private String createTime;
    private String fileUrl;
    private String id;
    /**
     * Links this reply to its requirement; nothing here checks that it is set.
     */
    private String requireId;
    /**
     * Stored as text here, while PreClassRequirementReplyScoreParamBean carries the score as an
     * int, so moving a value between the two needs a parse.
     */
    private String score;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRequireId() {
        return requireId;
    }

    public void setRequireId(String requireId) {
        this.requireId = requireId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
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
