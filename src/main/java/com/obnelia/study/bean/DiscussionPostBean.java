/*
 * Holds the form state for a discussion post as an observable data-binding object: ids for class,
 * course and design, the post text and title, a discussion type with a star rating, a file path
 * and an open flag. Setters for bound values send change notices so a bound view refreshes, some
 * through notifyChange for every binding and some through single numeric property ids. setTitle
 * and setContent also copy their value into titleText and context, so each pair reads alike after
 * those calls, while setTitleText and setContext write only one side. clear resets the form
 * between posts.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class DiscussionPostBean extends BaseObservable {
    /**
     * 班级id
     */
    private String classId;
    private int typeId;
    /**
     * 课程详情id
     */
    private String courseInfoId;
    private String context; // 讨论内容
    private String titleText;// 标题文本
    private String courseId; // 课程id
    private String courseDesignId;
    private String designId;
    @Bindable
    private String discussType = "1";
    @Bindable
    private String discussTypeView;
    @Bindable
    private String discussTypeName = "评价";
    @Bindable
    private float star;
    private String title;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * Sets typeId to 1 and nulls or zeroes the course ids, type view and name, star, title,
     * content, file path and open flag, then refreshes all bindings plus property id 10. classId,
     * designId, discussType, context and titleText keep their values, and discussTypeName becomes
     * null rather than its starting "评价".
     */
    public void clear() {
        try {
            typeId = 1;
            courseInfoId = null;
            courseDesignId = null;
            courseId = null;
            discussTypeView = null;
            discussTypeName = null;
            star = 0f;
            title = null;
            content = null;
            filePath = null;
            isOpen = false;
            notifyChange();
            notifyPropertyChanged(10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getCourseDesignId() {
        return courseDesignId;
    }

    public void setCourseDesignId(String courseDesignId) {
        this.courseDesignId = courseDesignId;
    }

    public String getDesignId() {
        return designId;
    }

    public void setDesignId(String designId) {
        this.designId = designId;
    }

    private String content;
    @Bindable
    private String filePath;
    @Bindable
    private boolean isOpen;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getDiscussType() {
        return discussType;
    }

    /**
     * Worked out from discussType on each call, not read from the discussTypeView field: "1" gives
     * "评价", "2" "问答", "3" "纠错", "4" "讨论", and any other value, null included, gives "笔记".
     */
    public String getDiscussTypeView() {
        return "1".equals(discussType) ? "评价" :
                "2".equals(discussType) ? "问答" :
                        "3".equals(discussType) ? "纠错" :
                                "4".equals(discussType) ? "讨论" : "笔记";
    }

    /**
     * Sends two single property ids instead of a full refresh, so only bindings tied to those ids
     * update.
     */
    public void setDiscussType(String discussType) {
        this.discussType = discussType;
        notifyPropertyChanged(7);
        notifyPropertyChanged(9);
    }

    public String getDiscussTypeName() {
        return discussTypeName;
    }

    public void setDiscussTypeName(String discussTypeName) {
        this.discussTypeName = discussTypeName;
        notifyPropertyChanged(8);
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
        notifyPropertyChanged(20);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        this.titleText = title;
        notifyChange();
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    /**
     * Refreshes all bindings, not only the one for the open flag.
     */
    public void setIsOpen(boolean open) {
        isOpen = open;
        notifyChange();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        this.context = content;
        notifyChange();
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Sends no change notice, so a bound view shows the new path only after some other notice
     * arrives.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
