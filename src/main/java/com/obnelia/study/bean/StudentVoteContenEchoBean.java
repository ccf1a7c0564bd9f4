/*
 * Holds the content of a vote as String fields (title, text, file link, type, state, an anonymity
 * flag and a raw JSON string), plus the student's own content and file link, each with a plain
 * getter and setter.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class StudentVoteContenEchoBean  implements Serializable {

    private String title;
    private String content;
    private String fileUrl;
    private String voteType;
    private String state;
    /**
     * voteType, state and anonymous are Strings rather than enums or booleans, so checks against
     * them are string comparisons that must handle null.
     */
    private String anonymous;
    /**
     * Kept as raw text; nothing here parses it, so malformed JSON goes unnoticed until a caller
     * parses it.
     */
    private String voteDataJson;

    /**
     * stuContent and stuFileUrl are stored apart from content and fileUrl; setting one pair leaves
     * the other unchanged.
     */
    private String stuContent;
    private String stuFileUrl;



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getVoteDataJson() {
        return voteDataJson;
    }

    public void setVoteDataJson(String voteDataJson) {
        this.voteDataJson = voteDataJson;
    }

    public String getStuContent() {
        return stuContent;
    }

    public void setStuContent(String stuContent) {
        this.stuContent = stuContent;
    }

    public String getStuFileUrl() {
        return stuFileUrl;
    }

    public void setStuFileUrl(String stuFileUrl) {
        this.stuFileUrl = stuFileUrl;
    }
}
