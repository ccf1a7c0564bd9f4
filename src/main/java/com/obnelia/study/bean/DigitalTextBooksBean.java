/*
 * Describes one digital-textbook entry tied to a course: book, chapter, course and course-info
 * ids, its own id and name, an exam name, and category and type codes. It extends Diff and adds
 * plain getters and setters only.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class DigitalTextBooksBean extends Diff {
    private String bookId;
    /**
     * categoryId and typeId are ints, unlike the String ids around them, so an absent value reads
     * as 0 instead of null.
     */
    private int categoryId;
    private String chapterId;
    private String courseId;
    private String courseInfoId;
    /**
     * examName is held as given, and the bean has no exam id to check it against.
     */
    private String examName;
    private String id;
    private String name;
    private int typeId;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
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

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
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

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
