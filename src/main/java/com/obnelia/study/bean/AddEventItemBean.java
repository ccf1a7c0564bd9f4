/*
 * Holds a name, a status string and an int type; the type reads 0 until set and the strings read
 * null.
 */
package com.obnelia.study.bean;

public class AddEventItemBean {
    private String name;
    private String status;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
