/*
 * Describes one meeting recording: ids for the record and its file, start and end times, a size,
 * and separate addresses for video, text, PDF and DOCX outputs. All values are held exactly as
 * set, with no parsing or defaults. Times stay as Strings rather than Dates, so any comparison or
 * formatting happens in the caller.
 */
package com.obnelia.study.zhjys.bean;

import java.io.Serializable;

public class MeetRecordBean implements Serializable {

    private String docxIcveOssUrl;

    private String meetingRecordId;

    /**
     * Typed Object, so it holds whatever value type was assigned.
     */
    private Object nickName;

    private String pdfIcveOssUrl;

    private String recordEndTime;

    private String recordFileId;

    /**
     * Boxed Integer, so a missing size stays null rather than becoming 0.
     */
    private Integer recordSize;

    private String recordStartTime;

    private String subject;

    private String txtIcveOssUrl;

    private String videoIcveOssUrl;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMeetingRecordId() {
        return meetingRecordId;
    }

    public void setMeetingRecordId(String meetingRecordId) {
        this.meetingRecordId = meetingRecordId;
    }

    public String getRecordFileId() {
        return recordFileId;
    }

    public void setRecordFileId(String recordFileId) {
        this.recordFileId = recordFileId;
    }

    public String getRecordStartTime() {
        return recordStartTime;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public String getRecordEndTime() {
        return recordEndTime;
    }

    public void setRecordEndTime(String recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    public Integer getRecordSize() {
        return recordSize;
    }

    public void setRecordSize(Integer recordSize) {
        this.recordSize = recordSize;
    }

    public String getVideoIcveOssUrl() {
        return videoIcveOssUrl;
    }

    public void setVideoIcveOssUrl(String videoIcveOssUrl) {
        this.videoIcveOssUrl = videoIcveOssUrl;
    }

    public String getTxtIcveOssUrl() {
        return txtIcveOssUrl;
    }

    public void setTxtIcveOssUrl(String txtIcveOssUrl) {
        this.txtIcveOssUrl = txtIcveOssUrl;
    }

    public String getPdfIcveOssUrl() {
        return pdfIcveOssUrl;
    }

    public void setPdfIcveOssUrl(String pdfIcveOssUrl) {
        this.pdfIcveOssUrl = pdfIcveOssUrl;
    }

    public String getDocxIcveOssUrl() {
        return docxIcveOssUrl;
    }

    public void setDocxIcveOssUrl(String docxIcveOssUrl) {
        this.docxIcveOssUrl = docxIcveOssUrl;
    }

    public Object getNickName() {
        return nickName;
    }

    public void setNickName(Object nickName) {
        this.nickName = nickName;
    }
}
