/*
 * Pairs a file name with its URL in public fields that either constructor or direct assignment can
 * set.
 */
package com.obnelia.study.bean;

public class AttachmentBean {

    public String fileName;
    public String url;

    public AttachmentBean() {
    }

    public AttachmentBean(String fileName, String url) {
        this.fileName = fileName;
        this.url = url;
    }


}
