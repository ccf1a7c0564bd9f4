/*
 * Describes a download record by file name, id, status, update time and link, and extends Diff. It
 * maps the integer status to a label and a colour for display. Both mapping getters switch on the
 * same values and are excluded from fastjson serialization.
 */
package com.obnelia.study.bean;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

public class DownLoadRecordResultInfoBean extends Diff {
    private String fileName;
    private String id;
    private int status;
    private String updateTime;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Status 0 is still being generated, 1 is ready and 2 failed (the download action is hidden).
     */
    @JSONField(serialize = false)
    public String getStatesString() {
        // Any value other than 1 or 2, including negatives and the default 0 of an unset status,
        // falls to the default label 生成中.
        switch (status) {
            case 1:
                return "已完成";
            case 2:
                return "生成失败";
            default:
                return "生成中";
        }
    }

    @JSONField(serialize = false)
    public int getStatesStringColor() {
        // Colours follow the same cases as the label: green for 1, red for 2, orange for
        // everything else.
        switch (status) {
            case 1:
                return Color.parseColor("#04C291");
            case 2:
                return Color.parseColor("#FF4D4F");
            default:
                return Color.parseColor("#FF9C00");
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
