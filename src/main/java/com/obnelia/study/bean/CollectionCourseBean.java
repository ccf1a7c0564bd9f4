/*
 * Plain holder for one collected course-chapter entry: ids, a name, an image URL, counts and time
 * strings. It has no logic beyond getters and setters. getCourseInfoTime is the only getter that
 * replaces null, returning an empty string. The other String getters can return null, and the int
 * counts read 0 until they are set.
 */
package com.obnelia.study.bean;

@SuppressWarnings("All")
public class CollectionCourseBean {
    /**
     * Kept and returned as a raw String, and nothing here parses or checks its format.
     */
    private String createTime;
    private int courseInfoNumber;
    private int peopleNumber;

    private String id;
    private String imageUrl;
    private String courseId;
    private String courseInfoName;
    private String courseInfoId;
    /**
     * A count separate from courseInfoNumber, with neither derived from the other, and it is 0
     * until setCourseInfoValidNumber is called.
     */
    private int courseInfoValidNumber;
    private String courseInfoTime;

    public int getCourseInfoValidNumber() {
        return courseInfoValidNumber;
    }

    public void setCourseInfoValidNumber(int courseInfoValidNumber) {
        this.courseInfoValidNumber = courseInfoValidNumber;
    }

    public String getCourseInfoTime() {
        // Turns null into "", so after setCourseInfoTime(null) a caller gets "" and can use the
        // text without a null check; getCreateTime and the other getters give no such guarantee.
        return courseInfoTime == null ? "" : courseInfoTime;
    }
    public void setCourseInfoTime(String courseInfoTime) {
        this.courseInfoTime = courseInfoTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseInfoName() {
        return courseInfoName;
    }

    public void setCourseInfoName(String courseInfoName) {
        this.courseInfoName = courseInfoName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCourseInfoNumber() {
        return courseInfoNumber;
    }

    public void setCourseInfoNumber(int courseInfoNumber) {
        this.courseInfoNumber = courseInfoNumber;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
