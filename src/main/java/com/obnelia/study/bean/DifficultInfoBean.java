/*
 * A selectable option with an id and a name. id and isCheck are public fields, and isCheck has no
 * accessor; it stays false until written directly.
 */
package com.obnelia.study.bean;

public class DifficultInfoBean {
    public String id;
    private String name;
    public boolean isCheck;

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
}
