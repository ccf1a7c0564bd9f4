/*
 * Holds four strings, a display name, user name, user number and reason, with plain accessors and
 * no logic.
 */
package com.obnelia.study.bean;

public class TaskErrorRecordInfoBean {
    private String displayName;
    private String reason;
    private String userName;
    /**
     * Held as a string, so leading zeros or letters in it are kept as given.
     */
    private String userNum;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
