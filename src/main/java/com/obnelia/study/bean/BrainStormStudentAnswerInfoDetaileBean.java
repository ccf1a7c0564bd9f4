/*
 * Holds one student answer to a brainstorm: its own id, the brainId it belongs to, the answer
 * content and an attached file URL, all as plain strings with no checks.
 */
package com.obnelia.study.bean;

public class BrainStormStudentAnswerInfoDetaileBean {
    private String brainId;
    private String content;
    private String fileUrl;
    private String id;

    public String getBrainId() {
        return brainId;
    }

    public void setBrainId(String brainId) {
        this.brainId = brainId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
