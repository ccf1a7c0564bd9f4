/*
 * Holds one discussion reply: author, content, timing, attachment path, like and reply counts, a
 * star rating and a type code. Besides plain accessors it has two derived getters: one picks a
 * text label from discussType and the other a visibility constant from star. Both are marked
 * @JSONField(serialize = false), so fastjson leaves them out of JSON output and only stored fields
 * travel. It extends Diff and implements Serializable.
 */
package com.obnelia.study.bean;

import android.view.View;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.io.Serializable;

public class DiscussionBean extends Diff implements Serializable {
    /**
     * avatar and userAvatar are separate fields, each kept as set; neither getter falls back to
     * the other.
     */
    private String avatar;
    private String content;
    private String courseInfoId;
    private String createTime;
    private String filePath;
    private String id;
    /**
     * like is read through isLike, and likeId is stored apart from it; nothing here keeps the
     * flag, the id and likeNumber in step.
     */
    private boolean like;
    private String likeId;
    private int likeNumber;
    private int replyNumber;
    private float star;
    private String title;
    private String userAvatar;
    private String userId;
    private String userName;
    private String discussType;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Label of the reply kind; codes other than "1" to "4", null included, are notes.
     */
    @JSONField(serialize = false)
    public String getDiscussTypeView() {
        // Each check is an exact, case-sensitive match with the literal first, so a null
        // discussType never throws. For example, "3" yields the third label, while "03" falls
        // through to the last.
        return "1".equals(discussType) ? "评价" :
                "2".equals(discussType) ? "问答" :
                        "3".equals(discussType) ? "纠错" :
                                "4".equals(discussType) ? "讨论" : "笔记";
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

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getLikeId() {
        return likeId;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getReplyNumber() {
        return replyNumber;
    }

    public void setReplyNumber(int replyNumber) {
        this.replyNumber = replyNumber;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    /**
     * Visibility of the rating bar: shown only when the reply carries a rating.
     */
    @JSONField(serialize = false)
    public int getStarDisplay() {
        // A star of exactly 0, which is the default for an unset float, hides the bar, as does any
        // negative value; 0.5 already shows it.
        return star > 0 ? View.VISIBLE : View.GONE;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDiscussType() {
        return discussType;
    }

    public void setDiscussType(String discussType) {
        this.discussType = discussType;
    }
}
