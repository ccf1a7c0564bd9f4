/*
 * Holds two document address strings, a document URL and a preview URL, with plain accessors and
 * no checks.
 */
package com.obnelia.study.bean;

public class BeanDocBase {
    private String docUrl;
    private String previewUrl;

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
