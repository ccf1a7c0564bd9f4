/*
 * Mutable record for one resource file, with id, name, type, URL, creation time and a size in
 * bytes. It also has a public canClick flag and a derived megabyte label for display. It extends
 * Diff and implements Serializable, with no declared serialVersionUID.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ResourcesBeanT extends Diff implements Serializable {
    private String createTime;
    private String fileType;
    private String fileUrl;
    private String id;
    private String name;
    /**
     * Stored as a long, so byte counts beyond the int range fit without overflow.
     */
    private long resourceSize;
    /**
     * Public field read and written directly, with no getter or setter, and it defaults to false.
     */
    public boolean canClick;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Size of the resource, sent in bytes, in megabytes with two decimals.
     */
    @JSONField(serialize = false)
    public String getResourceSizeMbView() {
        // The size is divided by 1048576, which fits in an int, then rounded HALF_UP to two
        // places. For example, 1572864 gives "1.50MB" and 5000 gives "0.00MB". toPlainString keeps
        // the output out of exponent notation.
        return BigDecimal.valueOf(resourceSize).divide(BigDecimal.valueOf(1024 * 1024), 2, RoundingMode.HALF_UP).toPlainString() + "MB";
    }

    public long getResourceSize() {
        return resourceSize;
    }

    public void setResourceSize(long resourceSize) {
        this.resourceSize = resourceSize;
    }
}
