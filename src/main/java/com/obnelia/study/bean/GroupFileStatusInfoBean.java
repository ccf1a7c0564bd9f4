/*
 * Reports a file's integer status together with a link and a failure reason string, all as plain
 * properties with no logic.
 */
package com.obnelia.study.bean;

public class GroupFileStatusInfoBean {
    private String failReason;
    /**
     * A primitive int, so it is 0 when never set.
     */
    private int status;
    private String url;

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
