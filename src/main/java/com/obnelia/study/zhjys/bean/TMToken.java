/*
 * Holds two token strings, idToken and sdkToken, with plain accessors and no checks.
 */
package com.obnelia.study.zhjys.bean;

public class TMToken {

    private String idToken;
    private String sdkToken;

    public String getSdkToken() {
        return sdkToken;
    }

    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }
}
