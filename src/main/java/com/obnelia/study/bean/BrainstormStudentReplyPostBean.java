/*
 * Gathers the fields for a brainstorm reply request: the brainId and the reply's own id; class,
 * course, course info and teachId identifiers; title, content and file URL; a requireType; and
 * paging values pageNum and pageSize. All values are plain fields with accessors and no
 * validation.
 */
package com.obnelia.study.bean;

public class BrainstormStudentReplyPostBean {
    private String brainId;
    private String classId;
    private String content;
    private String courseId;
    private String courseInfoId;
    private String fileUrl;
    private String id;
    /**
     * pageNum, pageSize and requireType are primitive ints, so unset values read as 0 rather than
     * being absent, and no check rejects a zero or negative page.
     */
    private int pageNum;
    private int pageSize;
    /**
     * requireType is an int here but a String in BrainStormInfoBean, so a value copied from that
     * bean must be parsed first.
     */
    private int requireType;
    private String teachId;
    private String title;

    public String getBrainId() {
        return brainId;
    }

    public void setBrainId(String brainId) {
        this.brainId = brainId;
    }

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

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRequireType() {
        return requireType;
    }

    public void setRequireType(int requireType) {
        this.requireType = requireType;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
