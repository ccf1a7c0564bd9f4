/*
 * Holds an int code, an image string and a uuid string through plain accessors. The code reads 0
 * until it is set, so an unset code cannot be told from an explicit 0.
 */
package com.obnelia.study.bean;

public class RapidClassVerifyCodeBean {
    private int code;
    private String img;
    private String uuid;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
