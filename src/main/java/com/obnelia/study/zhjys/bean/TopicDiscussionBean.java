/*
 * Holds one discussion entry as a Diff item: id, title, content, avatar, nickName, a liked flag
 * and a count.
 */
package com.obnelia.study.zhjys.bean;

import com.obnelia.study.base.Diff;

public class TopicDiscussionBean extends Diff {
    private String avatar;
    private String content;
    private String id;
    /**
     * As in ResourcesBean, the getIsLikes and setIsLikes pair exposes this as a property named
     * isLikes.
     */
    private boolean isLikes;
    /**
     * This is an int, so it stays 0 when the source omits it.
     */
    private int num;
    private String title;
    private String nickName;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIsLikes() {
        return isLikes;
    }

    public void setIsLikes(boolean isLikes) {
        this.isLikes = isLikes;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
