/*
 * Holds one list entry as a Diff item: ids, a title, an image, a nickName, a liked flag and two
 * counts.
 */
package com.obnelia.study.zhjys.bean;

import com.obnelia.study.base.Diff;

public class ResourcesBean extends Diff {
    /**
     * The counts are ints, so a value missing from the source stays 0.
     */
    private int commentNumber;
    private String id;
    private String image;
    /**
     * The accessors are getIsLikes and setIsLikes, so JavaBeans-style tools see a property named
     * isLikes, not likes.
     */
    private boolean isLikes;
    private String nickName;
    private int num;
    private String title;
    /**
     * topicId links this entry to a topic by its id string.
     */
    private String topicId;

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean getIsLikes() {
        return isLikes;
    }

    public void setIsLikes(boolean isLikes) {
        this.isLikes = isLikes;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
