/*
 * Carries the editable fields of a course record (code, description, id, image URL, name and open
 * type id) as strings with plain accessors and no logic.
 */
package com.obnelia.study.bean;

public class RapidCourseEditBean {
    /**
     * A String here, unlike the int code in RapidClassVerifyCodeBean, so the two cannot be
     * compared directly.
     */
    private String code;
    private String description;
    private String id;
    private String imageUrl;
    private String name;
    private String openTypeId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenTypeId() {
        return openTypeId;
    }

    public void setOpenTypeId(String openTypeId) {
        this.openTypeId = openTypeId;
    }
}
