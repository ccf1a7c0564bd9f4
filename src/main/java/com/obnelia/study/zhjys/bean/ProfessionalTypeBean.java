/*
 * Holds an id and a name as a Diff item; it is marked Serializable so it can travel as a
 * serializable extra.
 */
package com.obnelia.study.zhjys.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;

public class ProfessionalTypeBean extends Diff implements Serializable {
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
