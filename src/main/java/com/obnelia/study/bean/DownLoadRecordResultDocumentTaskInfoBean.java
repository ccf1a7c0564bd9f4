/*
 * Describes a download record by file name, two links, an id, an integer status, an optional type
 * and creation and finish times, and extends Diff. Display getters, each excluded from fastjson
 * serialization, turn the timestamps into text separated by a space and the status into a label
 * and a colour. The label and the colour test the same condition, so they always agree.
 */
package com.obnelia.study.bean;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

public class DownLoadRecordResultDocumentTaskInfoBean extends Diff {
    private String fileName;
    private String fileUrl;
    private String id;
    private int status;
    private String type;
    private String url;
    private String createTime;
    private String finishTime;

    @JSONField(serialize = false)
    public String getCreateTimeString() {
        // Replaces each "T" with a space, so a date-time joined by T reads with a space instead;
        // null shows the dash placeholder, but an empty string comes back empty.
        return createTime == null ? "— —" : createTime.replace("T", " ");
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @JSONField(serialize = false)
    public String getFinishTimeString() {
        // Same conversion and null placeholder as the creation time.
        return finishTime == null ? "— —" : finishTime.replace("T", " ");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Records without a type are ready at status 1, typed ones at status 2, the same test the list
     * uses to show the download action.
     */
    @JSONField(serialize = false)
    public String getStatesString() {
        // Example: type null with status 1 gives 已完成; type set with status 1, type null with
        // status 2, or any status 0 gives 生成中.
        return (type == null ? status == 1 : status == 2) ? "已完成" : "生成中";
    }

    @JSONField(serialize = false)
    public int getStatesStringColor() {
        // Green for the finished case and orange otherwise, using exactly the condition of
        // getStatesString.
        return (type == null ? status == 1 : status == 2) ? Color.parseColor("#04C291") : Color.parseColor("#FF9C00");
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }
}
