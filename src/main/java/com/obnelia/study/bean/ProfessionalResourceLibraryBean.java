/*
 * Describes one library entry by id, name, image reference and project name. All four are strings
 * stored and returned unchanged through plain accessors, and each is null until its setter runs.
 */
package com.obnelia.study.bean;

public class ProfessionalResourceLibraryBean {
    private String id;
    private String name;
    private String proImg;
    private String projectName;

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

    public String getProImg() {
        return proImg;
    }

    public void setProImg(String proImg) {
        this.proImg = proImg;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
