package com.obnelia.study.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class TestRecordBean {
    private Date createTime;
    private String examTime;
    private String status;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Answering time in whole seconds, or null when the record has none.
     */
    @JSONField(serialize = false)
    public Integer getExamTimeInt() {
        if (TextUtils.isEmpty(examTime)) {
            return null;
        }
        return (int) Double.parseDouble(examTime);
    }

    /**
     * Review status code as a number, or null when the record has none.
     */
    @JSONField(serialize = false)
    public Integer getStatusInt() {
        if (TextUtils.isEmpty(status)) {
            return null;
        }
        return Integer.valueOf(status);
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
