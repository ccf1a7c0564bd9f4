/*
 * Plain mutable holder for two string ids, id and likeId, each null until its setter is called.
 */
package com.obnelia.study.bean;

public class ReplyBean {
    private String id;
    private String likeId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLikeId() {
        return likeId;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }
}
