/*
 * Groups the text, image, link and type used for a share as plain strings, each with a getter and
 * a setter that apply no checks.
 */
package com.obnelia.study.bean;

public class WeChatShareBean {
    private String desc;
    /**
     * Bean-based mappers see this property as imgUlr through its accessors, so renaming the field
     * or its accessors changes the key they read and write.
     */
    private String imgUlr;
    private String title;
    private String type;
    private String webUrl;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUlr() {
        return imgUlr;
    }

    public void setImgUlr(String imgUlr) {
        this.imgUlr = imgUlr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
