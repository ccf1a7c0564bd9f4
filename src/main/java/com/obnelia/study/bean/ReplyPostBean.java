/*
 * Data-binding model for a reply: ids, text content, a file path, a type code and a star value.
 * Only content is marked @Bindable and only setContent notifies observers, so bound views refresh
 * when content changes but not when other fields are set.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ReplyPostBean extends BaseObservable {
    private String replyId;
    private String courseInfoId;
    @Bindable
    private String content;
    private String filePath;
    private int typeId;
    private float star;

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // The field is assigned before the notification, so listeners that call getContent see the
        // new text.
        this.content = content;
        // 5 is the generated binding id of the content property
        notifyPropertyChanged(5);
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
