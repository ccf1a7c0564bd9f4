/*
 * Mutable record of one saved resource: string ids, names, type, URLs and creation time, plus an
 * int id and a long size. Plain getters and setters carry every field, and getResourceSizeMbView
 * adds a display string derived from resourceSize. The class extends Diff and implements
 * Serializable, and its fastjson annotation keeps that derived getter out of serialized JSON, so
 * only the raw size travels.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CollectionResourcesBean extends Diff implements Serializable {
    /**
     * Stored as an unparsed string, so its format is whatever the setter received.
     */
    private String createTime;
    private String designId;
    /**
     * The only non-String id among these fields; it is 0 until set.
     */
    private int id;
    private String ossGenUrl;
    private String resourceDocUrl;
    private String resourceName;
    private String resourceType;
    private String resourceUrl;
    private String userId;
    /**
     * A long, so sizes at or above 2 GiB fit, and it is 0 until set.
     */
    private long resourceSize;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDesignId() {
        return designId;
    }

    public void setDesignId(String designId) {
        this.designId = designId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOssGenUrl() {
        return ossGenUrl;
    }

    public void setOssGenUrl(String ossGenUrl) {
        this.ossGenUrl = ossGenUrl;
    }

    public String getResourceDocUrl() {
        return resourceDocUrl;
    }

    public void setResourceDocUrl(String resourceDocUrl) {
        this.resourceDocUrl = resourceDocUrl;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    /**
     * Size of the resource, sent in bytes, in megabytes with two decimals.
     */
    @JSONField(serialize = false)
    public String getResourceSizeMbView() {
        // Divides by 1048576 (1024 * 1024, which fits in an int) to two decimals with HALF_UP
        // rounding, and toPlainString never uses exponent form. So 1572864 gives "1.50MB", 0 gives
        // "0.00MB", 5242 gives "0.00MB" and 5243 rounds up to "0.01MB".
        return BigDecimal.valueOf(resourceSize).divide(BigDecimal.valueOf(1024 * 1024), 2, RoundingMode.HALF_UP).toPlainString() + "MB";
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getResourceSize() {
        return resourceSize;
    }

    public void setResourceSize(long resourceSize) {
        this.resourceSize = resourceSize;
    }
}
