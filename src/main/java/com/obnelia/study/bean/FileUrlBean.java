/*
 * Describes a file by name, type, an md5 string and several URL forms. It extends Diff and
 * implements Serializable, so an instance can be written out or passed as a serialized object.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;

public class FileUrlBean extends Diff implements Serializable {
    private String fileName;
    private String fileShortUrl;
    private String fileType;
    /**
     * Held as plain text; this class neither computes it nor checks it against any file content.
     */
    private String md5;
    /**
     * ossGenUrl, ossOriUrl, url and fileShortUrl are independent fields; nothing here derives one
     * from another, so each must be set on its own.
     */
    private String ossGenUrl;
    private String ossOriUrl;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileShortUrl() {
        return fileShortUrl;
    }

    public void setFileShortUrl(String fileShortUrl) {
        this.fileShortUrl = fileShortUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getOssGenUrl() {
        return ossGenUrl;
    }

    public void setOssGenUrl(String ossGenUrl) {
        this.ossGenUrl = ossGenUrl;
    }

    public String getOssOriUrl() {
        return ossOriUrl;
    }

    public void setOssOriUrl(String ossOriUrl) {
        this.ossOriUrl = ossOriUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
