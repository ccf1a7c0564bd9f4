/*
 * Holds the fields of a vote as plain strings plus a list of option entries, with a getter and a
 * setter for each field and no checks or conversion. Every setter stores what it receives as is,
 * so a null or empty string, or the caller's own list instance, ends up in the field unchanged.
 * The outer class does not implement Serializable while its nested ChildrenDTO does, so only
 * option entries can go through Java serialization on their own.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.List;

public class VoteParamsBean {
    private String anonymous;
    /**
     * Holds the list reference passed to setChildren, so later changes the caller makes to that
     * list show through getChildren; it is null until set.
     */
    private List<ChildrenDTO> children;
    private String classId;
    private String content;
    private String courseId;
    private String courseInfoId;
    private String fileUrl;
    private String id;
    private String requireType;
    private String state;
    private String teachId;
    private String title;
    /**
     * A single string kept apart from children; nothing here keeps the two in step, so a caller
     * that fills both must set each one.
     */
    private String voteDataJson;
    private String voteType;

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getRequireType() {
        return requireType;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVoteDataJson() {
        return voteDataJson;
    }

    public void setVoteDataJson(String voteDataJson) {
        this.voteDataJson = voteDataJson;
    }

    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

    /**
     * One option row holding its text and its sort order, both as strings, so any numeric ordering
     * needs the caller to parse sortOrder; it extends Diff and implements Serializable.
     */
    public static class ChildrenDTO extends Diff implements Serializable {
        private String content;
        private String sortOrder;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }
    }
}
