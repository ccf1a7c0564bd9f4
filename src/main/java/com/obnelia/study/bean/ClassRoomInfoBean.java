/*
 * Mutable id and name pair with plain accessors that extends Diff and adds no logic of its own.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class ClassRoomInfoBean extends Diff {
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
}
