/*
 * Mutable record for one course card, with id, course and project names, an owner name, a people
 * count and two image URL fields. All values are strings, and the class extends Diff.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class ResourceLibraryCourseBean extends Diff {
    private String courseName;
    private String id;
    /**
     * imageUrl and imgUrl are independent fields with their own accessors. Nothing copies one into
     * the other, so a reader has to pick the one the source actually fills.
     */
    private String imageUrl;
    private String imgUrl;
    /**
     * A count held as a string, so it may be null or non-numeric and must be parsed before any
     * arithmetic.
     */
    private String peopleNum;
    private String projectName;
    private String userName;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
