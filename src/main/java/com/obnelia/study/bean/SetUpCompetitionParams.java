/*
 * Serializable parameter object carrying a userId and five further string values, each reached
 * through a plain getter and setter. Nothing is validated or defaulted, so any field that is not
 * set stays null and is passed on as null.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class SetUpCompetitionParams implements Serializable {


    /**
     * userId :
     * userNameSet :
     * realNameSet :
     * userNoSet :
     * schoolNameSet :
     * isEntry :
     */


    private String userId;
    private String userNameSet;
    private String realNameSet;
    private String userNoSet;
    private String schoolNameSet;
    /**
     * isEntry is a String rather than a boolean, so callers compare its text; an unset value is
     * null, not false.
     */
    private String isEntry;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNameSet() {
        return userNameSet;
    }

    public void setUserNameSet(String userNameSet) {
        this.userNameSet = userNameSet;
    }

    public String getRealNameSet() {
        return realNameSet;
    }

    public void setRealNameSet(String realNameSet) {
        this.realNameSet = realNameSet;
    }

    public String getUserNoSet() {
        return userNoSet;
    }

    public void setUserNoSet(String userNoSet) {
        this.userNoSet = userNoSet;
    }

    public String getSchoolNameSet() {
        return schoolNameSet;
    }

    public void setSchoolNameSet(String schoolNameSet) {
        this.schoolNameSet = schoolNameSet;
    }

    public String getIsEntry() {
        return isEntry;
    }

    public void setIsEntry(String isEntry) {
        this.isEntry = isEntry;
    }
}
