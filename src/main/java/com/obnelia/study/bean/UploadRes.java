/*
 * Wraps one string, ossOriUrl, exposed through a plain getter and setter.
 */
package com.obnelia.study.bean;

public class UploadRes {
    private String ossOriUrl;

    public String getOssOriUrl() {
        return ossOriUrl;
    }

    public void setOssOriUrl(String ossOriUrl) {
        this.ossOriUrl = ossOriUrl;
    }
}
