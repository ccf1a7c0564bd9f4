/*
 * Holds a text content string and a file URL string as two plain properties with no checks or
 * derived values.
 */
package com.obnelia.study.bean;

public class EditPreClassRequirementDetailBean {
    private String content;
    private String fileUrl;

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
}
