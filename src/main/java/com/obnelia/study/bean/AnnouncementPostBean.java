/*
 * Holds the fields sent for an announcement, all as strings: class, course and course-info ids, an
 * id, a title, content and a file URL.
 */
package com.obnelia.study.bean;

public class AnnouncementPostBean {
    private String classId;
    private String content;
    private String courseId;
    private String courseInfoId;
    /**
     * fileUrl is one String here, while AnnouncementBean keeps a List of FileUrlBean under the
     * same name, so converting between the two needs an explicit mapping.
     */
    private String fileUrl;
    /**
     * The id reads null when never set.
     */
    private String id;
    private String title;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
