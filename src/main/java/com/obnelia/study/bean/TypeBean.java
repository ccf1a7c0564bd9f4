/*
 * Selectable option that pairs an id code with a name and a selection flag, implementing
 * Serializable.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class TypeBean implements Serializable {
    public String id;
    public String name;
    /**
     * Defaults to false, and the two-argument constructor leaves it so; its accessors are
     * getSelect and setSelect, so the bean property is named select.
     */
    public boolean isSelect;

    public TypeBean() {
    }

    public TypeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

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

    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    /** The option pickers (UiUtils.showChooseDialog) show an item by its text: its name. */
    @Override
    public String toString() {
        return name;
    }
}
