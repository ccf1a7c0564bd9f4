/*
 * Holds one application entry: an id, a name, profile text, a cover picture, a url, a downloadUrl
 * and an int type. The class extends Diff.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class ApplicationBeanT extends Diff {
    private String coverPicture;
    /**
     * downloadUrl and url are separate fields, and nothing here chooses one or falls back to the
     * other.
     */
    private String downloadUrl;
    private String id;
    private String name;
    private String profile;
    /**
     * type is an int, so it reads 0 when never set.
     */
    private int type;
    private String url;

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
