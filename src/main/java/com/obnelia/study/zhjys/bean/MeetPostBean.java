/*
 * Gathers the settings of one meeting, its address, times, room id, subject, recording and access
 * flags and a list of hosts, in a Serializable object built through setters. Most flags are
 * Strings, while a few are typed Object and hold whatever value is assigned. Nothing here
 * validates values or checks that endTime follows startTime. Hosts use the nested HostListDTO
 * rather than UserBean.
 */
package com.obnelia.study.zhjys.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MeetPostBean implements Serializable {

    private String address;
    /**
     * startTime and endTime are mutable Dates shared with callers through the accessors.
     */
    private Date startTime;
    private Date endTime;
    private String enableLive;
    private String type;
    private String teachingResearchId;
    private String subject;
    /**
     * organizer, enableEnroll, enablePreparationMode, enableQa and disableNoteScreenshots are
     * typed Object, so callers must check the runtime type before casting.
     */
    private Object organizer;
    private String playbackForAudience;
    private String autoRecordType;
    private Object enableEnroll;
    private String autoInWaitingRoom;
    private String onlyEnterpriseUserAllowed;
    private String allowInBeforeHost;
    private Object enablePreparationMode;
    private Object enableQa;
    private Object disableNoteScreenshots;
    private String muteEnableTypeJoin;
    /**
     * Kept as a String, so any numeric meaning is left to whoever reads it.
     */
    private String personSize;

    public String getPersonSize() {
        return personSize;
    }

    public void setPersonSize(String personSize) {
        this.personSize = personSize;
    }

    /**
     * Unlike MeetBean's host list, this has no default and stays null until setHostList is called.
     */
    private List<MeetPostBean.HostListDTO> hostList;

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getEnableLive() {
        return enableLive;
    }

    public void setEnableLive(String enableLive) {
        this.enableLive = enableLive;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTeachingResearchId() {
        return teachingResearchId;
    }

    public void setTeachingResearchId(String teachingResearchId) {
        this.teachingResearchId = teachingResearchId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Object getOrganizer() {
        return organizer;
    }

    public void setOrganizer(Object organizer) {
        this.organizer = organizer;
    }

    public String getPlaybackForAudience() {
        return playbackForAudience;
    }

    public void setPlaybackForAudience(String playbackForAudience) {
        this.playbackForAudience = playbackForAudience;
    }

    public String getAutoRecordType() {
        return autoRecordType;
    }

    public void setAutoRecordType(String autoRecordType) {
        this.autoRecordType = autoRecordType;
    }

    public Object getEnableEnroll() {
        return enableEnroll;
    }

    public void setEnableEnroll(Object enableEnroll) {
        this.enableEnroll = enableEnroll;
    }

    public String getAutoInWaitingRoom() {
        return autoInWaitingRoom;
    }

    public void setAutoInWaitingRoom(String autoInWaitingRoom) {
        this.autoInWaitingRoom = autoInWaitingRoom;
    }

    public String getOnlyEnterpriseUserAllowed() {
        return onlyEnterpriseUserAllowed;
    }

    public void setOnlyEnterpriseUserAllowed(String onlyEnterpriseUserAllowed) {
        this.onlyEnterpriseUserAllowed = onlyEnterpriseUserAllowed;
    }

    public String getAllowInBeforeHost() {
        return allowInBeforeHost;
    }

    public void setAllowInBeforeHost(String allowInBeforeHost) {
        this.allowInBeforeHost = allowInBeforeHost;
    }

    public Object getEnablePreparationMode() {
        return enablePreparationMode;
    }

    public void setEnablePreparationMode(Object enablePreparationMode) {
        this.enablePreparationMode = enablePreparationMode;
    }

    public Object getEnableQa() {
        return enableQa;
    }

    public void setEnableQa(Object enableQa) {
        this.enableQa = enableQa;
    }

    public Object getDisableNoteScreenshots() {
        return disableNoteScreenshots;
    }

    public void setDisableNoteScreenshots(Object disableNoteScreenshots) {
        this.disableNoteScreenshots = disableNoteScreenshots;
    }

    public String getMuteEnableTypeJoin() {
        return muteEnableTypeJoin;
    }

    public void setMuteEnableTypeJoin(String muteEnableTypeJoin) {
        this.muteEnableTypeJoin = muteEnableTypeJoin;
    }

    public List<MeetPostBean.HostListDTO> getHostList() {
        return hostList;
    }

    public void setHostList(List<MeetPostBean.HostListDTO> hostList) {
        this.hostList = hostList;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Static, so instances exist without an outer MeetPostBean; Serializable, so list entries
     * serialize along with the outer bean.
     */
    public static class HostListDTO implements Serializable {

        private String nickName;
        private String teachingResearchMeetingId;
        /**
         * Boxed Integer, so it may be null, and assigning it to an int would throw
         * NullPointerException.
         */
        private Integer userId;
        private String phonenumber;
        private String type;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getTeachingResearchMeetingId() {
            return teachingResearchMeetingId;
        }

        public void setTeachingResearchMeetingId(String teachingResearchMeetingId) {
            this.teachingResearchMeetingId = teachingResearchMeetingId;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
