/*
 * Holds the result of a token or login check: the access token, whether login is allowed with a
 * message for when it is not, the user code and type, a list of user names and a list of existing
 * accounts, each with an id and a user name. Every field except is2p is private with a
 * getter/setter pair; is2p is a public field with no accessors.
 */
package com.obnelia.study.bean;

import java.util.List;

public class BToken {
    /**
     * The underscore stays in getAccess_token and setAccess_token, so mapping through bean
     * properties sees this property as access_token.
     */
    private String access_token;
    private boolean allowLogin;
    private List<ExistAccountInfo> existsAccounts;
    private boolean himself;
    private String notAllowLoginMsg;
    private String userCode;
    private List<String> userNames;
    private String userType;
    /**
     * Public and without accessors, this flag is read and written directly and does not appear
     * among the getter-based properties.
     */
    public boolean is2p;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public boolean isAllowLogin() {
        return allowLogin;
    }

    public void setAllowLogin(boolean allowLogin) {
        this.allowLogin = allowLogin;
    }

    public List<ExistAccountInfo> getExistsAccounts() {
        return existsAccounts;
    }

    public void setExistsAccounts(List<ExistAccountInfo> existsAccounts) {
        this.existsAccounts = existsAccounts;
    }

    public boolean isHimself() {
        return himself;
    }

    public void setHimself(boolean himself) {
        this.himself = himself;
    }

    public String getNotAllowLoginMsg() {
        return notAllowLoginMsg;
    }

    public void setNotAllowLoginMsg(String notAllowLoginMsg) {
        this.notAllowLoginMsg = notAllowLoginMsg;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public List<String> getUserNames() {
        return userNames;
    }

    public void setUserNames(List<String> userNames) {
        this.userNames = userNames;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Static nested account entry; no equals or hashCode is defined, so two entries with the same
     * id still compare by identity.
     */
    public static class ExistAccountInfo {
        private String id;
        private String userName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
