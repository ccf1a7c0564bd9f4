/*
 * Pairs an id with an image URL for a cover entry. It extends Diff and adds only these two plain
 * String properties.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class DefaultCoverBean extends Diff {
    private String id;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
