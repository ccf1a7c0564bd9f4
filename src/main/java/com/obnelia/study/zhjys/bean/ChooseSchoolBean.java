/*
 * Holds one department entry, as a deptId and a name, both plain strings with no checks.
 */
package com.obnelia.study.zhjys.bean;

public class ChooseSchoolBean {
    private String deptId;
    private String name;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
