/*
 * Carries one meeting's schedule, room name, host list and assorted setting and permission flags
 * for display and passing around. It implements Serializable, so Java serialization of an instance
 * also needs UserBean, the host list's element type, to be serializable. Only getSubject and
 * getState substitute "" for null; the other getters return fields as stored. The getters hand
 * back the stored Date and List objects themselves, so changing them changes this bean.
 */
package com.obnelia.study.zhjys.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MeetBean implements Serializable {

    /**
     * endTime and startTime are mutable Date objects shared with callers through the getters and
     * setters.
     */
    private Date endTime;

    private String id;

    private Date startTime;

    private String teachingResearchName;

    private String meetingCode;
    private String state;
    private String nickName;
    private String meetingId;
    private String playbackForAudience;
    /**
     * These setting flags and the permission fields below are kept as raw strings; this class
     * never interprets their values.
     */
    private String autoRecordType;
    private String allowInBeforeHost;
    private String enableLive;
    private String downloadPermission;
    private String playbackPermission;
    private String viewMeetingMinutesPermission;
    private String exportPermission;
    private String subject;
    private String avatar;
    private String isParticipation;

    /**
     * Starts as an empty list, so getHostList is non-null unless setHostList is given null.
     */
    private List<UserBean> hostList = new ArrayList<>();

    private String liveUrl;

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public List<UserBean> getHostList() {
        return hostList;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setHostList(List<UserBean> hostList) {
        this.hostList = hostList;
    }

    public String getEnableLive() {
        return enableLive;
    }

    public void setEnableLive(String enableLive) {
        this.enableLive = enableLive;
    }

    public String getAutoRecordType() {
        return autoRecordType;
    }

    public void setAutoRecordType(String autoRecordType) {
        this.autoRecordType = autoRecordType;
    }

    public String getAllowInBeforeHost() {
        return allowInBeforeHost;
    }

    public void setAllowInBeforeHost(String allowInBeforeHost) {
        this.allowInBeforeHost = allowInBeforeHost;
    }

    public String getPlaybackForAudience() {
        return playbackForAudience;
    }

    public void setPlaybackForAudience(String playbackForAudience) {
        this.playbackForAudience = playbackForAudience;
    }

    public String getIsParticipation() {
        return isParticipation;
    }

    public void setIsParticipation(String isParticipation) {
        this.isParticipation = isParticipation;
    }

    public String getDownloadPermission() {
        return downloadPermission;
    }

    public void setDownloadPermission(String downloadPermission) {
        this.downloadPermission = downloadPermission;
    }

    /**
     * Null becomes "", so text views and string operations on the subject need no null check.
     */
    public String getSubject() {
        return subject == null ? "" : subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getPlaybackPermission() {
        return playbackPermission;
    }

    public void setPlaybackPermission(String playbackPermission) {
        this.playbackPermission = playbackPermission;
    }

    public String getViewMeetingMinutesPermission() {
        return viewMeetingMinutesPermission;
    }

    public void setViewMeetingMinutesPermission(String viewMeetingMinutesPermission) {
        this.viewMeetingMinutesPermission = viewMeetingMinutesPermission;
    }

    public String getExportPermission() {
        return exportPermission;
    }

    public void setExportPermission(String exportPermission) {
        this.exportPermission = exportPermission;
    }

    public String getMeetingCode() {
        return meetingCode;
    }

    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Null becomes "", so callers can switch or compare on the state without guarding against
     * null.
     */
    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTeachingResearchName() {
        return teachingResearchName;
    }

    public void setTeachingResearchName(String teachingResearchName) {
        this.teachingResearchName = teachingResearchName;
    }
}
