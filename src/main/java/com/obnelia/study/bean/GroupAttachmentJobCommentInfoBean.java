/*
 * Describes a comment by content, author display name, update time and student number. One display
 * getter replaces a missing student number with a dash placeholder.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

public class GroupAttachmentJobCommentInfoBean {
    private String content;
    private String createDisplayName;
    private String updateTime;
    /**
     * Kept as a string, so any leading zeros in the number survive.
     */
    private String studentNo;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDisplayName() {
        return createDisplayName;
    }

    public void setCreateDisplayName(String createDisplayName) {
        this.createDisplayName = createDisplayName;
    }

    /**
     * Excluded from fastjson output; a null or empty studentNo returns "— —", and any other value
     * returns the number unchanged.
     */
    @JSONField(serialize = false)
    public String getStudentNoString() {
        return TextUtils.isEmpty(studentNo) ? "— —" : studentNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }
}
