package com.obnelia.study.zhjys.bean;

public class ProfessionalCategoryChildBean {
    private String id;
    private String name;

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

    /** The option pickers (UiUtils.showChooseDialog) show an item by its text: the category's name. */
    @Override
    public String toString() {
        return name;
    }
}
