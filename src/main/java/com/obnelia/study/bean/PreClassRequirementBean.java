/*
 * Serializable record of a pre-class requirement posted for a course and class: its ids, text,
 * attached file, view and total counts, the poster's name and avatar, and creation time. Two
 * getters substitute display defaults, getContentStr for empty text and getFileUrl for a missing
 * file link; the other accessors pass values through.
 */
package com.obnelia.study.bean;

import com.obnelia.study.tools.StringUtils;

import java.io.Serializable;

public class PreClassRequirementBean implements Serializable {

    private String id;
    private String courseId;
    private String courseInfoId;
    private String classId;
    private String teachId;
    private String content;
    private String fileUrl;
    /**
     * 浏览量
     */
    private int viewNumber;
    /**
     * 总数
     */
    private int totalNumber;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 用户头像
     */
    private String userAvatar;
    /**
     * 发布时间
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Relies on the project's StringUtils.isEmpty; when that reports content empty, the
     * placeholder "暂无要求" is returned, while getContent still returns the raw value, null included.
     */
    public String getContentStr() {
        return StringUtils.isEmpty(content) ? "暂无要求" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileUrl() {
        // Turns null into "" so callers can test or concatenate the link directly; empty and set
        // values are returned unchanged.
        return fileUrl == null ? "" : fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * viewNumber and totalNumber are separate ints that default to 0; nothing here ties one to the
     * other.
     */
    public int getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
