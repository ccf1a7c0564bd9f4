/*
 * Holds a login result as a bind flag, a nickname, a token and a union id, stored and returned
 * unchanged; the class implements Serializable.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class WeXinLoginBean implements Serializable {
    private boolean bind;
    private String nickName;
    private String token;
    private String unionId;

    /**
     * Uses the get prefix for a boolean getter; bind stays false until set.
     */
    public boolean getBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
