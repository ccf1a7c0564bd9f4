/*
 * Holds a selectable item: an id and name behind accessors, plus a public isChecked flag that
 * callers read and write directly.
 */
package com.obnelia.study.zhjys.bean;

public class ProfessionalCategoryChildAndChildBean {
    private String id;
    private String name;
    public boolean isChecked;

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
