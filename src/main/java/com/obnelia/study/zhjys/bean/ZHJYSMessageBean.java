/*
 * Holds one message: its title, its text, its creation time as text, a read flag, its own id, the
 * id and type of what it refers to, and attached files as FileUrlBean entries. It can be
 * serialized as a whole, and each accessor only reads or writes its own field.
 */
package com.obnelia.study.zhjys.bean;

import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.FileUrlBean;

import java.io.Serializable;
import java.util.List;

public class ZHJYSMessageBean extends Diff implements Serializable {
    private String content;
    private String id;
    private String sourceId;
    private String sourceType;
    /**
     * A primitive boolean, so it is never null: if it is never set it reads as false, which means
     * read.
     */
    private boolean unread;
    private String title;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String createTime;
    private List<FileUrlBean> uploadFileList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public boolean getUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public List<FileUrlBean> getUploadFileList() {
        return uploadFileList;
    }

    public void setUploadFileList(List<FileUrlBean> uploadFileList) {
        this.uploadFileList = uploadFileList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
